/*
 * Sends message status updates through UpdateMessageStatusUseCase and publishes each outcome as a
 * DataResponse on response. The status passed to each call is also written to status when that
 * call completes, so observers can tell which kind of update they are seeing. Subscriptions are
 * held in a CompositeDisposable and disposed when the ViewModel is cleared.
 */
package com.brivolia.app.presentation.screens.message_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivolia.app.domain.intercator.messages.UpdateMessageStatusUseCase
import com.brivolia.app.model.SuccessErrorResult
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class MessageDetailViewModel @Inject constructor(private val updateMessageStatusUseCase: UpdateMessageStatusUseCase) : ViewModel() {


    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Carries SUCCESS with data or ERROR with the exception. Each finished update replaces the
     * previous value.
     */
    val response = MutableLiveData<DataResponse<SuccessErrorResult>>()
    /**
     * This is the status of the last update that completed, whether it succeeded or failed.
     */
    var status:String? = null

    /**
     * Each call starts its own request, and nothing cancels earlier ones. If several are pending,
     * status and response end up reflecting whichever finishes last.
     */
    fun updateMessageStatus(id:String, status:String) {
        val params = UpdateMessageStatusUseCase.Params(id, status)

        val disposable = updateMessageStatusUseCase.execute(params)
            .subscribeBy(
                onError = {
                    this.status = status
                    response.postValue(DataResponse(ResponseState.ERROR, e = it) )
                },
                onSuccess = {
                    this.status = status
                    response.postValue(DataResponse(ResponseState.SUCCESS, data = it) )
                }
            )
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any pending request, so its callbacks never write to status or
        // response afterwards.
        compositeDisposable.dispose()
    }
}
