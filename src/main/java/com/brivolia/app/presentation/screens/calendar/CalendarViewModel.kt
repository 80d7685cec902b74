/*
 * Loads calendar entries for a window of months around today and publishes them as LiveData for
 * the screen. The constructor runs setDate, which fills the two lateinit bounds, so either fetch
 * can be called right after construction. Both fetches write the same response and eventsList, so
 * whichever finishes last decides what the screen and the cached list hold. Each subscription goes
 * into a CompositeDisposable that onCleared disposes.
 */
package com.brivolia.app.presentation.screens.calendar

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivolia.app.domain.intercator.events.CalendarEventsUseCase
import com.brivolia.app.domain.intercator.stable_objects.GetStableObjectsUseCase
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.view.EventDTO

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import org.joda.time.LocalDate

class CalendarViewModel @Inject constructor(
    private val calendarEvents: CalendarEventsUseCase,
    private val stableObjectsUseCase: GetStableObjectsUseCase
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    private lateinit var currentDate: String
    private lateinit var nextDate: String
    val response = MutableLiveData<DataResponse<List<EventDTO>>>()
    var year: Int? = null
    var month: Int? = null
    var day: Int? = null
    private var eventsList: List<EventDTO>? = null
    var selectedDayList = ArrayList<EventDTO>()


    init {
        Log.d("init", "init ViewModel")
        setDate()
    }

    fun getCalendarEvents() {
        val params = CalendarEventsUseCase.Params(from = currentDate, to = nextDate)
        // postValue lets these callbacks run on any thread. A failure only posts ERROR and keeps
        // the previous eventsList.
        val disposable = calendarEvents.execute(params).subscribeBy(
            onError = {
                response.postValue(DataResponse(ResponseState.ERROR, e = it))
            },
            onSuccess = {
                eventsList = it
                response.postValue(DataResponse(ResponseState.SUCCESS, it))
            }
        )
        compositeDisposable.add(disposable)
    }

    fun getStableObjects(){
        val params = GetStableObjectsUseCase.Params(currentDate, nextDate)
        val disposable = stableObjectsUseCase.execute(params).subscribeBy(
            onError = {
                response.postValue(DataResponse(ResponseState.ERROR, e = it))
            },
            onSuccess = {
                eventsList = it
                response.postValue(DataResponse(ResponseState.SUCCESS, it))
            }
        )
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        Log.d("onClear", "onCleared")
        compositeDisposable.dispose()
    }

    private fun setDate() {
        val currentLocalDate = LocalDate.now()
        // The window starts on the first day of the previous month. The next line adds 13 months
        // to that start and takes the last day, so for any today in month M the range runs from
        // day 1 of M−1 to the last day of M+12, fourteen months in all.
        val nextLocalDate = currentLocalDate.minusMonths(1).dayOfMonth().withMinimumValue()
        val next = nextLocalDate.plusMonths(13).dayOfMonth().withMaximumValue()
        val currentFormat = nextLocalDate.toDate()
        currentDate = formatDate(currentFormat)
        val nextFormat = next.toDate()
        nextDate = formatDate(nextFormat)
    }

    fun formatDate(date: Date): String {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads. The output is day.month.year with a zero-padded day and month.
        return SimpleDateFormat("dd.MM.yyyy").format(date)
    }
}
