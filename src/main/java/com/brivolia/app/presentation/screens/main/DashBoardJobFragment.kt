/*
 * Shows job posts from the activity-scoped MainViewModel as a list and as markers on a Google map
 * inside a bottom-sheet layout, with removable filter chips above the list. Every reload goes
 * through mainViewModel.getJobs with the stored location and postDistance, and results come back
 * through the postJobs LiveData to observerPostJobsResponseData. That method refills the list,
 * recentres the map and redraws markers. Markers are tied to posts through the view model's
 * markerJobItemMap, which onInfoWindowClick uses to open the detail screen. Injection in onAttach
 * must run before onCreateView reads session, and mainViewModel only exists after
 * onActivityCreated, so the listeners built in setupUI read it only when they fire.
 */
package com.brivolia.app.presentation.screens.main

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brivolia.app.R
import com.brivolia.app.model.PostItem
import com.brivolia.app.presentation.Session
import com.brivolia.app.presentation.adapters.ChipItemView
import com.brivolia.app.presentation.adapters.FilterType
import com.brivolia.app.presentation.adapters.PostItemView
import com.brivolia.app.presentation.dialog.DistancePickerDialog
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.screens.post_detail.PostDetailActivity
import com.brivolia.app.presentation.screens.post_detail.PostType
import com.brivolia.app.util.CustomRetrofitException
import com.brivolia.app.util.Extensions.makeGone
import com.brivolia.app.util.Extensions.makeVisible
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.iconics.view.IconicsImageView
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import dagger.android.support.AndroidSupportInjection

import java.io.IOException
import java.net.SocketTimeoutException

import javax.inject.Inject

/**
 * Implements the info-window listener itself so that handleMap can register this fragment with the
 * map, and taps on a marker's window arrive in onInfoWindowClick.
 */
class DashBoardJobFragment : Fragment(), GoogleMap.OnInfoWindowClickListener {

    /**
     * Assigned in onActivityCreated from the activity's ViewModelProvider, so it is shared with
     * other fragments of the same activity. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel
    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory
    @Inject
    lateinit var session: Session

    private var mMapView: MapView? = null
    private var map: GoogleMap? = null
    private lateinit var viewOfLayout: View
    /**
     * FastAdapter is what the RecyclerView gets, while the rows themselves are added to and
     * cleared from fastItemAdapter; the same pairing applies to the filter chips.
     */
    var fastAdapter: FastAdapter<PostItemView>? = null
    var fastFilterAdapter: FastAdapter<ChipItemView>? = null
    var fastItemAdapter: ItemAdapter<PostItemView> = ItemAdapter()
    var fastFilterItemAdapter: ItemAdapter<ChipItemView> = ItemAdapter()
    var distancePickerDialog: DistancePickerDialog? = null
    /**
     * Mirrors fastFilterItemAdapter index by index, so chip removals must use the same position in
     * both.
     */
    val filters: ArrayList<ChipItemView> = arrayListOf()
    /**
     * Camera target used by handleMap when the view model has no location.
     */
    private val CR_GEOGRAPHIC_CENTER =
            LatLng(49.743756, 15.3386501)
    private var anonymousUser: Boolean = false

