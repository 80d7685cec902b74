/*
 * OkHttp interceptor that rebuilds each request URL with a company_id query parameter read from
 * SharedPreferences at send time, so a changed company applies to later requests.
 */
package com.brivolia.app.util

import android.content.SharedPreferences
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HttpInterceptor @Inject constructor(val prefs: SharedPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request()

        val originalHttpUrl = original.url()
        val url = originalHttpUrl.newBuilder().addQueryParameter("company_id", prefs.getString("COMPANY_ID", null)).build()

        val requestBuilder = original.newBuilder().url(url)

        return chain.proceed(requestBuilder.build())
    }
}
