/*
 * Loads upcoming events for a date window and publishes the outcome as LiveData. init sets the
 * window from today to fourteen days ahead, both as dd.MM.yyyy strings. getSoonEvents passes name
 * and the two dates to the use case and posts SUCCESS with the list or ERROR with the throwable
 * into response. Callers may change name or either date before calling it again; each call adds a
 * subscription that onCleared disposes.
 */
package com.brivolia.app.presentation.screens.soon_events

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivolia.app.domain.intercator.events.SoonEventsUseCase
import com.brivolia.app.model.UniEventItem
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class SoonEventsViewModel @Inject constructor(
    private val soonEvents: SoonEventsUseCase
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    var name: String? = null
    var activeFilter = false
    var currentDate: String?
    var nextDate: String?

    //Response
    val response = MutableLiveData<DataResponse<List<UniEventItem>>>()

    init {
        Log.d("init", "init ViewModel")

        // The two dates come from separate Calendar.getInstance calls, so they are not read at the
        // exact same instant.
        currentDate = fromCurrentDate()
        nextDate = toCurrentDate()
    }

    fun getSoonEvents() {
        val params = SoonEventsUseCase.Params(
            name,
            currentDate,
            nextDate
        )
        // postValue rather than setValue, so the result may arrive on any thread and LiveData
        // still delivers it on the main thread.
        val disposable = soonEvents.execute(params)
            .subscribeBy(
                onError = {
                    response.postValue(DataResponse(ResponseState.ERROR, e = it))
                }, onSuccess = {
                    response.postValue(DataResponse(ResponseState.SUCCESS, data = it))
                }
            )

        compositeDisposable.add(disposable)
    }

    fun fromCurrentDate(): String {
        val c = Calendar.getInstance().time
        return formatDate(c)
    }

    fun toCurrentDate(): String {
        val c = Calendar.getInstance()
        // Calendar.add rolls into the next month, for example day 28 of a 31-day month plus 14
        // gives day 11 of the following month.
        c.add(Calendar.DAY_OF_MONTH, 14)
        val date = c.time
        return formatDate(date)
    }

    fun formatDate(date: Date): String {
        val date_format = SimpleDateFormat("dd.MM.yyyy")
        return date_format.format(date)
    }

    override fun onCleared() {
        super.onCleared()
        Log.d("onClear", "onCleared")
        // Disposing stops pending requests from posting into response after the ViewModel is gone.
        compositeDisposable.dispose()
    }
}
