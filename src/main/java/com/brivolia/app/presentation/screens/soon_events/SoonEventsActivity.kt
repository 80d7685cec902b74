/*
 * Shows upcoming events from SoonEventsViewModel, with a right-side drawer for filtering by name
 * and date range and a row of removable filter chips. onCreate wires injection, the toolbar, the
 * drawer and both adapters, subscribes to the view model's response LiveData, then asks for
 * events; each response either replaces the list or shows an error toast. The filter values live
 * in the view model (name, currentDate, nextDate, activeFilter), and the filters list mirrors the
 * chip adapter in the same order, because chips are removed from both by one shared index.
 * Searching or tapping a chip changes those values and calls getSoonEvents again.
 */
package com.brivolia.app.presentation.screens.soon_events

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.textfield.TextInputEditText
import com.brivolia.app.R
import com.brivolia.app.model.UniEventItem
import com.brivolia.app.presentation.adapters.ChipItemView
import com.brivolia.app.presentation.adapters.EventItemView2
import com.brivolia.app.presentation.adapters.FilterType
import com.brivolia.app.presentation.base.BaseActivity
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import com.brivolia.app.util.CustomRetrofitException
import com.brivolia.app.util.Extensions.convertToString
import com.brivolia.app.util.Extensions.getPx
import com.brivolia.app.util.Extensions.makeGone
import com.brivolia.app.util.Extensions.makeVisible
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.mikepenz.materialdrawer.holder.DimenHolder
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import dagger.android.AndroidInjection

import java.io.IOException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

import mehdi.sakout.fancybuttons.FancyButton

class SoonEventsActivity : BaseActivity() {

    /**
     * Created in initAdapter; initRecyclerView and the skeleton bind this instance, so initAdapter
     * has to run first.
     */
    var fastAdapter: FastAdapter<EventItemView2>?=null
    var fastFilterAdapter: FastAdapter<ChipItemView>?=null
    lateinit var drawer: Drawer
    private var distance: String? = null


    var fastItemAdapter = ItemAdapter<EventItemView2>()
    var fastFilterItemAdapter = ItemAdapter<ChipItemView>()
    /**
     * Holds the same chips in the same order as fastFilterItemAdapter, so a position in one is a
     * valid position in the other.
     */
    val filters = ArrayList<ChipItemView>()


    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory

    /**
     * Placeholder rows that cover the event list until the first SUCCESS response hides them.
     */
    var skeleton:RecyclerViewSkeletonScreen?=null


    /**
     * Lazy, so the view model is first built when it is accessed, after AndroidInjection has set
     * modelViewFactory.
     */
    val mViewModel:SoonEventsViewModel by lazy {
        ViewModelProviders.of(this,modelViewFactory).get(SoonEventsViewModel::class.java)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because every later step that touches mViewModel reads
        // modelViewFactory through the lazy getter.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_soon_events)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.toolbar_title_soon_events)
        // The drawer is built before the click listeners below look up views in drawer.header;
        // initFilterAdapter expects the view model to already hold non-null currentDate and
        // nextDate.
        setupDrawer()
        initAdapter()
        initRecyclerView()
        initFilterAdapter()

        // Subscribing before the first request makes sure its result reaches observerResponse.
        mViewModel.response.observe(this, Observer { observerResponse(it) })
        mViewModel.getSoonEvents()


        drawer.header.findViewById<FancyButton>(R.id.btn_search).setOnClickListener {
          search()
        }
        drawer.header.findViewById<TextInputEditText>(R.id.edit_date_from).setOnClickListener {
            setDate(drawer.header.findViewById(R.id.edit_date_from))
        }
        drawer.header.findViewById<TextInputEditText>(R.id.edit_date_to).setOnClickListener {
            setDate(drawer.header.findViewById(R.id.edit_date_to))
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.events_filter, menu)
        return true
    }

