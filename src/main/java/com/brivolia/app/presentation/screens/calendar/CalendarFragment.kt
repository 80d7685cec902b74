/*
 * Shows one month's calendar grid and fills it with events from a CalendarViewModel that is shared
 * across the activity. The month and year come from the arguments that newInstance writes.
 * onCreate reads them, and onCreateView copies them into the view model and the grid. When the
 * view model reports success, the events are cut to a three-month window and mapped onto the
 * grid's days. A day click stores that day's data in the view model and then pushes the day
 * screen.
 */
package com.brivolia.app.presentation.screens.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brivolia.app.R
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.view.EventDTO
import com.brivolia.app.presentation.view.MonthView
import com.brivolia.app.util.CustomRetrofitException
import com.brivolia.app.util.Extensions.makeGone
import dagger.android.support.AndroidSupportInjection
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_calendar.view.*
import org.joda.time.LocalDateTime

/**
 * Argument keys, read in onCreate; newInstance writes only MONTH and YEAR.
 */
internal const val MONTH_STRING = "month_string"
internal const val MONTH = "month"
internal const val YEAR = "year"

class CalendarFragment : Fragment() {

    @Inject
    lateinit var modelViewFactory: ViewModelProvider.Factory
    lateinit var mViewModel: CalendarViewModel

    private lateinit var viewOfLayout: View

    private var monthString: String? = null
    private var month : Int? = null
    private var year : Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so month and year become 0 rather than null
        // whenever arguments exist.
        arguments?.let {
            monthString = it.getString(MONTH_STRING)
            year = it.getInt(YEAR)
            month = it.getInt(MONTH)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewOfLayout = inflater.inflate(R.layout.fragment_calendar, container, false)
        // Scoping to the activity means every CalendarFragment gets the same view model instance,
        // so the month and year writes below overwrite those of other instances.
        mViewModel = ViewModelProviders.of(activity!!, modelViewFactory).get(CalendarViewModel::class.java)
        mViewModel.response.observe(viewLifecycleOwner, Observer(this::observerCalendarEventResponse))
        mViewModel.month = month
        mViewModel.year = year
        viewOfLayout.calendar.setCurrentMonth(month, year)
        // The day's events, day and month are written to the shared view model before navigating,
        // so they are in place when the day fragment is created.
        viewOfLayout.calendar.clickCallBack = { day ->
            mViewModel.selectedDayList = day.events!!
            mViewModel.day = day.day
            mViewModel.month = day.dateTime.monthOfYear
            goToDayFragment()
        }
        return viewOfLayout
    }

    /**
     * Adding to the back stack lets Back return to this month.
     */
    private fun goToDayFragment(){
        val fragment = CalendarDayFragment()
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.container, fragment, "CALENDAR_DAY")
            ?.addToBackStack(null)
            ?.commit()
    }
    /**
     * Injection runs before super.onAttach so modelViewFactory is set before onCreateView uses it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    private fun observerCalendarEventResponse(response: DataResponse<List<EventDTO>>?){
        response?.let {
            when(it.state)
            {
                ResponseState.SUCCESS -> {
                    // For example, year 2020 and month 3 give minDate 2020-02-01T00:00 and maxDate
                    // 2020-04-30T00:00, because the time stays at midnight.
                    val minDate = LocalDateTime(year!!, month!!, 1, 0, 0).minusMonths(1).dayOfMonth().withMinimumValue()
                    val maxDate = LocalDateTime(year!!, month!!, 1, 0, 0).plusMonths(1).dayOfMonth().withMaximumValue()
                    // An event is kept only if it lies wholly inside the window, so one that
                    // starts before minDate or ends after maxDate is dropped.
                    val eventsFiltered = response.data?.filter { eventDTO -> ((eventDTO.from >= minDate) && (eventDTO.to <= maxDate))  }
                    viewOfLayout.calendar.mapEventToDays(eventsFiltered as ArrayList<EventDTO>)

                    // Redraws the grid and re-measures it after the day contents change.
                    viewOfLayout.calendar.invalidate()
                    viewOfLayout.calendar.requestLayout()
                    // Modo normal
                    viewOfLayout.loading_grey_view.makeGone()
                    viewOfLayout.loading.makeGone()
                    // Clicks are turned on only in the success branch.
                    viewOfLayout.calendar.isClickable = true
                }
                ResponseState.ERROR -> {
                    // SocketTimeoutException is a subclass of IOException, so it has to be matched
                    // before the IOException branch to get its own message.
                    when(val cause = response.e) {
                        is CustomRetrofitException -> Toast.makeText(activity, cause.error.error, Toast.LENGTH_LONG).show()
                        is SocketTimeoutException -> Toast.makeText(activity, R.string.error_timeout_text, Toast.LENGTH_LONG).show()
                        is IOException -> Toast.makeText(activity, R.string.error_text, Toast.LENGTH_LONG).show()
                        else -> Toast.makeText(activity, R.string.unknown_error_text, Toast.LENGTH_LONG).show()
                    }
                    viewOfLayout.loading_grey_view.makeGone()
                    viewOfLayout.loading.makeGone()
                }
                else -> {}
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(month: Int, year: Int) = CalendarFragment().apply {
            arguments = Bundle().apply {
                putInt(MONTH, month)
                putInt(YEAR, year)
            }
        }
    }
}
