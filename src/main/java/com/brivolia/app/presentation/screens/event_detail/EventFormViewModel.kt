/*
 * Runs four event and post actions through Rx use cases and exposes each outcome to the UI as
 * LiveData. Every call subscribes right away and posts a DataResponse in SUCCESS state with the
 * result, or in ERROR state with null data and the throwable. postValue is used, so results may
 * arrive from any thread. All subscriptions go into one CompositeDisposable, which onCleared
 * disposes, so pending calls stop delivering once the ViewModel is cleared.
 */
package com.brivolia.app.presentation.screens.event_detail

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivolia.app.domain.intercator.events.CannotJoinEventUseCase
import com.brivolia.app.domain.intercator.events.GetEmergenciesUseCase
import com.brivolia.app.domain.intercator.events.HaveInterestEventUseCase
import com.brivolia.app.domain.intercator.posts.PostInterestUseCase
import com.brivolia.app.model.EmergencyType
import com.brivolia.app.model.SuccessErrorResult
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class EventFormViewModel @Inject constructor(private val emergencies: GetEmergenciesUseCase,
                                             private val cannotJoin: CannotJoinEventUseCase,
                                             private val haveInterestUseCase: HaveInterestEventUseCase,
                                             private val postInterestUseCase: PostInterestUseCase
                                             
): ViewModel() {

    /**
     * Holds every subscription started by the action methods, so that onCleared can cancel all of
     * them at once.
     */
    private val compositeDisposable = CompositeDisposable()

    val response: MutableLiveData<DataResponse<List<EmergencyType>>> = MutableLiveData()
    /**
     * Carries no real payload: the value is the constant true on success and null on error.
     */
    val responseCannotJoin: MutableLiveData<DataResponse<Boolean>> = MutableLiveData()
    /**
     * Both haveInterest and postInterest write here, so an observer sees only the latest result
     * and cannot tell which call produced it.
     */
    val responseHaveInterest: MutableLiveData<DataResponse<SuccessErrorResult>> = MutableLiveData()

    init {
        Log.d("init","init ViewModel")
    }

    fun getEmergencies() {

        // On success the list of emergency types is posted as data; on failure the throwable is
        // posted as the third argument.
        val rxSource = emergencies.execute(Unit)
                .doOnSubscribe { }
                .subscribeBy(onError = {
                    response.postValue(DataResponse(ResponseState.ERROR, null, it))
                },
                        onSuccess = {
                            response.postValue(DataResponse(ResponseState.SUCCESS, it))
                        }
                )
        compositeDisposable.add(rxSource)
    }

    fun cannotJoin(eventId: String, emergencyId: String) {

        val params = CannotJoinEventUseCase.Params(eventId, emergencyId)
        // Success is reported only from onComplete and carries the constant true, because this use
        // case delivers no value to pass on.
        val rxSource = cannotJoin.execute(params).subscribeBy(onError = {
            Log.d("error", it.localizedMessage.orEmpty())
            responseCannotJoin.postValue(DataResponse(ResponseState.ERROR, null, it))
        },
                onComplete = {
                   
                    responseCannotJoin.postValue(DataResponse(ResponseState.SUCCESS, true))
                }
        )

        compositeDisposable.add(rxSource)

    }

    fun haveInterest(eventId: String, email: String?, phone: String?, comment: String?) {

        val params = HaveInterestEventUseCase.Params(eventId, email,phone, comment)

        val rxSource = haveInterestUseCase.execute(params).subscribeBy(onError = {
           responseHaveInterest.postValue(DataResponse(ResponseState.ERROR, null, it))
        },
                onSuccess = {
                    responseHaveInterest.postValue(DataResponse(ResponseState.SUCCESS, it))
                })

        compositeDisposable.add(rxSource)
    }

    /**
     * Works like haveInterest, but the use case takes a post id and its result lands in the same
     * LiveData.
     */
    fun postInterest(postId: String, email: String?, phone: String?, comment: String?) {

        val params = PostInterestUseCase.Params(postId,email,phone,comment)

        val rxSource = postInterestUseCase.execute(params).subscribeBy(onError = {
            responseHaveInterest.postValue(DataResponse(ResponseState.ERROR, null, it))
        },
                onSuccess = {
                    responseHaveInterest.postValue(DataResponse(ResponseState.SUCCESS, it))
                })

        compositeDisposable.add(rxSource)
    }

    override fun onCleared() {
        super.onCleared()
        // Once the composite is disposed, RxJava disposes anything added to it later, so action
        // calls made after clearing deliver nothing.
        compositeDisposable.dispose()
    }

}
