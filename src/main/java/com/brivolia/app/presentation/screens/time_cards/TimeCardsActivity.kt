/*
 * Activity with a toolbar and an up arrow, whose pager is filled by TimeCardsPagerFragmentAdapter
 * and mirrored by a TabLayout. Dagger injects the activity, and it serves the injector that its
 * fragments ask for.
 */
package com.brivolia.app.presentation.screens.time_cards

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.brivolia.app.R
import com.brivolia.app.presentation.adapters.TimeCardsPagerFragmentAdapter
import com.brivolia.app.presentation.base.BaseActivity

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_time_cards.*

/**
 * Work hours: one tab for events and one for stable objects.
 */
class TimeCardsActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate, because fragments restored there ask
        // supportFragmentInjector for fragmentInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_cards)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.drawer_title_work_hours)

        viewpager.adapter = TimeCardsPagerFragmentAdapter(supportFragmentManager)
        // setupWithViewPager must follow the adapter assignment, since the tabs are built from the
        // adapter's page titles.
        tabs.setupWithViewPager(viewpager)
    }

    // Returns the lateinit fragmentInjector, so it may only be called after
    // AndroidInjection.inject has run in onCreate.
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }
}
