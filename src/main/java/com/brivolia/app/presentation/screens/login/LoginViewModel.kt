/*
 * Holds the login screen's state and runs its two requests. login validates the input first and
 * only then subscribes to LoginUseCase; getCompanies subscribes to GetCompaniesUseCase directly.
 * Results are wrapped in DataResponse with a SUCCESS or ERROR state and posted to LiveData that
 * the activity observes. Every subscription goes into one CompositeDisposable, which is disposed
 * when the view model is cleared.
 */
package com.brivolia.app.presentation.screens.login

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivolia.app.domain.GetCompaniesUseCase
import com.brivolia.app.domain.LoginUseCase
import com.brivolia.app.model.Company
import com.brivolia.app.model.User
import com.brivolia.app.presentation.LoginManager
import com.brivolia.app.presentation.modelview.DataResponse
import com.brivolia.app.presentation.modelview.ResponseState
import com.brivolia.app.presentation.state.FormStatus
import com.brivolia.app.util.Validators
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val loginManager: LoginManager,
    private val getCompaniesUseCase: GetCompaniesUseCase
) : ViewModel() {

    val response = MutableLiveData<DataResponse<User>>()
    val companyResponse = MutableLiveData<DataResponse<List<Company>>>()
    val validationForm = MutableLiveData<FormStatus>()
    private val compositeDisposable = CompositeDisposable()

    fun getFormState(): LiveData<FormStatus> = validationForm

    fun login(email: String, password: String) {
        // Nothing is sent when validation fails; validationForm already carries the reason.
        if (validateLogin(email, password)) {
            val loginParams = LoginUseCase.Params(email, password)
            // The callbacks use postValue, which accepts any thread. On success,
            // loginManager.login receives the user before SUCCESS is posted, so it is set before
            // the activity navigates away.
            val subscribe = loginUseCase.execute(loginParams).subscribeBy(
                onError = {
                    Log.d("TEST", "onError")
                    response.postValue(
                        DataResponse(
                            state = ResponseState.ERROR,
                            e = it
                        )
                    )
                },
                onSuccess = {
                    loginManager.login(it)

                    response.postValue(
                        DataResponse(
                            state = ResponseState.SUCCESS,
                            data = it
                        )
                    )
                })

            // Tracked so that onCleared can cancel a request still in flight.
            compositeDisposable.add(subscribe)
        }
    }

    fun getCompanies(refreshCompanies: Boolean) {
        // The flag is passed through unchanged: false for the startup load, true from the refresh
        // button.
        val companiesParams = GetCompaniesUseCase.Params(refreshCompanies)
        val subscribe = getCompaniesUseCase.execute(companiesParams).subscribeBy(
            onError = {
                companyResponse.postValue(
                    DataResponse(
                        state = ResponseState.ERROR,
                        e = it
                    )
                )
            },
            onSuccess = {
                companyResponse.postValue(
                    DataResponse(
                        state = ResponseState.SUCCESS,
                        data = it
                    )
                )
            })

        compositeDisposable.add(subscribe)
    }

    /**
     * Uses setValue, so it must run on the main thread. Each set is delivered at once to an active
     * observer, so several fields can get errors in one call. Example: email "a" and password ""
     * post INVALID_EMAIL if Validators rejects "a", then EMPTY_PASSWORD, and the method returns
     * false.
     */
    private fun validateLogin(email: String, password: String): Boolean {
        var isValid = true
        if (email.isBlank()) {
            validationForm.value = FormStatus.EMPTY_EMAIL
            isValid = false
        } else if (!Validators.isValidEmail(email)) {
            validationForm.value = FormStatus.INVALID_EMAIL
            isValid = false
        }

        if (password.isBlank()) {
            validationForm.value = FormStatus.EMPTY_PASSWORD
            isValid = false
        }

        return isValid
    }

    override fun onCleared() {
        // Disposing drops pending results, so nothing is posted to the LiveData after the screen
        // is gone for good.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
