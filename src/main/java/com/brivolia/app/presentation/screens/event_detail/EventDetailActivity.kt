/*
 * Shows one event's details, map position and sub-places, and offers whichever actions the server
 * allows. Launch helpers pack id, title, color, type and a flag into the Intent. onCreate reads
 * them in handleIntent, observes the view model's two LiveData streams and asks it to load the
 * event. Detail results redraw the screen in handleResponse, while action results only produce a
 * toast, since the view model reloads the detail itself. Drawing waits until both the GoogleMap
 * and the view model's latLng exist, and every lifecycle callback is forwarded to map_view.
 */
package com.brivolia.app.presentation.screens.event_detail

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.brivolia.app.GlideApp
import com.brivolia.app.R
import com.brivolia.app.model.EventDetail
import com.brivolia.app.model.EventsPlace
import com.brivolia.app.model.SuccessErrorResult
import com.brivolia.app.presentation.Session
import com.brivolia.app.presentation.adapters.EventPlaceItemView
import com.brivolia.app.presentation.base.BaseActivity
import com.brivolia.app.presentation.dialog.SupervisorDialog
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.screens.event_form.ActionType
import com.brivolia.app.presentation.screens.event_form.EventFormActivity
import com.brivolia.app.util.CustomRetrofitException
import com.brivolia.app.util.Extensions.makeGone
import com.brivolia.app.util.Extensions.makeVisible
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import dagger.android.AndroidInjection
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_event_detail.*

const val HAVE_INTEREST_REQUEST = 10


/**
 * Key under which the MapView's own state is nested inside the activity's saved bundle.
 * onSaveInstanceState writes it and onCreate reads it back.
 */
private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"

class EventDetailActivity : BaseActivity(), OnMapReadyCallback {

    companion object {

        /**
         * Title and color are shown before the detail loads. REGISTER lands in the unregister
         * field, and when it is true, EVENTS_TYPE hides the cannot-join button.
         */
        fun startActivity(
            context: Context, eventId: String, eventTitle: String? = null,
            eventColor: String? = null, eventType: EventType = EventType.SOON_EVENT_TYPE,
            unregister: Boolean? = false
        ) {
            val intent = Intent(context, EventDetailActivity::class.java)
            intent.putExtra("ID_EVENT", eventId)
            intent.putExtra("TITLE_EVENT", eventTitle)
            intent.putExtra("COLOR_EVENT", eventColor)
            intent.putExtra("TYPE_EVENT", eventType)
            intent.putExtra("REGISTER", unregister)
            context.startActivity(intent)
        }

        /**
         * Launches from a fragment with request code 3, so the result goes back to that fragment.
         * The action buttons set RESULT_OK.
         */
        fun startActivityForResult(
            context: Fragment, eventId: String, eventTitle: String? = null,
            eventColor: String? = null, eventType: EventType = EventType.SOON_EVENT_TYPE,
            unregister: Boolean? = false
        ) {
            val intent = Intent(context.activity, EventDetailActivity::class.java)
            intent.putExtra("ID_EVENT", eventId)
            intent.putExtra("TITLE_EVENT", eventTitle)
            intent.putExtra("COLOR_EVENT", eventColor)
            intent.putExtra("TYPE_EVENT", eventType)
            intent.putExtra("REGISTER", unregister)
            context.startActivityForResult(intent, 3)
        }

    }

    @Inject lateinit var modelViewFactory: ViewModelProvider.Factory
    @Inject lateinit var session: Session

    /**
     * Lazy, so the factory is read only after AndroidInjection has filled it at the start of
     * onCreate.
     */
    val mViewModel by lazy {
        ViewModelProviders.of(this, modelViewFactory)[EventDetailViewModel::class.java]
    }

    private var supervisorName: String? = null
    private var supervisorPhone: String? = null
    private var supervisorAvatar: String? = null

    private var eventId: String? = null
    private var eventTitle: String? = null
    private var eventColor: String? = null
    private var eventType: EventType? = null

