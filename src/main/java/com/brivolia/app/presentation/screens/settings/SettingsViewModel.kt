/*
 * Serves the settings screen with two LiveData streams, one for the user's profile and one for
 * results of notification updates. Each stream is fed by its own use case. The profile load starts
 * in init, so it runs once for each ViewModel instance rather than on each activity re-creation.
 * Both methods wrap outcomes in DataResponse with SUCCESS or ERROR and post them from the Rx
 * callbacks. All subscriptions share one CompositeDisposable, which is disposed in onCleared.
 */
package com.brivolia.app.presentation.screens.settings

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivolia.app.domain.UpdateNotificationUseCase
import com.brivolia.app.domain.intercator.user_profile.GetProfileUseCase
import com.brivolia.app.model.Profile
import com.brivolia.app.model.SuccessErrorResult
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val updateNotificationUseCase: UpdateNotificationUseCase
)
    : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val response = MutableLiveData<DataResponse<Profile>>()
    val notificationResponse = MutableLiveData<DataResponse<SuccessErrorResult>>()

    init {
        getProfile()
    }

    /**
     * This method is public, so a screen can reload the profile, and each call posts a fresh
     * result to response.
     */
    fun getProfile() {
        compositeDisposable.add(getProfileUseCase.execute(Unit)
            .subscribeBy(
                onError = {
                    response.postValue(
                        DataResponse(
                            ResponseState.ERROR,
                            e = it
                        )
                    )
                }, onSuccess = {
                    response.postValue(
                        DataResponse(
                            ResponseState.SUCCESS, data = it
                        )
                    )
                }
            ))
    }

    /**
     * The integer is passed unchanged into the use case Params. The activity sends 0 to turn
     * notifications on and 1 to turn them off.
     */
    fun updateNotification(getNotifications: Int) {
        compositeDisposable.add(updateNotificationUseCase.execute(UpdateNotificationUseCase.Params(getNotifications))
            .subscribeBy(
                onError = {
                    notificationResponse.postValue(
                        DataResponse(
                            ResponseState.ERROR,
                            e = it
                        )
                    )
                }, onSuccess = {
                    notificationResponse.postValue(
                        DataResponse(
                            ResponseState.SUCCESS, data = it
                        )
                    )
                }
            ))
    }

    override fun onCleared() {
        super.onCleared()
        Log.d("onClear", "onCleared")
        // After disposal, pending requests no longer post to the LiveData streams.
        compositeDisposable.dispose()
    }
}
