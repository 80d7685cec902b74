/*
 * Creates EventFormViewModel objects from four use cases: fetching emergencies, reporting that the
 * user cannot join an event, marking interest in an event, and posting interest. get hands the
 * four stored providers to the static provideInstance, which resolves each and passes the results
 * to the constructor in a fixed order. create keeps providers for deferred construction, and
 * newEventFormViewModel accepts use cases already in hand.
 */
package com.brivolia.app.presentation.screens.event_detail;

import com.brivolia.app.domain.intercator.events.CannotJoinEventUseCase;
import com.brivolia.app.domain.intercator.events.GetEmergenciesUseCase;
import com.brivolia.app.domain.intercator.events.HaveInterestEventUseCase;
import com.brivolia.app.domain.intercator.posts.PostInterestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventFormViewModel_Factory implements Factory<EventFormViewModel> {
  /**
   * Source of the emergencies use case; resolved anew on every get call, like the other three
   * providers.
   */
  private final Provider<GetEmergenciesUseCase> emergenciesProvider;

  private final Provider<CannotJoinEventUseCase> cannotJoinProvider;

  private final Provider<HaveInterestEventUseCase> haveInterestUseCaseProvider;

  /**
   * The posts package supplies this use case, while the other three come from the events package.
   */
  private final Provider<PostInterestUseCase> postInterestUseCaseProvider;

  public EventFormViewModel_Factory(Provider<GetEmergenciesUseCase> emergenciesProvider,
      Provider<CannotJoinEventUseCase> cannotJoinProvider,
      Provider<HaveInterestEventUseCase> haveInterestUseCaseProvider,
      Provider<PostInterestUseCase> postInterestUseCaseProvider) {
    this.emergenciesProvider = emergenciesProvider;
    this.cannotJoinProvider = cannotJoinProvider;
    this.haveInterestUseCaseProvider = haveInterestUseCaseProvider;
    this.postInterestUseCaseProvider = postInterestUseCaseProvider;
  }

  @Override
  public EventFormViewModel get() {
    // Provider order here matches the constructor order: emergencies, cannot-join, have-interest,
    // post-interest.
    return provideInstance(emergenciesProvider, cannotJoinProvider, haveInterestUseCaseProvider, postInterestUseCaseProvider);
  }

  public static EventFormViewModel provideInstance(
      Provider<GetEmergenciesUseCase> emergenciesProvider,
      Provider<CannotJoinEventUseCase> cannotJoinProvider,
      Provider<HaveInterestEventUseCase> haveInterestUseCaseProvider,
      Provider<PostInterestUseCase> postInterestUseCaseProvider) {
    // Every call resolves all four providers and returns a new view model; nothing is reused
    // between calls.
    return new EventFormViewModel(emergenciesProvider.get(), cannotJoinProvider.get(), haveInterestUseCaseProvider.get(), postInterestUseCaseProvider.get());
  }

  public static EventFormViewModel_Factory create(
      Provider<GetEmergenciesUseCase> emergenciesProvider,
      Provider<CannotJoinEventUseCase> cannotJoinProvider,
      Provider<HaveInterestEventUseCase> haveInterestUseCaseProvider,
      Provider<PostInterestUseCase> postInterestUseCaseProvider) {
    // Only stores the providers; no use case is created until get runs.
    return new EventFormViewModel_Factory(emergenciesProvider, cannotJoinProvider, haveInterestUseCaseProvider, postInterestUseCaseProvider);
  }

  public static EventFormViewModel newEventFormViewModel(GetEmergenciesUseCase emergencies,
      CannotJoinEventUseCase cannotJoin, HaveInterestEventUseCase haveInterestUseCase,
      PostInterestUseCase postInterestUseCase) {
    // Skips providers entirely for callers that already hold the four use cases.
    return new EventFormViewModel(emergencies, cannotJoin, haveInterestUseCase, postInterestUseCase);
  }
}
