/*
 * OkHttp interceptor that copies each request and adds an Authorization header built from the
 * session token in SharedPreferences, read fresh on every call.
 */
package com.brivolia.app.util

import android.content.SharedPreferences
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeadersInterceptor @Inject constructor(val prefs: SharedPreferences) : Interceptor {
    private var authToken: String = ""
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val requestBuilder: Request.Builder = originalRequest.newBuilder()

        // With no stored token the request is sent without the header.
        prefs.getString("SESSION_AUTH_TOKEN_STRING", null)?.let {
            requestBuilder.addHeader("Authorization","Token token=$it")
        }

        return chain.proceed(requestBuilder.build())
    }

}
