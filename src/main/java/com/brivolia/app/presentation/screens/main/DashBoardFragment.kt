/*
 * Builds the main dashboard: a horizontal list of top events, up to five events near the user, a
 * map of event markers and a slider of job banners. Data comes from an activity-scoped
 * MainViewModel whose three LiveData streams feed the observer methods, which fill the adapters,
 * the markers and the slider. Location flows from setupGPS or the permission request into
 * onLocationChanged, which stores latLng in the view model and requests nearby events. That
 * position also centres the map in handleMap. The map shows nearby events when fine location is
 * granted and top events otherwise. The fragment's lifecycle callbacks are passed on to the
 * MapView.
 */
package com.brivolia.app.presentation.screens.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.daimajia.slider.library.Animations.DescriptionAnimation
import com.daimajia.slider.library.SliderLayout
import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.daimajia.slider.library.SliderTypes.DefaultSliderView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.brivolia.app.R
import com.brivolia.app.model.PostItem
import com.brivolia.app.model.UniEventItem
import com.brivolia.app.presentation.adapters.EventHorizontalItemView
import com.brivolia.app.presentation.adapters.EventItemView2
import com.brivolia.app.presentation.adapters.InfoWindowCustomAdapter
import com.brivolia.app.presentation.dialog.DistancePickerDialog
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import com.brivolia.app.presentation.screens.post_detail.PostDetailActivity
import com.brivolia.app.presentation.screens.post_detail.PostType
import com.brivolia.app.presentation.screens.soon_events.SoonEventsActivity
import com.brivolia.app.util.CustomRetrofitException
import com.brivolia.app.util.Extensions.makeGone
import com.brivolia.app.util.Extensions.makeVisible
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import dagger.android.support.AndroidSupportInjection
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject

/**
 * Bundle key under which setupUI looks for saved MapView state.
 */
private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"

/**
 * Also acts as the location listener for a single network update, the map-ready callback, the
 * info-window click handler and the slider click handler.
 */
class DashBoardFragment : Fragment(), LocationListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, BaseSliderView.OnSliderClickListener {

    private lateinit var viewOfLayout: View
    /**
     * Assigned in onActivityCreated, after onCreateView has already run setupUI. Callbacks
     * registered there read it only when they fire, so they rely on it being set by then.
     */
    lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory

    var fastAdapterTopEvent: FastAdapter<EventHorizontalItemView>? = null
    var fastAdapter: FastAdapter<EventItemView2>? = null

    private var mMapView: MapView? = null
    private var map: GoogleMap? = null

    private val REQUEST_PERMISSION = 1000
    private val REQUEST_GPS_PERMISSION = 100

    private val CR_GEOGRAPHIC_CENTER = LatLng(49.743756, 15.3386501)

    private var longitude: String? = null
    private var latitude: String? = null
    var distancePickerDialog: DistancePickerDialog? = null

    /**
     * Backing item lists. The FastAdapter instances are built on these, so clearing or adding here
     * changes what the RecyclerViews show.
     */
    var fastItemAdapterTopEvent: ItemAdapter<EventHorizontalItemView> = ItemAdapter()
    var fastItemAdapter: ItemAdapter<EventItemView2> = ItemAdapter()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewOfLayout = inflater.inflate(R.layout.fragment_dashboard, container, false)
        setupUI()
        return viewOfLayout
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so modelViewFactory is ready before any lifecycle
        // code asks for the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so this fragment shares the view model instance with anything
        // else that asks that activity for MainViewModel.
        mainViewModel = ViewModelProviders.of(activity!!, modelViewFactory)
                .get(MainViewModel::class.java)

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and do not pile up when the view is recreated.
        mainViewModel.topEventsResponse.observe(viewLifecycleOwner) { observerTopEventResponse(it) }
        mainViewModel.eventsLocationResponse.observe(viewLifecycleOwner) { observerLocationEventResponse(it) }
        mainViewModel.postJobs.observe(viewLifecycleOwner) { observerPostJobsResponseData(it) }

