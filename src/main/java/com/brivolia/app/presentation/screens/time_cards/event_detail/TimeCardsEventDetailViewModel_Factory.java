/*
 * Builds TimeCardsEventDetailViewModel objects for the dependency graph. get hands off to
 * provideInstance, which takes a GetEventsTimeDetailUseCase from the stored provider and passes it
 * to the view model constructor. create wraps a provider in a new factory, and
 * newTimeCardsEventDetailViewModel skips providers for callers that already hold a use case.
 */
package com.brivolia.app.presentation.screens.time_cards.event_detail;

import com.brivolia.app.domain.intercator.time_cards.GetEventsTimeDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeCardsEventDetailViewModel_Factory implements Factory<TimeCardsEventDetailViewModel> {
  private final Provider<GetEventsTimeDetailUseCase> getEventsTimeDetailUseCaseProvider;

  public TimeCardsEventDetailViewModel_Factory(
      Provider<GetEventsTimeDetailUseCase> getEventsTimeDetailUseCaseProvider) {
    this.getEventsTimeDetailUseCaseProvider = getEventsTimeDetailUseCaseProvider;
  }

  @Override
  public TimeCardsEventDetailViewModel get() {
    return provideInstance(getEventsTimeDetailUseCaseProvider);
  }

  public static TimeCardsEventDetailViewModel provideInstance(
      Provider<GetEventsTimeDetailUseCase> getEventsTimeDetailUseCaseProvider) {
    // A fresh view model is built on every call, and the use case is fetched at that moment rather
    // than when the factory is built. Whether calls share that use case depends only on the
    // provider's scoping.
    return new TimeCardsEventDetailViewModel(getEventsTimeDetailUseCaseProvider.get());
  }

  public static TimeCardsEventDetailViewModel_Factory create(
      Provider<GetEventsTimeDetailUseCase> getEventsTimeDetailUseCaseProvider) {
    return new TimeCardsEventDetailViewModel_Factory(getEventsTimeDetailUseCaseProvider);
  }

  public static TimeCardsEventDetailViewModel newTimeCardsEventDetailViewModel(
      GetEventsTimeDetailUseCase getEventsTimeDetailUseCase) {
    return new TimeCardsEventDetailViewModel(getEventsTimeDetailUseCase);
  }
}
