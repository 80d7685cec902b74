/*
 * Builds MainViewModel instances from fifteen dependencies: a logout use case, the Session, a
 * LoginManager, companies and district offices lookups, message and anonymous demand use cases,
 * five event use cases, and ads, training and news post use cases. Each dependency is held as a
 * provider. get forwards all fifteen providers to the static provideInstance, which resolves them
 * and calls the constructor in one fixed order. create builds a reusable factory from providers,
 * and newMainViewModel constructs directly from resolved objects. The parameter order is the same
 * in the constructor, provideInstance, create and newMainViewModel, and it has to match
 * MainViewModel's own constructor.
 */
package com.brivolia.app.presentation.screens.main;

import com.brivolia.app.domain.GetCompaniesUseCase;
import com.brivolia.app.domain.LogoutUseCase;
import com.brivolia.app.domain.intercator.district_offices.GetDistrictOfficesUseCase;
import com.brivolia.app.domain.intercator.events.EventsByLocationUseCase;
import com.brivolia.app.domain.intercator.events.EventsUseCase;
import com.brivolia.app.domain.intercator.events.RefEventsUseCase;
import com.brivolia.app.domain.intercator.events.RegistrationEventsUseCase;
import com.brivolia.app.domain.intercator.events.TopEventsUseCase;
import com.brivolia.app.domain.intercator.messages.AllMessagesUseCase;
import com.brivolia.app.domain.intercator.messages.AnonymousDemandsUseCase;
import com.brivolia.app.domain.intercator.posts.GetAdsPostUseCase;
import com.brivolia.app.domain.intercator.posts.GetNewsPostUseCase;
import com.brivolia.app.domain.intercator.posts.GetTrainingPostUseCase;
import com.brivolia.app.presentation.LoginManager;
import com.brivolia.app.presentation.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Fills the first MainViewModel constructor argument; the other fields follow the constructor
   * order from here down.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AllMessagesUseCase> allMessagesUseCaseProvider;

  private final Provider<TopEventsUseCase> topEventsUseCaseProvider;

  private final Provider<EventsByLocationUseCase> eventByLocationUseCaseProvider;

  private final Provider<EventsUseCase> eventsUseCaseProvider;

  private final Provider<RegistrationEventsUseCase> registrationEventsUseCaseProvider;

  private final Provider<RefEventsUseCase> refEventsProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Typed for GetAdsPostUseCase despite its name; its value goes in as the tenth constructor
   * argument, right after the LoginManager.
   */
  private final Provider<GetAdsPostUseCase> getJobsUseCaseProvider;

  /**
   * Provides the GetTrainingPostUseCase that fills the eleventh argument.
   */
  private final Provider<GetTrainingPostUseCase> getTrainingCaseProvider;

  private final Provider<GetNewsPostUseCase> getNewsUseCaseProvider;

  private final Provider<GetCompaniesUseCase> getCompaniesUseCaseProvider;

  private final Provider<AnonymousDemandsUseCase> anonymousDemandsUseCaseProvider;

  private final Provider<GetDistrictOfficesUseCase> getDistrictOfficesUseCaseProvider;

  /**
   * Only stores the providers; none is resolved until get is called, so building this factory
   * creates no use cases.
   */
  public MainViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<Session> sessionProvider,
      Provider<AllMessagesUseCase> allMessagesUseCaseProvider,
      Provider<TopEventsUseCase> topEventsUseCaseProvider,
      Provider<EventsByLocationUseCase> eventByLocationUseCaseProvider,
      Provider<EventsUseCase> eventsUseCaseProvider,
      Provider<RegistrationEventsUseCase> registrationEventsUseCaseProvider,
      Provider<RefEventsUseCase> refEventsProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GetAdsPostUseCase> getJobsUseCaseProvider,
      Provider<GetTrainingPostUseCase> getTrainingCaseProvider,
      Provider<GetNewsPostUseCase> getNewsUseCaseProvider,
      Provider<GetCompaniesUseCase> getCompaniesUseCaseProvider,
      Provider<AnonymousDemandsUseCase> anonymousDemandsUseCaseProvider,
      Provider<GetDistrictOfficesUseCase> getDistrictOfficesUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.allMessagesUseCaseProvider = allMessagesUseCaseProvider;
    this.topEventsUseCaseProvider = topEventsUseCaseProvider;
    this.eventByLocationUseCaseProvider = eventByLocationUseCaseProvider;
    this.eventsUseCaseProvider = eventsUseCaseProvider;
    this.registrationEventsUseCaseProvider = registrationEventsUseCaseProvider;
    this.refEventsProvider = refEventsProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.getJobsUseCaseProvider = getJobsUseCaseProvider;
    this.getTrainingCaseProvider = getTrainingCaseProvider;
    this.getNewsUseCaseProvider = getNewsUseCaseProvider;
    this.getCompaniesUseCaseProvider = getCompaniesUseCaseProvider;
    this.anonymousDemandsUseCaseProvider = anonymousDemandsUseCaseProvider;
    this.getDistrictOfficesUseCaseProvider = getDistrictOfficesUseCaseProvider;
  }

  /**
   * Every call resolves all fifteen providers and returns a new MainViewModel; nothing is cached
   * between calls.
   */
  @Override
  public MainViewModel get() {
    return provideInstance(logoutUseCaseProvider, sessionProvider, allMessagesUseCaseProvider, topEventsUseCaseProvider, eventByLocationUseCaseProvider, eventsUseCaseProvider, registrationEventsUseCaseProvider, refEventsProvider, loginManagerProvider, getJobsUseCaseProvider, getTrainingCaseProvider, getNewsUseCaseProvider, getCompaniesUseCaseProvider, anonymousDemandsUseCaseProvider, getDistrictOfficesUseCaseProvider);
  }

  /**
   * Static so that code holding only the providers can build a view model without creating a
   * factory object first.
   */
  public static MainViewModel provideInstance(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<Session> sessionProvider,
      Provider<AllMessagesUseCase> allMessagesUseCaseProvider,
      Provider<TopEventsUseCase> topEventsUseCaseProvider,
      Provider<EventsByLocationUseCase> eventByLocationUseCaseProvider,
      Provider<EventsUseCase> eventsUseCaseProvider,
      Provider<RegistrationEventsUseCase> registrationEventsUseCaseProvider,
      Provider<RefEventsUseCase> refEventsProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GetAdsPostUseCase> getJobsUseCaseProvider,
      Provider<GetTrainingPostUseCase> getTrainingCaseProvider,
      Provider<GetNewsPostUseCase> getNewsUseCaseProvider,
      Provider<GetCompaniesUseCase> getCompaniesUseCaseProvider,
      Provider<AnonymousDemandsUseCase> anonymousDemandsUseCaseProvider,
      Provider<GetDistrictOfficesUseCase> getDistrictOfficesUseCaseProvider) {
    // Providers are queried left to right in argument order, so if one throws, the ones listed
    // before it have already been resolved and no view model is built. Several of these
    // dependencies share a type family, such as the five event use cases, so moving an argument
    // here must be matched in the constructor, or a value could land in the wrong slot wherever
    // two parameters share a type.
    return new MainViewModel(logoutUseCaseProvider.get(), sessionProvider.get(), allMessagesUseCaseProvider.get(), topEventsUseCaseProvider.get(), eventByLocationUseCaseProvider.get(), eventsUseCaseProvider.get(), registrationEventsUseCaseProvider.get(), refEventsProvider.get(), loginManagerProvider.get(), getJobsUseCaseProvider.get(), getTrainingCaseProvider.get(), getNewsUseCaseProvider.get(), getCompaniesUseCaseProvider.get(), anonymousDemandsUseCaseProvider.get(), getDistrictOfficesUseCaseProvider.get());
  }

  /**
   * Same fifteen providers in the same order as the constructor; the returned factory can be
   * reused for any number of view models.
   */
  public static MainViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<Session> sessionProvider,
      Provider<AllMessagesUseCase> allMessagesUseCaseProvider,
      Provider<TopEventsUseCase> topEventsUseCaseProvider,
      Provider<EventsByLocationUseCase> eventByLocationUseCaseProvider,
      Provider<EventsUseCase> eventsUseCaseProvider,
      Provider<RegistrationEventsUseCase> registrationEventsUseCaseProvider,
      Provider<RefEventsUseCase> refEventsProvider, Provider<LoginManager> loginManagerProvider,
      Provider<GetAdsPostUseCase> getJobsUseCaseProvider,
      Provider<GetTrainingPostUseCase> getTrainingCaseProvider,
      Provider<GetNewsPostUseCase> getNewsUseCaseProvider,
      Provider<GetCompaniesUseCase> getCompaniesUseCaseProvider,
      Provider<AnonymousDemandsUseCase> anonymousDemandsUseCaseProvider,
      Provider<GetDistrictOfficesUseCase> getDistrictOfficesUseCaseProvider) {
    return new MainViewModel_Factory(logoutUseCaseProvider, sessionProvider, allMessagesUseCaseProvider, topEventsUseCaseProvider, eventByLocationUseCaseProvider, eventsUseCaseProvider, registrationEventsUseCaseProvider, refEventsProvider, loginManagerProvider, getJobsUseCaseProvider, getTrainingCaseProvider, getNewsUseCaseProvider, getCompaniesUseCaseProvider, anonymousDemandsUseCaseProvider, getDistrictOfficesUseCaseProvider);
  }

  /**
   * Bypasses every provider: the caller passes fifteen ready objects in constructor order, which
   * suits building a view model by hand.
   */
  public static MainViewModel newMainViewModel(LogoutUseCase logoutUseCase, Session session,
      AllMessagesUseCase allMessagesUseCase, TopEventsUseCase topEventsUseCase,
      EventsByLocationUseCase eventByLocationUseCase, EventsUseCase eventsUseCase,
      RegistrationEventsUseCase registrationEventsUseCase, RefEventsUseCase refEvents,
      LoginManager loginManager, GetAdsPostUseCase getJobsUseCase,
      GetTrainingPostUseCase getTrainingCase, GetNewsPostUseCase getNewsUseCase,
      GetCompaniesUseCase getCompaniesUseCase, AnonymousDemandsUseCase anonymousDemandsUseCase,
      GetDistrictOfficesUseCase getDistrictOfficesUseCase) {
    // Arguments are passed through unchanged, so any argument order the caller gets wrong reaches
    // MainViewModel exactly as passed.
    return new MainViewModel(logoutUseCase, session, allMessagesUseCase, topEventsUseCase, eventByLocationUseCase, eventsUseCase, registrationEventsUseCase, refEvents, loginManager, getJobsUseCase, getTrainingCase, getNewsUseCase, getCompaniesUseCase, anonymousDemandsUseCase, getDistrictOfficesUseCase);
  }
}
