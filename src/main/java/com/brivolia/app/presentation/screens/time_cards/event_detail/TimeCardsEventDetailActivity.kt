/*
 * Shows the time details of one event, loaded through TimeCardsEventDetailViewModel for the id
 * passed in the "ID_EVENT" intent extra. onCreate observes the view model's LiveData and then
 * starts the load. On SUCCESS, the fields set on EventsTimeDetail decide which of three layouts is
 * filled: non-auxiliary, auxiliary or coordinator. On ERROR, a long Toast is chosen by the
 * exception's type. The FastAdapter item adapters are fields created once and cleared before each
 * refill, while the FastAdapter wrappers around them are built when a response arrives.
 */
package com.brivolia.app.presentation.screens.time_cards.event_detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.app.R
import com.brivolia.app.model.BonusesDetail
import com.brivolia.app.model.EventsTimeDetail
import com.brivolia.app.model.TimeCard
import com.brivolia.app.model.TimeSlot
import com.brivolia.app.presentation.adapters.ExpandableAdapter
import com.brivolia.app.presentation.adapters.TimeCardsCoordinatorItemView
import com.brivolia.app.presentation.adapters.TimeCardsEventBonusesItemView
import com.brivolia.app.presentation.base.BaseActivity
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.util.CustomRetrofitException
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_time_cards_event_detail.*
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject

class TimeCardsEventDetailActivity : BaseActivity() {

    /**
     * Set by AndroidInjection.inject in onCreate; because it is lateinit, reading it before then
     * throws.
     */
    @Inject lateinit var modelViewFactory: ViewModelProvider.Factory
    /**
     * Resolved on first access, which must come after injection; ViewModelProviders returns the
     * same instance for this activity across configuration changes.
     */
    val mViewModel by lazy {
        ViewModelProviders.of(this, modelViewFactory).get(TimeCardsEventDetailViewModel::class.java)
    }

    /**
     * Created once with the activity, so each refill clears and reuses the same item store; only
     * the FastAdapter wrapper is rebuilt per response.
     */
    var fastAuxiliaryItemAdapter = ItemAdapter<TimeCardsEventBonusesItemView>()
    var fastCoordinatorItemAdapter = ItemAdapter<TimeCardsCoordinatorItemView>()

    /**
     * Stays null until the matching handle method runs, so the safe-call notify in the fill
     * methods does nothing before then.
     */
    var fastAuxiliaryAdapter: FastAdapter<TimeCardsEventBonusesItemView>? = null
    var fastCoordinatorAdapter: FastAdapter<TimeCardsCoordinatorItemView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before mViewModel is first read, since the lazy
        // getter needs modelViewFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_cards_event_detail)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        setupViews()

