/*
 * Builds the app's object graph with Dagger. Builder.build requires an Application and a
 * NetworkModule, then initialize chains providers from SharedPreferences and Gson through one
 * OkHttpClient and one Retrofit to the remote service interfaces. From there the providers run
 * through repositories and use cases to the ViewModels, which screens reach through one shared
 * AppModelViewFactory. inject(App) gives the App two dispatchers keyed by class, one for
 * activities and one for FcmService; each entry yields a fresh builder whose subcomponent fills
 * that object's fields. Three activity subcomponents also carry nine-entry fragment maps. Only
 * providers wrapped in DoubleCheck keep a single instance, and every other get builds a new
 * object.
 */
package com.brivolia.app.presentation.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.brivolia.app.App;
import com.brivolia.app.App_MembersInjector;
import com.brivolia.app.data.mapper.CompanyDataMapper_Factory;
import com.brivolia.app.data.mapper.DistrictOfficeDataMapper_Factory;
import com.brivolia.app.data.mapper.EmergencyTypeDataMapper_Factory;
import com.brivolia.app.data.mapper.EventDetailDataMapper_Factory;
import com.brivolia.app.data.mapper.EventsDataMapper_Factory;
import com.brivolia.app.data.mapper.EventsTimeDetailMapper_Factory;
import com.brivolia.app.data.mapper.EventsTimeMapper_Factory;
import com.brivolia.app.data.mapper.MessagesDataMapper_Factory;
import com.brivolia.app.data.mapper.PostDataMapper_Factory;
import com.brivolia.app.data.mapper.ProfileMapper_Factory;
import com.brivolia.app.data.mapper.StableObjectsDataMapper_Factory;
import com.brivolia.app.data.mapper.StableObjectsTimeMapper_Factory;
import com.brivolia.app.data.mapper.SuccessErrorResultDataMapper_Factory;
import com.brivolia.app.data.mapper.UniEventsDataMapper_Factory;
import com.brivolia.app.data.mapper.UserDataMapper_Factory;
import com.brivolia.app.data.mapper.UserSearchDataMapper_Factory;
import com.brivolia.app.data.repository.CompanyRepository_Factory;
import com.brivolia.app.data.repository.EventsRepository_Factory;
import com.brivolia.app.data.repository.MessagesRepository_Factory;
import com.brivolia.app.data.repository.PostRepository_Factory;
import com.brivolia.app.data.repository.StableObjectRepository_Factory;
import com.brivolia.app.data.repository.TimeCardsRepository_Factory;
import com.brivolia.app.data.repository.UserRepository_Factory;
import com.brivolia.app.data.service.CompanyService;
import com.brivolia.app.data.service.EventsService;
import com.brivolia.app.data.service.MessagesService;
import com.brivolia.app.data.service.PostService;
import com.brivolia.app.data.service.SessionService;
import com.brivolia.app.data.service.StableObjectService;
import com.brivolia.app.data.service.TimeCardsService;
import com.brivolia.app.data.service.UserService;
import com.brivolia.app.domain.GetCompaniesUseCase_Factory;
import com.brivolia.app.domain.LoginUseCase_Factory;
import com.brivolia.app.domain.LogoutUseCase_Factory;
import com.brivolia.app.domain.UpdateNotificationUseCase_Factory;
import com.brivolia.app.domain.intercator.district_offices.GetDistrictOfficesUseCase_Factory;
import com.brivolia.app.domain.intercator.events.CalendarEventsUseCase_Factory;
import com.brivolia.app.domain.intercator.events.CannotJoinEventUseCase_Factory;
import com.brivolia.app.domain.intercator.events.DetailEventUseCase_Factory;
import com.brivolia.app.domain.intercator.events.EventsByLocationUseCase_Factory;
import com.brivolia.app.domain.intercator.events.EventsUseCase_Factory;
import com.brivolia.app.domain.intercator.events.GetEmergenciesUseCase_Factory;
import com.brivolia.app.domain.intercator.events.HaveInterestEventUseCase_Factory;
import com.brivolia.app.domain.intercator.events.RefEventsUseCase_Factory;
import com.brivolia.app.domain.intercator.events.RegisterAsSubstituteUseCase_Factory;
import com.brivolia.app.domain.intercator.events.RegisterToEventUseCase_Factory;
import com.brivolia.app.domain.intercator.events.RegistrationEventsUseCase_Factory;
import com.brivolia.app.domain.intercator.events.SoonEventsUseCase_Factory;
import com.brivolia.app.domain.intercator.events.TopEventsUseCase_Factory;
import com.brivolia.app.domain.intercator.events.UnregisterAsSubstituteUseCase_Factory;
import com.brivolia.app.domain.intercator.events.UnregisterFromEventUseCase_Factory;
import com.brivolia.app.domain.intercator.messages.AllMessagesUseCase_Factory;
import com.brivolia.app.domain.intercator.messages.AnonymousDemandsUseCase_Factory;
import com.brivolia.app.domain.intercator.messages.UpdateMessageStatusUseCase_Factory;
import com.brivolia.app.domain.intercator.posts.GetAdsPostUseCase_Factory;
import com.brivolia.app.domain.intercator.posts.GetNewsPostUseCase_Factory;
import com.brivolia.app.domain.intercator.posts.GetPostDetailUseCase_Factory;
import com.brivolia.app.domain.intercator.posts.GetTrainingPostUseCase_Factory;
import com.brivolia.app.domain.intercator.posts.PostInterestUseCase_Factory;
import com.brivolia.app.domain.intercator.stable_objects.GetStableObjectsUseCase_Factory;
import com.brivolia.app.domain.intercator.time_cards.GetEventsTimeDetailUseCase_Factory;
import com.brivolia.app.domain.intercator.time_cards.GetEventsTimeUseCase_Factory;
import com.brivolia.app.domain.intercator.time_cards.GetStableObjectsTimeUseCase_Factory;
import com.brivolia.app.domain.intercator.user_profile.GetProfileUseCase_Factory;
import com.brivolia.app.domain.intercator.users.GetSearchUsersUseCase_Factory;
import com.brivolia.app.presentation.LoginManager_Factory;
import com.brivolia.app.presentation.Session;
import com.brivolia.app.presentation.Session_Factory;
import com.brivolia.app.presentation.base.BaseActivity;
import com.brivolia.app.presentation.modelview.AppModelViewFactory;
import com.brivolia.app.presentation.modelview.AppModelViewFactory_Factory;
import com.brivolia.app.presentation.screens.calendar.CalendarActivity;
import com.brivolia.app.presentation.screens.calendar.CalendarActivity_MembersInjector;
import com.brivolia.app.presentation.screens.calendar.CalendarDayFragment;
import com.brivolia.app.presentation.screens.calendar.CalendarDayFragment_MembersInjector;
import com.brivolia.app.presentation.screens.calendar.CalendarFragment;
import com.brivolia.app.presentation.screens.calendar.CalendarFragment_MembersInjector;
import com.brivolia.app.presentation.screens.calendar.CalendarMonthFragment;
import com.brivolia.app.presentation.screens.calendar.CalendarMonthFragment_MembersInjector;
import com.brivolia.app.presentation.screens.calendar.CalendarViewModel;
import com.brivolia.app.presentation.screens.calendar.CalendarViewModel_Factory;
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity;
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity_MembersInjector;
import com.brivolia.app.presentation.screens.event_detail.EventDetailViewModel;
import com.brivolia.app.presentation.screens.event_detail.EventDetailViewModel_Factory;
import com.brivolia.app.presentation.screens.event_detail.EventFormViewModel;
import com.brivolia.app.presentation.screens.event_detail.EventFormViewModel_Factory;
import com.brivolia.app.presentation.screens.event_form.EventFormActivity;
import com.brivolia.app.presentation.screens.event_form.EventFormActivity_MembersInjector;
import com.brivolia.app.presentation.screens.login.LoginActivity;
import com.brivolia.app.presentation.screens.login.LoginActivity_MembersInjector;
import com.brivolia.app.presentation.screens.login.LoginViewModel;
import com.brivolia.app.presentation.screens.login.LoginViewModel_Factory;
import com.brivolia.app.presentation.screens.main.DashBoardEventsFragment;
import com.brivolia.app.presentation.screens.main.DashBoardEventsFragment_MembersInjector;
import com.brivolia.app.presentation.screens.main.DashBoardFragment;
import com.brivolia.app.presentation.screens.main.DashBoardFragment_MembersInjector;
import com.brivolia.app.presentation.screens.main.DashBoardJobFragment;
import com.brivolia.app.presentation.screens.main.DashBoardJobFragment_MembersInjector;
import com.brivolia.app.presentation.screens.main.DashBoardMessageFragment;
import com.brivolia.app.presentation.screens.main.DashBoardMessageFragment_MembersInjector;
import com.brivolia.app.presentation.screens.main.MainActivity;
import com.brivolia.app.presentation.screens.main.MainActivity_MembersInjector;
import com.brivolia.app.presentation.screens.main.MainViewModel;
import com.brivolia.app.presentation.screens.main.MainViewModel_Factory;
import com.brivolia.app.presentation.screens.message_detail.MessageDetailActivity;
import com.brivolia.app.presentation.screens.message_detail.MessageDetailActivity_MembersInjector;
import com.brivolia.app.presentation.screens.message_detail.MessageDetailViewModel;
import com.brivolia.app.presentation.screens.message_detail.MessageDetailViewModel_Factory;
import com.brivolia.app.presentation.screens.post_detail.PostDetailActivity;
import com.brivolia.app.presentation.screens.post_detail.PostDetailActivity_MembersInjector;
import com.brivolia.app.presentation.screens.post_detail.PostDetailViewModel;
import com.brivolia.app.presentation.screens.post_detail.PostDetailViewModel_Factory;
import com.brivolia.app.presentation.screens.settings.SettingsActivity;
import com.brivolia.app.presentation.screens.settings.SettingsActivity_MembersInjector;
import com.brivolia.app.presentation.screens.settings.SettingsViewModel;
import com.brivolia.app.presentation.screens.settings.SettingsViewModel_Factory;
import com.brivolia.app.presentation.screens.soon_events.SoonEventsActivity;
import com.brivolia.app.presentation.screens.soon_events.SoonEventsActivity_MembersInjector;
import com.brivolia.app.presentation.screens.soon_events.SoonEventsViewModel;
import com.brivolia.app.presentation.screens.soon_events.SoonEventsViewModel_Factory;
import com.brivolia.app.presentation.screens.splash.SplashActivity;
import com.brivolia.app.presentation.screens.splash.SplashActivity_MembersInjector;
import com.brivolia.app.presentation.screens.time_cards.TimeCardsActivity;
import com.brivolia.app.presentation.screens.time_cards.TimeCardsActivity_MembersInjector;
import com.brivolia.app.presentation.screens.time_cards.TimeCardsEventsFragment;
import com.brivolia.app.presentation.screens.time_cards.TimeCardsEventsFragment_MembersInjector;
import com.brivolia.app.presentation.screens.time_cards.TimeCardsStableObjectsFragment;
import com.brivolia.app.presentation.screens.time_cards.TimeCardsStableObjectsFragment_MembersInjector;
import com.brivolia.app.presentation.screens.time_cards.TimeCardsViewModel;
import com.brivolia.app.presentation.screens.time_cards.TimeCardsViewModel_Factory;
import com.brivolia.app.presentation.screens.time_cards.event_detail.TimeCardsEventDetailActivity;
import com.brivolia.app.presentation.screens.time_cards.event_detail.TimeCardsEventDetailActivity_MembersInjector;
import com.brivolia.app.presentation.screens.time_cards.event_detail.TimeCardsEventDetailViewModel;
import com.brivolia.app.presentation.screens.time_cards.event_detail.TimeCardsEventDetailViewModel_Factory;
import com.brivolia.app.presentation.screens.user_search.UserSearchActivity;
import com.brivolia.app.presentation.screens.user_search.UserSearchActivity_MembersInjector;
import com.brivolia.app.presentation.screens.user_search.UserSearchViewModel;
import com.brivolia.app.presentation.screens.user_search.UserSearchViewModel_Factory;
import com.brivolia.app.util.CompaniesManager_Factory;
import com.brivolia.app.util.DataRefreshManager_Factory;
import com.brivolia.app.util.HeadersInterceptor;
import com.brivolia.app.util.HttpInterceptor_Factory;
import com.brivolia.app.util.services.FcmService;
import com.brivolia.app.util.services.FcmService_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by keeping all state in provider fields that initialize fills once, from
 * the constructor. The inner builder and subcomponent classes read those fields directly, so no
 * subcomponent can work before the constructor has returned. The unchecked and rawtypes
 * suppression covers the casts of typed builder providers to raw Provider when they are put into
 * the class-keyed injector maps.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Fifteen builder-provider fields start here: fourteen for activities and one,
  // fcmServiceSubcomponentBuilderProvider, for FcmService. Each is an anonymous provider set in
  // initialize that returns a new builder on every get. They are the values of the activity and
  // service injector maps, so each injection through a dispatcher takes its own builder.
  private Provider<BuildersModule_BindBaseInjector$app_release.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSplashActivityInjector$app_release.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindMainActivityInjector$app_release.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindLoginActivityInjector$app_release.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSoonEventsActivityInjector$app_release.SoonEventsActivitySubcomponent.Builder>
      soonEventsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSettingsActivityInjector$app_release.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindEventDetailActivity$app_release.EventDetailActivitySubcomponent.Builder>
      eventDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindUserSearchActivityInjector$app_release.UserSearchActivitySubcomponent.Builder>
      userSearchActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindEventFormActivityInjector$app_release.EventFormActivitySubcomponent.Builder>
      eventFormActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindPostDetailActivityInjector$app_release.PostDetailActivitySubcomponent.Builder>
      postDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindMessageDetailActivityInjector$app_release.MessageDetailActivitySubcomponent.Builder>
      messageDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTimeCardsActivityInjector$app_release.TimeCardsActivitySubcomponent.Builder>
      timeCardsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCalendarActivityInjector$app_release.CalendarActivitySubcomponent.Builder>
      calendarActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindUserTimeCardsEventDetailActivityInjector$app_release.TimeCardsEventDetailActivitySubcomponent.Builder>
      timeCardsEventDetailActivitySubcomponentBuilderProvider;

  // Only field of the service injector map; getServiceInjectorFactories places it under
  // FcmService.class.
  private Provider<ServiceBuildersModule_BindFcmServiceInjector$app_release.FcmServiceSubcomponent.Builder>
      fcmServiceSubcomponentBuilderProvider;

  // Holds builder.application through InstanceFactory, so every get returns that same Application
  // object. The SharedPreferences and OkHttp cache providers read it.
  private Provider<Application> applicationProvider;

  // Wrapped in DoubleCheck, so one SharedPreferences object is shared by every Session, both
  // interceptors, CompaniesManager and DataRefreshManager built from this component.
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  // Plain factory, not wrapped in DoubleCheck. Each get builds a new Session over the shared
  // preferences, so Session objects are not shared between consumers, only the preferences beneath
  // them.
  private Session_Factory sessionProvider;

  // A single Gson, kept by DoubleCheck, read only when Retrofit is created.
  private Provider<Gson> provideGsonProvider;

  // HTTP cache built from the Application and kept as one object; only the OkHttpClient provider
  // reads it.
  private Provider<Cache> provideOkHttpCacheProvider;

  // Scoped header interceptor built from the shared preferences; the one OkHttpClient receives it.
  private Provider<HeadersInterceptor> provideHeadersInterceptorProvider;

  // Unscoped typed factory. Its only reader is the OkHttpClient provider, and that client is kept
  // by DoubleCheck, so the interceptor is requested when that single client is built.
  private HttpInterceptor_Factory httpInterceptorProvider;

  // The single OkHttpClient that joins the cache and both interceptors; Retrofit is its only
  // reader in this component.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // The spelling follows NetworkModule_ProvideRetrofitFactory. Every service provider below reads
  // this one scoped Retrofit.
  private Provider<Retrofit> provideRetrofitProvider;

  // Each service provider from here on is a DoubleCheck over the shared Retrofit. One instance of
  // each service interface is therefore reused by every repository that needs it, even though the
  // repositories themselves are rebuilt on each get.
  private Provider<SessionService> provideSessionServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  // Repository and use-case fields store their concrete factory types rather than Provider because
  // none of them is scoped. A get on any of them creates a new object and asks its own
  // dependencies for new ones in turn.
  private UserRepository_Factory userRepositoryProvider;

  private LogoutUseCase_Factory logoutUseCaseProvider;

  private Provider<MessagesService> provideMessagesServiceProvider;

  // Read by three use cases, for all messages, anonymous demands and message status updates, each
  // of which builds its own MessagesRepository per get.
  private MessagesRepository_Factory messagesRepositoryProvider;

  private AllMessagesUseCase_Factory allMessagesUseCaseProvider;

  private Provider<EventsService> provideEventsServiceProvider;

  // The most widely used repository factory: fifteen use-case factories in initialize take it as
  // their only argument.
  private EventsRepository_Factory eventsRepositoryProvider;

  private TopEventsUseCase_Factory topEventsUseCaseProvider;

  private EventsByLocationUseCase_Factory eventsByLocationUseCaseProvider;

  private EventsUseCase_Factory eventsUseCaseProvider;

  private RegistrationEventsUseCase_Factory registrationEventsUseCaseProvider;

  private RefEventsUseCase_Factory refEventsUseCaseProvider;

  // Depends only on the Session factory; the main and login ViewModels both take this factory, so
  // each of them gets its own LoginManager.
  private LoginManager_Factory loginManagerProvider;

  private Provider<PostService> providePostServiceProvider;

  // Read by five post use cases: ads, training, news, post interest and post detail.
  private PostRepository_Factory postRepositoryProvider;

  private GetAdsPostUseCase_Factory getAdsPostUseCaseProvider;

  private GetTrainingPostUseCase_Factory getTrainingPostUseCaseProvider;

  private GetNewsPostUseCase_Factory getNewsPostUseCaseProvider;

  private Provider<CompanyService> provideCompanyServiceProvider;

  // Built from the shared preferences; CompanyRepository receives a new one on each of its gets.
  private CompaniesManager_Factory companiesManagerProvider;

  // Also reads the shared preferences; handed to CompanyRepository next to CompaniesManager.
  private DataRefreshManager_Factory dataRefreshManagerProvider;

  // Read by the companies and district-offices use cases, which the main and login ViewModels
  // consume.
  private CompanyRepository_Factory companyRepositoryProvider;

  private GetCompaniesUseCase_Factory getCompaniesUseCaseProvider;

  private AnonymousDemandsUseCase_Factory anonymousDemandsUseCaseProvider;

  private GetDistrictOfficesUseCase_Factory getDistrictOfficesUseCaseProvider;

  // ViewModel factories start here. Each is placed in viewModelProviderMap under its class, and a
  // get on it builds a new ViewModel together with new use cases and repositories below it.
  private MainViewModel_Factory mainViewModelProvider;

  private LoginUseCase_Factory loginUseCaseProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private SoonEventsUseCase_Factory soonEventsUseCaseProvider;

  private SoonEventsViewModel_Factory soonEventsViewModelProvider;

  private GetProfileUseCase_Factory getProfileUseCaseProvider;

  private UpdateNotificationUseCase_Factory updateNotificationUseCaseProvider;

  private SettingsViewModel_Factory settingsViewModelProvider;

  private GetSearchUsersUseCase_Factory getSearchUsersUseCaseProvider;

  private UserSearchViewModel_Factory userSearchViewModelProvider;

  private DetailEventUseCase_Factory detailEventUseCaseProvider;

  private RegisterToEventUseCase_Factory registerToEventUseCaseProvider;

  private UnregisterFromEventUseCase_Factory unregisterFromEventUseCaseProvider;

  private RegisterAsSubstituteUseCase_Factory registerAsSubstituteUseCaseProvider;

  private UnregisterAsSubstituteUseCase_Factory unregisterAsSubstituteUseCaseProvider;

  private EventDetailViewModel_Factory eventDetailViewModelProvider;

  // Time-card service, scoped like the other services; TimeCardsRepository is its only reader.
  private Provider<TimeCardsService> provideTimeCardsServiceProvider;

  private TimeCardsRepository_Factory timeCardsRepositoryProvider;

  private GetStableObjectsTimeUseCase_Factory getStableObjectsTimeUseCaseProvider;

  private GetEventsTimeUseCase_Factory getEventsTimeUseCaseProvider;

  private TimeCardsViewModel_Factory timeCardsViewModelProvider;

  private GetEventsTimeDetailUseCase_Factory getEventsTimeDetailUseCaseProvider;

  private TimeCardsEventDetailViewModel_Factory timeCardsEventDetailViewModelProvider;

  private GetEmergenciesUseCase_Factory getEmergenciesUseCaseProvider;

  private CannotJoinEventUseCase_Factory cannotJoinEventUseCaseProvider;

  private HaveInterestEventUseCase_Factory haveInterestEventUseCaseProvider;

  private PostInterestUseCase_Factory postInterestUseCaseProvider;

  private EventFormViewModel_Factory eventFormViewModelProvider;

  private GetPostDetailUseCase_Factory getPostDetailUseCaseProvider;

  private PostDetailViewModel_Factory postDetailViewModelProvider;

  private CalendarEventsUseCase_Factory calendarEventsUseCaseProvider;

  // Stable-object service, scoped; only StableObjectRepository reads it.
  private Provider<StableObjectService> provideStableObjectServiceProvider;

  private StableObjectRepository_Factory stableObjectRepositoryProvider;

  private GetStableObjectsUseCase_Factory getStableObjectsUseCaseProvider;

  private CalendarViewModel_Factory calendarViewModelProvider;

  private UpdateMessageStatusUseCase_Factory updateMessageStatusUseCaseProvider;

  private MessageDetailViewModel_Factory messageDetailViewModelProvider;

  // Provider of a map from ViewModel class to that class's provider. Because the map holds
  // providers, a ViewModel is only built when AppModelViewFactory asks for a given class.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  // Wrapped in DoubleCheck, so every activity and fragment injected below receives the same
  // AppModelViewFactory object.
  private Provider<AppModelViewFactory> appModelViewFactoryProvider;

  // Private so that a component only comes from Builder.build, which has already checked the
  // required inputs. All provider wiring is done in initialize before the object escapes.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Entry point for callers. The Builder must receive an application and a network module before
  // build, and it supplies the service module itself.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on each call from the fourteen activity classes to their builder providers.
  // The 14 passed to MapBuilder matches the fourteen put calls. The raw Provider cast lets a
  // provider of a concrete subcomponent builder stand as a provider of AndroidInjector.Factory for
  // any Activity.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getActivityInjectorFactories() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
            14)
        .put(BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(SoonEventsActivity.class, (Provider) soonEventsActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(EventDetailActivity.class, (Provider) eventDetailActivitySubcomponentBuilderProvider)
        .put(UserSearchActivity.class, (Provider) userSearchActivitySubcomponentBuilderProvider)
        .put(EventFormActivity.class, (Provider) eventFormActivitySubcomponentBuilderProvider)
        .put(PostDetailActivity.class, (Provider) postDetailActivitySubcomponentBuilderProvider)
        .put(MessageDetailActivity.class, (Provider) messageDetailActivitySubcomponentBuilderProvider)
        .put(TimeCardsActivity.class, (Provider) timeCardsActivitySubcomponentBuilderProvider)
        .put(CalendarActivity.class, (Provider) calendarActivitySubcomponentBuilderProvider)
        .put(TimeCardsEventDetailActivity.class, (Provider) timeCardsEventDetailActivitySubcomponentBuilderProvider)
        .build();
  }

  // Wraps the activity map in a new DispatchingAndroidInjector. injectApp calls it once per
  // inject(App), so the App holds one dispatcher, which chooses the builder registered for the
  // class of each activity passed to it.
  private DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getActivityInjectorFactories());
  }

  // FcmService is the only service with an injector here, so a singleton map is enough; the raw
  // cast serves the same purpose as in the activity map.
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getServiceInjectorFactories() {
    return Collections
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(
            FcmService.class, (Provider) fcmServiceSubcomponentBuilderProvider);
  }

  // Service counterpart of getActivityInjector: a new dispatcher over the one-entry service map on
  // every call.
  private DispatchingAndroidInjector<Service> getServiceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getServiceInjectorFactories());
  }

  // Builds a new Session over the shared preferences, as sessionProvider would. Nested
  // subcomponents that declare no getSession of their own resolve calls to this method.
  private Session getSession() {
    return new Session(providesSharedPreferencesProvider.get());
  }

  // Assigns every provider in dependency order. A factory's create keeps the provider references
  // it receives at that moment, so passing a field not yet assigned would store null and fail only
  // on the first get. For that reason providesSharedPreferencesProvider comes before
  // sessionProvider, which comes before userRepositoryProvider, and Retrofit comes before every
  // service.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous builder provider returns a new builder per get. The builders are inner
    // classes of this instance, so their subcomponents read this component's provider fields when
    // they inject.
    this.baseActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindBaseInjector$app_release.BaseActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindBaseInjector$app_release.BaseActivitySubcomponent.Builder get() {
            // A new BaseActivity builder per request, so two activities injected through this
            // entry never share a builder or its seeded instance.
            return new BaseActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSplashActivityInjector$app_release.SplashActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSplashActivityInjector$app_release.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // Leads to the one activity subcomponent that also injects a Session, a fragment dispatcher
    // and the model factory into its activity.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMainActivityInjector$app_release.MainActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMainActivityInjector$app_release.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLoginActivityInjector$app_release.LoginActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLoginActivityInjector$app_release.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.soonEventsActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSoonEventsActivityInjector$app_release.SoonEventsActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSoonEventsActivityInjector$app_release.SoonEventsActivitySubcomponent.Builder get() {
            return new SoonEventsActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSettingsActivityInjector$app_release.SettingsActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSettingsActivityInjector$app_release.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.eventDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindEventDetailActivity$app_release.EventDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindEventDetailActivity$app_release.EventDetailActivitySubcomponent.Builder get() {
            return new EventDetailActivitySubcomponentBuilder();
          }
        };
    this.userSearchActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindUserSearchActivityInjector$app_release.UserSearchActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindUserSearchActivityInjector$app_release.UserSearchActivitySubcomponent.Builder get() {
            return new UserSearchActivitySubcomponentBuilder();
          }
        };
    this.eventFormActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindEventFormActivityInjector$app_release.EventFormActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindEventFormActivityInjector$app_release.EventFormActivitySubcomponent.Builder get() {
            return new EventFormActivitySubcomponentBuilder();
          }
        };
    this.postDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindPostDetailActivityInjector$app_release.PostDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindPostDetailActivityInjector$app_release.PostDetailActivitySubcomponent.Builder get() {
            return new PostDetailActivitySubcomponentBuilder();
          }
        };
    this.messageDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMessageDetailActivityInjector$app_release.MessageDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMessageDetailActivityInjector$app_release.MessageDetailActivitySubcomponent.Builder get() {
            return new MessageDetailActivitySubcomponentBuilder();
          }
        };
    // TimeCardsActivity's builder leads to a subcomponent with its own nine fragment builders.
    this.timeCardsActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTimeCardsActivityInjector$app_release.TimeCardsActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindTimeCardsActivityInjector$app_release.TimeCardsActivitySubcomponent.Builder get() {
            return new TimeCardsActivitySubcomponentBuilder();
          }
        };
    // CalendarActivity's builder also leads to a subcomponent with nine fragment builders of its
    // own.
    this.calendarActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindCalendarActivityInjector$app_release.CalendarActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindCalendarActivityInjector$app_release.CalendarActivitySubcomponent.Builder get() {
            return new CalendarActivitySubcomponentBuilder();
          }
        };
    // The time-card event detail builder; that subcomponent supplies only the model factory.
    this.timeCardsEventDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindUserTimeCardsEventDetailActivityInjector$app_release.TimeCardsEventDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindUserTimeCardsEventDetailActivityInjector$app_release.TimeCardsEventDetailActivitySubcomponent.Builder get() {
            return new TimeCardsEventDetailActivitySubcomponentBuilder();
          }
        };
    // Unlike the fourteen activity providers, this one is placed in the service map, so only
    // FcmService injection reaches it.
    this.fcmServiceSubcomponentBuilderProvider =
        new Provider<ServiceBuildersModule_BindFcmServiceInjector$app_release.FcmServiceSubcomponent.Builder>() {
          @Override
          public ServiceBuildersModule_BindFcmServiceInjector$app_release.FcmServiceSubcomponent
              .Builder
              get() {
            return new FcmServiceSubcomponentBuilder();
          }
        };
    // The Builder has already rejected a null or missing application, so this provider holds a
    // non-null value. It is the root that the preferences and HTTP cache read.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck runs the module method on the first get and returns that same object afterwards.
    // Every later provider that needs preferences receives this wrapped provider, not the bare
    // module factory, which is what keeps a single instance.
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesSharedPreferencesFactory.create(
                builder.networkModule, applicationProvider));
    // Receives the wrapped preferences provider, so each new Session still reads the same
    // preferences object.
    this.sessionProvider = Session_Factory.create(providesSharedPreferencesProvider);
    // Gson needs nothing but the module, so its position here only has to precede Retrofit.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // The cache is built from the Application and kept as one object by DoubleCheck.
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpCacheFactory.create(builder.networkModule, applicationProvider));
    // Takes the wrapped preferences provider, so the header interceptor and every Session read the
    // same preferences.
    this.provideHeadersInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHeadersInterceptorFactory.create(
                builder.networkModule, providesSharedPreferencesProvider));
    // Not wrapped; the only reader is the OkHttpClient factory below, which must find this field
    // already set.
    this.httpInterceptorProvider = HttpInterceptor_Factory.create(providesSharedPreferencesProvider);
    // Cache, header interceptor and HTTP interceptor must all be assigned before this call,
    // because the client factory stores the three providers as they are now.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideOkHttpCacheProvider,
                provideHeadersInterceptorProvider,
                httpInterceptorProvider));
    // Combines the one Gson and the one OkHttpClient. Each service provider below is created from
    // this field, so it has to be set before the first of them.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideGsonProvider, provideOkHttpClientProvider));
    // SessionService is read only by UserRepository, next to UserService.
    this.provideSessionServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideSessionServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    // Like every service provider, this is lazy: no UserService exists until a repository first
    // asks for it.
    this.provideUserServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideUserServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    // UserRepository takes the Session factory, three mappers, two services and a result mapper.
    // The mapper factories are created inline and not stored, so each repository get also builds
    // new mappers.
    this.userRepositoryProvider =
        UserRepository_Factory.create(
            sessionProvider,
            ProfileMapper_Factory.create(),
            UserDataMapper_Factory.create(),
            UserSearchDataMapper_Factory.create(),
            provideSessionServiceProvider,
            provideUserServiceProvider,
            SuccessErrorResultDataMapper_Factory.create());
    // Five use cases read userRepositoryProvider: logout, login, profile, notification update and
    // user search. Each keeps its own repository.
    this.logoutUseCaseProvider = LogoutUseCase_Factory.create(userRepositoryProvider);
    // The messages service is scoped like the others; only MessagesRepository reads it.
    this.provideMessagesServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideMessagesServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    // Mapper factories come before the service in this repository's argument order, unlike
    // TimeCardsRepository, which takes its service first.
    this.messagesRepositoryProvider =
        MessagesRepository_Factory.create(
            MessagesDataMapper_Factory.create(),
            SuccessErrorResultDataMapper_Factory.create(),
            provideMessagesServiceProvider);
    // Used by MainViewModel; AnonymousDemandsUseCase and UpdateMessageStatusUseCase read the same
    // repository factory.
    this.allMessagesUseCaseProvider = AllMessagesUseCase_Factory.create(messagesRepositoryProvider);
    this.provideEventsServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideEventsServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    // EventsRepository receives four event mappers, the shared EventsService and a result mapper.
    // Every get builds a repository with fresh mappers around that one service.
    this.eventsRepositoryProvider =
        EventsRepository_Factory.create(
            UniEventsDataMapper_Factory.create(),
            EventsDataMapper_Factory.create(),
            EventDetailDataMapper_Factory.create(),
            EmergencyTypeDataMapper_Factory.create(),
            provideEventsServiceProvider,
            SuccessErrorResultDataMapper_Factory.create());
    // Five event use cases from here to refEventsUseCaseProvider all feed MainViewModel. One
    // MainViewModel therefore holds five separate EventsRepository objects sharing a single
    // EventsService.
    this.topEventsUseCaseProvider = TopEventsUseCase_Factory.create(eventsRepositoryProvider);
    this.eventsByLocationUseCaseProvider =
        EventsByLocationUseCase_Factory.create(eventsRepositoryProvider);
    this.eventsUseCaseProvider = EventsUseCase_Factory.create(eventsRepositoryProvider);
    this.registrationEventsUseCaseProvider =
        RegistrationEventsUseCase_Factory.create(eventsRepositoryProvider);
    this.refEventsUseCaseProvider = RefEventsUseCase_Factory.create(eventsRepositoryProvider);
    // Set only after sessionProvider exists, since LoginManager_Factory stores that provider now.
    this.loginManagerProvider = LoginManager_Factory.create(sessionProvider);
    // Post service, scoped and lazy like the others.
    this.providePostServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidePostServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    // Read by the ads, training, news, post-interest and post-detail use cases.
    this.postRepositoryProvider =
        PostRepository_Factory.create(
            PostDataMapper_Factory.create(),
            SuccessErrorResultDataMapper_Factory.create(),
            providePostServiceProvider);
    this.getAdsPostUseCaseProvider = GetAdsPostUseCase_Factory.create(postRepositoryProvider);
    this.getTrainingPostUseCaseProvider =
        GetTrainingPostUseCase_Factory.create(postRepositoryProvider);
    this.getNewsPostUseCaseProvider = GetNewsPostUseCase_Factory.create(postRepositoryProvider);
    // The company service has one reader, CompanyRepository.
    this.provideCompanyServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideCompanyServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    // Both managers read the shared preferences provider, so they see the same stored values as
    // each Session.
    this.companiesManagerProvider =
        CompaniesManager_Factory.create(providesSharedPreferencesProvider);
    this.dataRefreshManagerProvider =
        DataRefreshManager_Factory.create(providesSharedPreferencesProvider);
    // Needs the company service, both managers and the district-office mapper, so all three
    // providers are assigned above it.
    this.companyRepositoryProvider =
        CompanyRepository_Factory.create(
            CompanyDataMapper_Factory.create(),
            provideCompanyServiceProvider,
            companiesManagerProvider,
            dataRefreshManagerProvider,
            DistrictOfficeDataMapper_Factory.create());
    this.getCompaniesUseCaseProvider = GetCompaniesUseCase_Factory.create(companyRepositoryProvider);
    // Reuses the messages repository factory set earlier; the use case still gets its own
    // repository.
    this.anonymousDemandsUseCaseProvider =
        AnonymousDemandsUseCase_Factory.create(messagesRepositoryProvider);
    this.getDistrictOfficesUseCaseProvider =
        GetDistrictOfficesUseCase_Factory.create(companyRepositoryProvider);
    // MainViewModel takes fifteen providers: logout, Session, all messages, five event use cases,
    // LoginManager, three post use cases, companies, anonymous demands and district offices.
    // Example: one get on this factory builds one ViewModel, one Session, one LoginManager and
    // twelve use cases, each with a new repository where it has one, while all services stay
    // shared.
    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            logoutUseCaseProvider,
            sessionProvider,
            allMessagesUseCaseProvider,
            topEventsUseCaseProvider,
            eventsByLocationUseCaseProvider,
            eventsUseCaseProvider,
            registrationEventsUseCaseProvider,
            refEventsUseCaseProvider,
            loginManagerProvider,
            getAdsPostUseCaseProvider,
            getTrainingPostUseCaseProvider,
            getNewsPostUseCaseProvider,
            getCompaniesUseCaseProvider,
            anonymousDemandsUseCaseProvider,
            getDistrictOfficesUseCaseProvider);
    // Reuses userRepositoryProvider, so a LoginViewModel's login use case and its companies use
    // case each get their own repositories.
    this.loginUseCaseProvider = LoginUseCase_Factory.create(userRepositoryProvider);
    // LoginViewModel also takes getCompaniesUseCaseProvider, the same factory MainViewModel
    // receives.
    this.loginViewModelProvider =
        LoginViewModel_Factory.create(
            loginUseCaseProvider, loginManagerProvider, getCompaniesUseCaseProvider);
    // SoonEvents reads the shared events repository factory like the other event use cases.
    this.soonEventsUseCaseProvider = SoonEventsUseCase_Factory.create(eventsRepositoryProvider);
    this.soonEventsViewModelProvider =
        SoonEventsViewModel_Factory.create(soonEventsUseCaseProvider);
    // Profile and notification-update use cases both read the user repository and feed only
    // SettingsViewModel.
    this.getProfileUseCaseProvider = GetProfileUseCase_Factory.create(userRepositoryProvider);
    this.updateNotificationUseCaseProvider =
        UpdateNotificationUseCase_Factory.create(userRepositoryProvider);
    // SettingsViewModel needs both use cases above, in that order of arguments.
    this.settingsViewModelProvider =
        SettingsViewModel_Factory.create(getProfileUseCaseProvider, updateNotificationUseCaseProvider);
    // User search reads the user repository; its ViewModel takes no other dependency.
    this.getSearchUsersUseCaseProvider = GetSearchUsersUseCase_Factory.create(userRepositoryProvider);
    this.userSearchViewModelProvider = UserSearchViewModel_Factory.create(getSearchUsersUseCaseProvider);
    // Five event-detail use cases from here all read eventsRepositoryProvider and feed
    // EventDetailViewModel only.
    this.detailEventUseCaseProvider = DetailEventUseCase_Factory.create(eventsRepositoryProvider);
    this.registerToEventUseCaseProvider =
        RegisterToEventUseCase_Factory.create(eventsRepositoryProvider);
    this.unregisterFromEventUseCaseProvider =
        UnregisterFromEventUseCase_Factory.create(eventsRepositoryProvider);
    this.registerAsSubstituteUseCaseProvider =
        RegisterAsSubstituteUseCase_Factory.create(eventsRepositoryProvider);
    this.unregisterAsSubstituteUseCaseProvider =
        UnregisterAsSubstituteUseCase_Factory.create(eventsRepositoryProvider);
    // Argument order here is detail, register, unregister, register as substitute, unregister as
    // substitute; every one is a use-case factory over the events repository.
    this.eventDetailViewModelProvider =
        EventDetailViewModel_Factory.create(
            detailEventUseCaseProvider,
            registerToEventUseCaseProvider,
            unregisterFromEventUseCaseProvider,
            registerAsSubstituteUseCaseProvider,
            unregisterAsSubstituteUseCaseProvider);
    // Assigned only now because nothing above needs it; it still has to precede
    // TimeCardsRepository.
    this.provideTimeCardsServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideTimeCardsServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    // TimeCardsRepository takes the service first and then three time mappers, each of which is
    // rebuilt on every repository get.
    this.timeCardsRepositoryProvider =
        TimeCardsRepository_Factory.create(
            provideTimeCardsServiceProvider,
            StableObjectsTimeMapper_Factory.create(),
            EventsTimeMapper_Factory.create(),
            EventsTimeDetailMapper_Factory.create());
    // Stable-object time and event time use cases both feed TimeCardsViewModel.
    this.getStableObjectsTimeUseCaseProvider =
        GetStableObjectsTimeUseCase_Factory.create(timeCardsRepositoryProvider);
    this.getEventsTimeUseCaseProvider = GetEventsTimeUseCase_Factory.create(timeCardsRepositoryProvider);
    // Gets both time-card use cases; each ViewModel get builds two repositories over the one
    // time-card service.
    this.timeCardsViewModelProvider =
        TimeCardsViewModel_Factory.create(
            getStableObjectsTimeUseCaseProvider, getEventsTimeUseCaseProvider);
    // Only TimeCardsEventDetailViewModel takes this use case.
    this.getEventsTimeDetailUseCaseProvider =
        GetEventsTimeDetailUseCase_Factory.create(timeCardsRepositoryProvider);
    this.timeCardsEventDetailViewModelProvider =
        TimeCardsEventDetailViewModel_Factory.create(getEventsTimeDetailUseCaseProvider);
    // Emergencies, cannot-join and have-interest use cases all read the events repository and feed
    // EventFormViewModel.
    this.getEmergenciesUseCaseProvider = GetEmergenciesUseCase_Factory.create(eventsRepositoryProvider);
    this.cannotJoinEventUseCaseProvider =
        CannotJoinEventUseCase_Factory.create(eventsRepositoryProvider);
    this.haveInterestEventUseCaseProvider =
        HaveInterestEventUseCase_Factory.create(eventsRepositoryProvider);
    // Post interest reads the post repository, so EventFormViewModel depends on both the events
    // and the post repositories.
    this.postInterestUseCaseProvider = PostInterestUseCase_Factory.create(postRepositoryProvider);
    // Receives three event use cases and one post use case; each get therefore builds three
    // EventsRepository objects and one PostRepository.
    this.eventFormViewModelProvider =
        EventFormViewModel_Factory.create(
            getEmergenciesUseCaseProvider,
            cannotJoinEventUseCaseProvider,
            haveInterestEventUseCaseProvider,
            postInterestUseCaseProvider);
    // Post detail reads the post repository and feeds only PostDetailViewModel.
    this.getPostDetailUseCaseProvider = GetPostDetailUseCase_Factory.create(postRepositoryProvider);
    this.postDetailViewModelProvider = PostDetailViewModel_Factory.create(getPostDetailUseCaseProvider);
    // Calendar events read the events repository; CalendarViewModel pairs them with the
    // stable-objects use case.
    this.calendarEventsUseCaseProvider = CalendarEventsUseCase_Factory.create(eventsRepositoryProvider);
    // Stable-object service, assigned just before the only repository that reads it.
    this.provideStableObjectServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideStableObjectServiceFactory.create(
                builder.serviceModule, provideRetrofitProvider));
    // Besides UserRepository, this is the only repository that takes the Session factory, so each
    // StableObjectRepository gets its own Session.
    this.stableObjectRepositoryProvider =
        StableObjectRepository_Factory.create(
            StableObjectsDataMapper_Factory.create(),
            sessionProvider,
            provideStableObjectServiceProvider);
    this.getStableObjectsUseCaseProvider =
        GetStableObjectsUseCase_Factory.create(stableObjectRepositoryProvider);
    // Needs calendarEventsUseCaseProvider and getStableObjectsUseCaseProvider, so both are
    // assigned above.
    this.calendarViewModelProvider =
        CalendarViewModel_Factory.create(calendarEventsUseCaseProvider, getStableObjectsUseCaseProvider);
    // Reads the messages repository set long before; only MessageDetailViewModel takes it.
    this.updateMessageStatusUseCaseProvider =
        UpdateMessageStatusUseCase_Factory.create(messagesRepositoryProvider);
    this.messageDetailViewModelProvider =
        MessageDetailViewModel_Factory.create(updateMessageStatusUseCaseProvider);
    // Twelve entries under a builder sized 12, one per ViewModel factory above. The raw casts let
    // each typed factory sit as a Provider of ViewModel. A ViewModel class missing from this map
    // has no provider here for AppModelViewFactory to find.
    this.viewModelProviderMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(12)
            .put(MainViewModel.class, (Provider) mainViewModelProvider)
            .put(LoginViewModel.class, (Provider) loginViewModelProvider)
            .put(SoonEventsViewModel.class, (Provider) soonEventsViewModelProvider)
            .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
            .put(UserSearchViewModel.class, (Provider) userSearchViewModelProvider)
            .put(EventDetailViewModel.class, (Provider) eventDetailViewModelProvider)
            .put(TimeCardsViewModel.class, (Provider) timeCardsViewModelProvider)
            .put(TimeCardsEventDetailViewModel.class,
                (Provider) timeCardsEventDetailViewModelProvider)
            .put(EventFormViewModel.class, (Provider) eventFormViewModelProvider)
            .put(PostDetailViewModel.class, (Provider) postDetailViewModelProvider)
            .put(CalendarViewModel.class, (Provider) calendarViewModelProvider)
            .put(MessageDetailViewModel.class, (Provider) messageDetailViewModelProvider)
            .build();
    // AppModelViewFactory is built once over the map provider. Every injection site below calls
    // get on this DoubleCheck and receives that one factory.
    this.appModelViewFactoryProvider =
        DoubleCheck.provider(AppModelViewFactory_Factory.create(viewModelProviderMap));
  }

  // App is the only class this component injects directly. Every activity, fragment and FcmService
  // is reached through the dispatchers set here.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Builds both dispatchers anew on each call, so calling inject twice gives the App new
  // dispatcher objects over the same builder providers.
  private App injectApp(App instance) {
    // The activity dispatcher covers all fourteen activity classes in
    // getActivityInjectorFactories.
    App_MembersInjector.injectDispatchingActivityInjector(instance, getActivityInjector());
    App_MembersInjector.injectDispatchingServiceInjector(instance, getServiceInjector());
    return instance;
  }

  // Builder for BaseActivity. AndroidInjector.Builder's create seeds the instance and then calls
  // build, so the check in build only fails when build is called without a seed.
  private final class BaseActivitySubcomponentBuilder
      extends BuildersModule_BindBaseInjector$app_release.BaseActivitySubcomponent.Builder {
    private BaseActivity seedInstance;

    @Override
    public BuildersModule_BindBaseInjector$app_release.BaseActivitySubcomponent build() {
      // The stored instance serves only this check; the activity itself reaches the subcomponent
      // again through inject.
      if (seedInstance == null) {
        throw new IllegalStateException(BaseActivity.class.getCanonicalName() + " must be set");
      }
      return new BaseActivitySubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so build's null check only
     * catches a builder that was never seeded.
     */
    @Override
    public void seedInstance(BaseActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The subcomponent holds no state and its constructor ignores the builder.
  private final class BaseActivitySubcomponentImpl
      implements BuildersModule_BindBaseInjector$app_release.BaseActivitySubcomponent {
    private BaseActivitySubcomponentImpl(BaseActivitySubcomponentBuilder builder) {}

    /**
     * This inject sets no members, so a BaseActivity passed through this entry leaves the call
     * unchanged.
     */
    @Override
    public void inject(BaseActivity activity) {}
  }

  // Splash builder; the same seed-then-build rule holds as for every builder in this class.
  private final class SplashActivitySubcomponentBuilder
      extends BuildersModule_BindSplashActivityInjector$app_release.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public BuildersModule_BindSplashActivityInjector$app_release.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The Splash subcomponent keeps no fields; it reads providesSharedPreferencesProvider from the
  // enclosing component when it builds a Session.
  private final class SplashActivitySubcomponentImpl
      implements BuildersModule_BindSplashActivityInjector$app_release.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    /**
     * Same work as the component's getSession. Inside this class it shadows the outer method, and
     * each call builds a new Session.
     */
    private Session getSession() {
      return new Session(providesSharedPreferencesProvider.get());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The splash screen receives only a Session, with no model factory.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectSession(instance, getSession());
      return instance;
    }
  }

  // MainActivity builder; its subcomponent is the first of three that carry fragment builders.
  private final class MainActivitySubcomponentBuilder
      extends BuildersModule_BindMainActivityInjector$app_release.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public BuildersModule_BindMainActivityInjector$app_release.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Keeps nine builder-provider fields, one per fragment type, filled in its own initialize. The
  // fragment dispatcher injected into MainActivity sends each fragment to a fresh builder of a
  // class nested here.
  private final class MainActivitySubcomponentImpl
      implements BuildersModule_BindMainActivityInjector$app_release.MainActivitySubcomponent {
    private Provider<FragmentModule_BindMessageFragment$app_release
        .DashBoardMessageFragmentSubcomponent.Builder> dashBoardMessageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindEventsFragment$app_release
        .DashBoardEventsFragmentSubcomponent.Builder> dashBoardEventsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindTimeCardsStableObjectsFragment$app_release
        .TimeCardsStableObjectsFragmentSubcomponent.Builder> timeCardsStableObjectsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindTimeCardsEventsFragment$app_release
        .TimeCardsEventsFragmentSubcomponent.Builder> timeCardsEventsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindDashBoardFragment$app_release
        .DashBoardFragmentSubcomponent.Builder> dashBoardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindDashBoardJobFragment$app_release
        .DashBoardJobFragmentSubcomponent.Builder> dashBoardJobFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindCalendarFragment$app_release
        .CalendarFragmentSubcomponent.Builder> calendarFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindCalendarDayFragment$app_release
        .CalendarDayFragmentSubcomponent.Builder> calendarDayFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindCalendarMonthFragment$app_release
        .CalendarMonthFragmentSubcomponent.Builder> calendarMonthFragmentSubcomponentBuilderProvider;

    /**
     * initialize runs in the constructor because getFragmentInjectorFactories reads the nine
     * fields; a map built before that would hold null values.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Nine fragment classes under a MapBuilder sized 9, one per provider field. A fragment type
     * absent here has no builder through this activity's dispatcher.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              9)
          .put(
              DashBoardMessageFragment.class,
              (Provider) dashBoardMessageFragmentSubcomponentBuilderProvider)
          .put(
              DashBoardEventsFragment.class,
              (Provider) dashBoardEventsFragmentSubcomponentBuilderProvider)
          .put(
              TimeCardsStableObjectsFragment.class,
              (Provider) timeCardsStableObjectsFragmentSubcomponentBuilderProvider)
          .put(
              TimeCardsEventsFragment.class,
              (Provider) timeCardsEventsFragmentSubcomponentBuilderProvider)
          .put(
              DashBoardFragment.class,
              (Provider) dashBoardFragmentSubcomponentBuilderProvider)
          .put(
              DashBoardJobFragment.class,
              (Provider) dashBoardJobFragmentSubcomponentBuilderProvider)
          .put(
              CalendarFragment.class,
              (Provider) calendarFragmentSubcomponentBuilderProvider)
          .put(
              CalendarDayFragment.class,
              (Provider) calendarDayFragmentSubcomponentBuilderProvider)
          .put(
              CalendarMonthFragment.class,
              (Provider) calendarMonthFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatcher per call. injectMainActivity calls it once, so each MainActivity gets its own
     * dispatcher over this subcomponent's builder providers.
     */
    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getFragmentInjectorFactories());
    }

    /**
     * Shadows the component's method for this class and the fragment subcomponents nested in it;
     * the result is a new Session over the same preferences.
     */
    private Session getSession() {
      return new Session(providesSharedPreferencesProvider.get());
    }

    /**
     * Each provider returns a new builder of a class nested in this subcomponent, which keeps
     * fragments injected through MainActivity separate from those of the time-card and calendar
     * activities.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Message fragment builder provider; a new builder per request.
      this.dashBoardMessageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindMessageFragment$app_release
              .DashBoardMessageFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindMessageFragment$app_release
                .DashBoardMessageFragmentSubcomponent
                .Builder
                get() {
              return new DashBoardMessageFragmentSubcomponentBuilder();
            }
          };
      this.dashBoardEventsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindEventsFragment$app_release
              .DashBoardEventsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindEventsFragment$app_release
                .DashBoardEventsFragmentSubcomponent.Builder
                get() {
              return new DashBoardEventsFragmentSubcomponentBuilder();
            }
          };
      this.timeCardsStableObjectsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindTimeCardsStableObjectsFragment$app_release
              .TimeCardsStableObjectsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindTimeCardsStableObjectsFragment$app_release
                .TimeCardsStableObjectsFragmentSubcomponent.Builder
                get() {
              return new TimeCardsStableObjectsFragmentSubcomponentBuilder();
            }
          };
      this.timeCardsEventsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindTimeCardsEventsFragment$app_release
              .TimeCardsEventsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindTimeCardsEventsFragment$app_release
                .TimeCardsEventsFragmentSubcomponent.Builder
                get() {
              return new TimeCardsEventsFragmentSubcomponentBuilder();
            }
          };
      this.dashBoardFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindDashBoardFragment$app_release
              .DashBoardFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindDashBoardFragment$app_release
                .DashBoardFragmentSubcomponent.Builder
                get() {
              return new DashBoardFragmentSubcomponentBuilder();
            }
          };
      this.dashBoardJobFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindDashBoardJobFragment$app_release
              .DashBoardJobFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindDashBoardJobFragment$app_release
                .DashBoardJobFragmentSubcomponent
                .Builder
                get() {
              return new DashBoardJobFragmentSubcomponentBuilder();
            }
          };
      this.calendarFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindCalendarFragment$app_release
              .CalendarFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindCalendarFragment$app_release
                .CalendarFragmentSubcomponent.Builder
                get() {
              return new CalendarFragmentSubcomponentBuilder();
            }
          };
      this.calendarDayFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindCalendarDayFragment$app_release
              .CalendarDayFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindCalendarDayFragment$app_release
                .CalendarDayFragmentSubcomponent.Builder
                get() {
              return new CalendarDayFragmentSubcomponentBuilder();
            }
          };
      this.calendarMonthFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindCalendarMonthFragment$app_release
              .CalendarMonthFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindCalendarMonthFragment$app_release
                .CalendarMonthFragmentSubcomponent.Builder
                get() {
              return new CalendarMonthFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the fragment dispatcher, a new Session and the shared model factory. None of the three
     * calls reads another's result.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // A new dispatcher is built here, holding this subcomponent's nine fragment entries.
      MainActivity_MembersInjector.injectFragmentInjector(instance, getFragmentInjector());
      MainActivity_MembersInjector.injectSession(instance, getSession());
      // Calls get on the DoubleCheck, so this is the same factory object every other screen
      // receives.
      MainActivity_MembersInjector.injectModelViewFactory(
          instance, appModelViewFactoryProvider.get());
      return instance;
    }

    /**
     * Fragment builders nested here are instantiated only by this subcomponent's providers.
     */
    private final class DashBoardMessageFragmentSubcomponentBuilder
        extends FragmentModule_BindMessageFragment$app_release.DashBoardMessageFragmentSubcomponent
            .Builder {
      private DashBoardMessageFragment seedInstance;

      @Override
      public FragmentModule_BindMessageFragment$app_release
              .DashBoardMessageFragmentSubcomponent
          build() {
        // Seeding is required before build; the dispatcher's create seeds and then builds.
        if (seedInstance == null) {
          throw new IllegalStateException(
              DashBoardMessageFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardMessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashBoardMessageFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Stateless fragment subcomponent; it reads the outer component's providers when injecting.
     */
    private final class DashBoardMessageFragmentSubcomponentImpl
        implements FragmentModule_BindMessageFragment$app_release
            .DashBoardMessageFragmentSubcomponent {
      private DashBoardMessageFragmentSubcomponentImpl(
          DashBoardMessageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DashBoardMessageFragment fragment) {
        injectDashBoardMessageFragment(fragment);
      }

      /**
       * The message fragment gets a Session and the shared factory. getSession here resolves to
       * MainActivitySubcomponentImpl's own method.
       */
      private DashBoardMessageFragment injectDashBoardMessageFragment(
          DashBoardMessageFragment instance) {
        DashBoardMessageFragment_MembersInjector.injectSession(instance, getSession());
        DashBoardMessageFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Events fragment builder, same seed rule as the message fragment.
     */
    private final class DashBoardEventsFragmentSubcomponentBuilder
        extends FragmentModule_BindEventsFragment$app_release.DashBoardEventsFragmentSubcomponent
            .Builder {
      private DashBoardEventsFragment seedInstance;

      @Override
      public FragmentModule_BindEventsFragment$app_release.DashBoardEventsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DashBoardEventsFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardEventsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashBoardEventsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class DashBoardEventsFragmentSubcomponentImpl
        implements FragmentModule_BindEventsFragment$app_release
            .DashBoardEventsFragmentSubcomponent {
      private DashBoardEventsFragmentSubcomponentImpl(
          DashBoardEventsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DashBoardEventsFragment fragment) {
        injectDashBoardEventsFragment(fragment);
      }

      /**
       * Like the message fragment, this one receives both a Session and the shared factory.
       */
      private DashBoardEventsFragment injectDashBoardEventsFragment(
          DashBoardEventsFragment instance) {
        DashBoardEventsFragment_MembersInjector.injectSession(instance, getSession());
        DashBoardEventsFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the stable-objects time-card fragment.
     */
    private final class TimeCardsStableObjectsFragmentSubcomponentBuilder
        extends FragmentModule_BindTimeCardsStableObjectsFragment$app_release
            .TimeCardsStableObjectsFragmentSubcomponent.Builder {
      private TimeCardsStableObjectsFragment seedInstance;

      @Override
      public FragmentModule_BindTimeCardsStableObjectsFragment$app_release
              .TimeCardsStableObjectsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TimeCardsStableObjectsFragment.class.getCanonicalName() + " must be set");
        }
        return new TimeCardsStableObjectsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TimeCardsStableObjectsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class TimeCardsStableObjectsFragmentSubcomponentImpl
        implements FragmentModule_BindTimeCardsStableObjectsFragment$app_release
            .TimeCardsStableObjectsFragmentSubcomponent {
      private TimeCardsStableObjectsFragmentSubcomponentImpl(
          TimeCardsStableObjectsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TimeCardsStableObjectsFragment fragment) {
        injectTimeCardsStableObjectsFragment(fragment);
      }

      /**
       * This fragment receives only the model factory, with no Session.
       */
      private TimeCardsStableObjectsFragment injectTimeCardsStableObjectsFragment(
          TimeCardsStableObjectsFragment instance) {
        TimeCardsStableObjectsFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the events time-card fragment.
     */
    private final class TimeCardsEventsFragmentSubcomponentBuilder
        extends FragmentModule_BindTimeCardsEventsFragment$app_release
            .TimeCardsEventsFragmentSubcomponent.Builder {
      private TimeCardsEventsFragment seedInstance;

      @Override
      public FragmentModule_BindTimeCardsEventsFragment$app_release
              .TimeCardsEventsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TimeCardsEventsFragment.class.getCanonicalName() + " must be set");
        }
        return new TimeCardsEventsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TimeCardsEventsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class TimeCardsEventsFragmentSubcomponentImpl
        implements FragmentModule_BindTimeCardsEventsFragment$app_release
            .TimeCardsEventsFragmentSubcomponent {
      private TimeCardsEventsFragmentSubcomponentImpl(
          TimeCardsEventsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TimeCardsEventsFragment fragment) {
        injectTimeCardsEventsFragment(fragment);
      }

      /**
       * Factory only, like the stable-objects time-card fragment.
       */
      private TimeCardsEventsFragment injectTimeCardsEventsFragment(
          TimeCardsEventsFragment instance) {
        TimeCardsEventsFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Dashboard fragment builder.
     */
    private final class DashBoardFragmentSubcomponentBuilder
        extends FragmentModule_BindDashBoardFragment$app_release.DashBoardFragmentSubcomponent
            .Builder {
      private DashBoardFragment seedInstance;

      @Override
      public FragmentModule_BindDashBoardFragment$app_release.DashBoardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DashBoardFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashBoardFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class DashBoardFragmentSubcomponentImpl
        implements FragmentModule_BindDashBoardFragment$app_release.DashBoardFragmentSubcomponent {
      private DashBoardFragmentSubcomponentImpl(DashBoardFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DashBoardFragment fragment) {
        injectDashBoardFragment(fragment);
      }

      /**
       * The dashboard fragment receives the model factory only.
       */
      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        DashBoardFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Job dashboard fragment builder.
     */
    private final class DashBoardJobFragmentSubcomponentBuilder
        extends FragmentModule_BindDashBoardJobFragment$app_release.DashBoardJobFragmentSubcomponent
            .Builder {
      private DashBoardJobFragment seedInstance;

      @Override
      public FragmentModule_BindDashBoardJobFragment$app_release.DashBoardJobFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DashBoardJobFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardJobFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashBoardJobFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class DashBoardJobFragmentSubcomponentImpl
        implements FragmentModule_BindDashBoardJobFragment$app_release
            .DashBoardJobFragmentSubcomponent {
      private DashBoardJobFragmentSubcomponentImpl(
          DashBoardJobFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DashBoardJobFragment fragment) {
        injectDashBoardJobFragment(fragment);
      }

      /**
       * The job fragment gets a Session before the factory; both come from the enclosing
       * subcomponent and component.
       */
      private DashBoardJobFragment injectDashBoardJobFragment(DashBoardJobFragment instance) {
        DashBoardJobFragment_MembersInjector.injectSession(instance, getSession());
        DashBoardJobFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Calendar fragment builder.
     */
    private final class CalendarFragmentSubcomponentBuilder
        extends FragmentModule_BindCalendarFragment$app_release.CalendarFragmentSubcomponent
            .Builder {
      private CalendarFragment seedInstance;

      @Override
      public FragmentModule_BindCalendarFragment$app_release.CalendarFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class CalendarFragmentSubcomponentImpl
        implements FragmentModule_BindCalendarFragment$app_release.CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CalendarFragment fragment) {
        injectCalendarFragment(fragment);
      }

      /**
       * Calendar fragment: model factory only.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        CalendarFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Calendar day fragment builder.
     */
    private final class CalendarDayFragmentSubcomponentBuilder
        extends FragmentModule_BindCalendarDayFragment$app_release.CalendarDayFragmentSubcomponent
            .Builder {
      private CalendarDayFragment seedInstance;

      @Override
      public FragmentModule_BindCalendarDayFragment$app_release.CalendarDayFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalendarDayFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarDayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarDayFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class CalendarDayFragmentSubcomponentImpl
        implements FragmentModule_BindCalendarDayFragment$app_release
            .CalendarDayFragmentSubcomponent {
      private CalendarDayFragmentSubcomponentImpl(
          CalendarDayFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CalendarDayFragment fragment) {
        injectCalendarDayFragment(fragment);
      }

      /**
       * Day fragment: model factory only.
       */
      private CalendarDayFragment injectCalendarDayFragment(CalendarDayFragment instance) {
        CalendarDayFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Calendar month fragment builder.
     */
    private final class CalendarMonthFragmentSubcomponentBuilder
        extends FragmentModule_BindCalendarMonthFragment$app_release.CalendarMonthFragmentSubcomponent
            .Builder {
      private CalendarMonthFragment seedInstance;

      @Override
      public FragmentModule_BindCalendarMonthFragment$app_release.CalendarMonthFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalendarMonthFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarMonthFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarMonthFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class CalendarMonthFragmentSubcomponentImpl
        implements FragmentModule_BindCalendarMonthFragment$app_release
            .CalendarMonthFragmentSubcomponent {
      private CalendarMonthFragmentSubcomponentImpl(
          CalendarMonthFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CalendarMonthFragment fragment) {
        injectCalendarMonthFragment(fragment);
      }

      /**
       * Month fragment: model factory only.
       */
      private CalendarMonthFragment injectCalendarMonthFragment(CalendarMonthFragment instance) {
        CalendarMonthFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }
  }

  // Login builder; it has no fragment providers.
  private final class LoginActivitySubcomponentBuilder
      extends BuildersModule_BindLoginActivityInjector$app_release.LoginActivitySubcomponent
          .Builder {
    private LoginActivity seedInstance;

    @Override
    public BuildersModule_BindLoginActivityInjector$app_release.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Stateless; only its inject method reads the enclosing component.
  private final class LoginActivitySubcomponentImpl
      implements BuildersModule_BindLoginActivityInjector$app_release.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Injects the factory first and then a Session from the component's getSession. The two do not
     * depend on each other.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectModelViewFactory(
          instance, appModelViewFactoryProvider.get());
      LoginActivity_MembersInjector.injectSession(instance, getSession());
      return instance;
    }
  }

  // Soon-events builder.
  private final class SoonEventsActivitySubcomponentBuilder
      extends BuildersModule_BindSoonEventsActivityInjector$app_release.SoonEventsActivitySubcomponent
          .Builder {
    private SoonEventsActivity seedInstance;

    @Override
    public BuildersModule_BindSoonEventsActivityInjector$app_release.SoonEventsActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SoonEventsActivity.class.getCanonicalName() + " must be set");
      }
      return new SoonEventsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SoonEventsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class SoonEventsActivitySubcomponentImpl
      implements BuildersModule_BindSoonEventsActivityInjector$app_release
          .SoonEventsActivitySubcomponent {
    private SoonEventsActivitySubcomponentImpl(SoonEventsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SoonEventsActivity activity) {
      injectSoonEventsActivity(activity);
    }

    /**
     * Receives the model factory only; SoonEventsViewModel comes through it.
     */
    private SoonEventsActivity injectSoonEventsActivity(SoonEventsActivity instance) {
      SoonEventsActivity_MembersInjector.injectModelViewFactory(
          instance, appModelViewFactoryProvider.get());
      return instance;
    }
  }

  // Settings builder.
  private final class SettingsActivitySubcomponentBuilder
      extends BuildersModule_BindSettingsActivityInjector$app_release.SettingsActivitySubcomponent
          .Builder {
    private SettingsActivity seedInstance;

    @Override
    public BuildersModule_BindSettingsActivityInjector$app_release.SettingsActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class SettingsActivitySubcomponentImpl
      implements BuildersModule_BindSettingsActivityInjector$app_release
          .SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Session first, then the shared factory.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectSession(instance, getSession());
      SettingsActivity_MembersInjector.injectModelViewFactory(
          instance, appModelViewFactoryProvider.get());
      return instance;
    }
  }

  // Event detail builder.
  private final class EventDetailActivitySubcomponentBuilder
      extends BuildersModule_BindEventDetailActivity$app_release.EventDetailActivitySubcomponent
          .Builder {
    private EventDetailActivity seedInstance;

    @Override
    public BuildersModule_BindEventDetailActivity$app_release.EventDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new EventDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class EventDetailActivitySubcomponentImpl
      implements BuildersModule_BindEventDetailActivity$app_release.EventDetailActivitySubcomponent {
    private EventDetailActivitySubcomponentImpl(EventDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(EventDetailActivity activity) {
      injectEventDetailActivity(activity);
    }

    /**
     * Factory then Session; EventDetailViewModel is one of the twelve map entries the factory can
     * build.
     */
    private EventDetailActivity injectEventDetailActivity(EventDetailActivity instance) {
      EventDetailActivity_MembersInjector.injectModelViewFactory(
          instance, appModelViewFactoryProvider.get());
      EventDetailActivity_MembersInjector.injectSession(instance, getSession());
      return instance;
    }
  }

  // User search builder.
  private final class UserSearchActivitySubcomponentBuilder
      extends BuildersModule_BindUserSearchActivityInjector$app_release.UserSearchActivitySubcomponent
          .Builder {
    private UserSearchActivity seedInstance;

    @Override
    public BuildersModule_BindUserSearchActivityInjector$app_release.UserSearchActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new UserSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserSearchActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class UserSearchActivitySubcomponentImpl
      implements BuildersModule_BindUserSearchActivityInjector$app_release
          .UserSearchActivitySubcomponent {
    private UserSearchActivitySubcomponentImpl(UserSearchActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UserSearchActivity activity) {
      injectUserSearchActivity(activity);
    }

    /**
     * Factory only.
     */
    private UserSearchActivity injectUserSearchActivity(UserSearchActivity instance) {
      UserSearchActivity_MembersInjector.injectModelViewFactory(
          instance, appModelViewFactoryProvider.get());
      return instance;
    }
  }

  // Event form builder.
  private final class EventFormActivitySubcomponentBuilder
      extends BuildersModule_BindEventFormActivityInjector$app_release.EventFormActivitySubcomponent
          .Builder {
    private EventFormActivity seedInstance;

    @Override
    public BuildersModule_BindEventFormActivityInjector$app_release.EventFormActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventFormActivity.class.getCanonicalName() + " must be set");
      }
      return new EventFormActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventFormActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class EventFormActivitySubcomponentImpl
      implements BuildersModule_BindEventFormActivityInjector$app_release.EventFormActivitySubcomponent {
    private EventFormActivitySubcomponentImpl(EventFormActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(EventFormActivity activity) {
      injectEventFormActivity(activity);
    }

    /**
     * Factory then Session. The form's ViewModel draws on both the events and the post
     * repositories.
     */
    private EventFormActivity injectEventFormActivity(EventFormActivity instance) {
      EventFormActivity_MembersInjector.injectModelViewFactory(
          instance, appModelViewFactoryProvider.get());
      EventFormActivity_MembersInjector.injectSession(instance, getSession());
      return instance;
    }
  }

  // Post detail builder.
  private final class PostDetailActivitySubcomponentBuilder
      extends BuildersModule_BindPostDetailActivityInjector$app_release.PostDetailActivitySubcomponent
          .Builder {
    private PostDetailActivity seedInstance;

    @Override
    public BuildersModule_BindPostDetailActivityInjector$app_release.PostDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PostDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new PostDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PostDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class PostDetailActivitySubcomponentImpl
      implements BuildersModule_BindPostDetailActivityInjector$app_release
          .PostDetailActivitySubcomponent {
    private PostDetailActivitySubcomponentImpl(PostDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PostDetailActivity activity) {
      injectPostDetailActivity(activity);
    }

    /**
     * Factory only.
     */
    private PostDetailActivity injectPostDetailActivity(PostDetailActivity instance) {
      PostDetailActivity_MembersInjector.injectModelViewFactory(
          instance, appModelViewFactoryProvider.get());
      return instance;
    }
  }

  // Message detail builder.
  private final class MessageDetailActivitySubcomponentBuilder
      extends BuildersModule_BindMessageDetailActivityInjector$app_release
          .MessageDetailActivitySubcomponent
          .Builder {
    private MessageDetailActivity seedInstance;

    @Override
    public BuildersModule_BindMessageDetailActivityInjector$app_release
            .MessageDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MessageDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class MessageDetailActivitySubcomponentImpl
      implements BuildersModule_BindMessageDetailActivityInjector$app_release
          .MessageDetailActivitySubcomponent {
    private MessageDetailActivitySubcomponentImpl(
        MessageDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MessageDetailActivity activity) {
      injectMessageDetailActivity(activity);
    }

    /**
     * Factory only; MessageDetailViewModel is in the ViewModel map.
     */
    private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
      MessageDetailActivity_MembersInjector.injectModelViewFactory(
          instance, appModelViewFactoryProvider.get());
      return instance;
    }
  }

  // Time-card activity builder.
  private final class TimeCardsActivitySubcomponentBuilder
      extends BuildersModule_BindTimeCardsActivityInjector$app_release.TimeCardsActivitySubcomponent
          .Builder {
    private TimeCardsActivity seedInstance;

    @Override
    public BuildersModule_BindTimeCardsActivityInjector$app_release.TimeCardsActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TimeCardsActivity.class.getCanonicalName() + " must be set");
      }
      return new TimeCardsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TimeCardsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Has its own copies of the nine fragment builder classes and providers, so fragments under
  // TimeCardsActivity are built from classes nested here. It declares no getSession, so nested
  // fragments resolve that call to the component's method.
  private final class TimeCardsActivitySubcomponentImpl
      implements BuildersModule_BindTimeCardsActivityInjector$app_release
          .TimeCardsActivitySubcomponent {
    private Provider<FragmentModule_BindMessageFragment$app_release
        .DashBoardMessageFragmentSubcomponent.Builder> dashBoardMessageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindEventsFragment$app_release
        .DashBoardEventsFragmentSubcomponent.Builder> dashBoardEventsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindTimeCardsStableObjectsFragment$app_release
        .TimeCardsStableObjectsFragmentSubcomponent.Builder> timeCardsStableObjectsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindTimeCardsEventsFragment$app_release
        .TimeCardsEventsFragmentSubcomponent.Builder> timeCardsEventsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindDashBoardFragment$app_release
        .DashBoardFragmentSubcomponent.Builder> dashBoardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindDashBoardJobFragment$app_release
        .DashBoardJobFragmentSubcomponent.Builder> dashBoardJobFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindCalendarFragment$app_release
        .CalendarFragmentSubcomponent.Builder> calendarFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindCalendarDayFragment$app_release
        .CalendarDayFragmentSubcomponent.Builder> calendarDayFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindCalendarMonthFragment$app_release
        .CalendarMonthFragmentSubcomponent.Builder> calendarMonthFragmentSubcomponentBuilderProvider;

    /**
     * As in the main activity subcomponent, initialize must fill the providers before any map is
     * built from them.
     */
    private TimeCardsActivitySubcomponentImpl(TimeCardsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Same nine classes as in MainActivity's map, but every value is a provider defined in this
     * subcomponent.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              9)
          .put(
              DashBoardMessageFragment.class,
              (Provider) dashBoardMessageFragmentSubcomponentBuilderProvider)
          .put(
              DashBoardEventsFragment.class,
              (Provider) dashBoardEventsFragmentSubcomponentBuilderProvider)
          .put(
              TimeCardsStableObjectsFragment.class,
              (Provider) timeCardsStableObjectsFragmentSubcomponentBuilderProvider)
          .put(
              TimeCardsEventsFragment.class,
              (Provider) timeCardsEventsFragmentSubcomponentBuilderProvider)
          .put(
              DashBoardFragment.class,
              (Provider) dashBoardFragmentSubcomponentBuilderProvider)
          .put(
              DashBoardJobFragment.class,
              (Provider) dashBoardJobFragmentSubcomponentBuilderProvider)
          .put(
              CalendarFragment.class,
              (Provider) calendarFragmentSubcomponentBuilderProvider)
          .put(
              CalendarDayFragment.class,
              (Provider) calendarDayFragmentSubcomponentBuilderProvider)
          .put(
              CalendarMonthFragment.class,
              (Provider) calendarMonthFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatcher over this subcomponent's nine entries each time it is called.
     */
    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getFragmentInjectorFactories());
    }

    /**
     * Fills the nine providers; each get returns a new builder nested in this class.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TimeCardsActivitySubcomponentBuilder builder) {
      this.dashBoardMessageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindMessageFragment$app_release
              .DashBoardMessageFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindMessageFragment$app_release
                .DashBoardMessageFragmentSubcomponent
                .Builder
                get() {
              return new DashBoardMessageFragmentSubcomponentBuilder();
            }
          };
      this.dashBoardEventsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindEventsFragment$app_release
              .DashBoardEventsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindEventsFragment$app_release
                .DashBoardEventsFragmentSubcomponent.Builder
                get() {
              return new DashBoardEventsFragmentSubcomponentBuilder();
            }
          };
      this.timeCardsStableObjectsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindTimeCardsStableObjectsFragment$app_release
              .TimeCardsStableObjectsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindTimeCardsStableObjectsFragment$app_release
                .TimeCardsStableObjectsFragmentSubcomponent.Builder
                get() {
              return new TimeCardsStableObjectsFragmentSubcomponentBuilder();
            }
          };
      this.timeCardsEventsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindTimeCardsEventsFragment$app_release
              .TimeCardsEventsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindTimeCardsEventsFragment$app_release
                .TimeCardsEventsFragmentSubcomponent.Builder
                get() {
              return new TimeCardsEventsFragmentSubcomponentBuilder();
            }
          };
      this.dashBoardFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindDashBoardFragment$app_release
              .DashBoardFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindDashBoardFragment$app_release
                .DashBoardFragmentSubcomponent.Builder
                get() {
              return new DashBoardFragmentSubcomponentBuilder();
            }
          };
      this.dashBoardJobFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindDashBoardJobFragment$app_release
              .DashBoardJobFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindDashBoardJobFragment$app_release
                .DashBoardJobFragmentSubcomponent
                .Builder
                get() {
              return new DashBoardJobFragmentSubcomponentBuilder();
            }
          };
      this.calendarFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindCalendarFragment$app_release
              .CalendarFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindCalendarFragment$app_release
                .CalendarFragmentSubcomponent.Builder
                get() {
              return new CalendarFragmentSubcomponentBuilder();
            }
          };
      this.calendarDayFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindCalendarDayFragment$app_release
              .CalendarDayFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindCalendarDayFragment$app_release
                .CalendarDayFragmentSubcomponent.Builder
                get() {
              return new CalendarDayFragmentSubcomponentBuilder();
            }
          };
      this.calendarMonthFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindCalendarMonthFragment$app_release
              .CalendarMonthFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindCalendarMonthFragment$app_release
                .CalendarMonthFragmentSubcomponent.Builder
                get() {
              return new CalendarMonthFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(TimeCardsActivity activity) {
      injectTimeCardsActivity(activity);
    }

    /**
     * TimeCardsActivity receives only the fragment dispatcher, with no model factory or Session
     * from this subcomponent.
     */
    private TimeCardsActivity injectTimeCardsActivity(TimeCardsActivity instance) {
      TimeCardsActivity_MembersInjector.injectFragmentInjector(instance, getFragmentInjector());
      return instance;
    }

    /**
     * Message fragment builder nested under the time-card activity.
     */
    private final class DashBoardMessageFragmentSubcomponentBuilder
        extends FragmentModule_BindMessageFragment$app_release.DashBoardMessageFragmentSubcomponent
            .Builder {
      private DashBoardMessageFragment seedInstance;

      @Override
      public FragmentModule_BindMessageFragment$app_release
              .DashBoardMessageFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DashBoardMessageFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardMessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashBoardMessageFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class DashBoardMessageFragmentSubcomponentImpl
        implements FragmentModule_BindMessageFragment$app_release
            .DashBoardMessageFragmentSubcomponent {
      private DashBoardMessageFragmentSubcomponentImpl(
          DashBoardMessageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DashBoardMessageFragment fragment) {
        injectDashBoardMessageFragment(fragment);
      }

      private DashBoardMessageFragment injectDashBoardMessageFragment(
          DashBoardMessageFragment instance) {
        // getSession resolves to DaggerAppComponent.getSession, since this activity subcomponent
        // declares none; a new Session is built each time.
        DashBoardMessageFragment_MembersInjector.injectSession(instance, getSession());
        DashBoardMessageFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class DashBoardEventsFragmentSubcomponentBuilder
        extends FragmentModule_BindEventsFragment$app_release.DashBoardEventsFragmentSubcomponent
            .Builder {
      private DashBoardEventsFragment seedInstance;

      @Override
      public FragmentModule_BindEventsFragment$app_release.DashBoardEventsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DashBoardEventsFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardEventsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashBoardEventsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class DashBoardEventsFragmentSubcomponentImpl
        implements FragmentModule_BindEventsFragment$app_release
            .DashBoardEventsFragmentSubcomponent {
      private DashBoardEventsFragmentSubcomponentImpl(
          DashBoardEventsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DashBoardEventsFragment fragment) {
        injectDashBoardEventsFragment(fragment);
      }

      private DashBoardEventsFragment injectDashBoardEventsFragment(
          DashBoardEventsFragment instance) {
        // Also resolves to the outer getSession; the events fragment gets a Session and the shared
        // factory.
        DashBoardEventsFragment_MembersInjector.injectSession(instance, getSession());
        DashBoardEventsFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class TimeCardsStableObjectsFragmentSubcomponentBuilder
        extends FragmentModule_BindTimeCardsStableObjectsFragment$app_release
            .TimeCardsStableObjectsFragmentSubcomponent.Builder {
      private TimeCardsStableObjectsFragment seedInstance;

      @Override
      public FragmentModule_BindTimeCardsStableObjectsFragment$app_release
              .TimeCardsStableObjectsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TimeCardsStableObjectsFragment.class.getCanonicalName() + " must be set");
        }
        return new TimeCardsStableObjectsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TimeCardsStableObjectsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class TimeCardsStableObjectsFragmentSubcomponentImpl
        implements FragmentModule_BindTimeCardsStableObjectsFragment$app_release
            .TimeCardsStableObjectsFragmentSubcomponent {
      private TimeCardsStableObjectsFragmentSubcomponentImpl(
          TimeCardsStableObjectsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TimeCardsStableObjectsFragment fragment) {
        injectTimeCardsStableObjectsFragment(fragment);
      }

      private TimeCardsStableObjectsFragment injectTimeCardsStableObjectsFragment(
          TimeCardsStableObjectsFragment instance) {
        // Stable-objects time-card fragment: model factory only.
        TimeCardsStableObjectsFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class TimeCardsEventsFragmentSubcomponentBuilder
        extends FragmentModule_BindTimeCardsEventsFragment$app_release
            .TimeCardsEventsFragmentSubcomponent.Builder {
      private TimeCardsEventsFragment seedInstance;

      @Override
      public FragmentModule_BindTimeCardsEventsFragment$app_release
              .TimeCardsEventsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TimeCardsEventsFragment.class.getCanonicalName() + " must be set");
        }
        return new TimeCardsEventsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TimeCardsEventsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class TimeCardsEventsFragmentSubcomponentImpl
        implements FragmentModule_BindTimeCardsEventsFragment$app_release
            .TimeCardsEventsFragmentSubcomponent {
      private TimeCardsEventsFragmentSubcomponentImpl(
          TimeCardsEventsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TimeCardsEventsFragment fragment) {
        injectTimeCardsEventsFragment(fragment);
      }

      /**
       * Events time-card fragment: model factory only.
       */
      private TimeCardsEventsFragment injectTimeCardsEventsFragment(TimeCardsEventsFragment instance) {
        TimeCardsEventsFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class DashBoardFragmentSubcomponentBuilder
        extends FragmentModule_BindDashBoardFragment$app_release.DashBoardFragmentSubcomponent
            .Builder {
      private DashBoardFragment seedInstance;

      @Override
      public FragmentModule_BindDashBoardFragment$app_release.DashBoardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DashBoardFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashBoardFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class DashBoardFragmentSubcomponentImpl
        implements FragmentModule_BindDashBoardFragment$app_release.DashBoardFragmentSubcomponent {
      private DashBoardFragmentSubcomponentImpl(DashBoardFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DashBoardFragment fragment) {
        injectDashBoardFragment(fragment);
      }

      /**
       * Dashboard fragment under this activity: model factory only.
       */
      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        DashBoardFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class DashBoardJobFragmentSubcomponentBuilder
        extends FragmentModule_BindDashBoardJobFragment$app_release.DashBoardJobFragmentSubcomponent
            .Builder {
      private DashBoardJobFragment seedInstance;

      @Override
      public FragmentModule_BindDashBoardJobFragment$app_release.DashBoardJobFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DashBoardJobFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardJobFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashBoardJobFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class DashBoardJobFragmentSubcomponentImpl
        implements FragmentModule_BindDashBoardJobFragment$app_release
            .DashBoardJobFragmentSubcomponent {
      private DashBoardJobFragmentSubcomponentImpl(
          DashBoardJobFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DashBoardJobFragment fragment) {
        injectDashBoardJobFragment(fragment);
      }

      /**
       * Job fragment: outer getSession, then the shared factory.
       */
      private DashBoardJobFragment injectDashBoardJobFragment(DashBoardJobFragment instance) {
        DashBoardJobFragment_MembersInjector.injectSession(instance, getSession());
        DashBoardJobFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class CalendarFragmentSubcomponentBuilder
        extends FragmentModule_BindCalendarFragment$app_release.CalendarFragmentSubcomponent
            .Builder {
      private CalendarFragment seedInstance;

      @Override
      public FragmentModule_BindCalendarFragment$app_release.CalendarFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class CalendarFragmentSubcomponentImpl
        implements FragmentModule_BindCalendarFragment$app_release.CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CalendarFragment fragment) {
        injectCalendarFragment(fragment);
      }

      /**
       * Calendar fragment: factory only.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        CalendarFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class CalendarDayFragmentSubcomponentBuilder
        extends FragmentModule_BindCalendarDayFragment$app_release.CalendarDayFragmentSubcomponent
            .Builder {
      private CalendarDayFragment seedInstance;

      @Override
      public FragmentModule_BindCalendarDayFragment$app_release.CalendarDayFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalendarDayFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarDayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarDayFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class CalendarDayFragmentSubcomponentImpl
        implements FragmentModule_BindCalendarDayFragment$app_release
            .CalendarDayFragmentSubcomponent {
      private CalendarDayFragmentSubcomponentImpl(
          CalendarDayFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CalendarDayFragment fragment) {
        injectCalendarDayFragment(fragment);
      }

      /**
       * Day fragment: factory only.
       */
      private CalendarDayFragment injectCalendarDayFragment(CalendarDayFragment instance) {
        CalendarDayFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class CalendarMonthFragmentSubcomponentBuilder
        extends FragmentModule_BindCalendarMonthFragment$app_release.CalendarMonthFragmentSubcomponent
            .Builder {
      private CalendarMonthFragment seedInstance;

      @Override
      public FragmentModule_BindCalendarMonthFragment$app_release.CalendarMonthFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalendarMonthFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarMonthFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarMonthFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class CalendarMonthFragmentSubcomponentImpl
        implements FragmentModule_BindCalendarMonthFragment$app_release
            .CalendarMonthFragmentSubcomponent {
      private CalendarMonthFragmentSubcomponentImpl(
          CalendarMonthFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CalendarMonthFragment fragment) {
        injectCalendarMonthFragment(fragment);
      }

      /**
       * Month fragment: factory only.
       */
      private CalendarMonthFragment injectCalendarMonthFragment(CalendarMonthFragment instance) {
        CalendarMonthFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }
  }

  // Calendar activity builder.
  private final class CalendarActivitySubcomponentBuilder
      extends BuildersModule_BindCalendarActivityInjector$app_release.CalendarActivitySubcomponent
          .Builder {
    private CalendarActivity seedInstance;

    @Override
    public BuildersModule_BindCalendarActivityInjector$app_release.CalendarActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CalendarActivity.class.getCanonicalName() + " must be set");
      }
      return new CalendarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CalendarActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The third subcomponent with its own nine fragment builders. Like the time-card one it has no
  // getSession, so its fragments use the component's method.
  private final class CalendarActivitySubcomponentImpl
      implements BuildersModule_BindCalendarActivityInjector$app_release
          .CalendarActivitySubcomponent {
    private Provider<FragmentModule_BindMessageFragment$app_release
        .DashBoardMessageFragmentSubcomponent.Builder> dashBoardMessageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindEventsFragment$app_release
        .DashBoardEventsFragmentSubcomponent.Builder> dashBoardEventsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindTimeCardsStableObjectsFragment$app_release
        .TimeCardsStableObjectsFragmentSubcomponent.Builder> timeCardsStableObjectsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindTimeCardsEventsFragment$app_release
        .TimeCardsEventsFragmentSubcomponent.Builder> timeCardsEventsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindDashBoardFragment$app_release
        .DashBoardFragmentSubcomponent.Builder> dashBoardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindDashBoardJobFragment$app_release
        .DashBoardJobFragmentSubcomponent.Builder> dashBoardJobFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindCalendarFragment$app_release
        .CalendarFragmentSubcomponent.Builder> calendarFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindCalendarDayFragment$app_release
        .CalendarDayFragmentSubcomponent.Builder> calendarDayFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_BindCalendarMonthFragment$app_release
        .CalendarMonthFragmentSubcomponent.Builder> calendarMonthFragmentSubcomponentBuilderProvider;

    /**
     * The providers are filled in the constructor, before the fragment map can be read.
     */
    private CalendarActivitySubcomponentImpl(CalendarActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              9)
          .put(
              DashBoardMessageFragment.class,
              (Provider) dashBoardMessageFragmentSubcomponentBuilderProvider)
          .put(
              DashBoardEventsFragment.class,
              (Provider) dashBoardEventsFragmentSubcomponentBuilderProvider)
          .put(
              TimeCardsStableObjectsFragment.class,
              (Provider) timeCardsStableObjectsFragmentSubcomponentBuilderProvider)
          .put(
              TimeCardsEventsFragment.class,
              (Provider) timeCardsEventsFragmentSubcomponentBuilderProvider)
          .put(
              DashBoardFragment.class,
              (Provider) dashBoardFragmentSubcomponentBuilderProvider)
          .put(
              DashBoardJobFragment.class,
              (Provider) dashBoardJobFragmentSubcomponentBuilderProvider)
          .put(
              CalendarFragment.class,
              (Provider) calendarFragmentSubcomponentBuilderProvider)
          .put(
              CalendarDayFragment.class,
              (Provider) calendarDayFragmentSubcomponentBuilderProvider)
          .put(
              CalendarMonthFragment.class,
              (Provider) calendarMonthFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatcher on each call, over this subcomponent's nine entries.
     */
    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getFragmentInjectorFactories());
    }

    /**
     * Nine anonymous providers, each returning a fresh builder nested in this class.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CalendarActivitySubcomponentBuilder builder) {
      this.dashBoardMessageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindMessageFragment$app_release
              .DashBoardMessageFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindMessageFragment$app_release
                .DashBoardMessageFragmentSubcomponent
                .Builder
                get() {
              return new DashBoardMessageFragmentSubcomponentBuilder();
            }
          };
      this.dashBoardEventsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindEventsFragment$app_release
              .DashBoardEventsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindEventsFragment$app_release
                .DashBoardEventsFragmentSubcomponent.Builder
                get() {
              return new DashBoardEventsFragmentSubcomponentBuilder();
            }
          };
      this.timeCardsStableObjectsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindTimeCardsStableObjectsFragment$app_release
              .TimeCardsStableObjectsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindTimeCardsStableObjectsFragment$app_release
                .TimeCardsStableObjectsFragmentSubcomponent.Builder
                get() {
              return new TimeCardsStableObjectsFragmentSubcomponentBuilder();
            }
          };
      this.timeCardsEventsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindTimeCardsEventsFragment$app_release
              .TimeCardsEventsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindTimeCardsEventsFragment$app_release
                .TimeCardsEventsFragmentSubcomponent.Builder
                get() {
              return new TimeCardsEventsFragmentSubcomponentBuilder();
            }
          };
      this.dashBoardFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindDashBoardFragment$app_release
              .DashBoardFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindDashBoardFragment$app_release
                .DashBoardFragmentSubcomponent.Builder
                get() {
              return new DashBoardFragmentSubcomponentBuilder();
            }
          };
      this.dashBoardJobFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindDashBoardJobFragment$app_release
              .DashBoardJobFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindDashBoardJobFragment$app_release
                .DashBoardJobFragmentSubcomponent
                .Builder
                get() {
              return new DashBoardJobFragmentSubcomponentBuilder();
            }
          };
      this.calendarFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindCalendarFragment$app_release
              .CalendarFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindCalendarFragment$app_release
                .CalendarFragmentSubcomponent.Builder
                get() {
              return new CalendarFragmentSubcomponentBuilder();
            }
          };
      this.calendarDayFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindCalendarDayFragment$app_release
              .CalendarDayFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindCalendarDayFragment$app_release
                .CalendarDayFragmentSubcomponent.Builder
                get() {
              return new CalendarDayFragmentSubcomponentBuilder();
            }
          };
      this.calendarMonthFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_BindCalendarMonthFragment$app_release
              .CalendarMonthFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_BindCalendarMonthFragment$app_release
                .CalendarMonthFragmentSubcomponent.Builder
                get() {
              return new CalendarMonthFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(CalendarActivity activity) {
      injectCalendarActivity(activity);
    }

    /**
     * CalendarActivity gets the fragment dispatcher and the shared factory, but no Session.
     */
    private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
      CalendarActivity_MembersInjector.injectFragmentInjector(instance, getFragmentInjector());
      CalendarActivity_MembersInjector.injectModelViewFactory(
          instance, appModelViewFactoryProvider.get());
      return instance;
    }

    /**
     * Message fragment builder nested under the calendar activity.
     */
    private final class DashBoardMessageFragmentSubcomponentBuilder
        extends FragmentModule_BindMessageFragment$app_release.DashBoardMessageFragmentSubcomponent
            .Builder {
      private DashBoardMessageFragment seedInstance;

      @Override
      public FragmentModule_BindMessageFragment$app_release
              .DashBoardMessageFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DashBoardMessageFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardMessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashBoardMessageFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class DashBoardMessageFragmentSubcomponentImpl
        implements FragmentModule_BindMessageFragment$app_release
            .DashBoardMessageFragmentSubcomponent {
      private DashBoardMessageFragmentSubcomponentImpl(
          DashBoardMessageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DashBoardMessageFragment fragment) {
        injectDashBoardMessageFragment(fragment);
      }

      private DashBoardMessageFragment injectDashBoardMessageFragment(
          DashBoardMessageFragment instance) {
        // getSession is the component's method here, because this subcomponent declares none.
        DashBoardMessageFragment_MembersInjector.injectSession(instance, getSession());
        DashBoardMessageFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class DashBoardEventsFragmentSubcomponentBuilder
        extends FragmentModule_BindEventsFragment$app_release.DashBoardEventsFragmentSubcomponent
            .Builder {
      private DashBoardEventsFragment seedInstance;

      @Override
      public FragmentModule_BindEventsFragment$app_release.DashBoardEventsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DashBoardEventsFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardEventsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashBoardEventsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class DashBoardEventsFragmentSubcomponentImpl
        implements FragmentModule_BindEventsFragment$app_release
            .DashBoardEventsFragmentSubcomponent {
      private DashBoardEventsFragmentSubcomponentImpl(
          DashBoardEventsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DashBoardEventsFragment fragment) {
        injectDashBoardEventsFragment(fragment);
      }

      private DashBoardEventsFragment injectDashBoardEventsFragment(
          DashBoardEventsFragment instance) {
        // Events fragment: outer getSession and the shared factory.
        DashBoardEventsFragment_MembersInjector.injectSession(instance, getSession());
        DashBoardEventsFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class TimeCardsStableObjectsFragmentSubcomponentBuilder
        extends FragmentModule_BindTimeCardsStableObjectsFragment$app_release
            .TimeCardsStableObjectsFragmentSubcomponent.Builder {
      private TimeCardsStableObjectsFragment seedInstance;

      @Override
      public FragmentModule_BindTimeCardsStableObjectsFragment$app_release
              .TimeCardsStableObjectsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TimeCardsStableObjectsFragment.class.getCanonicalName() + " must be set");
        }
        return new TimeCardsStableObjectsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TimeCardsStableObjectsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class TimeCardsStableObjectsFragmentSubcomponentImpl
        implements FragmentModule_BindTimeCardsStableObjectsFragment$app_release
            .TimeCardsStableObjectsFragmentSubcomponent {
      private TimeCardsStableObjectsFragmentSubcomponentImpl(
          TimeCardsStableObjectsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TimeCardsStableObjectsFragment fragment) {
        injectTimeCardsStableObjectsFragment(fragment);
      }

      private TimeCardsStableObjectsFragment injectTimeCardsStableObjectsFragment(
          TimeCardsStableObjectsFragment instance) {
        // Stable-objects time-card fragment: factory only.
        TimeCardsStableObjectsFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class TimeCardsEventsFragmentSubcomponentBuilder
        extends FragmentModule_BindTimeCardsEventsFragment$app_release
            .TimeCardsEventsFragmentSubcomponent.Builder {
      private TimeCardsEventsFragment seedInstance;

      @Override
      public FragmentModule_BindTimeCardsEventsFragment$app_release
              .TimeCardsEventsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TimeCardsEventsFragment.class.getCanonicalName() + " must be set");
        }
        return new TimeCardsEventsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TimeCardsEventsFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class TimeCardsEventsFragmentSubcomponentImpl
        implements FragmentModule_BindTimeCardsEventsFragment$app_release
            .TimeCardsEventsFragmentSubcomponent {
      private TimeCardsEventsFragmentSubcomponentImpl(
          TimeCardsEventsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TimeCardsEventsFragment fragment) {
        injectTimeCardsEventsFragment(fragment);
      }

      private TimeCardsEventsFragment injectTimeCardsEventsFragment(
          TimeCardsEventsFragment instance) {
        // Events time-card fragment: factory only.
        TimeCardsEventsFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class DashBoardFragmentSubcomponentBuilder
        extends FragmentModule_BindDashBoardFragment$app_release.DashBoardFragmentSubcomponent
            .Builder {
      private DashBoardFragment seedInstance;

      @Override
      public FragmentModule_BindDashBoardFragment$app_release.DashBoardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DashBoardFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashBoardFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class DashBoardFragmentSubcomponentImpl
        implements FragmentModule_BindDashBoardFragment$app_release.DashBoardFragmentSubcomponent {
      private DashBoardFragmentSubcomponentImpl(DashBoardFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DashBoardFragment fragment) {
        injectDashBoardFragment(fragment);
      }

      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        // Dashboard fragment: factory only.
        DashBoardFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class DashBoardJobFragmentSubcomponentBuilder
        extends FragmentModule_BindDashBoardJobFragment$app_release.DashBoardJobFragmentSubcomponent
            .Builder {
      private DashBoardJobFragment seedInstance;

      @Override
      public FragmentModule_BindDashBoardJobFragment$app_release.DashBoardJobFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DashBoardJobFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardJobFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashBoardJobFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class DashBoardJobFragmentSubcomponentImpl
        implements FragmentModule_BindDashBoardJobFragment$app_release
            .DashBoardJobFragmentSubcomponent {
      private DashBoardJobFragmentSubcomponentImpl(
          DashBoardJobFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DashBoardJobFragment fragment) {
        injectDashBoardJobFragment(fragment);
      }

      private DashBoardJobFragment injectDashBoardJobFragment(DashBoardJobFragment instance) {
        // Job fragment: outer getSession, then the factory.
        DashBoardJobFragment_MembersInjector.injectSession(instance, getSession());
        DashBoardJobFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class CalendarFragmentSubcomponentBuilder
        extends FragmentModule_BindCalendarFragment$app_release.CalendarFragmentSubcomponent
            .Builder {
      private CalendarFragment seedInstance;

      @Override
      public FragmentModule_BindCalendarFragment$app_release.CalendarFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class CalendarFragmentSubcomponentImpl
        implements FragmentModule_BindCalendarFragment$app_release.CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CalendarFragment fragment) {
        injectCalendarFragment(fragment);
      }

      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        // Calendar fragment: factory only.
        CalendarFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class CalendarDayFragmentSubcomponentBuilder
        extends FragmentModule_BindCalendarDayFragment$app_release.CalendarDayFragmentSubcomponent
            .Builder {
      private CalendarDayFragment seedInstance;

      @Override
      public FragmentModule_BindCalendarDayFragment$app_release.CalendarDayFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalendarDayFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarDayFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarDayFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class CalendarDayFragmentSubcomponentImpl
        implements FragmentModule_BindCalendarDayFragment$app_release
            .CalendarDayFragmentSubcomponent {
      private CalendarDayFragmentSubcomponentImpl(
          CalendarDayFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CalendarDayFragment fragment) {
        injectCalendarDayFragment(fragment);
      }

      private CalendarDayFragment injectCalendarDayFragment(CalendarDayFragment instance) {
        // Day fragment: factory only.
        CalendarDayFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }

    private final class CalendarMonthFragmentSubcomponentBuilder
        extends FragmentModule_BindCalendarMonthFragment$app_release.CalendarMonthFragmentSubcomponent
            .Builder {
      private CalendarMonthFragment seedInstance;

      @Override
      public FragmentModule_BindCalendarMonthFragment$app_release.CalendarMonthFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CalendarMonthFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarMonthFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CalendarMonthFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class CalendarMonthFragmentSubcomponentImpl
        implements FragmentModule_BindCalendarMonthFragment$app_release
            .CalendarMonthFragmentSubcomponent {
      private CalendarMonthFragmentSubcomponentImpl(
          CalendarMonthFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CalendarMonthFragment fragment) {
        injectCalendarMonthFragment(fragment);
      }

      private CalendarMonthFragment injectCalendarMonthFragment(CalendarMonthFragment instance) {
        // Month fragment: factory only.
        CalendarMonthFragment_MembersInjector.injectModelViewFactory(
            instance, appModelViewFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder for the time-card event detail activity; the same seed rule as every other builder.
  private final class TimeCardsEventDetailActivitySubcomponentBuilder
      extends BuildersModule_BindUserTimeCardsEventDetailActivityInjector$app_release.TimeCardsEventDetailActivitySubcomponent
          .Builder {
    private TimeCardsEventDetailActivity seedInstance;

    @Override
    public BuildersModule_BindUserTimeCardsEventDetailActivityInjector$app_release.TimeCardsEventDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TimeCardsEventDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new TimeCardsEventDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TimeCardsEventDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Stateless subcomponent that only supplies the model factory.
  private final class TimeCardsEventDetailActivitySubcomponentImpl
      implements BuildersModule_BindUserTimeCardsEventDetailActivityInjector$app_release
          .TimeCardsEventDetailActivitySubcomponent {
    private TimeCardsEventDetailActivitySubcomponentImpl(
        TimeCardsEventDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TimeCardsEventDetailActivity activity) {
      injectTimeCardsEventDetailActivity(activity);
    }

    /**
     * Receives the factory only; TimeCardsEventDetailViewModel is among the map entries.
     */
    private TimeCardsEventDetailActivity injectTimeCardsEventDetailActivity(
        TimeCardsEventDetailActivity instance) {
      TimeCardsEventDetailActivity_MembersInjector.injectModelViewFactory(
          instance, appModelViewFactoryProvider.get());
      return instance;
    }
  }

  // Declared before its builder; inner class order has no effect in Java.
  private final class FcmServiceSubcomponentImpl
      implements ServiceBuildersModule_BindFcmServiceInjector$app_release.FcmServiceSubcomponent {
    private FcmServiceSubcomponentImpl(FcmServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(FcmService service) {
      injectFcmService(service);
    }

    /**
     * FcmService receives only a Session, built by the component's getSession.
     */
    private FcmService injectFcmService(FcmService instance) {
      FcmService_MembersInjector.injectSession(instance, getSession());
      return instance;
    }
  }

  // Service builder; build requires a seeded FcmService as the activity builders do.
  private final class FcmServiceSubcomponentBuilder
      extends ServiceBuildersModule_BindFcmServiceInjector$app_release.FcmServiceSubcomponent
          .Builder {
    private FcmService seedInstance;

    @Override
    public ServiceBuildersModule_BindFcmServiceInjector$app_release.FcmServiceSubcomponent
        build() {
      // Fails only when build runs without seedInstance having been called.
      if (seedInstance == null) {
        throw new IllegalStateException(FcmService.class.getCanonicalName() + " must be set");
      }
      return new FcmServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FcmService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Collects the component's inputs. No method here assigns serviceModule, so build supplies a new
  // ServiceModule, while the network module and application must be passed in.
  private static final class Builder implements AppComponent.Builder {
    private ServiceModule serviceModule;

    private NetworkModule networkModule;

    private Application application;

    @Override
    public AppComponent build() {
      // Checked first, so a builder missing both the network module and the application reports
      // the network module.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // Defaulting here means the service providers in initialize read a non-null module.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // Checked after the service module default, so that default is assigned even on a call that
      // then fails here.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize, so all providers are wired before build returns. No
      // preferences, OkHttp or Retrofit object exists yet, since each DoubleCheck waits for its
      // first get.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so the later check in build only catches a
     * setter that was never called.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Same null rule as application; the module is stored and later passed to every network
     * provider factory.
     */
    @Override
    public Builder network(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
