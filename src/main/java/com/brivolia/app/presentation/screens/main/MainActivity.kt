/*
 * Hosts the main screen: a navigation drawer with an account header, a toolbar titled with the
 * session's company, and a tabbed ViewPager of pages. onCreate injects dependencies, builds the
 * header and then the drawer that embeds it, sets up the pager, and subscribes to two view-model
 * streams: the logout result and the company list. The company list fills the account header, and
 * switching a profile there rewrites the session's company and reloads the company's data.
 * Selecting a page re-requests only the data whose last response ended in ERROR. The Session
 * fields company_id, company_name and session_anonymous are read and written by the header, drawer
 * and pager listeners.
 */
package com.brivolia.app.presentation.screens.main

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.brivolia.app.GlideApp
import com.brivolia.app.R
import com.brivolia.app.model.Company
import com.brivolia.app.presentation.Session
import com.brivolia.app.presentation.adapters.MainPagerFragmentAdapter
import com.brivolia.app.presentation.base.BaseActivity
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.screens.calendar.CalendarActivity
import com.brivolia.app.presentation.screens.calendar.CalendarType
import com.brivolia.app.presentation.screens.event_detail.EventType
import com.brivolia.app.presentation.screens.login.LoginActivity
import com.brivolia.app.presentation.screens.post_detail.PostType
import com.brivolia.app.presentation.screens.settings.SettingsActivity
import com.brivolia.app.presentation.screens.soon_events.SoonEventsActivity
import com.brivolia.app.presentation.screens.time_cards.TimeCardsActivity
import com.brivolia.app.presentation.screens.user_search.UserSearchActivity
import com.brivolia.app.util.CustomRetrofitException
import com.brivolia.app.util.LocaleManager
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.materialdrawer.AccountHeader
import com.mikepenz.materialdrawer.AccountHeaderBuilder
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader
import com.mikepenz.materialdrawer.util.DrawerImageLoader
import com.mikepenz.materialdrawer.util.DrawerUIUtils

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity(), HasSupportFragmentInjector {

    // Holds the active company id and name, the user's names, avatar, anonymous flag and
    // has_roles; this activity reads all of them and writes company_id and company_name when the
    // profile changes.
    @Inject lateinit var session: Session

    // Returned by supportFragmentInjector, so fragments hosted by this activity are injected
    // through it.
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory
    // Created on first access, so modelViewFactory must already be injected; onCreate calls
    // AndroidInjection.inject before anything touches mainViewModel. ViewModelProviders.of(this,
    // ...) keys the instance to this activity, so it survives configuration changes.
    val mainViewModel by lazy {
        ViewModelProviders.of(this, modelViewFactory).get(MainViewModel::class.java)
    }

    // Both are assigned in setupDrawer during onCreate; the header listener, drawer listener,
    // buildProfileWithRole and onOptionsItemSelected use them, and any earlier access throws
    // UninitializedPropertyAccessException.
    lateinit var drawer: Drawer
    lateinit var header: AccountHeader

    // Resources for this activity are resolved through the context returned by
    // LocaleManager.onAttach rather than the raw base context.
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so fields are set before fragments restored by
        // super.onCreate ask supportFragmentInjector for their injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Needs setContentView first because the drawer looks up toolbar2 itself; the header must
        // exist before any company list arrives.
        setupDrawer(savedInstanceState)
        val toolbar = findViewById<View>(R.id.toolbar2) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.title = session.company_name
        setupViews()
        // Carries the logout result requested from the drawer; observers bound to this lifecycle
        // only receive updates while the activity is started.
        mainViewModel.response.observe(this, Observer {
            observerResponse(it)
        })
        mainViewModel.companiesResponse.observe(this, Observer { companyResponse ->
            companyObserverResponse(companyResponse)
        })
        // Runs after setupViews, which set MODE_FIXED, so the tabs end up scrollable.
        tabs.tabMode = TabLayout.MODE_SCROLLABLE
    }

    // Also installs the drawer's shared image loader, which loads profile icon URIs with Glide and
    // falls back to the drawer's standard placeholder.
    private fun setupHeaderDrawer(savedInstanceState: Bundle?): AccountHeader {
        DrawerImageLoader.init(object : AbstractDrawerImageLoader() {
            override fun set(imageView: ImageView, uri: Uri, placeholder: Drawable, tag: String) {
                GlideApp.with(imageView.context).load(uri).placeholder(placeholder).into(imageView)
            }

            override fun placeholder(ctx: Context?): Drawable {
                return DrawerUIUtils.getPlaceHolder(ctx)
            }
        })
        // The profile selection list is enabled only for anonymous sessions, where
        // buildProfileWithRole adds one profile per company; a signed-in user gets a single
        // profile and no list.
        return AccountHeaderBuilder().withActivity(this)
                .withTranslucentStatusBar(true)
                .withHeaderBackground(R.color.colorAccent)
                .withOnlyMainProfileImageVisible(true)
                .withCurrentProfileHiddenInList(true)
                .withSelectionListEnabled(session.session_anonymous)
                .withProfileImagesClickable(false)
                .withOnAccountHeaderListener { _, profile, _ ->
                    // Switching the profile switches the active company
                    session.company_id = profile.identifier.toString()
                    // E.g. picking a profile with identifier 12 stores "12" as company_id, puts
                    // its name in the toolbar and session, reloads the company data,
                    // smooth-scrolls the pager to page 0 and closes the drawer.
                    supportActionBar?.title = profile.name.toString()
                    session.company_name = profile.name.toString()
                    loadActivityData()
                    viewpager.setCurrentItem(0, true)
                    drawer.closeDrawer()
                    // False reports the switch as not consumed, so the header library continues
                    // its own handling.
                    false
                }
                .withSavedInstance(savedInstanceState)
                .build()
    }

    // Requests every company-bound list unconditionally, unlike the ERROR-only retries in
    // onPageSelected; events, registrations, references, training and messages are not requested
    // here.
    private fun loadActivityData() {
            mainViewModel.getTopEvents()
            mainViewModel.getJobs()
            mainViewModel.getDistrictOffices()
            mainViewModel.getNews()
        // Without a location, no nearby-events request is made. The radius is
        // mainViewModel.eventDistance, as in the retry on page 0.
        mainViewModel.latLng?.let {
            mainViewModel.getEventByLocationUseCase(it.latitude, it.longitude, mainViewModel.eventDistance)
        }
    }

    private fun buildProfileWithRole(companies: List<Company>?) {
        // Clearing first keeps repeated SUCCESS emissions from stacking duplicate profiles.
        header.clear()
        if (!session.session_anonymous) {
            // A list without the session's company, or a null list, gives a null company name.
            // The !! throws if company_id is null, and toInt throws if it is not numeric.
            val company_name = companies?.firstOrNull {
                // E.g. company_id "12" matches the Company whose id is 12.
                it.id == session.company_id!!.toInt()
            }?.full_name
            // The profile identifier is the company id, so the header listener can write
            // profile.identifier back into session.company_id. Without an avatar URL the profile
            // has no icon and the header shows the drawer's placeholder.
            val profile = ProfileDrawerItem().withName(session.first_name + " " + session.last_name).withNameShown(true).withEmail(company_name).withIdentifier(session.company_id!!.toLong())
            // Only set when the session has an avatar URL.
            session.avatar_url?.let { profile.withIcon(it) }
            header.addProfiles(profile)
        } else  {
            // Each company becomes its own profile, so choosing one in the selection list goes
            // through the header listener and switches company.
            val profiles = arrayListOf<ProfileDrawerItem>()
            // A null list throws here for anonymous sessions, unlike the signed-in branch.
            companies!!.forEach { company  ->
                profiles.add(ProfileDrawerItem()
                    .withName(company.full_name)
                    .withEmail("Anonymní uživatel")
                    .withNameShown(true)
                    .withIdentifier(company.id.toLong()))
            }
            header.addProfiles(*(profiles).toTypedArray())
            // Marks the session's company as active; e.g. company_id "12" selects the profile with
            // identifier 12L.
            header.setActiveProfile(session.company_id!!.toLong())
        }
    }

    private fun setupDrawer(savedInstanceState: Bundle?) {
        // The header is built first because withAccountHeader below takes the finished instance.
        header = setupHeaderDrawer(savedInstanceState)
        drawer = DrawerBuilder().withActivity(this)
                .withTranslucentStatusBar(true)
                .withActionBarDrawerToggle(true)
                .withActionBarDrawerToggleAnimated(true)
                .withToolbar(findViewById(R.id.toolbar2))
                .inflateMenu(R.menu.events_filter)
                .withHeaderDivider(false)
                .withAccountHeader(header)
                .withDrawerItems(buildDrawerWithPermissions())
                .addStickyDrawerItems(
                        PrimaryDrawerItem().withName(R.string.drawer_title_logout)
                                .withIcon(GoogleMaterial.Icon.gmd_lock_open)
                                .withIdentifier(LOGOUT_ITEM_ID.toLong())
                                .withSelectable(false))
                .withOnDrawerItemClickListener { _, _, drawerItem ->
                    when (drawerItem.identifier) {
                        // Identifiers are stored as Long, so each Int constant is converted before
                        // comparison.
                        CEED_ITEM_ID.toLong() -> {
                            drawer.closeDrawer()
                            // This item only shows a toast and starts no screen.
                            Toast.makeText(this, "CEED", Toast.LENGTH_LONG).show()
                        }
                        EVENTS_ITEM_ID.toLong() -> {
                            drawer.closeDrawer()
                            startActivity(Intent(this, SoonEventsActivity::class.java))
                        }
                        EVENT_CALENDAR_ITEM_ID.toLong() -> {
                            drawer.closeDrawer()
                            CalendarActivity.startActivity(this, CalendarType.EVENT)
                        }
                        PROFILE_ITEM_ID.toLong() -> {
                            drawer.closeDrawer()
                            startActivity(Intent(this, SettingsActivity::class.java))
                        }
                        WORK_HOURS_ITEM_ID.toLong() -> {
                            drawer.closeDrawer()
                            startActivity(Intent(this, TimeCardsActivity::class.java))
                        }
                        STABLE_CALENDAR_ITEM_ID.toLong() -> {
                            drawer.closeDrawer()
                            CalendarActivity.startActivity(this, CalendarType.STABLE_OBJECT)
                        }
                        USERS_ITEM_ID.toLong() -> {
                            drawer.closeDrawer()
                            startActivity(Intent(this, UserSearchActivity::class.java))
                        }
                        // Anonymous logout leaves at once; a signed-in logout waits for
                        // mainViewModel.response, and observerResponse then moves to
                        // LoginActivity.
                        LOGOUT_ITEM_ID.toLong() -> {
                            drawer.closeDrawer()
                            if (session.session_anonymous) {
                                mainViewModel.logoutAnonymous()
                                startActivity(Intent(this, LoginActivity::class.java))
                                finish()
                            } else {
                                mainViewModel.logout()
                            }
                        }
                    }
                    // True consumes every click, so each branch closes the drawer itself; an
                    // unmatched identifier leaves it open.
                    true
                }
                .build()
    }

    // Three items are always present; profile, work hours and stable objects are added only for
    // signed-in users, and users only when has_roles is also set, giving 3, 6 or 7 items.
    private fun buildDrawerWithPermissions(): java.util.ArrayList<IDrawerItem<*, *>> {
        // This local list shadows the drawer field within the method.
        val drawer = java.util.ArrayList<IDrawerItem<*, *>>()
            drawer.add(PrimaryDrawerItem().withName(R.string.drawer_title_ceed)
                    .withIcon(GoogleMaterial.Icon.gmd_info)
                    .withIdentifier(CEED_ITEM_ID.toLong())
                    .withSelectable(false))

            drawer.add(PrimaryDrawerItem().withName(R.string.drawer_title_events)
                    .withIcon(GoogleMaterial.Icon.gmd_event_available)
                    .withIdentifier(EVENTS_ITEM_ID.toLong())
                    .withSelectable(false))

            drawer.add(PrimaryDrawerItem().withName(R.string.drawer_title_calendar)
                    .withIcon(GoogleMaterial.Icon.gmd_event)
                    .withIdentifier(EVENT_CALENDAR_ITEM_ID.toLong())
                    .withSelectable(false))
        if (!session.session_anonymous){
            drawer.add(PrimaryDrawerItem().withName(R.string.drawer_title_profil)
                    .withIcon(GoogleMaterial.Icon.gmd_person)
                    .withIdentifier(PROFILE_ITEM_ID.toLong())
                    .withSelectable(false))
            drawer.add(PrimaryDrawerItem().withName(R.string.drawer_title_work_hours)
                    .withIcon(GoogleMaterial.Icon.gmd_timer)
                    .withIdentifier(WORK_HOURS_ITEM_ID.toLong())
                    .withSelectable(false))
            drawer.add(PrimaryDrawerItem().withName(R.string.drawer_title_stable_objects)
                    .withIcon(GoogleMaterial.Icon.gmd_home)
                    .withIdentifier(STABLE_CALENDAR_ITEM_ID.toLong())
                    .withSelectable(false))
            if (session.has_roles){
                drawer.add(PrimaryDrawerItem().withName(R.string.drawer_title_users)
                        .withIcon(GoogleMaterial.Icon.gmd_people)
                        .withIdentifier(USERS_ITEM_ID.toLong())
                        .withSelectable(false))
            }
        }
        return drawer
    }

    private fun setupViews() {
        // The page positions handled in onPageSelected assume the adapter's order for pages 0 to
        // 3.
        val adapter = MainPagerFragmentAdapter(supportFragmentManager)
        viewpager.adapter = adapter
        viewpager.offscreenPageLimit = 0
        // Tab titles come from the adapter's page titles.
        tabs.setupWithViewPager(viewpager)
        tabs.tabMode = TabLayout.MODE_FIXED
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Reloads the data of the selected page when its last request failed
            override fun onPageSelected(position: Int) {
                // E.g. after jobs failed, opening page 2 calls getJobs; page 0 retries jobs as
                // well.
                when(position){
                    0 ->{
                        // With no value yet, state is null rather than ERROR, so nothing is
                        // re-requested until a request has actually failed.
                        if (mainViewModel.topEventsResponse.value?.state == ResponseState.ERROR) {
                            mainViewModel.getTopEvents()
                        }
                        if (mainViewModel.eventsLocationResponse.value?.state == ResponseState.ERROR) {
                            // Without a location, a failed nearby-events request is not retried.
                            mainViewModel.latLng?.let {
                                mainViewModel.getEventByLocationUseCase(it.latitude, it.longitude, mainViewModel.eventDistance)
                            }
                        }
                        if (mainViewModel.postJobs.value?.state == ResponseState.ERROR) {
                            mainViewModel.getJobs()
                        }
                    }
                    1 ->{
                        // Page 1 differs by session: signed-in users see events in one of three
                        // variants, anonymous users see district offices.
                        if (!session.session_anonymous) {
                            // Only the variant currently chosen in eventType is retried; other
                            // values do nothing.
                            when (mainViewModel.eventType){
                                EventType.EVENTS_TYPE -> {
                                    if (mainViewModel.eventsResponse.value?.state == ResponseState.ERROR) {
                                        mainViewModel.getEvents()
                                    }
                                }
                                EventType.REG_TYPE -> {
                                    if (mainViewModel.eventsRegistrationsResponse.value?.state == ResponseState.ERROR) {
                                        mainViewModel.getMyRegistrationEvents()
                                    }
                                }
                                EventType.REF_TYPE -> {
                                    if (mainViewModel.eventsRefResponse.value?.state == ResponseState.ERROR) {
                                        mainViewModel.getEventsRef()
                                    }
                                }
                                else -> {}
                            }
                        } else {
                            if (mainViewModel.districtOfficesResponse.value?.state == ResponseState.ERROR) {
                                mainViewModel.getDistrictOffices()
                            }
                        }
                    }
                    2 ->{
                        if (mainViewModel.postJobs.value?.state == ResponseState.ERROR) {
                            mainViewModel.getJobs()
                        }
                    }
                    3 ->{

                        // Any type other than news or training falls to notification messages.
                        when (mainViewModel.postType){
                            PostType.NEWS_TYPE -> {
                                if (mainViewModel.postNewsListResponse.value?.state == ResponseState.ERROR){
                                    mainViewModel.getNews()
                                }
                            }
                            PostType.TRAINING_TYPE ->
                                if (mainViewModel.postTrainingListResponse.value?.state == ResponseState.ERROR){
                                mainViewModel.getTraining()
                                }
                            else -> {
                                if (mainViewModel.messagesResponse.value?.state == ResponseState.ERROR) {
                                    mainViewModel.getNotificationMessages()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    // Both SUCCESS and ERROR end on LoginActivity and finish this activity; ERROR only adds a
    // toast first, and any other state is ignored.
    private fun observerResponse(response: DataResponse<Boolean?>?) {
        when (response?.state) {
            ResponseState.SUCCESS -> {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
            ResponseState.ERROR -> {
                val error = response.e
                // SocketTimeoutException is an IOException, so it must be tested before the
                // IOException branch or the timeout text would never appear.
                when (error) {
                    is CustomRetrofitException -> Toast.makeText(this, error.error.error, Toast.LENGTH_LONG).show()
                    is SocketTimeoutException -> Toast.makeText(this, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                    is IOException -> Toast.makeText(this, R.string.error_text, Toast.LENGTH_LONG).show()
                    else -> Toast.makeText(this, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                }
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
            else -> {}
        }
    }
    // SUCCESS rebuilds the header profiles from the list; ERROR only shows a toast and leaves the
    // current header as it is.
    private fun companyObserverResponse(response: DataResponse<List<Company>?>?) {
        when (response?.state) {
            ResponseState.SUCCESS -> {
                buildProfileWithRole(response.data)
            }
            ResponseState.ERROR -> {
                val error = response.e
                when (error) {
                    is CustomRetrofitException -> Toast.makeText(this, error.error.error, Toast.LENGTH_LONG).show()
                    is SocketTimeoutException -> Toast.makeText(this, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                    is IOException -> Toast.makeText(this, R.string.error_text, Toast.LENGTH_LONG).show()
                    else -> Toast.makeText(this, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                }
            }
            else -> {}
        }
    }

    // Dagger's support injection asks the host activity for this injector when a fragment is
    // injected.
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
       return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home button opens the drawer explicitly.
                drawer.openDrawer()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Drawer identifiers must differ from each other, because the click listener picks its action
    // by equality alone.
    companion object {
        private const val EVENTS_ITEM_ID = 2
        private const val EVENT_CALENDAR_ITEM_ID = 3
        private const val PROFILE_ITEM_ID = 4
        private const val WORK_HOURS_ITEM_ID = 5
        private const val STABLE_CALENDAR_ITEM_ID = 6
        private const val USERS_ITEM_ID = 7
        private const val LOGOUT_ITEM_ID = 9

        private const val CEED_ITEM_ID = 1
    }
}