        // Registered before the load starts, so the result is not missed; LiveData also redelivers
        // the last value to a recreated activity.
        mViewModel.eventsTimeDetailResponse.observe(this, Observer {
            observerEventsTimeDetailResponse(it)
        })
        // Runs on every onCreate, including after rotation, so each recreation starts another
        // request. A missing "ID_EVENT" extra makes the !! throw.
        mViewModel.getEventsTimeDetail(intent.getStringExtra("ID_EVENT")!!)
    }

    private fun setupViews() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = resources.getString(R.string.toolbar_title_time_cards_detail)
        }
    }

    /**
     * A null response is ignored, and so is any state other than SUCCESS or ERROR.
     */
    private fun observerEventsTimeDetailResponse(response: DataResponse<EventsTimeDetail>?) {
        response?.let {
            when (response.state) {
                ResponseState.SUCCESS -> {
                    // SUCCESS is expected to carry data; the !! throws if it does not.
                    response.data!!.apply {

                        // The order decides the layout: a non-null id wins even when
                        // is_auxiliary_events is also set, and the coordinator layout shows only
                        // when both are null.
                        when {
                            id != null -> handleNonAuxiliaryResponse(this)
                            is_auxiliary_events != null -> handleAuxiliaryResponse(this)
                            else -> handleCoordinatorResponse(this)
                        }
                    }
                }
                ResponseState.ERROR -> {
                    // SocketTimeoutException is an IOException, so it must be tested before the
                    // IOException branch or its own message would never show.
                    when (response.e) {
                        is CustomRetrofitException -> {
                            // Shows the message carried inside the exception's error object rather
                            // than a fixed string resource.
                            Toast.makeText(
                                this@TimeCardsEventDetailActivity,
                                response.e.error.error,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        is SocketTimeoutException -> {
                            Toast.makeText(
                                this@TimeCardsEventDetailActivity,
                                R.string.error_timeout_text,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        is IOException -> {
                            Toast.makeText(
                                this@TimeCardsEventDetailActivity,
                                R.string.error_text,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        else -> {
                            Toast.makeText(
                                this@TimeCardsEventDetailActivity,
                                R.string.unknown_error_text,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun handleAuxiliaryResponse(data: EventsTimeDetail) {
        // Only this layout is made visible; the other two keep whatever visibility the layout file
        // gives them.
        auxiliary_layout.visibility = View.VISIBLE
        // A new FastAdapter wraps the same item adapter on each response, and it is attached
        // before fillAuxiliaryAdapter notifies it.
        fastAuxiliaryAdapter = FastAdapter.with(fastAuxiliaryItemAdapter)
        auxiliary_recycler_view.adapter = fastAuxiliaryAdapter
        auxiliary_recycler_view.layoutManager = LinearLayoutManager(this)
        auxiliary_recycler_view.itemAnimator = DefaultItemAnimator()
        notice.text = data.notice
        auxiliary_sum.text = data.total_payment
        fillAuxiliaryAdapter(data.bonuses)
    }

    /**
     * Unlike the other two cases, the adapter is attached later, in fillExpandableAdapter, once
     * the time slots are known.
     */
    private fun handleNonAuxiliaryResponse(data: EventsTimeDetail) {
        non_auxiliary_layout.visibility = View.VISIBLE
        non_auxiliary_recycler_view.layoutManager = LinearLayoutManager(this)
        non_auxiliary_recycler_view.itemAnimator = DefaultItemAnimator()
        name.text = data.name
        sum.text = data.total_payment
        sum_time.text = data.total_duration

        // The four bonus views are shown only when bonus_sum is non-null and are never hidden
        // again here, so sum_bonus is set only together with bonus.
        data.bonus_sum?.let {
            bonus.visibility = View.VISIBLE
            bonus_text.visibility = View.VISIBLE
            sum_bonus.visibility = View.VISIBLE
            sum_bonus_text.visibility = View.VISIBLE
            bonus.text = it
            sum_bonus.text = data.total_payment_with_bonus
        }

        fillExpandableAdapter(data.time_slots)
    }

    private fun handleCoordinatorResponse(data: EventsTimeDetail) {
        coordinator_layout.visibility = View.VISIBLE
        // Same setup as the auxiliary case: a fresh wrapper around the reused item adapter.
        fastCoordinatorAdapter = FastAdapter.with(fastCoordinatorItemAdapter)
        coordinator_recycler_view.adapter = fastCoordinatorAdapter
        coordinator_recycler_view.layoutManager = LinearLayoutManager(this)
        coordinator_recycler_view.itemAnimator = DefaultItemAnimator()
        coordinator_duration.text = data.sub_duration
        coordinator_sum.text = data.sub_payment
        fillCoordinatorAdapter(data.time_cards)
    }

    private fun fillExpandableAdapter(list: List<TimeSlot>?) {
        // A null time_slots list shows an empty list.
        val adapter = ExpandableAdapter(list.orEmpty() as List<ExpandableGroup<*>>)
        // A new ExpandableAdapter replaces any earlier one, so no clearing step is needed, unlike
        // the FastAdapter lists.
        non_auxiliary_recycler_view.adapter = adapter
    }

    private fun fillAuxiliaryAdapter(data: List<BonusesDetail>?) {
        // Clearing first means a second response replaces the rows rather than appending to them;
        // with null data the list ends up empty.
        fastAuxiliaryItemAdapter.clear()

        // Items are gathered first so that the item adapter receives them in a single add call.
        val list = ArrayList<TimeCardsEventBonusesItemView>()
        data?.apply {
            forEach { list.add(TimeCardsEventBonusesItemView(it)) }
        }
        fastAuxiliaryItemAdapter.add(list)
        fastAuxiliaryAdapter?.notifyDataSetChanged()
    }

    private fun fillCoordinatorAdapter(data: List<TimeCard>?) {
        // Same clear-then-add refill as fillAuxiliaryAdapter, here mapping each TimeCard to a
        // coordinator row.
        fastCoordinatorItemAdapter.clear()

        val list = ArrayList<TimeCardsCoordinatorItemView>()
        data?.apply {
            forEach { list.add(TimeCardsCoordinatorItemView(it)) }
        }
        fastCoordinatorItemAdapter.add(list)
        fastCoordinatorAdapter?.notifyDataSetChanged()
    }
}
