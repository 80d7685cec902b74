/*
 * Makes SoonEventsViewModel objects, each built around a SoonEventsUseCase read from the held
 * soonEventsProvider at creation time. get calls the static provideInstance, and create wraps a
 * provider. newSoonEventsViewModel builds from a use case passed in directly.
 */
package com.brivolia.app.presentation.screens.soon_events;

import com.brivolia.app.domain.intercator.events.SoonEventsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoonEventsViewModel_Factory implements Factory<SoonEventsViewModel> {
  private final Provider<SoonEventsUseCase> soonEventsProvider;

  public SoonEventsViewModel_Factory(Provider<SoonEventsUseCase> soonEventsProvider) {
    this.soonEventsProvider = soonEventsProvider;
  }

  @Override
  public SoonEventsViewModel get() {
    // Nothing is cached, so each get returns a separate view model.
    return provideInstance(soonEventsProvider);
  }

  public static SoonEventsViewModel provideInstance(
      Provider<SoonEventsUseCase> soonEventsProvider) {
    return new SoonEventsViewModel(soonEventsProvider.get());
  }

  public static SoonEventsViewModel_Factory create(
      Provider<SoonEventsUseCase> soonEventsProvider) {
    return new SoonEventsViewModel_Factory(soonEventsProvider);
  }

  public static SoonEventsViewModel newSoonEventsViewModel(SoonEventsUseCase soonEventsUseCase) {
    return new SoonEventsViewModel(soonEventsUseCase);
  }
}
