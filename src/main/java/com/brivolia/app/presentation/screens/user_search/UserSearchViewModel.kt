/*
 * Fetches pages of user search results and keeps every page loaded so far in one LiveData value.
 * getProfile trims the query and passes it with the current page to the use case. On success it
 * clears the list for page 1 or appends to it otherwise, then posts SUCCESS. Failures post ERROR
 * without data. The first page is requested at construction.
 */
package com.brivolia.app.presentation.screens.user_search

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivolia.app.domain.intercator.users.GetSearchUsersUseCase
import com.brivolia.app.model.UserSearch
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class UserSearchViewModel @Inject constructor(private val getSearchUsersUseCase: GetSearchUsersUseCase) :
    ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    var response = MutableLiveData<DataResponse<ArrayList<UserSearch>?>>()
    var page = 1
    var searchString: String? = null

    /**
     * Runs once per view model, so the first load uses page 1 and a null search string.
     */
    init {
        getProfile()
    }
    fun getProfile() {


        searchString = searchString?.trim()

        val params = GetSearchUsersUseCase.Params(searchString, page)

        compositeDisposable.add(getSearchUsersUseCase.execute(params)
            .subscribeBy(onSuccess = {
                // After an error the stored value has no list, so a new one is started.
                if (response.value?.data == null) {
                    response.value = DataResponse()
                    response.value?.data = ArrayList()
                }
                if (page == 1) {
                    // Page 1 drops earlier results, so a new query does not show the previous
                    // query's users.
                    response.value?.data?.clear()
                }
                response.value?.data?.addAll(it)
                response.postValue(DataResponse(ResponseState.SUCCESS, response.value?.data))

            }, onError = {
                response.postValue(DataResponse(ResponseState.ERROR, e = it))
            }))
    }

    override fun onCleared() {
        super.onCleared()
        Log.d("onClear", "onCleared")

        // Disposing stops pending requests from posting results after the view model is cleared.
        compositeDisposable.dispose()
    }

}
