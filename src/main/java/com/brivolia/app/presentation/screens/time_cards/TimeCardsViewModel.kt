/*
 * Loads time-card data through two use cases and publishes each outcome as a DataResponse on its
 * own LiveData. A result is wrapped as SUCCESS with the data or ERROR with the throwable. A
 * successful stable-objects result is also kept in stableObjectsTime so callers can reuse it
 * without a new request. Every subscription goes into one CompositeDisposable, which is disposed
 * in onCleared.
 */
package com.brivolia.app.presentation.screens.time_cards

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivolia.app.domain.intercator.time_cards.GetEventsTimeUseCase
import com.brivolia.app.domain.intercator.time_cards.GetStableObjectsTimeUseCase
import com.brivolia.app.model.EventsTime
import com.brivolia.app.model.StableObjectsTime
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class TimeCardsViewModel
@Inject constructor(private val getStableObjectsTimeUseCase: GetStableObjectsTimeUseCase,
                    private val getEventsTimeUseCase: GetEventsTimeUseCase)
    : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    // Null until the first successful load; an error leaves the previous value in place.
    var stableObjectsTime: StableObjectsTime? = null
    // postValue is used so results may arrive from any thread; observers receive them on the main
    // thread.
    val stableObjectResponse = MutableLiveData<DataResponse<StableObjectsTime>>()

    val eventsTimeResponse = MutableLiveData<DataResponse<List<EventsTime>>>()


    // Each call starts another subscription without cancelling an earlier one; all of them stay in
    // compositeDisposable.
    fun loadStableObjectsTime() {

        val disposable = getStableObjectsTimeUseCase.execute(Unit)
                .subscribeBy(
                        onError = {
                            stableObjectResponse.postValue(DataResponse(ResponseState.ERROR, e = it))
                        },
                        onSuccess = {
                            stableObjectResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                            stableObjectsTime = it
                        }
                )


        compositeDisposable.add(disposable)
    }


    // Unlike loadStableObjectsTime, the result is only posted, not cached.
    fun getEventsTime() {
        val disposable = getEventsTimeUseCase.execute(Unit)
                .subscribeBy(
                        onError = {
                            eventsTimeResponse.postValue(DataResponse(ResponseState.ERROR, e = it))
                        },
                        onSuccess = {
                            eventsTimeResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                        }
                )

        compositeDisposable.add(disposable)
    }


    override fun onCleared() {
        Log.d("onCleared","onCleared")
        // Disposing stops pending requests, so no results are posted after the ViewModel is
        // cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }

}