    override fun onAttach(context: Context) {
        // Fills session and modelViewFactory before super.onAttach, so both are ready before
        // onCreateView runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        viewOfLayout = inflater.inflate(R.layout.fragment_dashboard_jobs, container, false)
        // Recomputed each time the view is created, from whether the session holds a token at that
        // moment.
        anonymousUser = session.currentToken == null
        setupUI()
        return viewOfLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked for this fragment and the filter
        // menu would not appear.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed.
        // LiveData delivers its latest value to the new observer, so a recreated view is refilled
        // without a new request.
        mainViewModel = ViewModelProviders.of(activity!!, modelViewFactory)[MainViewModel::class.java]
        mainViewModel.postJobs.observe(viewLifecycleOwner, Observer { observerPostJobsResponseData(it) })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops menu items added elsewhere, so only the filter menu inflated next is shown.
        menu?.clear()
        inflater?.inflate(R.menu.events_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId ) {
            R.id.search_filter -> {
                // Distance filtering needs a known location; without one the user only gets a
                // toast and no dialog opens.
                if (mainViewModel.latLng != null ) {
                    // Skips showing the dialog again while it is already added, which would
                    // otherwise add the same fragment twice.
                    if (distancePickerDialog!!.isAdded) {
                        return super.onOptionsItemSelected(item)
                    } else {
                        distancePickerDialog?.show(fragmentManager!!, "DISTANCE_PICKER")
                    }
                } else {
                    Toast.makeText(
                            activity,
                            "Nezjistili jsme Vaši polohu. Filtrování podle vzdálenosti není dostupné.",
                            Toast.LENGTH_LONG
                    ).show()
                }

            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initFilterAdapter() {

        // Lays the chips out in rows that wrap, instead of a single line.
        val manager = FlowLayoutManager()
        manager.setAutoMeasureEnabled(true)
        fastFilterAdapter = FastAdapter.with(fastFilterItemAdapter)
        viewOfLayout.findViewById<RecyclerView>(R.id.filter_recycler).adapter = fastFilterAdapter
        viewOfLayout.findViewById<RecyclerView>(R.id.filter_recycler).layoutManager = manager
        viewOfLayout.findViewById<RecyclerView>(R.id.filter_recycler).itemAnimator = DefaultItemAnimator()

        fastFilterAdapter?.withSelectable(true)
        // Tapping a chip removes it and reloads. The position is valid for both filters and the
        // chip adapter because the two are kept in the same order.
        fastFilterAdapter?.withOnClickListener { _, adapter, item, position ->

            val chip = fastFilterAdapter!!.getItem(position)
            // Removing the distance chip also clears postDistance, so the reload runs without the
            // distance value.
            if (chip.filterType == FilterType.DISTANCE) {
                mainViewModel.postDistance = null
            }
            fastFilterItemAdapter.remove(position)
            filters.removeAt(position)
            mainViewModel.getJobs(
                    mainViewModel.latLng?.latitude,
                    mainViewModel.latLng?.longitude,
                    mainViewModel.postDistance
            )

            // Returning false tells FastAdapter the click was not consumed, so its default
            // handling, such as selection, still runs.
            false
        }
    }

    private fun removeFilter(filterType: FilterType) {
        val index = filters.indexOfFirst { it.filterType == filterType }
        if (index == -1) { return }
        fastFilterItemAdapter.remove(index)
        filters.removeAt(index)
    }

    private fun setupUI() {
        // A new dialog is created per view, and its selection callback below drives the distance
        // filter.
        distancePickerDialog = DistancePickerDialog()
        distancePickerDialog?.setSelector(
                object : DistancePickerDialog.DistancePickerSelected {
                    override fun onDistanceSelected(value: String) {
                        if (mainViewModel.latLng != null ) {
                            // Numeric picker values become the distance, for example "25" gives
                            // 25; any non-numeric value gives null.
                            mainViewModel.postDistance = value.toIntOrNull()
                            mainViewModel.getJobs(
                                    mainViewModel.latLng!!.latitude,
                                    mainViewModel.latLng!!.longitude,
                                    mainViewModel.postDistance
                            )
                            // Drops any earlier distance chip so that at most one distance chip is
                            // shown after each pick.
                            removeFilter(FilterType.DISTANCE)
                            // The chip text is the raw picker value with a unit, e.g. "25" becomes
                            // "25km"; the unlimited value is shown as is.
                            val filter = ChipItemView(FilterType.DISTANCE, "Vzdálenost", if (value.toIntOrNull() != null) "${value}km" else value)
                            filters.add(filter)
                            fastFilterItemAdapter.add(filters)
                            fastFilterAdapter?.notifyDataSetChanged()
                        }
                    }
                }
        )
        fastAdapter = FastAdapter.with(fastItemAdapter)
        viewOfLayout.findViewById<RecyclerView>(R.id.recycler_view).adapter = fastAdapter
        viewOfLayout.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity)
        initFilterAdapter()

        fastAdapter?.withSelectable(true)
        // Opens the detail screen for the tapped post as an ads-type post, passing its id, title
        // and coordinates.
        fastAdapter?.withOnClickListener { _, adapter, item, position ->
            val post = adapter?.getAdapterItem(position)?.post
            PostDetailActivity.startActivity(
                    activity!!,
                    post?.id.toString(),
                    post?.title,
                    PostType.ADS_TYPE,
                    post?.latitude.let { post?.latitude },
                    post?.longitude.let { post?.longitude }
            )
            false
        }
        // Pull-to-refresh repeats the current query. The spinner is switched off in
        // observerPostJobsResponseData on both success and error.
        viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            mainViewModel.getJobs(
                    mainViewModel.latLng?.latitude,
                    mainViewModel.latLng?.longitude,
                    mainViewModel.postDistance
            )
        }
        // Sets up the bottom sheet and the map once the list and filter adapters exist.
        setupFW()
    }

    fun setupFW(savedInstanceState: Bundle? = null) {
        val bottomSheet = viewOfLayout.findViewById<LinearLayout>(R.id.bottom_sheet)
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // The sheet cannot be hidden, so it only moves between collapsed and expanded.
        sheetBehavior.isHideable = false
        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                // Only settled states rotate the arrow; dragging and settling are ignored, and so
                // is every slide offset.
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        animateCollapse()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        animateExpand()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Stays null when setupFW is called without a bundle, as setupUI does, so the MapView
        // starts with no saved state.
        var mapViewBundle: Bundle? = null
        savedInstanceState?.let {
            mapViewBundle = savedInstanceState.getBundle("")
        }
        mMapView = viewOfLayout.findViewById(R.id.mapa)
        // MapView needs onCreate before the lifecycle calls that this fragment forwards to it in
        // onStart, onResume and later.
        mMapView?.onCreate(mapViewBundle)
        mMapView?.getMapAsync { map ->
            if (map != null) {
                this.map = map
                handleMap()
                // The map and the data can arrive in either order. If jobs are already loaded when
                // the map becomes ready, markers are drawn here; otherwise fillAdapterPost draws
                // them on the next result.
                mainViewModel.postJobs.value?.let { list ->
                    addMarkers(list.data ?: return@getMapAsync)
                }
            }
        }
    }

    private fun animateExpand() {
        // Turns the arrow from 0 to 180 degrees on expand. Collapse turns it from 180 to 360,
        // which looks the same as 0, so the next expand starts from the same picture.
        ObjectAnimator
                .ofFloat(view!!.findViewById<IconicsImageView>(R.id.img_move_up),"rotation", 0f, 180f)
                .apply {
                    duration = 200
                    start()
                }
    }

    private fun animateCollapse() {
        ObjectAnimator
                .ofFloat(view!!.findViewById<IconicsImageView>(R.id.img_move_up),"rotation", 180f, 360f)
                .apply {
                    duration = 200
                    start()
                }
    }

    private fun handleMap() {
        map?.apply {
            // Limits zoom to the range 6.5 to 13 before the camera is moved.
            setMinZoomPreference(6.5f)
            setMaxZoomPreference(13f)
            // keeps the camera within a box around the Czech Republic
            setLatLngBoundsForCameraTarget(
                    LatLngBounds.builder()
                            .include(LatLng(50.283348,12.163002))
                            .include(LatLng(49.536473,18.836297))
                            .include(LatLng(50.993606,15.061042))
                            .include(LatLng(48.601322,14.675507))
                            .include(LatLng(49.185367,12.969295))
                            .build()
            )
            // Centres on the user's location when known, otherwise on CR_GEOGRAPHIC_CENTER.
            // Because this runs on every result, each reload also recentres the map.
            if (mainViewModel.latLng != null) {
                moveCamera(CameraUpdateFactory.newLatLng(mainViewModel.latLng))
            } else {
                moveCamera(CameraUpdateFactory.newLatLng(CR_GEOGRAPHIC_CENTER))
            }
            // Sends taps on marker info windows to onInfoWindowClick.
            setOnInfoWindowClickListener(this@DashBoardJobFragment)
        }
    }
    private fun observerPostJobsResponseData(response: DataResponse<List<PostItem>>?) {
        // A null value is ignored. States other than SUCCESS and ERROR match the empty branch and
        // change nothing, not even the refresh spinner.
        if (response == null) return
        when (response.state) {
            ResponseState.SUCCESS -> {
                Log.d("JobsTest", response.toString())
                // A SUCCESS response is expected to carry data; a null list throws here.
                fillAdapterPost(response.data!!)
                viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing =
                        false
            }
            ResponseState.ERROR -> {
                viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing =
                        false
                // SocketTimeoutException extends IOException, so it must be matched before the
                // IOException branch, or a timeout would get the generic error text.
                when (response.e) {
                    is CustomRetrofitException -> {
                        Toast.makeText(
                                activity,
                                response.e.error.error,
                                Toast.LENGTH_LONG
                        ).show()
                    }
                    is SocketTimeoutException -> {
                        Toast.makeText(
                                activity,
                                R.string.error_timeout_text,
                                Toast.LENGTH_LONG
                        ).show()
                    }
                    is IOException -> {
                        Toast.makeText(
                                activity,
                                R.string.error_text,
                                Toast.LENGTH_LONG
                        ).show()
                    }
                    else -> {
                        Toast.makeText(
                                activity,
                                R.string.unknown_error_text,
                                Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            else -> {}
        }
    }
    private fun fillAdapterPost(data: List<PostItem>) {
        // Clearing before adding replaces the whole list with the new result instead of appending
        // to it.
        fastItemAdapter.clear()

        val items = mutableListOf<PostItemView>()
        data.forEach { item ->
            items.add(PostItemView(item))
        }
        fastItemAdapter.add(items)

        Log.d("fillAdapterPost", "******************")
        Log.d("fillAdapterPost", fastItemAdapter.adapterItems.size.toString())
        Log.d("fillAdapterPost", "******************")
        fastAdapter?.notifyDataSetChanged()
        handleMap()
        addMarkers(data)
        // An empty result shows the empty card with its message; any other result hides it.
        if (items.isEmpty()) {
            viewOfLayout.findViewById<CardView>(R.id.error_empty_card)
                    .makeVisible()
            viewOfLayout.findViewById<TextView>(R.id.error_empty_text)
                    .text = "Žádné výsledky"
        } else {
            viewOfLayout.findViewById<CardView>(R.id.error_empty_card)
                    .makeGone()
        }
    }

    private fun addMarkers(data: List<PostItem>) {
        // Clears both the map markers and the marker-to-post lookup, so old markers cannot resolve
        // to posts from an earlier result.
        map?.clear()
        mainViewModel.markerJobItemMap.clear()
        data.forEach { item ->
            val latitude = item.latitude
            if (latitude.isNullOrBlank()) return@forEach
            val marker = map?.addMarker(MarkerOptions().position(LatLng(latitude.toDouble(), item.longitude!!.toDouble())).title(item.title))
            // The key is the Marker instance returned by addMarker; onInfoWindowClick looks up
            // that same instance.
            mainViewModel.markerJobItemMap.put(marker, item)
        }
    }

    override fun onInfoWindowClick(marker: Marker?) {
        // A marker that is not in the lookup gives null, and the tap does nothing.
        val item: PostItem? = mainViewModel.markerJobItemMap.get(marker)
        if (item != null) {
            PostDetailActivity.startActivity(
                activity!!,
                item.id.toString(),
                item.title,
                PostType.ADS_TYPE,
                item.latitude,
                item.longitude
            )
        }
    }

    /**
     * MapView must receive the host's lifecycle calls; this and the overrides below forward each
     * one.
     */
    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mMapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mMapView?.onStop()
    }

    override fun onPause() {
        // Pause reaches the MapView before the fragment's own super call.
        mMapView?.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView?.onLowMemory()
    }

    override fun onDestroyView() {
        // The MapView is destroyed together with the fragment's view, and the reference is nulled
        // so later callbacks such as onLowMemory skip it. A new view creates a new MapView in
        // setupFW.
        map?.clear()
        mMapView?.onDestroy()
        mMapView = null
        super.onDestroyView()
    }
}
