/*
 * Shows a stable-objects time card as a list that switches between shifts and bonuses. Injection
 * runs in onAttach, onCreateView inflates the layout and wires the adapter and toggle, and
 * onActivityCreated obtains the activity-scoped TimeCardsViewModel, observes its
 * stableObjectResponse and starts the load. A successful response fills the list with shifts and
 * shows the total sum. Later toggles rebuild the list from the result the ViewModel cached, and
 * errors surface as toasts.
 */
package com.brivolia.app.presentation.screens.time_cards

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivolia.app.R
import com.brivolia.app.model.Bonuses
import com.brivolia.app.model.Shift
import com.brivolia.app.model.StableObjectsTime
import com.brivolia.app.presentation.adapters.TimeCardsStableObjectItemView
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.util.CustomRetrofitException
import com.brivolia.app.util.Extensions.makeGone
import com.brivolia.app.util.Extensions.makeVisible
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_time_cards_stable_objects.view.*
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject

class TimeCardsStableObjectsFragment : androidx.fragment.app.Fragment() {

    /**
     * Supplied by AndroidSupportInjection in onAttach; it must be set before onActivityCreated
     * uses it to build the ViewModel.
     */
    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory
    lateinit var timeCardsViewModel: TimeCardsViewModel
    var fastAdapter: FastAdapter<TimeCardsStableObjectItemView>? = null
    /**
     * Holds the displayed rows; both fill methods clear and refill it, so its contents come from
     * the last fill call alone.
     */
    var fastItemAdapter = ItemAdapter<TimeCardsStableObjectItemView>()

    private lateinit var viewOfLayout: View


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewOfLayout = inflater.inflate(R.layout.fragment_time_cards_stable_objects, container, false)

        setupUI()

        return viewOfLayout
    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so modelViewFactory is ready before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // ViewModel
        timeCardsViewModel = ViewModelProviders
                .of(activity!!, modelViewFactory)
                .get(TimeCardsViewModel::class.java)


        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so
        // fillShiftsAdapter and requireView run while the view is active.
        timeCardsViewModel.stableObjectResponse.observe(viewLifecycleOwner, Observer {

            observerStableObject(it)
        })


        // The ViewModel is scoped to the activity, so a recreated fragment gets the same instance
        // and its cached stableObjectsTime, yet still starts a fresh request here.
        timeCardsViewModel.loadStableObjectsTime()

    }


    private fun setupUI() {
        // adapter
        fastAdapter = FastAdapter.with(fastItemAdapter)

        viewOfLayout.recycler_view.adapter = fastAdapter

        viewOfLayout.recycler_view.layoutManager = LinearLayoutManager(activity)
        viewOfLayout.recycler_view.itemAnimator = DefaultItemAnimator()


        // Position 0 is the shifts view, matching what a successful load shows first.
        viewOfLayout.toggle_switch.setCheckedPosition(0)
        viewOfLayout.toggle_switch.setOnChangeListener(object : ToggleSwitch.OnChangeListener {
            override fun onToggleSwitchChanged(position: Int) {

                Log.d("toggle_switch", position.toString())
                // The listener reads timeCardsViewModel, which is only assigned in
                // onActivityCreated after setupUI; until a load succeeds and caches
                // stableObjectsTime, toggling changes nothing.
                when (position) {
                    0 -> {
                        if (timeCardsViewModel.stableObjectsTime != null) {
                            fillShiftsAdapter(timeCardsViewModel.stableObjectsTime?.shifts)
                        }
                    }
                    1 -> {
                        if (timeCardsViewModel.stableObjectsTime != null) {
                            fillBonusesAdapter(timeCardsViewModel.stableObjectsTime?.bonuses)
                        }
                    }

                }

            }
        })
    }


    /**
     * Handles each emitted state: SUCCESS shows shifts and the sum, ERROR picks a toast message,
     * and any other state is ignored.
     */
    private fun observerStableObject(response: DataResponse<StableObjectsTime>) {
        when (response.state) {
            ResponseState.SUCCESS -> {

                fillShiftsAdapter(response.data?.shifts)

                // For example, a total_sum of 1250 is shown as "1250 Kč".
                val sumString = "${response.data?.total_sum} Kč"
                requireView().findViewById<TextView>(R.id.sum).text = sumString

            }
            ResponseState.ERROR -> {
                // Branch order matters: SocketTimeoutException is an IOException, so it must be
                // tested first to get the timeout message rather than the generic one.
                when (response.e) {
                    is CustomRetrofitException -> Toast.makeText(activity, response.e.error.error, Toast.LENGTH_LONG).show()
                    is SocketTimeoutException -> Toast.makeText(activity, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                    is IOException -> Toast.makeText(activity, R.string.error_text, Toast.LENGTH_LONG).show()
                    else -> Toast.makeText(activity, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Rebuilds the list from shifts; null or empty data leaves the list empty and shows the
     * empty-state card with a fixed text instead.
     */
    private fun fillShiftsAdapter(data: List<Shift>?) {
        fastItemAdapter.clear()
        val list: ArrayList<TimeCardsStableObjectItemView> = ArrayList()
        // Each shift is wrapped as an item view and appended to list from inside the mapping
        // lambda.
        data?.mapTo(ArrayList()) { list.add(TimeCardsStableObjectItemView(it)) }
        fastItemAdapter.add(list)
        fastAdapter?.notifyDataSetChanged()

        if (list.isEmpty()) {
            viewOfLayout.error_empty_card.makeVisible()
            viewOfLayout.findViewById<TextView>(R.id.error_empty_text).text = "Žádné výsledky"
        } else {
            viewOfLayout.error_empty_card.makeGone()
        }
    }

    /**
     * Same flow as fillShiftsAdapter, but each bonus goes in the second constructor argument with
     * null as the first; for example, two bonuses give two rows and hide the empty card.
     */
    private fun fillBonusesAdapter(data: List<Bonuses>?) {
        fastItemAdapter.clear()
        val list: ArrayList<TimeCardsStableObjectItemView> = ArrayList()
        data?.mapTo(ArrayList()) { list.add(TimeCardsStableObjectItemView(null, it)) }
        fastItemAdapter.add(list)
        fastAdapter?.notifyDataSetChanged()

        if (list.isEmpty()) {
            viewOfLayout.error_empty_card.makeVisible()
            viewOfLayout.findViewById<TextView>(R.id.error_empty_text).text = "Žádné výsledky"
        } else {
            viewOfLayout.error_empty_card.makeGone()
        }
    }
}
