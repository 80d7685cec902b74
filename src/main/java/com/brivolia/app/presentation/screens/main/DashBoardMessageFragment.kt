/*
 * Shows a dashboard with a three-position toggle: NEWS_TYPE posts, TRAINING_TYPE posts, and device
 * messages or demands, listed in one RecyclerView and, for posts, also placed as map markers in a
 * bottom-sheet layout. The toggle, swipe-to-refresh, distance dialog and filter chips all lead to
 * MainViewModel load calls, mostly through getCorrectData. Results come back through three
 * LiveData observers that refill the same FastAdapter and, for posts, redraw markers. The shared
 * state is the ViewModel's latLng, postDistance, postType and markerPostItemMap, plus the filters
 * list, which must stay index-aligned with fastFilterItemAdapter. Listeners registered in
 * onCreateView read mainViewModel, which onActivityCreated assigns, so they rely on firing after
 * it.
 */
package com.brivolia.app.presentation.screens.main

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.brivolia.app.model.DeviceMessage
import com.brivolia.app.model.PostItem
import com.brivolia.app.presentation.Session
import com.brivolia.app.presentation.adapters.ChipItemView
import com.brivolia.app.presentation.adapters.FilterType
import com.brivolia.app.presentation.adapters.MessageItemView
import com.brivolia.app.presentation.adapters.PostItemView
import com.brivolia.app.presentation.dialog.DistancePickerDialog
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import com.brivolia.app.presentation.screens.message_detail.MessageDetailActivity
import com.brivolia.app.presentation.screens.post_detail.PostDetailActivity
import com.brivolia.app.presentation.screens.post_detail.PostType
import com.brivolia.app.util.CustomRetrofitException
import com.brivolia.app.util.Extensions.makeGone
import com.brivolia.app.util.Extensions.makeVisible
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.iconics.view.IconicsImageView
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import dagger.android.support.AndroidSupportInjection

import java.io.IOException
import java.net.SocketTimeoutException

import javax.inject.Inject

/**
 * Implements OnInfoWindowClickListener so handleMap can register the fragment itself as the map's
 * info-window handler.
 */
