/*
 * Shows the events of one selected day as a list. When its view is created it fetches the
 * activity-scoped CalendarViewModel and titles the activity with the day and month held there. It
 * then wires a FastAdapter to the RecyclerView and fills it from selectedDayList, sorted by each
 * event's from value. Tapping a row can launch the event detail screen.
 */
package com.brivolia.app.presentation.screens.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.R
import com.brivolia.app.presentation.adapters.CalendarDayItemView
import com.brivolia.app.presentation.screens.event_detail.EventDetailActivity
import com.brivolia.app.presentation.view.EventDTO
import com.brivolia.app.util.Extensions.month
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class CalendarDayFragment : Fragment() {

    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory

    private lateinit var viewOfLayout: View
    /**
     * Shared with CalendarActivity through the activity's ViewModelProvider, so day, month and
     * selectedDayList hold whatever the other calendar screens last stored there.
     */
    lateinit var mViewModel: CalendarViewModel

    private val monthsString = arrayListOf("Leden", "Únor", "Březen", "Duben", "Květen", "Červen", "Červenec", "Srpen", "Září","Říjen", "Listopad", "Prosinec")

    var fastAdapter: FastAdapter<CalendarDayItemView>? = null
    var fastItemAdapter: ItemAdapter<CalendarDayItemView> = ItemAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewOfLayout = inflater.inflate(R.layout.fragment_calendar_day, container, false)

        // activity!! throws if the fragment is not attached. The view model comes from the
        // activity's store, not this fragment's, which is what makes it shared.
        mViewModel = ViewModelProviders.of(activity!!, modelViewFactory).get(CalendarViewModel::class.java)
        activity?.title = mViewModel.day.toString() + ". " + mViewModel.month?.month()

        initAdapter()
        initRecyclerView()
        fillAdapter(mViewModel.selectedDayList)
        return viewOfLayout
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills modelViewFactory ahead of onCreateView, which
        // needs it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun initAdapter() {
        fastAdapter = FastAdapter.with(fastItemAdapter)

        fastAdapter?.withSelectable(true)

        fastAdapter?.withOnClickListener { _, adapter, _, position ->
            val dayItem = adapter?.getAdapterItem(position)
            // Only events without a title open the detail screen
            if (dayItem?.event?.title == null) {
                // Id and name pass through toString, so a missing event or field becomes the text
                // "null" instead of throwing.
                EventDetailActivity.startActivity(activity as Context, dayItem?.event?.id.toString(), dayItem?.event?.name.toString(), dayItem?.event?.color)
            }
            // Returning false reports the click as not consumed by this listener.
            false
        }
    }

    private fun initRecyclerView() {
        viewOfLayout.findViewById<RecyclerView>(R.id.recycler_view).adapter = fastAdapter
        viewOfLayout.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity)
        viewOfLayout.findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = DefaultItemAnimator()
    }

    /**
     * Rebuilds the list from scratch. Clearing first keeps repeated calls from duplicating rows,
     * and a null list leaves it empty.
     */
    private fun fillAdapter(data: ArrayList<EventDTO>?) {
        fastItemAdapter.clear()

        if (data != null && data.size > 1) {
            // Sorts the caller's list in place, so the view model's selectedDayList is reordered
            // too. Lists of 0 or 1 items are skipped.
            data.sortBy { it.from }
        }

        val tmpAdapter = mutableListOf<CalendarDayItemView>()
        data?.forEach {
            tmpAdapter.add(CalendarDayItemView(it))
        }

        fastItemAdapter.add(tmpAdapter)
        // Tells the RecyclerView to redraw every row after the batch add.
        fastAdapter?.notifyDataSetChanged()
    }

}
