/*
 * Loads one post by its id through GetPostDetailUseCase and publishes the outcome on LiveData as a
 * DataResponse. A failure is posted as an ERROR value that carries the exception, so nothing is
 * thrown to the observer. Each subscription is added to a CompositeDisposable, which is disposed
 * in onCleared. The mLat, mLng and latLng holders are not read or written by any method in this
 * class.
 */
package com.brivolia.app.presentation.screens.post_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.brivolia.app.domain.intercator.posts.GetPostDetailUseCase
import com.brivolia.app.model.PostItem
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class PostDetailViewModel @Inject constructor
    (private val getPostDetailUseCase: GetPostDetailUseCase) :
    ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    // postValue lets the Rx callbacks update the LiveData from any thread, and observers receive
    // the latest value.
    val response = MutableLiveData<DataResponse<PostItem>>()
    var mLat: Double? = null
    var mLng: Double? = null
    var latLng: LatLng? = null


    // A new call does not cancel earlier requests, so whichever request finishes last sets the
    // value.
    fun getPostDetail(postId: String) {
        val disposable =
            getPostDetailUseCase.execute(GetPostDetailUseCase.Params(postId))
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
                )

        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