    /**
     * Toggles the filter drawer but still hands the item to super and returns its result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search_filter) {
            if(!drawer.isDrawerOpen) {
                drawer.openDrawer()
            } else {
                drawer.closeDrawer()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Copies only non-blank inputs into the view model, so an empty field keeps the previous
     * value; the form is then cleared for the next search.
     */
    private fun search(){
        drawer.closeDrawer()
        mViewModel.activeFilter = true
        val name = drawer.header.findViewById<EditText>(R.id.edit_name).convertToString()
        val dateFrom = drawer.header.findViewById<EditText>(R.id.edit_date_from).convertToString()
        val dateTo = drawer.header.findViewById<EditText>(R.id.edit_date_to).convertToString()

        drawer.header.findViewById<EditText>(R.id.edit_name).setText("")
        drawer.header.findViewById<EditText>(R.id.edit_date_from).setText("")
        drawer.header.findViewById<EditText>(R.id.edit_date_to).setText("")


        if(!name.isNullOrBlank()){
            mViewModel.name = name.trim()
        }
        if(!dateFrom.isNullOrBlank()){
            mViewModel.currentDate = dateFrom
        }
        if(!dateTo.isNullOrBlank()){
            mViewModel.nextDate = dateTo
        }




        // For each value that is set, any chip of the same type is dropped first so only one chip
        // per type is left. For example, with filters [Od, Do] and name "X", the list goes to [Od,
        // Do, Jméno], then [Do, Jméno, Od], then [Jméno, Od, Do].
        if(!mViewModel.name.isNullOrBlank()) {
            removeFilter(FilterType.NAME)
            filters.add(ChipItemView(FilterType.NAME,"Jméno",mViewModel.name!!))
        }

        if(!mViewModel.currentDate.isNullOrBlank()) {
            removeFilter(FilterType.BEGIN_FROM)
            filters.add(ChipItemView(FilterType.BEGIN_FROM,"Od",mViewModel.currentDate!!))
        }
        if(!mViewModel.nextDate.isNullOrBlank()) {
            removeFilter(FilterType.END_TO)
            filters.add(ChipItemView(FilterType.END_TO,"Do",mViewModel.nextDate!!))
        }




        // A chip exists only while its view model value is set, and every such chip was just
        // removed from the adapter above, so adding the whole list brings the adapter back in line
        // with filters.
        fastFilterItemAdapter.add(filters)


        mViewModel.getSoonEvents()
    }

    /**
     * Finds a chip's position by its type and removes it at that index from both the adapter and
     * filters; -1 means no chip of that type, so nothing changes.
     */
    private fun removeFilter(filterType: FilterType){
        var index = filters.map { it.filterType }.indexOf(filterType)
        Log.d("id 200:::::",index.toString())
        if(index == -1){
            return
        }
        fastFilterItemAdapter.remove(index)
        filters.removeAt(index)
        fastFilterAdapter?.notifyAdapterItemRemoved(index)
    }



    private fun setupDrawer(){

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            val height = displayMetrics.heightPixels
            val width = displayMetrics.widthPixels
            // In portrait the header height is the screen height minus the toolbar's layout height
            // and getPx(25); e.g. 1920 − (168 + 75) = 1677 px. In landscape the full height is
            // used.
            val drawerHeight = if (height > width)
                height - (findViewById<View>(R.id.toolbar).layoutParams.height + getPx(25))
            else
                height
            Log.d("height",findViewById<View>(R.id.toolbar).layoutParams.height.toString())
        // The drawer is attached inside drawer_container and opens from the right, and its header
        // holds the name and date form.
        drawer =  DrawerBuilder(this)
            .withRootView(R.id.drawer_container)
            .withHeaderDivider(false)
            .withDisplayBelowStatusBar(false)
            .withDrawerGravity(Gravity.RIGHT)
            .withActionBarDrawerToggleAnimated(true)
            .withHeader(R.layout.drawer_header)
            .withHeaderHeight(DimenHolder.fromPixel(drawerHeight)).withDrawerWidthDp(250)
            .build()
    }

    private fun initFilterAdapter(){
        val flm = FlowLayoutManager()
        flm.setAutoMeasureEnabled(true)
        fastFilterAdapter = FastAdapter.with(fastFilterItemAdapter)
        findViewById<RecyclerView>(R.id.filter_recycler).adapter = fastFilterAdapter
        findViewById<RecyclerView>(R.id.filter_recycler).layoutManager = flm
        findViewById<RecyclerView>(R.id.filter_recycler).itemAnimator = DefaultItemAnimator()

        // Starting chips show the default date range; the !! needs the view model to supply both
        // dates before this runs.
        filters.add(ChipItemView(FilterType.BEGIN_FROM,"Od",mViewModel.currentDate!!))
        filters.add(ChipItemView(FilterType.END_TO,"Do",mViewModel.nextDate!!))
        fastFilterItemAdapter.add(filters)



        fastFilterAdapter?.apply {
            withSelectable(true)
            // Tapping a chip clears its view model value and removes it at the same index from
            // both lists; activeFilter becomes false once no chips remain, and the events are
            // loaded again. Returning false leaves the click unconsumed.
            withOnClickListener { _, _, item, index ->
                val type = getItem(index).filterType
                when(type){
                    FilterType.BEGIN_FROM -> mViewModel.currentDate = null
                    FilterType.END_TO -> mViewModel.nextDate = null
                    FilterType.NAME -> mViewModel.name = null
                    else -> {}
                }
                fastFilterItemAdapter.remove(index)
                filters.removeAt(index)
               fastFilterAdapter?.notifyAdapterItemRemoved(index)
                mViewModel.activeFilter = filters.isNotEmpty()
                mViewModel.getSoonEvents()
                false
            }
        }

    }


