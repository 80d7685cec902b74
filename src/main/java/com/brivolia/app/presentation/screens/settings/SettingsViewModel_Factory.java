/*
 * Produces SettingsViewModel instances from two use cases, a GetProfileUseCase and an
 * UpdateNotificationUseCase, each fetched from its own Provider at build time. get delegates to
 * the static provideInstance. create pairs two providers in a new factory, and
 * newSettingsViewModel constructs from use cases already in hand.
 */
package com.brivolia.app.presentation.screens.settings;

import com.brivolia.app.domain.UpdateNotificationUseCase;
import com.brivolia.app.domain.intercator.user_profile.GetProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider;

  public SettingsViewModel_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateNotificationUseCaseProvider = updateNotificationUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    return provideInstance(getProfileUseCaseProvider, updateNotificationUseCaseProvider);
  }

  public static SettingsViewModel provideInstance(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider) {
    // Java evaluates the arguments left to right, so the profile provider is read before the
    // notification provider. If the first get throws, the second is never read. Each call builds a
    // new view model.
    return new SettingsViewModel(getProfileUseCaseProvider.get(), updateNotificationUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider) {
    return new SettingsViewModel_Factory(getProfileUseCaseProvider, updateNotificationUseCaseProvider);
  }

  public static SettingsViewModel newSettingsViewModel(GetProfileUseCase getProfileUseCase,
      UpdateNotificationUseCase updateNotificationUseCase) {
    return new SettingsViewModel(getProfileUseCase, updateNotificationUseCase);
  }
}
