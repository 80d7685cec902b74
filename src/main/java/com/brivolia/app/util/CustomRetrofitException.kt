/*
 * Wraps a Retrofit HttpException and parses its error body into ErrorWrapper; a null or unparsable
 * body falls back to the exception's localized message.
 */
package com.brivolia.app.util

import com.google.gson.Gson
import retrofit2.HttpException

class CustomRetrofitException(private val httpException: HttpException) : Exception() {
    val error: ErrorWrapper get() {
        val err = httpException.response().errorBody()?.string()
        return try {
            Gson().fromJson<ErrorWrapper>(err!!)
        } catch (exception: Exception){
            ErrorWrapper(httpException.localizedMessage)
        }
    }
}
