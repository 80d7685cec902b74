/*
 * Builds UserRepository objects from seven providers: the session, four mappers, a session service
 * and a user service. get forwards the stored providers to provideInstance, which resolves each
 * and passes the results to the UserRepository constructor in a fixed order. create only wraps the
 * providers, and newUserRepository builds from instances already in hand.
 */
package com.brivolia.app.data.repository;

import com.brivolia.app.data.mapper.ProfileMapper;
import com.brivolia.app.data.mapper.SuccessErrorResultDataMapper;
import com.brivolia.app.data.mapper.UserDataMapper;
import com.brivolia.app.data.mapper.UserSearchDataMapper;
import com.brivolia.app.data.service.SessionService;
import com.brivolia.app.data.service.UserService;
import com.brivolia.app.presentation.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  /**
   * All seven fields hold providers, not values, and are final, so one factory always resolves
   * through the same providers.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<ProfileMapper> profileMapperProvider;

  /**
   * userMapperProvider supplies a UserDataMapper and userSearchMapperProvider a
   * UserSearchDataMapper; the field names drop the Data part, so match by type when editing.
   */
  private final Provider<UserDataMapper> userMapperProvider;

  private final Provider<UserSearchDataMapper> userSearchMapperProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider;

  public UserRepository_Factory(Provider<Session> sessionProvider,
      Provider<ProfileMapper> profileMapperProvider,
      Provider<UserDataMapper> userMapperProvider,
      Provider<UserSearchDataMapper> userSearchMapperProvider,
      Provider<SessionService> sessionServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider) {
    // No null checks: a null provider is stored as is and throws a NullPointerException only when
    // get resolves it.
    this.sessionProvider = sessionProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.userSearchMapperProvider = userSearchMapperProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.successErrorResultDataMapperProvider = successErrorResultDataMapperProvider;
  }

  /**
   * Each call constructs a fresh UserRepository; sharing of the session or services depends on
   * what the providers return.
   */
  @Override
  public UserRepository get() {
    return provideInstance(sessionProvider, profileMapperProvider, userMapperProvider, userSearchMapperProvider, sessionServiceProvider, userServiceProvider, successErrorResultDataMapperProvider);
  }

  /**
   * Providers are resolved left to right, the session first and the success/error result mapper
   * last; each resolved value goes to the constructor parameter in the same position.
   */
  public static UserRepository provideInstance(Provider<Session> sessionProvider,
      Provider<ProfileMapper> profileMapperProvider, Provider<UserDataMapper> userMapperProvider,
      Provider<UserSearchDataMapper> userSearchMapperProvider,
      Provider<SessionService> sessionServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider) {
    return new UserRepository(sessionProvider.get(), profileMapperProvider.get(), userMapperProvider.get(), userSearchMapperProvider.get(), sessionServiceProvider.get(), userServiceProvider.get(), successErrorResultDataMapperProvider.get());
  }

  /**
   * Returns a factory holding the providers; none is resolved until get.
   */
  public static UserRepository_Factory create(Provider<Session> sessionProvider,
      Provider<ProfileMapper> profileMapperProvider, Provider<UserDataMapper> userMapperProvider,
      Provider<UserSearchDataMapper> userSearchMapperProvider,
      Provider<SessionService> sessionServiceProvider, Provider<UserService> userServiceProvider,
      Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider) {
    return new UserRepository_Factory(sessionProvider, profileMapperProvider, userMapperProvider, userSearchMapperProvider, sessionServiceProvider, userServiceProvider, successErrorResultDataMapperProvider);
  }

  /**
   * Builds directly from supplied instances, skipping every provider.
   */
  public static UserRepository newUserRepository(Session session, ProfileMapper profileMapper,
      UserDataMapper userMapper, UserSearchDataMapper userSearchMapper,
      SessionService sessionService, UserService userService,
      SuccessErrorResultDataMapper successErrorResultDataMapper) {
    return new UserRepository(session, profileMapper, userMapper, userSearchMapper, sessionService, userService, successErrorResultDataMapper);
  }
}
