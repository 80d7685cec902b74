/*
 * Builds TimeCardsViewModel instances from two use cases, a GetStableObjectsTimeUseCase and a
 * GetEventsTimeUseCase, each fetched from its own Provider when the view model is made. get
 * forwards to the static provideInstance. create pairs two providers in a new factory, and
 * newTimeCardsViewModel constructs directly from use cases in hand.
 */
package com.brivolia.app.presentation.screens.time_cards;

import com.brivolia.app.domain.intercator.time_cards.GetEventsTimeUseCase;
import com.brivolia.app.domain.intercator.time_cards.GetStableObjectsTimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeCardsViewModel_Factory implements Factory<TimeCardsViewModel> {
  private final Provider<GetStableObjectsTimeUseCase> getStableObjectsTimeUseCaseProvider;

  private final Provider<GetEventsTimeUseCase> getEventsTimeUseCaseProvider;

  public TimeCardsViewModel_Factory(
      Provider<GetStableObjectsTimeUseCase> getStableObjectsTimeUseCaseProvider,
      Provider<GetEventsTimeUseCase> getEventsTimeUseCaseProvider) {
    this.getStableObjectsTimeUseCaseProvider = getStableObjectsTimeUseCaseProvider;
    this.getEventsTimeUseCaseProvider = getEventsTimeUseCaseProvider;
  }

  @Override
  public TimeCardsViewModel get() {
    // Each call reads both providers again and returns a new view model, since no instance is
    // kept.
    return provideInstance(getStableObjectsTimeUseCaseProvider, getEventsTimeUseCaseProvider);
  }

  public static TimeCardsViewModel provideInstance(
      Provider<GetStableObjectsTimeUseCase> getStableObjectsTimeUseCaseProvider,
      Provider<GetEventsTimeUseCase> getEventsTimeUseCaseProvider) {
    // The stable-objects use case is passed first and the events use case second. Java evaluates
    // arguments left to right, so if the stable-objects get throws, the events provider is never
    // read.
    return new TimeCardsViewModel(getStableObjectsTimeUseCaseProvider.get(), getEventsTimeUseCaseProvider.get());
  }

  public static TimeCardsViewModel_Factory create(
      Provider<GetStableObjectsTimeUseCase> getStableObjectsTimeUseCaseProvider,
      Provider<GetEventsTimeUseCase> getEventsTimeUseCaseProvider) {
    return new TimeCardsViewModel_Factory(getStableObjectsTimeUseCaseProvider, getEventsTimeUseCaseProvider);
  }

  public static TimeCardsViewModel newTimeCardsViewModel(
      GetStableObjectsTimeUseCase getStableObjectsTimeUseCase,
      GetEventsTimeUseCase getEventsTimeUseCase) {
    return new TimeCardsViewModel(getStableObjectsTimeUseCase, getEventsTimeUseCase);
  }
}