    private fun initAdapter(){
        fastAdapter = FastAdapter.with(fastItemAdapter)
        fastAdapter?.apply {
            withSelectable(true)
            // The event's id and name go through toString, so a missing event is passed on as the
            // text "null"; eventColor may be null.
            withOnClickListener { _, adapter, item, index ->
              val event = adapter?.getAdapterItem(index)?.event

                val eventId = event?.id.toString()
                val eventName = event?.name.toString()
                val eventColor = event?.color

                EventDetailActivity.startActivity(this@SoonEventsActivity,eventId,eventName,eventColor)

                false
            }
        }
    }
    private fun initRecyclerView(){
        findViewById<RecyclerView>(R.id.recycler_view).adapter = fastAdapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = DefaultItemAnimator()

        // Ten shimmering rows from event_list_skeleton_image_item stand in for fastAdapter until
        // hide() brings the real adapter back.
        skeleton = Skeleton.bind(findViewById<RecyclerView>(R.id.recycler_view))
            .adapter(fastAdapter)
            .load(R.layout.event_list_skeleton_image_item)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1800)
            .count(10)
            .show()


    }

     /**
      * A null response is ignored. On SUCCESS the data is dereferenced with !!, so success must
      * carry a list. On ERROR the exception type picks the toast text, and SocketTimeoutException
      * is checked before IOException because it is a subclass and would otherwise get the generic
      * message. Other states do nothing.
      */
     private fun observerResponse(response:DataResponse<List<UniEventItem>>?){
        response?.let {
            when(it.state){
                ResponseState.SUCCESS -> {
                    skeleton?.hide()
                    handleResponse(it.data!!)
                }

                ResponseState.ERROR -> {
                    when (it.e) {
                        is CustomRetrofitException -> {
                            Toast.makeText(this, it.e.error.error, Toast.LENGTH_LONG).show()
                        }
                        is SocketTimeoutException -> Toast.makeText(this, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                        is IOException -> Toast.makeText(this, R.string.error_text, Toast.LENGTH_LONG).show()
                        else -> Toast.makeText(this, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                    }
                }
                else -> {}
            }

        }
    }


    /**
     * The picker opens on today's date, and the chosen day is written back as dd.MM.yyyy. The
     * month arrives zero-based, so year 2024, month 2, day 5 becomes "05.03.2024". Any validation
     * error on the field is cleared.
     */
    private fun setDate(filter:EditText){

        val myCalendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd.MM.yyyy")

        val date = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, month)
            myCalendar.set(Calendar.DATE, day)
            filter.error = null
            filter.setText(sdf.format(myCalendar.time))

        }
        DatePickerDialog(this, R.style.DialogTheme,
            date,
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DATE)
        ).show()
    }

    /**
     * Replaces the whole list instead of merging, so items from an earlier query never stay
     * behind.
     */
    private fun fillAdapter(data:List<UniEventItem>){
        fastItemAdapter.clear()
        Log.d("data",data.toString())
        fastItemAdapter.add(data.map { EventItemView2(event = it) })
        fastAdapter?.notifyDataSetChanged()
    }

    /**
     * An empty result shows the empty-state card and clears the old events, so stale results are
     * not left on screen.
     */
    private fun handleResponse(data:List<UniEventItem>){
        findViewById<ProgressBar>(R.id.loading).makeGone()
        if(data.isEmpty()){
            findViewById<CardView>(R.id.empty_card_view).makeVisible()
            fastItemAdapter.clear()
        }else{
            findViewById<CardView>(R.id.empty_card_view).makeGone()
            fillAdapter(data)
        }
    }

}
