/*
 * Hosts the calendar screen. A launcher puts the calendar type into the intent. onCreate injects
 * dependencies, reads that type to start the matching load on the shared view model, and adds the
 * month fragment on a first launch. Back and the toolbar's up arrow both pop the fragment back
 * stack before leaving the activity.
 */
package com.brivolia.app.presentation.screens.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brivolia.app.R
import com.brivolia.app.presentation.base.BaseActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class CalendarActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first use, so it must not be read before onCreate has injected
     * modelViewFactory. It is scoped to this activity, so fragments asking the activity's provider
     * get the same instance.
     */
    val mViewModel: CalendarViewModel by lazy {
        ViewModelProviders.of(this, modelViewFactory).get(CalendarViewModel::class.java)
    }

    private lateinit var calendarMonthFragment: CalendarMonthFragment

    companion object {

        /**
         * This is the only shown way to supply the CALENDAR_TYPE extra, which onCreate casts
         * without a null check. CalendarType must be Serializable to travel through putExtra.
         */
        fun startActivity(context: Context, calendarType: CalendarType) {
            val intent = Intent(context, CalendarActivity::class.java)
            intent.putExtra("CALENDAR_TYPE", calendarType)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because restoring saved fragments can make them
        // call supportFragmentInjector, which needs fragmentInjector already set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val calendarType = intent.getSerializableExtra("CALENDAR_TYPE") as CalendarType
        // EVENT loads calendar events, and every other type loads stable objects.
        if (calendarType == CalendarType.EVENT) {
            mViewModel.getCalendarEvents()
        } else {
            mViewModel.getStableObjects()
        }

        // A recreated activity gets its month fragment back from the saved state.
        if (savedInstanceState == null) {
            calendarMonthFragment = CalendarMonthFragment()
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, calendarMonthFragment, "CALENDAR_MONTH")
                    .commit()
        }
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // A pushed fragment is popped first, so the activity closes only when the back stack is
        // empty.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow reuses the back-stack logic of onBackPressed.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

}
