/*
 * Shows a dashboard list of events, picked by a three-position toggle from the activity-wide
 * MainViewModel, and for users with no session token also a list of district offices. Dagger fills
 * the factory and session in onAttach, onCreateView decides whether the user is anonymous and
 * wires the adapters and listeners, and onActivityCreated gets the view model and observes four
 * LiveData streams. Event loads start from onResume, toggle changes and swipe-to-refresh. Results
 * come back through the observers, which refill the adapters and stop the refresh spinner. Tapping
 * a row opens an event or office detail screen.
 */
package com.brivolia.app.presentation.screens.main

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brivolia.app.R
import com.brivolia.app.model.DistrictOffice
import com.brivolia.app.model.UniEventItem
import com.brivolia.app.presentation.Session
import com.brivolia.app.presentation.adapters.DistrictOfficeItemView
import com.brivolia.app.presentation.adapters.EventItemView2
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import com.brivolia.app.presentation.screens.event_detail.EventType
import com.brivolia.app.presentation.screens.office_detail.OfficeDetailActivity
import com.brivolia.app.util.CustomRetrofitException
import com.brivolia.app.util.Extensions.makeGone
import com.brivolia.app.util.Extensions.makeVisible
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import dagger.android.support.AndroidSupportInjection
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject


class DashBoardEventsFragment : Fragment() {

    private lateinit var viewOfLayout: View
    lateinit var mainViewModel: MainViewModel
    @Inject lateinit var modelViewFactory: ViewModelProvider.Factory
    @Inject lateinit var session: Session
    private var anonymousUser = false
    /**
     * Injection runs before super so that session is set before onCreateView reads it and
     * modelViewFactory is set before onActivityCreated uses it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewOfLayout = inflater.inflate(R.layout.fragment_dashboard_events, container, false)
        // Decided once per view creation. A null token makes the user anonymous, which shows the
        // office list and stops loadEventsData from starting any event request.
        anonymousUser = session.currentToken == null

        this.setupUI()

        return viewOfLayout
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the hosting activity, so eventType and the responses are shared with anything
        // else that asks this activity for MainViewModel.
        mainViewModel = ViewModelProviders.of(activity!!, modelViewFactory).get(MainViewModel::class.java)
        // A new view starts its toggle on position 0, so eventType starts on the events tab too.
        mainViewModel.eventType = EventType.EVENTS_TYPE

        // Three event streams feed the same observer and the same list, so whichever response is
        // delivered last fills the list. Tying them to viewLifecycleOwner drops the observers when
        // the view is destroyed, so a re-created view does not stack duplicates.
        mainViewModel.eventsRefResponse.observe(viewLifecycleOwner,
                Observer { response -> observerEventResponse(response) })

        mainViewModel.eventsRegistrationsResponse.observe(viewLifecycleOwner,
                Observer { response -> observerEventResponse(response) })

        mainViewModel.districtOfficesResponse.observe(viewLifecycleOwner,
                Observer { response -> observerDistrictOfficeResponse(response) })

        mainViewModel.eventsResponse.observe(viewLifecycleOwner,
                Observer { response -> observerEventResponse(response) })
    }

    /**
     * Runs from onCreateView, before mainViewModel is assigned in onActivityCreated. The listeners
     * set up here read mainViewModel only when they fire, which happens later.
     */
    private fun setupUI(){
        if(anonymousUser){
            this.initDistrictOfficeRecycler()
            viewOfLayout.findViewById<ConstraintLayout>(R.id.hq_list).makeVisible()
            viewOfLayout.findViewById<TextView>(R.id.anonymous_user_text).makeVisible()
        }
        fastAdapter = FastAdapter.with(fastItemAdapter)
        fastAdapter?.apply {
            withSelectable(true)
            // eventType is read at click time, so the detail screen gets the tab that is selected
            // when the row is tapped. unregister is true if either flag on the event is set.
            // Returning false leaves the click unconsumed for FastAdapter.
            withOnClickListener { v: View?, adapter: IAdapter<EventItemView2>?, item: EventItemView2?, position: Int ->
                val event = adapter?.getAdapterItem(position)?.event
                EventDetailActivity.startActivity(this@DashBoardEventsFragment.activity as Context,  event?.id.toString(),  event?.name.toString(),
                        eventType = this@DashBoardEventsFragment.mainViewModel.eventType,
                        unregister = event?.unregister_from_event!!   || event.unregister_as_substitute)
                false
            }
        }



        viewOfLayout.findViewById<RecyclerView>(R.id.recycler_view).adapter = this.fastAdapter
        viewOfLayout.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this.activity)
        viewOfLayout.findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = DefaultItemAnimator()
        // The position is set before the listener is attached, so this does not start a load. The
        // first load comes from onResume.
        viewOfLayout.findViewById<ToggleSwitch>(R.id.toggle_switch).checkedPosition = 0
        viewOfLayout.findViewById<ToggleSwitch>(R.id.toggle_switch)
                .setOnChangeListener(object : ToggleSwitch.OnChangeListener {
                    override fun onToggleSwitchChanged(position: Int) {
                        // Position 0, 1 or 2 starts the matching request and sets eventType to
                        // events, ref or reg. For example, 2 calls getMyRegistrationEvents and
                        // sets REG_TYPE. Any other position loads nothing and leaves eventType
                        // unchanged.
                        loadEventsData(position)
                        when(position){
                            0 -> mainViewModel.eventType = EventType.EVENTS_TYPE
                            1 -> mainViewModel.eventType = EventType.REF_TYPE
                            2 -> mainViewModel.eventType = EventType.REG_TYPE

                        }
                    }
                })


        viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            // For anonymous users no request starts, so no observer would clear the spinner. It is
            // stopped here instead.
            if(anonymousUser) viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
            loadEventsData(viewOfLayout.findViewById<ToggleSwitch>(R.id.toggle_switch).checkedPosition)
        }
    }

    /**
     * A null position or any value outside 0..2 falls through with no request.
     */
    private fun loadEventsData(position: Int?){
        when(position){
            0 ->   if(!anonymousUser) mainViewModel.getEvents()
            1 ->  if(!anonymousUser) mainViewModel.getEventsRef()
            2 -> if (!anonymousUser) this.mainViewModel.getMyRegistrationEvents()
        }
    }

    /**
     * The item adapter is created once per fragment instance and kept when the view is re-created.
     * The FastAdapter wrapping it is rebuilt on every setupUI.
     */
    var fastAdapter: FastAdapter<EventItemView2>? = null
    var fastItemAdapter:ItemAdapter<EventItemView2> = ItemAdapter()

    /**
     * Called only for anonymous users. Otherwise fastOfficeAdapter stays null and the notify call
     * in fillDistrictOfficeAdapter is skipped by the safe call.
     */
    private fun initDistrictOfficeRecycler(){
        fastOfficeAdapter =  FastAdapter.with(fastOfficeItemAdapter)
        fastOfficeAdapter?.apply {
            withSelectable(true)
            withOnClickListener { v: View?, adapter: IAdapter<DistrictOfficeItemView>, item: DistrictOfficeItemView, position: Int ->
                val office = (adapter.getAdapterItem(position) as DistrictOfficeItemView).office
                OfficeDetailActivity.startActivity(this@DashBoardEventsFragment.activity as Context, office)
                false
            }
        }
        viewOfLayout.findViewById<RecyclerView>(R.id.office_recycler_view).adapter = fastOfficeAdapter
        viewOfLayout.findViewById<RecyclerView>(R.id.office_recycler_view).layoutManager = LinearLayoutManager(this.activity)
        viewOfLayout.findViewById<RecyclerView>(R.id.office_recycler_view).itemAnimator = DefaultItemAnimator()
    }
    var fastOfficeAdapter: FastAdapter<DistrictOfficeItemView>? = null
    var fastOfficeItemAdapter:ItemAdapter<DistrictOfficeItemView> = ItemAdapter()

    /**
     * Replaces the whole office list rather than merging. Null data leaves it empty. The spinner
     * is stopped once the list is filled.
     */
    private fun fillDistrictOfficeAdapter(data: List<DistrictOffice>?){
        fastOfficeItemAdapter.clear()
        val items:ArrayList<DistrictOfficeItemView> = ArrayList()

        if (data != null) {
            for(i in data){
                items.add(DistrictOfficeItemView(i))
            }
        }
        fastOfficeItemAdapter.add(items)
        fastOfficeAdapter?.notifyDataSetChanged()
        Log.d("offices", data.toString())
        viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
    }

    /**
     * A null response is ignored, and LOADING changes nothing on screen. On ERROR the toast text
     * depends on the exception type. SocketTimeoutException is a subclass of IOException, so it
     * must be tested first, or timeouts would get the generic network message.
     */
    private fun observerEventResponse(response: DataResponse<List<UniEventItem>>?) {
        if(response != null){
            when(response.state){
                ResponseState.SUCCESS -> {
                    this.fillAdapter(response.data)
                }
                ResponseState.LOADING -> {}
                ResponseState.ERROR -> {
                    viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                    val e = response.e
                    when (e) {
                        is CustomRetrofitException -> Toast.makeText(this.activity, e.error.error, Toast.LENGTH_LONG).show()
                        is SocketTimeoutException -> Toast.makeText(this.activity, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                        is IOException -> Toast.makeText(this.activity, R.string.error_text, Toast.LENGTH_LONG).show()
                        else -> Toast.makeText(this.activity, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Same state handling as observerEventResponse, but for the office list. Errors here show the
     * same toasts and also stop the shared spinner.
     */
    private fun observerDistrictOfficeResponse(response: DataResponse<List<DistrictOffice>>?) {
        if(response != null){
            when(response.state){
                ResponseState.SUCCESS -> {
                    Log.d("offices-response", response.data.toString())
                    this.fillDistrictOfficeAdapter(response.data)
                }
                ResponseState.LOADING -> {}
                ResponseState.ERROR -> {
                    viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                    val e = response.e
                    when (e) {
                        is CustomRetrofitException -> Toast.makeText(this.activity, e.error.error, Toast.LENGTH_LONG).show()
                        is SocketTimeoutException -> Toast.makeText(this.activity, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                        is IOException -> Toast.makeText(this.activity, R.string.error_text, Toast.LENGTH_LONG).show()
                        else -> Toast.makeText(this.activity, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }


    /**
     * Replaces every row with the new data. An empty or null list shows the empty card and layout
     * with a fixed message. Any rows hide the empty layout again.
     */
    private fun fillAdapter(data: List<UniEventItem>?){
        fastItemAdapter.clear()
        val items:ArrayList<EventItemView2> = ArrayList()

        if (data != null) {
            for(i in data){
                items.add(EventItemView2(event = i))
            }
        }
        fastItemAdapter.add(items)
        fastAdapter?.notifyDataSetChanged()
        viewOfLayout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false

        if(items.isEmpty()){
            viewOfLayout.findViewById<CardView>(R.id.error_empty_card).makeVisible()
            viewOfLayout.findViewById<ConstraintLayout>(R.id.empty_layout).makeVisible()
            viewOfLayout.findViewById<TextView>(R.id.error_empty_text).text = "Žádné výsledky"

        }else{
            viewOfLayout.findViewById<ConstraintLayout>(R.id.empty_layout).makeGone()

        }




    }

    /**
     * Reloads the list for the current toggle position each time the fragment resumes. This is the
     * first load after creation, and it refreshes the list after returning from a detail screen.
     */
    override fun onResume() {
        super.onResume()
        this.loadEventsData(viewOfLayout.findViewById<ToggleSwitch>(R.id.toggle_switch).checkedPosition)
    }
}