    private var unregister: Boolean = false
    private var map: GoogleMap? = null
    var fastItemAdapter: ItemAdapter<EventPlaceItemView> = ItemAdapter()
    var fastAdapter: FastAdapter<EventPlaceItemView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so session and the factory are set before any
        // later step reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_event_detail)

        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = ""
        }

        // The extras are read before the load below, because getEventsById needs eventId and the
        // header and type-specific buttons are built from them.
        handleIntent(intent)

        btn_unregister_as_substitute.setOnClickListener {
            Log.d("TEST", "TEST")
        }

        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY)
        }

        // With this activity as owner, updates stop after it is destroyed. Null values are
        // skipped.
        mViewModel.response.observe(this, Observer {
            it?.let { response -> observerResponse(response) }
        })

        mViewModel.sendButtonResponse.observe(this, Observer {
            it?.let { response -> sendButtonObserverResponse(response) }
        })

        // eventId must be present here; both start helpers always put ID_EVENT.
        mViewModel.getEventsById(eventId!!)

        initRecycler()
        setupUI()

        // MapView needs onCreate with its nested saved state before getMapAsync. onMapReady then
        // calls handleMap.
        map_view.onCreate(mapViewBundle)
        map_view.getMapAsync(this)
    }


    private fun initRecycler() {
        fastAdapter = FastAdapter.with(fastItemAdapter)
        recycler_view.setAdapter(fastAdapter)
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.itemAnimator = DefaultItemAnimator()
    }

    private fun setupUI() {
        btn_have_interest.setOnClickListener {
            EventFormActivity.startActivity(this, eventId, actionType = ActionType.ANONYMOUS_REG)
        }
        btn_cannot_join.setOnClickListener {
            // The result comes back through onActivityResult. That method reloads the event only
            // for HAVE_INTEREST_REQUEST with RESULT_OK.
            EventFormActivity.startActivityForResult(this, eventId, actionType = ActionType.CANNOT_JOIN)
        }
        btn_can_register.setOnClickListener {
            // RESULT_OK is set as soon as the request starts, whatever its outcome. On success the
            // view model reloads the detail, which redraws these buttons.
            mViewModel.registerToEvent(eventId!!)
            setResult(Activity.RESULT_OK)
        }
        btn_can_unregister.setOnClickListener {
            mViewModel.unregisterFromEvent(eventId!!)
            setResult(Activity.RESULT_OK)
        }
        btn_register_as_substitute.setOnClickListener {
            mViewModel.registerAsSub(eventId!!)
            setResult(Activity.RESULT_OK)
        }
        btn_unregister_as_substitute.setOnClickListener {
            mViewModel.unregisterAsSub(eventId!!)
            setResult(Activity.RESULT_OK)
        }
        // The arrow and the secondary-office text toggle the place list with the same rotation.
        // btn_secondary_hq toggles the list without turning the arrow.
        arrow.setOnClickListener {
            if (recycler_view.visibility == View.VISIBLE) {
                recycler_view.makeGone()
                animateCollapse()
            } else {
                recycler_view.makeVisible()
                animateExpand()
            }
        }
        txt_secondary_office.setOnClickListener {
            if (recycler_view.visibility == View.VISIBLE) {
                recycler_view.makeGone()
                animateCollapse()
            } else {
                recycler_view.makeVisible()
                animateExpand()
            }
        }
        btn_secondary_hq.setOnClickListener {
            if (recycler_view.visibility == View.VISIBLE) {
                recycler_view.makeGone()
            } else {
                recycler_view.makeVisible()
            }
        }

    }

    private fun animateExpand() {
        // Expand turns the arrow from 0 to 180 degrees and collapse from 180 to 360. After a full
        // cycle the arrow rests at 360, which looks the same as 0, so the next expand starts
        // without a visible jump.
        val objectAnimator = ObjectAnimator.ofFloat(arrow, "rotation", 0f, 180f).apply {
            duration = 200
        }
        objectAnimator.start()
    }

    private fun animateCollapse() {
        val objectAnimator = ObjectAnimator.ofFloat(arrow, "rotation", 180f, 360f).apply {
            duration = 200
        }
        objectAnimator.start()
    }

    private fun handleIntent(intent: Intent) {
        eventId = intent.getStringExtra("ID_EVENT")
        eventTitle = intent.getStringExtra("TITLE_EVENT")
        eventColor = intent.getStringExtra("COLOR_EVENT")
        // Requires the TYPE_EVENT extra, since the cast to non-null EventType fails on a missing
        // value. Both start helpers always supply it.
        eventType = intent.getSerializableExtra("TYPE_EVENT") as EventType
        unregister = intent.getBooleanExtra("REGISTER", false)
        txt_event_name.text = eventTitle
        // The ribbon is tinted from the extra so the header has its color before the detail
        // arrives. parseColor throws IllegalArgumentException on a string it cannot read.
        if (eventColor != null) {
            val layerDrawable = shape.drawable as LayerDrawable
            val shape = layerDrawable.findDrawableByLayerId(R.id.ribbon) as GradientDrawable
            shape.setColor(Color.parseColor(eventColor))
        }
        setupTypeEventUI()
    }

    private fun supervisorAlert() {
        // Null supervisor fields are passed as empty strings. handleResponse fills these fields
        // and also attaches this method as the supervisor click listener.
        val superVisorDialog: SupervisorDialog =
            SupervisorDialog.create(supervisorAvatar ?: "", supervisorName ?: "", supervisorPhone ?: "")
        superVisorDialog.show(supportFragmentManager, "SuperVisorDialog")
    }

    private fun observerResponse(response: DataResponse<EventDetail>) {
        when (response.state) {
            ResponseState.SUCCESS -> handleResponse(response.data!!)
            ResponseState.ERROR -> {
                // SocketTimeoutException is a subclass of IOException, so its branch has to stay
                // above the IOException one, or timeouts would show the generic network text.
                // CustomRetrofitException shows the server-supplied error text.
                when (response.e) {
                    is CustomRetrofitException -> Toast.makeText(
                        this,
                        response.e?.error!!.error,
                        Toast.LENGTH_LONG
                    ).show()
                    is SocketTimeoutException -> Toast.makeText(
                        this,
                        R.string.error_timeout_text,
                        Toast.LENGTH_LONG
                    ).show()
                    is IOException -> Toast.makeText(this, R.string.error_text, Toast.LENGTH_LONG).show()
                    else -> Toast.makeText(this, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                }
            }
            else -> {}
        }
    }

    private fun handleResponse(event: EventDetail) {

        // All four action buttons are hidden first and then re-shown from the flags. A reload
        // after an action therefore leaves only the buttons the server now allows.
        btn_can_register.makeGone()
        btn_can_unregister.makeGone()
        btn_register_as_substitute.makeGone()
        btn_unregister_as_substitute.makeGone()

        if (!event.latitude.isNullOrBlank() && !event.longitude.isNullOrBlank()) {
            mViewModel.latLng = LatLng(event.latitude!!.toDouble(), event.longitude!!.toDouble())
        }
        // Called here and from onMapReady because either the detail or the map can arrive first.
        // The marker is drawn by whichever call finds both.
        handleMap()
        if (event.can_register_to_event) {
            btn_can_register.makeVisible()
        }
        if (event.unregister_from_event) {
            btn_can_unregister.makeVisible()
        }
        if (event.register_as_substitute) {
            btn_register_as_substitute.makeVisible()
        }
        if (event.unregister_as_substitute) {
            btn_unregister_as_substitute.makeVisible()
        }
        if (event.description.isNullOrEmpty()) {
            event_description.makeGone()
            event_description_title.makeGone()
        }
        txt_event_note.text = event.note
        // A non-null emergency replaces the note with the absence reason and removes the
        // cannot-join button.
        if (event.emergency != null) {
            txt_event_note.text = "Důvod neúčasti: " + event.emergency
            btn_cannot_join.makeGone()
        }
        txt_event_name.text = event.name
        val date = event.datetime_from + " - " + event.datetime_to
        event_date.text = date
        val location = event.city + ", " + event.place
        event_location.text = location
        txt_contact_coordinator.text = event.coordinator
        event.coordinator_avatar_url?.let {
            GlideApp.with(this).load(it).placeholder(R.drawable.bg_avatar_morgan).into(user_avatar)
        }
        txt_coordinator_email.text = event.coordinator_email
        txt_coordinator_phone.text = event.coordinator_mobile
        supervisorAvatar = event.supervisor_avatar_url
        supervisorName = event.supervisor_label
        supervisorPhone = event.supervisor_phone
        supervisor.setOnClickListener {
            supervisorAlert()
        }
        // The supervisor avatar becomes visible only when a URL is present. Its click listener is
        // set either way.
        event.supervisor_avatar_url?.let {
            GlideApp.with(this).load(it).placeholder(R.drawable.bg_avatar_morgan).into(supervisor)
            supervisor.makeVisible()
        }
        val generalOffice = "Pobočka - ${event.district_office}"
        val mainEventPlace = "Místo výjezdu - ${event.start_position ?: ""}"
        val mainEventTime = "Čas výjezdu - ${event.start_time ?: ""}"
        val mainEventPlaceNote = "Poznámka - ${event.main_event_place_note ?: ""}"
        // An empty place note hides both the note text and its icon, but the label text is still
        // assigned below.
        if (event.main_event_place_note.isNullOrEmpty()) {
            txt_main_office_note.makeGone()
            img_desc_place.makeGone()
        }
        txt_main_office.text = generalOffice
        txt_office_start_location.text = mainEventPlace
        txt_office_start_time.text = mainEventTime
        txt_main_office_note.text = mainEventPlaceNote
        // fromHtml turns the markup into styled text. trim cuts surrounding whitespace, such as
        // line breaks left after closing paragraphs.
        event_description.text = Html.fromHtml(event.description).trim()
        val layerDrawable = shape.drawable as LayerDrawable
        val shape = layerDrawable.findDrawableByLayerId(R.id.ribbon) as GradientDrawable
        // Replaces the color taken from the extra with the server's value.
        shape.setColor(Color.parseColor(event.color))

        val data = event.events_places
        // The secondary list header and arrow appear only for a non-empty list; otherwise they are
        // left as they are.
        data?.let {
            if (data.isNotEmpty()) {
                txt_secondary_office.makeVisible()
                arrow.makeVisible()
                fillAdapter(data)
            }
        }
    }

    private fun fillAdapter(data: List<EventsPlace>?) {
        // Clearing first makes each reload replace the rows instead of appending to them. Every
        // row receives the fragment manager.
        fastItemAdapter.clear()
        val list = mutableListOf<EventPlaceItemView>()
        data?.forEach { list.add(EventPlaceItemView(it, supportFragmentManager)) }
        fastItemAdapter.add(list)
        fastAdapter?.notifyDataSetChanged()
    }

    private fun setupTypeEventUI() {
        // SOON_EVENT_TYPE offers the interest button only when session.isLoginProps is false.
        // EVENTS_TYPE shows cannot-join unless the REGISTER extra was true. REF_TYPE and REG_TYPE
        // only log.
        when (eventType) {
            EventType.SOON_EVENT_TYPE -> {
                if (!session.isLoginProps) btn_have_interest.makeVisible()
            }
            EventType.EVENTS_TYPE -> {
                if (!unregister) {
                    btn_cannot_join.makeVisible()
                }
            }
            EventType.REF_TYPE -> Log.d("EventType", "REF_TYPE")
            EventType.REG_TYPE -> Log.d("EventType", "REG_TYPE")
            else -> {}
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // A null map is ignored, and nothing is stored or drawn.
        if (googleMap == null) return
        map = googleMap
        handleMap()
    }

    private fun handleMap() {
        // The map card becomes visible as soon as a position exists, even before the GoogleMap is
        // ready.
        mViewModel.latLng?.let {
            event_map.makeVisible()
            map_view_card.makeVisible()
            // The marker and the zoom-15 camera move wait for a non-null map.
            map?.let { googleMap ->
                googleMap.addMarker(MarkerOptions().position(it))
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mViewModel.latLng, 15f))
            }
        }
    }

    private fun sendButtonObserverResponse(response: DataResponse<SuccessErrorResult>) {
        when (response.state) {
            ResponseState.SUCCESS -> {
                // The success text wins over the error text. When both are null, no toast is
                // shown.
                val message = response.data?.success ?: response.data?.error
                message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
            }
            ResponseState.ERROR -> {
                when (response.e) {
                    is CustomRetrofitException -> Toast.makeText(this, response.e?.error!!.error, Toast.LENGTH_LONG)
                        .show()
                    is SocketTimeoutException -> Toast.makeText(this, R.string.error_timeout_text, Toast.LENGTH_LONG)
                        .show()
                    is IOException -> Toast.makeText(this, R.string.error_text, Toast.LENGTH_LONG).show()
                    else -> Toast.makeText(this, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                }
            }
            else -> {}
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses an existing nested bundle, or creates and registers one. Either way, MapView
        // writes into the bundle that onCreate reads under MAPVIEW_BUNDLE_KEY.
        var mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)
        }
        map_view.onSaveInstanceState(mapViewBundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("Result", "$requestCode, $resultCode")
        // Only RESULT_OK under HAVE_INTEREST_REQUEST reloads the event. Other results are just
        // logged.
        if (requestCode == HAVE_INTEREST_REQUEST && resultCode == Activity.RESULT_OK) {
            mViewModel.getEventsById(eventId!!)
        }
    }

    override fun onResume() {
        super.onResume()
        map_view.onResume()
    }

    override fun onStart() {
        super.onStart()
        map_view.onStart()
    }

    override fun onStop() {
        super.onStop()
        map_view.onStop()
    }

    override fun onPause() {
        // Pause and destroy reach the map before the activity's super call, the reverse of start
        // and resume, which forward after it.
        map_view.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        map_view.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        map_view.onLowMemory()
    }

}
