/*
 * Registers each screen activity with dagger.android: every @ContributesAndroidInjector method
 * makes Dagger generate a subcomponent and an injector factory for the returned type, and the
 * runtime injector looks that factory up by the instance's exact class. The main, time cards and
 * calendar activities install FragmentModule in their subcomponent, so fragment injectors exist
 * only beneath those three hosts. An activity that requests injection without an entry here fails
 * at runtime, because no factory is keyed by its class.
 */
package com.brivolia.app.presentation.di

import com.brivolia.app.presentation.base.BaseActivity
import com.brivolia.app.presentation.screens.calendar.CalendarActivity
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import com.brivolia.app.presentation.screens.event_form.EventFormActivity
import com.brivolia.app.presentation.screens.login.LoginActivity
import com.brivolia.app.presentation.screens.main.MainActivity
import com.brivolia.app.presentation.screens.message_detail.MessageDetailActivity
import com.brivolia.app.presentation.screens.post_detail.PostDetailActivity
import com.brivolia.app.presentation.screens.settings.SettingsActivity
import com.brivolia.app.presentation.screens.soon_events.SoonEventsActivity
import com.brivolia.app.presentation.screens.splash.SplashActivity
import com.brivolia.app.presentation.screens.time_cards.TimeCardsActivity
import com.brivolia.app.presentation.screens.time_cards.event_detail.TimeCardsEventDetailActivity
import com.brivolia.app.presentation.screens.user_search.UserSearchActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BuildersModule {

    /**
     * The entry is keyed by BaseActivity itself; a subclass instance is matched against its own
     * class, so each concrete screen still needs its own method below.
     */
    @ContributesAndroidInjector
    internal abstract fun bindBaseInjector(): BaseActivity

    @ContributesAndroidInjector
    internal abstract fun bindSplashActivityInjector(): SplashActivity

    /**
     * FragmentModule becomes a child of this activity's subcomponent, so the fragments it lists
     * can be injected while hosted here and can also reach the activity's bindings.
     */
    @ContributesAndroidInjector(modules = [FragmentModule::class])
    internal abstract fun bindMainActivityInjector(): MainActivity

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    internal abstract fun bindTimeCardsActivityInjector(): TimeCardsActivity

    @ContributesAndroidInjector
    internal abstract fun bindUserTimeCardsEventDetailActivityInjector(): TimeCardsEventDetailActivity

    @ContributesAndroidInjector
    internal abstract fun bindLoginActivityInjector(): LoginActivity

    @ContributesAndroidInjector
    internal abstract fun bindSettingsActivityInjector(): SettingsActivity

    @ContributesAndroidInjector
    internal abstract fun bindMessageDetailActivityInjector(): MessageDetailActivity

    @ContributesAndroidInjector
    internal abstract fun bindEventDetailActivity(): EventDetailActivity

    @ContributesAndroidInjector
    internal abstract fun bindEventFormActivityInjector(): EventFormActivity

    @ContributesAndroidInjector
    internal abstract fun bindSoonEventsActivityInjector(): SoonEventsActivity

    @ContributesAndroidInjector
    internal abstract fun bindUserSearchActivityInjector(): UserSearchActivity

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    internal abstract fun bindCalendarActivityInjector(): CalendarActivity

    @ContributesAndroidInjector
    internal abstract fun bindPostDetailActivityInjector():PostDetailActivity
    // add another which uses as activity
}
