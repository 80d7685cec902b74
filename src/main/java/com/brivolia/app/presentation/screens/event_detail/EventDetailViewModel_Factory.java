/*
 * Builds EventDetailViewModel objects from five use cases: loading an event's detail, registering
 * and unregistering for the event, and registering and unregistering as a substitute. The five
 * providers are kept as fields; get forwards them to the static provideInstance, which resolves
 * each once and passes the results to the constructor. create builds a factory around the
 * providers, while newEventDetailViewModel takes use cases that are already resolved. The argument
 * order is the same in every method here and must match the constructor.
 */
package com.brivolia.app.presentation.screens.event_detail;

import com.brivolia.app.domain.intercator.events.DetailEventUseCase;
import com.brivolia.app.domain.intercator.events.RegisterAsSubstituteUseCase;
import com.brivolia.app.domain.intercator.events.RegisterToEventUseCase;
import com.brivolia.app.domain.intercator.events.UnregisterAsSubstituteUseCase;
import com.brivolia.app.domain.intercator.events.UnregisterFromEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDetailViewModel_Factory implements Factory<EventDetailViewModel> {
  /**
   * Supplies the use case that loads an event's detail; like the other four providers it is read
   * on every get call.
   */
  private final Provider<DetailEventUseCase> detailEventProvider;

  private final Provider<RegisterToEventUseCase> registerUseCaseProvider;

  private final Provider<UnregisterFromEventUseCase> unregisterUseCaseProvider;

  /**
   * The two substitute providers are separate from the register and unregister providers above,
   * and each feeds its own constructor parameter.
   */
  private final Provider<RegisterAsSubstituteUseCase> registerAsSubstituteUseCaseProvider;

  private final Provider<UnregisterAsSubstituteUseCase> unregisterAsSubstituteUseCaseProvider;

  public EventDetailViewModel_Factory(Provider<DetailEventUseCase> detailEventProvider,
      Provider<RegisterToEventUseCase> registerUseCaseProvider,
      Provider<UnregisterFromEventUseCase> unregisterUseCaseProvider,
      Provider<RegisterAsSubstituteUseCase> registerAsSubstituteUseCaseProvider,
      Provider<UnregisterAsSubstituteUseCase> unregisterAsSubstituteUseCaseProvider) {
    this.detailEventProvider = detailEventProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.unregisterUseCaseProvider = unregisterUseCaseProvider;
    this.registerAsSubstituteUseCaseProvider = registerAsSubstituteUseCaseProvider;
    this.unregisterAsSubstituteUseCaseProvider = unregisterAsSubstituteUseCaseProvider;
  }

  @Override
  public EventDetailViewModel get() {
    // Passes the stored providers in constructor order; a mismatch in order between same-typed
    // parameters could not happen here, because all five types differ.
    return provideInstance(detailEventProvider, registerUseCaseProvider, unregisterUseCaseProvider, registerAsSubstituteUseCaseProvider, unregisterAsSubstituteUseCaseProvider);
  }

  public static EventDetailViewModel provideInstance(
      Provider<DetailEventUseCase> detailEventProvider,
      Provider<RegisterToEventUseCase> registerUseCaseProvider,
      Provider<UnregisterFromEventUseCase> unregisterUseCaseProvider,
      Provider<RegisterAsSubstituteUseCase> registerAsSubstituteUseCaseProvider,
      Provider<UnregisterAsSubstituteUseCase> unregisterAsSubstituteUseCaseProvider) {
    // Resolves all five providers at this point, in argument order, and creates a new view model
    // for every call.
    return new EventDetailViewModel(detailEventProvider.get(), registerUseCaseProvider.get(), unregisterUseCaseProvider.get(), registerAsSubstituteUseCaseProvider.get(), unregisterAsSubstituteUseCaseProvider.get());
  }

  public static EventDetailViewModel_Factory create(
      Provider<DetailEventUseCase> detailEventProvider,
      Provider<RegisterToEventUseCase> registerUseCaseProvider,
      Provider<UnregisterFromEventUseCase> unregisterUseCaseProvider,
      Provider<RegisterAsSubstituteUseCase> registerAsSubstituteUseCaseProvider,
      Provider<UnregisterAsSubstituteUseCase> unregisterAsSubstituteUseCaseProvider) {
    // Stores the providers without resolving them, so use cases are created only when get is
    // called.
    return new EventDetailViewModel_Factory(detailEventProvider, registerUseCaseProvider, unregisterUseCaseProvider, registerAsSubstituteUseCaseProvider, unregisterAsSubstituteUseCaseProvider);
  }

  public static EventDetailViewModel newEventDetailViewModel(DetailEventUseCase detailEvent,
      RegisterToEventUseCase registerUseCase, UnregisterFromEventUseCase unregisterUseCase,
      RegisterAsSubstituteUseCase registerAsSubstituteUseCase,
      UnregisterAsSubstituteUseCase unregisterAsSubstituteUseCase) {
    // Builds the view model straight from resolved use cases, with no provider lookup.
    return new EventDetailViewModel(detailEvent, registerUseCase, unregisterUseCase, registerAsSubstituteUseCase, unregisterAsSubstituteUseCase);
  }
}
