/*
 * Holds the detail of one event and runs the four registration actions against it. Detail loads
 * post to response, while action outcomes post to sendButtonResponse, so an action result never
 * replaces the event shown. On success each action calls getEventsById again, so the screen gets a
 * message and then fresh data with updated buttons. Every subscription goes into one
 * CompositeDisposable that onCleared disposes.
 */
package com.brivolia.app.presentation.screens.event_detail

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.brivolia.app.domain.intercator.events.DetailEventUseCase
import com.brivolia.app.domain.intercator.events.RegisterAsSubstituteUseCase
import com.brivolia.app.domain.intercator.events.RegisterToEventUseCase
import com.brivolia.app.domain.intercator.events.UnregisterAsSubstituteUseCase
import com.brivolia.app.domain.intercator.events.UnregisterFromEventUseCase
import com.brivolia.app.model.EventDetail
import com.brivolia.app.model.SuccessErrorResult
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.modelview.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class EventDetailViewModel @Inject constructor(
    private val detailEvent: DetailEventUseCase,
    private val registerUseCase: RegisterToEventUseCase,
    private val unregisterUseCase: UnregisterFromEventUseCase,
    private val registerAsSubstituteUseCase: RegisterAsSubstituteUseCase,
    private val unregisterAsSubstituteUseCase: UnregisterAsSubstituteUseCase
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val response = MutableLiveData<DataResponse<EventDetail>>()
    val sendButtonResponse = SingleLiveEvent<DataResponse<SuccessErrorResult>>()
    /**
     * Set by the activity from the loaded detail. Because it lives in the view model, it outlasts
     * activity recreation, so handleMap can draw without waiting for a new load.
     */
    var latLng: LatLng? = null

    init {
        Log.d("init", "init ViewModel")
    }

    fun getEventsById(id: String) {
        val params = DetailEventUseCase.Params(id)
        // Each call starts a new load without cancelling earlier ones, so response holds whichever
        // finishes last.
        val disposable = detailEvent.execute(params).subscribeBy(
            onError = {
                response.postValue(DataResponse(ResponseState.ERROR, e = it))
            },
            onSuccess = {
                response.postValue(DataResponse(ResponseState.SUCCESS, it))
            }
        )
        compositeDisposable.add(disposable)
    }

    fun registerToEvent(id: String) {
        val params = RegisterToEventUseCase.Params(id)
        // On success the result is posted first and then getEventsById reloads the detail, whose
        // disposable joins the same composite. On failure only the error is posted and nothing is
        // reloaded, so the buttons stay as they were.
        val disposable = registerUseCase.execute(params).subscribeBy(
            onError = {
                sendButtonResponse.postValue(DataResponse(ResponseState.ERROR, e = it))
            },
            onSuccess = {
                sendButtonResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                getEventsById(id)
            }
        )
        compositeDisposable.add(disposable)
    }

    fun unregisterFromEvent(id: String) {
        val params = UnregisterFromEventUseCase.Params(id)
        val disposable = unregisterUseCase.execute(params).subscribeBy(
            onError = {
                sendButtonResponse.postValue(DataResponse(ResponseState.ERROR, e = it))
            },
            onSuccess = {
                sendButtonResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                getEventsById(id)
            }
        )
        compositeDisposable.add(disposable)
    }

    fun registerAsSub(id: String) {
        // Follows the same flow as registerToEvent with its own use case and Params type, reusing
        // the id for the reload.
        val params = RegisterAsSubstituteUseCase.Params(id)
        val disposable = registerAsSubstituteUseCase.execute(params).subscribeBy(
            onError = {
                sendButtonResponse.postValue(DataResponse(ResponseState.ERROR, e = it))
            },
            onSuccess = {
                sendButtonResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                getEventsById(id)
            }
        )
        compositeDisposable.add(disposable)
    }

    fun unregisterAsSub(id: String) {
        val params = UnregisterAsSubstituteUseCase.Params(id)
        val disposable = unregisterAsSubstituteUseCase.execute(params).subscribeBy(
            onError = {
                sendButtonResponse.postValue(DataResponse(ResponseState.ERROR, e = it))
            },
            onSuccess = {
                sendButtonResponse.postValue(DataResponse(ResponseState.SUCCESS, it))
                getEventsById(id)
            }
        )
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, the composite disposes anything added later at once, so work started
        // after clearing never posts.
        compositeDisposable.dispose()
    }
}
