/*
 * Lists event time cards from a TimeCardsViewModel shared with the host activity, and opens a
 * detail screen for a tapped card. onCreateView inflates the layout and wires FastAdapter over
 * fastItemAdapter. onActivityCreated then obtains the ViewModel, observes eventsTimeResponse and
 * starts a load. Non-empty results replace the adapter's items, an empty result shows the empty
 * card, and errors become a toast chosen by exception type.
 */
package com.brivolia.app.presentation.screens.time_cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivolia.app.R
import com.brivolia.app.model.EventsTime
import com.brivolia.app.presentation.adapters.TimeCardsEventsTimeItemView
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.screens.time_cards.event_detail.TimeCardsEventDetailActivity
import com.brivolia.app.util.CustomRetrofitException
import com.brivolia.app.util.Extensions.makeVisible
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_time_cards_events.view.*
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject

class TimeCardsEventsFragment : Fragment() {

    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory

    lateinit var timeCardsViewModel: TimeCardsViewModel

    private lateinit var viewOfLayout: View

    var fastItemAdapter = ItemAdapter<TimeCardsEventsTimeItemView>()
    /**
     * Null until setupUI runs in onCreateView, hence the safe calls elsewhere.
     */
    var fastAdapter: FastAdapter<TimeCardsEventsTimeItemView>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewOfLayout = inflater.inflate(R.layout.fragment_time_cards_events, container, false)
        setupUI()
        return viewOfLayout
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so modelViewFactory is ready when onActivityCreated builds
        // the ViewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to the activity means fragments in the same activity share one instance and its
        // LiveData, and a new observer first receives the last posted value.
        timeCardsViewModel =
            ViewModelProviders.of(activity!!, modelViewFactory)
                .get(TimeCardsViewModel::class.java)

        // The observer is tied to this fragment's view lifecycle. getEventsTime runs a fresh load
        // each time the activity is created.
        timeCardsViewModel.eventsTimeResponse.observe(viewLifecycleOwner) {
            observerEventsTime(it)
        }
        timeCardsViewModel.getEventsTime()
    }

    private fun setupUI() {
        fastAdapter = FastAdapter.with(fastItemAdapter)
        // The synthetic lookup goes through viewOfLayout because the fragment's own view is not
        // set until onCreateView returns.
        viewOfLayout.recycler_view.adapter = fastAdapter
        viewOfLayout.recycler_view.layoutManager = LinearLayoutManager(activity)
        viewOfLayout.recycler_view.itemAnimator = DefaultItemAnimator()

        fastAdapter?.apply {
            withSelectable(true)
            // The id is read from the clicked adapter at position. A null adapter or item gives a
            // null id, which is still passed on.
            withOnClickListener { view: View?, adapter: IAdapter<TimeCardsEventsTimeItemView>?, item: TimeCardsEventsTimeItemView, position: Int ->
                val id = adapter?.getAdapterItem(position)?.id
                Companion.startActivity(activity, id)
                // Returning false leaves the click unconsumed, so FastAdapter's own handling,
                // including the enabled selection, still runs.
                false
            }
        }
    }

    private fun observerEventsTime(response: DataResponse<List<EventsTime>>) {
        // Any state other than SUCCESS or ERROR falls to the empty branch and changes nothing.
        when (response.state) {
            ResponseState.SUCCESS -> {
                if (response.data!!.isNotEmpty()) {
                    fillAdapter(response.data)
                } else {
                    // The empty card and its fixed message appear only when a successful response
                    // has no items.
                    makeVisible(viewOfLayout.error_empty_card)
                    viewOfLayout.error_empty_text.text = "Žádné výsledky"
                }
            }
            ResponseState.ERROR -> {
                // SocketTimeoutException is an IOException subclass, so it must be matched before
                // IOException or timeouts would get the generic error text.
                when (response.e) {
                    is CustomRetrofitException -> {
                        // Shows the message carried inside the exception instead of a string
                        // resource.
                        Toast.makeText(activity, response.e.error.error, Toast.LENGTH_LONG)
                            .show()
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
            else -> {
            }
        }
    }

    private fun fillAdapter(data: List<EventsTime>?) {
        // Clearing first makes each load replace the list, so the repeated loads from
        // onActivityCreated do not duplicate cards.
        fastItemAdapter.clear()
        val listOfEvents = arrayListOf<TimeCardsEventsTimeItemView>()
        data?.let { dataList ->
            for (item in dataList) {
                listOfEvents.add(TimeCardsEventsTimeItemView(item))
            }
        }
        fastItemAdapter.add(listOfEvents)
        fastAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Does nothing when the fragment has no activity. The id goes under the ID_EVENT extra
         * key, which the detail activity reads back.
         */
        fun startActivity(activity: FragmentActivity?, eventId: String?) {
            activity?.let {
                val intent = Intent(it, TimeCardsEventDetailActivity::class.java)
                intent.putExtra("ID_EVENT", eventId)
                it.startActivity(intent)
            }
        }
    }
}
