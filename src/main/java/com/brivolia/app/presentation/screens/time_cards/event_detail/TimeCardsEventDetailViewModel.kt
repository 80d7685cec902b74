/*
 * Loads one event's time details through GetEventsTimeDetailUseCase and publishes the outcome as a
 * DataResponse on eventsTimeDetailResponse: SUCCESS with the data, or ERROR with the throwable.
 * Subscriptions are held in a CompositeDisposable that is disposed when the view model is cleared.
 */
package com.brivolia.app.presentation.screens.time_cards.event_detail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivolia.app.domain.intercator.time_cards.GetEventsTimeDetailUseCase
import com.brivolia.app.model.EventsTimeDetail
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class TimeCardsEventDetailViewModel @Inject constructor(private val getEventsTimeDetailUseCase: GetEventsTimeDetailUseCase):
    ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * postValue hands each result to the main thread, so the use case callbacks need not run
     * there; only the latest pending value is kept.
     */
    val eventsTimeDetailResponse = MutableLiveData<DataResponse<EventsTimeDetail>>()

    /**
     * Each call adds another subscription without cancelling earlier requests, so whichever
     * request finishes last sets the value.
     */
    fun getEventsTimeDetail(eventId: String) {
        compositeDisposable.add(getEventsTimeDetailUseCase.execute(GetEventsTimeDetailUseCase.Params(eventId)).subscribeBy(
            onError = {
                eventsTimeDetailResponse.postValue(DataResponse(ResponseState.ERROR, e = it))
            },
            onSuccess = {
                eventsTimeDetailResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
            }
        ))
    }

    override fun onCleared() {
        Log.d("onCleared", "onCleared")
        // Disposing stops any pending requests, so no result is posted after the view model is
        // gone.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