        // A null eventDistance means no distance limit, and the label then shows the fixed
        // unlimited text.
        viewOfLayout.findViewById<TextView>(R.id.txt_event_area_more).text =
                if (mainViewModel.eventDistance != null) getString(R.string.selected_distance, mainViewModel.eventDistance) else "Vzdálenost - Bez omezení"
    }

    /**
     * Order matters here. The RecyclerViews get their adapters before any data can arrive, and the
     * slider is configured before job banners are added.
     */
    private fun setupUI(savedInstanceState: Bundle? = null) {
        initRecyclerViewTopEvent()
        initRecyclerViewLocationEvent()

        setupGPS()
        setupBannerSlider()

        val mapViewBundle = savedInstanceState?.getBundle(MAPVIEW_BUNDLE_KEY)
        mMapView = viewOfLayout.findViewById(R.id.map)
        // savedInstanceState defaults to null and the call in onCreateView passes no argument, so
        // the MapView starts from a null bundle here.
        mMapView?.onCreate(mapViewBundle)
        mMapView?.getMapAsync(this)

        viewOfLayout.findViewById<TextView>(R.id.location_service_start).setOnClickListener {
            checkPermission()
        }

        distancePickerDialog = DistancePickerDialog()
        distancePickerDialog?.setSelector(object : DistancePickerDialog.DistancePickerSelected {
            override fun onDistanceSelected(value: String) {
                Log.d("value", value)
                // A value that does not parse as an integer becomes null, which the rest of the
                // fragment treats as no limit. For example, "25" gives 25 and a non-numeric label
                // gives null.
                mainViewModel.eventDistance = value.toIntOrNull()
                Log.d("value2", "${mainViewModel.eventDistance}")
                // The refetch and the label update happen only once a location is known. Without
                // one, the new distance is only stored and is used by the next location fetch.
                if (mainViewModel.latLng != null) {
                    mainViewModel.getEventByLocationUseCase(mainViewModel.latLng!!.latitude, mainViewModel.latLng!!.longitude, mainViewModel.eventDistance)
                    if (mainViewModel.eventDistance != null) {
                        viewOfLayout.findViewById<TextView>(R.id.txt_event_area_more).text =
                                getString(R.string.selected_distance, mainViewModel.eventDistance)
                    } else {
                        viewOfLayout.findViewById<TextView>(R.id.txt_event_area_more).text = "Vzdálenost - Bez omezení"
                    }
                }
            }
        })

        // The refresh spinner is stopped by fillAdapter on a top-events success or by any of the
        // three error handlers. A job or nearby-events success does not stop it.
        viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            mainViewModel.getTopEvents()
            mainViewModel.getJobs()
            if (mainViewModel.latLng != null)
                mainViewModel.getEventByLocationUseCase(mainViewModel.latLng!!.latitude, mainViewModel.latLng!!.longitude, mainViewModel.eventDistance)
        }

        viewOfLayout.findViewById<TextView>(R.id.txt_event_area_more).setOnClickListener {
            distancePickerDialog?.show(fragmentManager!!, "DISTANCE_PICKER")
        }

        viewOfLayout.findViewById<TextView>(R.id.txt_event_area_more_events).setOnClickListener {
            startActivity(Intent(activity!!, SoonEventsActivity::class.java))
        }
    }

    fun setupBannerSlider() {
        viewOfLayout.findViewById<TextView>(R.id.txt_jobs_banner).makeVisible()
        viewOfLayout.findViewById<SliderLayout>(R.id.slider).makeVisible()

        viewOfLayout.findViewById<SliderLayout>(R.id.slider).setPresetTransformer(SliderLayout.Transformer.Default);
        viewOfLayout.findViewById<SliderLayout>(R.id.slider).setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        viewOfLayout.findViewById<SliderLayout>(R.id.slider).setCustomAnimation(DescriptionAnimation());
        // Sets the time each slide stays before the slider cycles, 10000 ms.
        viewOfLayout.findViewById<SliderLayout>(R.id.slider).setDuration(10000);
    }

    /**
     * Replaces all slides. Posts with a blank or null banner image are skipped. A post with an
     * image but a null id throws at the id!! below.
     */
    private fun fillBannerSlider(data: List<PostItem>) {
        viewOfLayout.findViewById<SliderLayout>(R.id.slider).removeAllSliders()

        for (banner in data) {
            if (!banner.banner.isNullOrBlank()) {
                val textSliderView = DefaultSliderView(activity!!)
                textSliderView
                        .image(banner.banner)
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .bundle(Bundle())
                // The id is stored in the slider's own bundle so that onSliderClick can read it
                // back without a separate lookup.
                textSliderView.bundle.putInt("SLIDER_JOBS_ID", banner.id!!)
                textSliderView.setOnSliderClickListener(this)

                viewOfLayout.findViewById<SliderLayout>(R.id.slider).addSlider(textSliderView)
            }
        }
    }

    override fun onSliderClick(slider: BaseSliderView?) {
        // id is Int? here. If the slider or its bundle is null, id.toString() passes the text
        // "null" to PostDetailActivity.
        val id = slider?.bundle?.getInt("SLIDER_JOBS_ID")
        Log.d("onSliderClick", "onSliderClick $id")
        PostDetailActivity.startActivity(activity!!, id.toString(), null, PostType.ADS_TYPE, null, null)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // A null map ends the call and leaves map untouched.
        googleMap ?: return
        map = googleMap

        handleMap()

        // Markers follow the same rule as the list observers: nearby events when location
        // permission is held, top events otherwise. Both lists are read from the view model at
        // this moment and may still be empty.
        if (isLocationPermissionGranted()) {
            addMarkers(mainViewModel.itemDistanceList)
        } else {
            addMarkers(mainViewModel.itemToplist)
        }
    }

    /**
     * Used both when the map first arrives and after every location update, so the camera
     * re-centres on each new position.
     */
    private fun handleMap() {
        map?.apply {
            map?.setMinZoomPreference(6.5f)
            setMaxZoomPreference(13f)

            // The camera target is clamped to the smallest box holding these five points, and zoom
            // is limited to 6.5 to 13.
            setLatLngBoundsForCameraTarget(LatLngBounds.Builder()
                    .include(LatLng(50.283348, 12.163002))
                    .include(LatLng(49.536473, 18.836297))
                    .include(LatLng(50.993606, 15.061042))
                    .include(LatLng(48.601322, 14.675507))
                    .include(LatLng(49.185367, 12.969295))
                    .build())

            if (mainViewModel.latLng != null) {
                moveCamera(CameraUpdateFactory.newLatLng(mainViewModel.latLng!!))
            } else {
                moveCamera(CameraUpdateFactory.newLatLng(CR_GEOGRAPHIC_CENTER))
            }
        }
    }

    private fun initRecyclerViewTopEvent() {
        fastAdapterTopEvent = FastAdapter.with(fastItemAdapterTopEvent)
        fastAdapterTopEvent?.withSelectable(true)
        // Clicks open the event detail for the tapped position. Returning false means the click is
        // not reported as consumed.
        fastAdapterTopEvent?.withOnClickListener { v, adapter, item, position ->
            startDetailActivity(adapter?.getAdapterItem(position)?.event)
            false
        }

        viewOfLayout.findViewById<RecyclerView>(R.id.recycler_view_news).apply {
            adapter = fastAdapterTopEvent
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * A null event is not rejected. The id and name then reach the detail screen as the text
     * "null".
     */
    private fun startDetailActivity(event: UniEventItem?) {
        EventDetailActivity.startActivity(activity!!,
                event?.id.toString(),
                event?.name.toString(),
                event?.color)
    }

    override fun onInfoWindowClick(marker: Marker?) {
        // Looks up the event that addMarkers stored for this marker. A marker that is not in the
        // map gives null.
        val event = mainViewModel.markerItemMap.get(marker)
        startDetailActivity(event)
    }

    private fun initRecyclerViewLocationEvent() {
        fastAdapter = FastAdapter.with(fastItemAdapter)
        fastAdapter?.withSelectable(true)
        fastAdapter?.withOnClickListener { v, adapter, item, position ->
            startDetailActivity(adapter?.getAdapterItem(position)?.event)
            false
        }

        viewOfLayout.findViewById<RecyclerView>(R.id.recycler_view_area).apply {
            adapter = fastAdapter
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * The service lookup is cast to LocationManager without a null check, so it throws if context
     * is null.
     */
    private fun setupGPS() {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network_enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        if (isLocationPermissionGranted()) {
            manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (network_enabled) {
                // A single update is delivered to onLocationChanged. The null looper means the
                // calling thread's looper is used.
                manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, null);
            }
        } else {
            // Without permission, a prompt card and a message are shown; fillAdapterLocation hides
            // them once nearby results arrive.
            viewOfLayout.findViewById<CardView>(R.id.card_view_location_service).makeVisible()
            viewOfLayout.findViewById<TextView>(R.id.txt_location_unavailable).makeVisible()
        }
    }

    /**
     * Only fine location is checked, so a coarse-only grant counts as not granted throughout this
     * fragment.
     */
    fun isLocationPermissionGranted(): Boolean {
        return ActivityCompat.checkSelfPermission(
                activity!!, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    /**
     * Stores the position for later refreshes and distance changes, requests nearby events, and
     * moves the map only if it is already ready.
     */
    override fun onLocationChanged(location: Location) {
        mainViewModel.latLng = LatLng(location.latitude, location.longitude)
        mainViewModel.getEventByLocationUseCase(location.latitude, location.longitude, mainViewModel.eventDistance)
        Log.d("location", mainViewModel.latLng.toString())
        if (map != null)
            handleMap()
    }

    private fun observerTopEventResponse(response: DataResponse<List<UniEventItem>>) {
        when (response.state) {
            ResponseState.SUCCESS -> {
                fillAdapter(response.data)
            }
            ResponseState.ERROR -> {
                viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setRefreshing(false)
                // SocketTimeoutException is an IOException, so it has to be matched before the
                // IOException branch to get its own timeout message.
                response.e.let {
                    when (it) {
                        is CustomRetrofitException -> {
                            Toast.makeText(activity, it.error?.error, Toast.LENGTH_LONG).show()
                        }
                        is SocketTimeoutException -> {
                            Toast.makeText(activity, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                        }
                        is IOException -> {
                            Toast.makeText(activity, R.string.error_text, Toast.LENGTH_LONG).show()
                        }
                        else -> {
                            Toast.makeText(activity, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Top events go onto the map only when location permission is missing. Otherwise the map
     * belongs to fillAdapterLocation.
     */
    private fun fillAdapter(data: List<UniEventItem>?) {
        if (!isLocationPermissionGranted())
            addMarkers(data)

        Log.d("data", data.toString())
        // Clearing before adding replaces the list instead of appending to it on every refresh.
        fastItemAdapterTopEvent.clear()

        val modelViewList = mutableListOf<EventHorizontalItemView>()

        data?.forEach {
            modelViewList.add(EventHorizontalItemView(it))
        }

        viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setRefreshing(false)
        fastItemAdapterTopEvent.add(modelViewList)
        fastAdapterTopEvent?.notifyDataSetChanged()
    }

    private fun addMarkers(data: List<UniEventItem>?) {
        map?.clear()
        mainViewModel.markerItemMap.clear()

        data!!.forEach {
            if (!it.latitude.isNullOrBlank() && !it.longitude.isNullOrBlank()) {
                val marker = map?.addMarker(MarkerOptions().position(LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble())).title(it.name))
                mainViewModel.markerItemMap.put(marker, it)
            }
        }

        Log.d("markers", mainViewModel.markerItemMap.toString())
        // The info-window adapter receives the whole list, including events that got no marker.
        map?.setInfoWindowAdapter(InfoWindowCustomAdapter(data, context))
    }

    private fun observerLocationEventResponse(response: DataResponse<List<UniEventItem>>?) {
        response?.let {
            when (response.state) {
                ResponseState.SUCCESS -> {
                    fillAdapterLocation(response.data)
                }
                ResponseState.ERROR -> {
                    viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setRefreshing(false)
                    response.e.let {
                        when (it) {
                            is CustomRetrofitException -> {
                                Toast.makeText(activity, it.error?.error, Toast.LENGTH_LONG).show()
                            }
                            is SocketTimeoutException -> {
                                Toast.makeText(activity, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                            }
                            is IOException -> {
                                Toast.makeText(activity, R.string.error_text, Toast.LENGTH_LONG).show()
                            }
                            else -> {
                                Toast.makeText(activity, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Nearby events drive the map markers only when permission is held, which mirrors fillAdapter.
     */
    private fun fillAdapterLocation(data: List<UniEventItem>?) {
        if (isLocationPermissionGranted())
            addMarkers(data)

        fastItemAdapter.clear()

        val modelViewList = mutableListOf<EventItemView2>()

        data?.forEach {
            // Keeps at most five events that have coordinates. For example, with eight events
            // where the second lacks a longitude, the list gets events 1, 3, 4, 5 and 6.
            if (modelViewList.size < 5) {
                if (!it.latitude.isNullOrBlank() && !it.longitude.isNullOrBlank()) {
                    modelViewList.add(EventItemView2(event = it))
                }
            }
        }

        fastItemAdapter.add(modelViewList)
        fastAdapter?.notifyDataSetChanged()

        // Once results arrive, the list and distance label are shown and the location prompt set
        // up by setupGPS is hidden.
        view!!.findViewById<RecyclerView>(R.id.recycler_view_area).makeVisible()
        viewOfLayout.findViewById<TextView>(R.id.txt_event_area_more).makeVisible()
        viewOfLayout.findViewById<TextView>(R.id.txt_location_unavailable).makeGone()
        viewOfLayout.findViewById<CardView>(R.id.card_view_location_service).makeGone()
    }

    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // When the rationale should be shown, only a toast appears and no request is made, so
            // the user has to tap again after reading it.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)) {
                //This is called if user has denied the permission before
                Toast.makeText(activity, "Potrebujeme pristup k lokacim", Toast.LENGTH_SHORT).show()
            } else {
                // The fragment's requestPermissions is used, so the result comes back to
                // onRequestPermissionsResult below.
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_GPS_PERMISSION)
            }
        } else {
            setupGPS()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_GPS_PERMISSION) {
            // The permission is re-checked directly instead of reading grantResults.
            if (isLocationPermissionGranted()) {
                setupGPS()
            } else {
                Toast.makeText(activity, R.string.dialog_persmission_global, Toast.LENGTH_LONG).show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * LOADING and a null data list do nothing. The slider keeps its previous banners until a
     * success with data replaces them.
     */
    private fun observerPostJobsResponseData(response: DataResponse<List<PostItem>>?) {
        response?.let {
            when (it.state) {
                ResponseState.LOADING -> {
                }
                ResponseState.SUCCESS -> {
                    it.data?.let { fillBannerSlider(it) }
                }
                ResponseState.ERROR -> {
                    viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setRefreshing(false)
                    response.e.let {
                        when (it) {
                            is CustomRetrofitException -> {
                                Toast.makeText(activity, it.error?.error, Toast.LENGTH_LONG).show()
                            }
                            is SocketTimeoutException -> {
                                Toast.makeText(activity, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                            }
                            is IOException -> {
                                Toast.makeText(activity, R.string.error_text, Toast.LENGTH_LONG).show()
                            }
                            else -> {
                                Toast.makeText(activity, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mMapView?.onStart()
    }

    override fun onStop() {
        // Auto-cycling of the slider stops before super.onStop.
        viewOfLayout.findViewById<SliderLayout>(R.id.slider).stopAutoCycle();
        super.onStop()
        mMapView?.onStop()
    }

    override fun onPause() {
        // The MapView is paused before the fragment's own super call.
        mMapView?.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView?.onLowMemory()
    }

    override fun onDestroyView() {
        map?.clear()
        mMapView?.onDestroy()
        // Clearing the reference turns later lifecycle forwards into no-ops until onCreateView
        // builds a new MapView.
        mMapView = null

        super.onDestroyView()
    }
}
