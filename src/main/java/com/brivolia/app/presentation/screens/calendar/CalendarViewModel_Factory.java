/*
 * Creates CalendarViewModel objects from two use cases, one for calendar events and one for stable
 * objects. get and the static provideInstance resolve both providers at build time and pass the
 * results to the constructor in a fixed order: events first, then stable objects. create stores
 * the providers for later use, and newCalendarViewModel skips providers and takes the use cases
 * directly.
 */
package com.brivolia.app.presentation.screens.calendar;

import com.brivolia.app.domain.intercator.events.CalendarEventsUseCase;
import com.brivolia.app.domain.intercator.stable_objects.GetStableObjectsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<CalendarEventsUseCase> calendarEventsProvider;

  private final Provider<GetStableObjectsUseCase> stableObjectsUseCaseProvider;

  public CalendarViewModel_Factory(Provider<CalendarEventsUseCase> calendarEventsProvider,
      Provider<GetStableObjectsUseCase> stableObjectsUseCaseProvider) {
    this.calendarEventsProvider = calendarEventsProvider;
    this.stableObjectsUseCaseProvider = stableObjectsUseCaseProvider;
  }

  @Override
  public CalendarViewModel get() {
    return provideInstance(calendarEventsProvider, stableObjectsUseCaseProvider);
  }

  public static CalendarViewModel provideInstance(
      Provider<CalendarEventsUseCase> calendarEventsProvider,
      Provider<GetStableObjectsUseCase> stableObjectsUseCaseProvider) {
    // Each call builds a new CalendarViewModel and caches nothing, so one factory can produce many
    // view models; swapping the two arguments would not compile because their types differ.
    return new CalendarViewModel(calendarEventsProvider.get(), stableObjectsUseCaseProvider.get());
  }

  public static CalendarViewModel_Factory create(
      Provider<CalendarEventsUseCase> calendarEventsProvider,
      Provider<GetStableObjectsUseCase> stableObjectsUseCaseProvider) {
    return new CalendarViewModel_Factory(calendarEventsProvider, stableObjectsUseCaseProvider);
  }

  /**
   * For callers that already hold both use cases and need no provider lookup.
   */
  public static CalendarViewModel newCalendarViewModel(CalendarEventsUseCase calendarEvents,
      GetStableObjectsUseCase stableObjectsUseCase) {
    return new CalendarViewModel(calendarEvents, stableObjectsUseCase);
  }
}
