/*
 * Collects the screen view models into a Dagger multibound map keyed by view model class, and
 * binds AppModelViewFactory as the ViewModelProvider.Factory. Each @Binds @IntoMap method adds one
 * entry whose key is the class named in @ViewModelKey and whose value is the concrete view model
 * bound as ViewModel. Dagger must be able to construct each view model itself, because these
 * methods only rebind it under the ViewModel type.
 */
package com.brivolia.app.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brivolia.app.presentation.modelview.AppModelViewFactory
import com.brivolia.app.presentation.screens.calendar.CalendarViewModel
import com.brivolia.app.presentation.screens.event_detail.EventDetailViewModel
import com.brivolia.app.presentation.screens.event_detail.EventFormViewModel
import com.brivolia.app.presentation.screens.login.LoginViewModel
import com.brivolia.app.presentation.screens.main.MainViewModel
import com.brivolia.app.presentation.screens.message_detail.MessageDetailViewModel
import com.brivolia.app.presentation.screens.post_detail.PostDetailViewModel
import com.brivolia.app.presentation.screens.settings.SettingsViewModel
import com.brivolia.app.presentation.screens.soon_events.SoonEventsViewModel
import com.brivolia.app.presentation.screens.time_cards.TimeCardsViewModel
import com.brivolia.app.presentation.screens.time_cards.event_detail.TimeCardsEventDetailViewModel
import com.brivolia.app.presentation.screens.user_search.UserSearchViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    internal abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TimeCardsViewModel::class)
    internal abstract fun bindTimeCardsViewModel(mViewModel: TimeCardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TimeCardsEventDetailViewModel::class)
    internal abstract fun bindTimeCardsEventDetailViewModel(mViewModel: TimeCardsEventDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun bindSettingsViewModel(mViewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CalendarViewModel::class)
    internal abstract fun bindCalendarViewModel(mViewModel: CalendarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EventDetailViewModel::class)
    internal abstract fun bindEventDetailViewModel(mViewModel: EventDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MessageDetailViewModel::class)
    internal abstract fun bindMessageDetailViewModel(mViewModel: MessageDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PostDetailViewModel::class)
    internal abstract fun bindPostDetailViewModel(mViewModel: PostDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserSearchViewModel::class)
    internal abstract fun bindUserSearchViewModel(mViewModel: UserSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EventFormViewModel::class)
    internal abstract fun bindEventFormViewModel(mViewModel: EventFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SoonEventsViewModel::class)
    internal abstract fun bindSoonEventsViewModel(mViewModel: SoonEventsViewModel): ViewModel

    /**
     * Any class that injects ViewModelProvider.Factory receives an AppModelViewFactory; unlike the
     * entries above, this binding is not added to the map.
     */
    @Binds
    internal abstract fun bindViewModelFactory(appModelViewFactory: AppModelViewFactory): ViewModelProvider.Factory


}