class DashBoardMessageFragment : Fragment(),
    GoogleMap.OnInfoWindowClickListener {

    /**
     * Injected in onAttach and passed to ViewModelProviders in onActivityCreated.
     */
    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory
    /**
     * Read for session_anonymous, which picks between demands and messages and between the two
     * detail screens.
     */
    @Inject
    lateinit var session: Session

    companion object {
        /**
         * Sent with startActivityForResult for message details and checked again in
         * onActivityResult.
         */
        private const val MESSAGE_REQUEST_CODE = 1
    }

    lateinit var viewOfLayout: View

    /**
     * Backs the main list; it is built in initRecyclerView and holds either PostItemView or
     * MessageItemView items, depending on the toggle.
     */
    var fastAdapter: FastAdapter<IItem<*, *>>? = null
    var fastItemAdapter = ItemAdapter<IItem<*, *>>()
    lateinit var mainViewModel: MainViewModel
    private var mMapView: MapView? = null
    private var map: GoogleMap? = null
    var distancePickerDialog: DistancePickerDialog? = null

    /**
     * Labels for the toggle; onCreateView appends to it and onPause empties it.
     */
    private var toggleSwitchEntries = ArrayList<String>()

    var fastFilterItemAdapter = ItemAdapter<ChipItemView>()
    var fastFilterAdapter: FastAdapter<ChipItemView>? = null
    /**
     * Mirror of fastFilterItemAdapter's contents: both lists are changed at the same index, so a
     * position from the chip adapter is also valid here.
     */
    val filters: ArrayList<ChipItemView> = ArrayList()

    /**
     * Camera target used by handleMap when mainViewModel.latLng is null.
     */
    private val CR_GEOGRAPHIC_CENTER = LatLng(49.743756,	15.3386501)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewOfLayout = inflater.inflate(R.layout.fragment_dashboard_message, container, false)

        initRecyclerView()

        toggleSwitchEntries.add("Novinky")
        toggleSwitchEntries.add("Školení")
        toggleSwitchEntries.add("Poptávky")
        viewOfLayout.findViewById<ToggleSwitch>(R.id.toggle_switch).entries = toggleSwitchEntries
        viewOfLayout.findViewById<ToggleSwitch>(R.id.toggle_switch).checkedPosition = 0

        // Kept as a captured var so the toggle listener can update it and the swipe-refresh
        // listener reloads whichever position was selected last.
        var currentSelectedToggle: Int? = viewOfLayout.findViewById<ToggleSwitch>(R.id.toggle_switch).checkedPosition

        // setupFW and initFilterAdapter look views up through viewOfLayout, so they have to run
        // after the inflate above.
        setupFW()
        setupDialog()
        initFilterAdapter()

        viewOfLayout.findViewById<ToggleSwitch>(R.id.toggle_switch).setOnChangeListener(object :
            ToggleSwitch.OnChangeListener {
            override fun onToggleSwitchChanged(position: Int) {
                currentSelectedToggle = viewOfLayout.findViewById<ToggleSwitch>(R.id.toggle_switch).checkedPosition
                // Positions 0 and 1 show the bottom sheet and filter menu; position 2 hides both
                // and clears postType. Every switch drops the distance chip, and with it its distance.
                if (filters.any { it.filterType == FilterType.DISTANCE }) mainViewModel.postDistance = null
                when(position){
                    0 -> {
                        mainViewModel.getNews()
                        mainViewModel.postType = PostType.NEWS_TYPE
                        makeVisible(viewOfLayout.findViewById(R.id.bottom_sheet))
                        setMenuVisibility(true)
                        removeFilter(FilterType.DISTANCE)
                    }
                    1 -> {
                        mainViewModel.getTraining()
                        mainViewModel.postType = PostType.TRAINING_TYPE
                        makeVisible(viewOfLayout.findViewById(R.id.bottom_sheet))
                        setMenuVisibility(true)
                        removeFilter(FilterType.DISTANCE)
                    }
                    2 -> {
                        getMessagesOrDemands()
                        mainViewModel.postType = null
                        makeGone(viewOfLayout.findViewById(R.id.bottom_sheet))
                        // Hides this fragment's options menu, so the distance filter cannot be
                        // opened while messages are shown.
                        setMenuVisibility(false)
                        removeFilter(FilterType.DISTANCE)
                    }
                }
            }
        })

        // Each pull reloads the current toggle position with the current location and distance;
        // the observers turn the spinner off on success or error.
        viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            getCorrectData(currentSelectedToggle)
        }

        fastAdapter?.apply {
            withSelectable(true)
            // Dispatches on the clicked item's class: a PostItemView opens post details with the
            // current postType; any other item is treated as a MessageItemView.
            this.withOnClickListener { v, adapter, item, position ->
                if(adapter.getAdapterItem(position) is PostItemView){
                    val adapterItem = adapter.getAdapterItem(position)
                    val postViewItem : PostItemView = adapterItem as PostItemView
                    val title = postViewItem.post.title
                    val id = postViewItem.post.id.toString()
                    val lat = postViewItem.post.latitude
                    val lng = postViewItem.post.longitude

                    PostDetailActivity.startActivity(activity!!, id, title, mainViewModel.postType, lat, lng)
                }else {
                    val adapterItem = adapter.getAdapterItem(position)
                    val itemView: MessageItemView = adapterItem as MessageItemView
                    val title = itemView.message.title
                    val content = itemView.message.content
                    val event_id = itemView.message.event_id.toString()
                    // Anonymous sessions go straight to the event; others open the message screen
                    // for a result, so a RESULT_OK return triggers a reload in onActivityResult.
                    if(session.session_anonymous) {
                        EventDetailActivity.startActivity(activity!!, event_id)
                    }else{
                        val message_id = itemView.message.device_messages_user_id.toString()

                        val i = Intent(context, MessageDetailActivity::class.java)
                        i.putExtra("TITLE", title)
                        i.putExtra("CONTENT", content)
                        i.putExtra("EVENT_ID", event_id)
                        i.putExtra("MESSAGE_ID", message_id)
                        startActivityForResult(i, MESSAGE_REQUEST_CODE)
                    }
                }
                // Returning false leaves the click unconsumed, so FastAdapter's own handling, such
                // as selection, still runs.
                return@withOnClickListener false
            }
        }

        return viewOfLayout
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so both injected fields are set before any later
        // lifecycle method uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the host activity, so the same ViewModel and its cached responses outlive this
        // fragment's view.
        mainViewModel = ViewModelProviders.of(activity!!, modelViewFactory).get(MainViewModel::class.java)
        // A new view starts its toggle on position 0, so postType starts on news too.
        mainViewModel.postType = PostType.NEWS_TYPE

        // Observers are tied to the view's lifecycle, so they are removed in onDestroyView and a
        // recreated view does not stack duplicates.
        mainViewModel.messagesResponse.observe(viewLifecycleOwner, Observer { observerResponse(it) })
        mainViewModel.postTrainingListResponse.observe(viewLifecycleOwner, Observer {
            observerTrainingResponse(it) })
        mainViewModel.postNewsListResponse.observe(viewLifecycleOwner, Observer { observerNewsResponse(it) })

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears the menu before inflating, so only the events_filter items remain.
        menu?.clear()
        inflater?.inflate(R.menu.events_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search_filter -> {
                // Distance filtering needs a known location; without one only a toast is shown.
                if (mainViewModel.latLng != null) {
                    // The isAdded check stops a second tap from showing the dialog again while it
                    // is already open.
                    if (!distancePickerDialog!!.isAdded) {
                        distancePickerDialog?.show(fragmentManager!!,"DISTANCE_PICKER")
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

    private fun initFilterAdapter(){
        //create our FastAdapter which will manage everything
        val flowLayoutManager = FlowLayoutManager().apply {
            setAutoMeasureEnabled(true)
        }
        // The chip list uses its own adapter pair, separate from the main list, laid out by
        // FlowLayoutManager so chips wrap across rows.
        fastFilterAdapter = FastAdapter.with(fastFilterItemAdapter)

        viewOfLayout.findViewById<RecyclerView>(R.id.filter_recycler).setAdapter(fastFilterAdapter)
        viewOfLayout.findViewById<RecyclerView>(R.id.filter_recycler).layoutManager = flowLayoutManager
        viewOfLayout.findViewById<RecyclerView>(R.id.filter_recycler).itemAnimator = DefaultItemAnimator()

        fastFilterAdapter?.apply {
            withSelectable(true)
            this.withOnClickListener { v, adapter, item, position ->
                //remove the clicked filter chip and reload the data without it
                val chip = this.getItem(position) as ChipItemView
                // Dropping the distance chip must also clear postDistance, or the reload below
                // would keep filtering by it.
                if(chip.filterType == FilterType.DISTANCE) { mainViewModel.postDistance = null }
                fastFilterItemAdapter.remove(position)
                filters.removeAt(position)
                getCorrectData(viewOfLayout.findViewById<ToggleSwitch>(R.id.toggle_switch).checkedPosition)
                return@withOnClickListener false
            }
        }

    }

    /**
     * Maps a toggle position to a load: 0 and 1 pass latitude, longitude and postDistance, any of
     * which may be null; 2 loads messages or demands; null or other values load nothing.
     */
    private fun getCorrectData(currentSelectedToggle: Int?){
        when(currentSelectedToggle) {
            0 -> {
                mainViewModel.getNews(mainViewModel.latLng?.latitude, mainViewModel.latLng?.longitude, mainViewModel.postDistance)
            }
            1 -> {
                mainViewModel.getTraining(mainViewModel.latLng?.latitude, mainViewModel.latLng?.longitude, mainViewModel.postDistance)
            }
            2 -> {
                getMessagesOrDemands()
            }
        }
    }

    private fun setupDialog(){
        distancePickerDialog = DistancePickerDialog()
        // The selector runs only when a location exists; otherwise the choice is ignored.
        distancePickerDialog!!.setSelector(object : DistancePickerDialog.DistancePickerSelected{
            override fun onDistanceSelected(value: String) {
                if (mainViewModel.latLng != null) {
                    // A non-numeric value gives null, so the reload runs without a distance. For
                    // example "25" sets 25 and labels the chip "25km", while a non-numeric value
                    // keeps its own text as the label.
                    mainViewModel.postDistance = value.toIntOrNull()
                    val currentTogglePosition = viewOfLayout.findViewById<ToggleSwitch>(R.id.toggle_switch).checkedPosition
                    getCorrectData(currentTogglePosition)
                    // Any earlier distance chip is removed before the new one is added, so at most
                    // one chip of this type is kept.
                    removeFilter(FilterType.DISTANCE)
                    val text = if (value.toIntOrNull() != null) "${value}km" else value
                    filters.add(ChipItemView(FilterType.DISTANCE, "Vzdálenost", text))
                    fastFilterItemAdapter.add(filters)
                    fastFilterAdapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Removes the first chip of the given type from both lists at the same index; a missing type
     * (index -1) leaves both untouched. For example, with filters [X, DISTANCE], removing DISTANCE
     * drops index 1 from each.
     */
    fun removeFilter(filterType: FilterType) {
        //remove item from list
        val index = filters.indexOfFirst { it.filterType == filterType }
        if (index == -1) return
        fastFilterItemAdapter.remove(index)
        filters.removeAt(index)
    }

    /**
     * Every call in this file uses the default null, so MapView.onCreate receives a null bundle.
     */
    fun setupFW(savedInstanceState: Bundle? = null)
    {
        val bottomSheetBehavior : BottomSheetBehavior<LinearLayout> = BottomSheetBehavior.from(viewOfLayout.findViewById(R.id.bottom_sheet))
        // The sheet can only be collapsed or expanded, never swiped away entirely.
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the settled states animate the arrow; intermediate states such as dragging
                // are ignored.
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

        val mapViewBundle: Bundle? = savedInstanceState?.getBundle("")
        mMapView = viewOfLayout.findViewById<MapView>(R.id.mapa)
        mMapView?.onCreate(mapViewBundle)
        // The map loads asynchronously, so markers are drawn from whatever response the ViewModel
        // has already cached for the current toggle.
        mMapView?.getMapAsync{
            if(it != null) {
                this.map = it
                handleMap()

                //markers depend on the currently selected toggle (news or training)
                val postType = getPostType(viewOfLayout.findViewById<ToggleSwitch>(R.id.toggle_switch).checkedPosition)
                // Starts as an empty list, so on position 2 (postType null) addMarkers still runs
                // and just clears the map.
                var data : List<PostItem>? = ArrayList()

                if (postType == PostType.NEWS_TYPE) {
                    val response =
                        mainViewModel.postNewsListResponse.value
                    data = response?.data
                }
                if (postType == PostType.TRAINING_TYPE) {
                    val response =
                        mainViewModel.postTrainingListResponse.value
                    data = response?.data
                }
                if (data != null) {
                    addMarkers(data)
                }
            }
        }
    }

    /**
     * Turns the arrow from 0 to 180 degrees over 200 ms when the sheet expands.
     */
    private fun animateExpand() {
        val animator =
            ObjectAnimator.ofFloat(view!!.findViewById<IconicsImageView>(R.id.img_move_up), "rotation", 0.0f, 180.0f)
        animator.duration = 200
        animator.start()
    }

    /**
     * Continues from 180 to 360 degrees when the sheet collapses, so the arrow looks the same as
     * at 0 after a full expand-and-collapse cycle.
     */
    private fun animateCollapse() {
        val animator =
            ObjectAnimator.ofFloat(view!!.findViewById<IconicsImageView>(R.id.img_move_up), "rotation", 180.0f, 360.0f)
        animator.duration = 200
        animator.start()
    }

    /**
     * Applies the zoom range, bounds and starting camera; fillAdapterPost calls it on each post
     * load, so the camera is recentred on every refresh.
     */
    private fun handleMap(){
        map?.apply {
            setMinZoomPreference(6.5f)
            setMaxZoomPreference(13f)
            // The camera target is kept inside the smallest box that contains the five included
            // points.
            setLatLngBoundsForCameraTarget(
                LatLngBounds.builder()
                    .include(LatLng(50.283348, 12.163002))
                    .include(LatLng(49.536473, 18.836297))
                    .include(LatLng(50.993606, 15.061042))
                    .include(LatLng(48.601322, 14.675507))
                    .include(LatLng(49.185367, 12.969295))
                    .build()
            )
            if (mainViewModel.latLng != null) {
                moveCamera(CameraUpdateFactory.newLatLng(mainViewModel.latLng!!))
            } else {
                moveCamera(CameraUpdateFactory.newLatLng(CR_GEOGRAPHIC_CENTER))
            }
            setOnInfoWindowClickListener(this@DashBoardMessageFragment)
        }
    }

    /**
     * Rebuilds markers from scratch: it clears the map and the marker-to-post lookup together, so
     * the lookup holds only markers on the current map.
     */
    private fun addMarkers(data : List<PostItem>) {
        map?.clear()
        mainViewModel.markerPostItemMap.clear()
        data.forEach { item ->
            if (!item.latitude.isNullOrBlank()) {
                val marker: Marker? = map?.addMarker(MarkerOptions()
                    .position(LatLng(item.latitude!!.toDouble(), item.longitude!!.toDouble()))
                    .title(item.title))
                mainViewModel.markerPostItemMap[marker] = item
            }
        }
    }

    override fun onInfoWindowClick(marker: Marker) {
        // Only markers created by addMarkers have entries; for any other marker the lookup returns
        // null and nothing opens.
        val item: PostItem? = mainViewModel.markerPostItemMap.get(marker)

        if (item != null) {
            PostDetailActivity.startActivity(
                activity!!,
                item.id.toString(),
                item.title,
                mainViewModel.postType,
                item.latitude,
                item.longitude
            )
        }
    }

    private fun initRecyclerView() {
        //create our FastAdapter which will manage everything
        fastAdapter = FastAdapter.with(fastItemAdapter)

        viewOfLayout.findViewById<RecyclerView>(R.id.recycler_view).adapter = fastAdapter
        viewOfLayout.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity)
        viewOfLayout.findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = DefaultItemAnimator()
    }

    /**
     * Handles message loads: SUCCESS fills the list, ERROR stops the spinner and shows a toast,
     * and any other state is ignored.
     */
    private fun observerResponse(dataResponse: DataResponse<List<DeviceMessage>?>?) {
        Log.d("dataFragment", "$this");
        if (dataResponse != null) {
            when(dataResponse.state){
                ResponseState.SUCCESS ->{
                    Log.d("data", dataResponse.data?.size.toString())

                    fillAdapter(dataResponse.data)
                }
                ResponseState.ERROR ->{
                    viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false

                    // SocketTimeoutException is a subclass of IOException, so it has to be tested
                    // first to get its own timeout text.
                    when(val error = dataResponse.e){
                        is CustomRetrofitException -> Toast.makeText(activity, error.error.error, Toast.LENGTH_LONG).show()
                        is SocketTimeoutException -> Toast.makeText(activity, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                        is IOException -> Toast.makeText(activity, R.string.error_text, Toast.LENGTH_LONG).show()
                        else -> Toast.makeText(activity, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Same state handling as observerResponse, but for news posts, which also refresh the map
     * through fillAdapterPost.
     */
    private fun observerNewsResponse(dataResponse: DataResponse<ArrayList<PostItem>?>?) {
        if (dataResponse != null) {
            when(dataResponse.state){
                ResponseState.SUCCESS ->{
                    Log.d("data", dataResponse.data?.size.toString())

                    fillAdapterPost(dataResponse.data)
                }
                ResponseState.ERROR ->{
                    viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false

                    when(val error = dataResponse.e){
                        is CustomRetrofitException -> Toast.makeText(activity, error.error.error, Toast.LENGTH_LONG).show()
                        is SocketTimeoutException -> Toast.makeText(activity, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                        is IOException -> Toast.makeText(activity, R.string.error_text, Toast.LENGTH_LONG).show()
                        else -> Toast.makeText(activity, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Same as observerNewsResponse but fed by the training response LiveData.
     */
    private fun observerTrainingResponse(dataResponse: DataResponse<List<PostItem>?>?) {
        if (dataResponse != null) {
            when(dataResponse.state){
                ResponseState.SUCCESS ->{
                    Log.d("data", dataResponse.data?.size.toString())

                    fillAdapterPost(dataResponse.data)
                }
                ResponseState.ERROR ->{
                    viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                    when(val error = dataResponse.e){
                        is CustomRetrofitException -> Toast.makeText(activity, error.error.error, Toast.LENGTH_LONG).show()
                        is SocketTimeoutException -> Toast.makeText(activity, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                        is IOException -> Toast.makeText(activity, R.string.error_text, Toast.LENGTH_LONG).show()
                        else -> Toast.makeText(activity, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Replaces the whole list rather than merging, so each response fully defines what is shown; a
     * null list shows the empty-state card.
     */
    private fun fillAdapter(data: List<DeviceMessage>?) {
        fastItemAdapter.clear()

        val items = ArrayList<IItem<*, *>>()
        data?.map {
            items.add(MessageItemView(it))
        }

        fastItemAdapter.add(items)
        fastAdapter?.notifyDataSetChanged()
        viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        listIsEmpty(items)
    }

    /**
     * Replaces the list like fillAdapter, then resets the camera and redraws markers; markers are
     * skipped when data is null, so earlier ones stay.
     */
    private fun fillAdapterPost(data: List<PostItem>?) {
        fastItemAdapter.clear()

        val items = ArrayList<IItem<*, *>>()
        data?.map {
            items.add(PostItemView(it))
        }

        fastItemAdapter.add(items)
        fastAdapter?.notifyDataSetChanged()

        handleMap()
        if (data != null) { addMarkers(data) }

        viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        listIsEmpty(items)
    }

    /**
     * Toggles the empty-state card based on the built item list, not the raw response, so null and
     * empty data are treated alike.
     */
    private fun listIsEmpty(items: ArrayList<*>){
        if (items.isEmpty()) {
            makeVisible(viewOfLayout.findViewById(R.id.error_empty_card))
            viewOfLayout.findViewById<TextView>(R.id.error_empty_text).text = "Žádné výsledky"
        }else {
            makeGone(viewOfLayout.findViewById(R.id.error_empty_card))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a message-detail return with RESULT_OK reloads messages; cancelled returns and
        // other request codes do nothing.
        if(requestCode == MESSAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mainViewModel.getNotificationMessages()
        }
    }

    /**
     * Position 0 maps to NEWS_TYPE and 1 to TRAINING_TYPE; 2, null and any other value map to
     * null.
     */
    private fun getPostType(currentSelectedToggle: Int?) : PostType? {
        return when(currentSelectedToggle) {
            0 -> PostType.NEWS_TYPE
            1 -> PostType.TRAINING_TYPE
            else -> null
        }
    }

    /**
     * Anonymous sessions load demands and signed-in sessions load notification messages; both are
     * used by toggle position 2.
     */
    fun getMessagesOrDemands() {
        if(session.session_anonymous) {
            mainViewModel.getAnonymousDemands()
        }else{
            mainViewModel.getNotificationMessages()
        }
    }

    /**
     * MapView needs the host's lifecycle events forwarded to it; these overrides pass each one on
     * while the view exists.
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
        mMapView?.onPause()
        // onCreateView appends three labels on every call, so emptying the list here means the
        // next call starts from zero entries.
        toggleSwitchEntries.clear()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView?.onLowMemory()
    }

    override fun onDestroyView() {
        map?.clear()
        mMapView?.onDestroy()
        // Nulling the reference turns later forwarded lifecycle calls into no-ops until a new view
        // creates another MapView.
        mMapView = null
        super.onDestroyView()
    }
}
