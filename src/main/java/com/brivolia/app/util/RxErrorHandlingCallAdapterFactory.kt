/*
 * Retrofit call adapter factory that delegates to RxJava2CallAdapterFactory and wraps each adapter
 * it returns. The wrapper adapts the call as before, then attaches onErrorResumeNext to Single,
 * Completable and Observable results, so errors pass through convert before subscribers see them.
 */
package com.brivolia.app.util

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Wraps the RxJava2 adapter so that an HTTP error status reaches subscribers as
 * CustomRetrofitException. Network errors such as IOException or SocketTimeoutException pass
 * through unchanged.
 */
class RxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val original: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return RxCallAdapterWrapper(wrapped)
    }

    private class RxCallAdapterWrapper(private val wrapped: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {

        override fun responseType(): Type = wrapped.responseType()

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<Any>): Any {
            val adapted = wrapped.adapt(call)
            // Other reactive types, such as Flowable or Maybe, are returned unchanged and keep the
            // raw HttpException.
            return when (adapted) {
                is Single<*> -> (adapted as Single<Any>).onErrorResumeNext(Function { Single.error(convert(it)) })
                is Completable -> adapted.onErrorResumeNext { Completable.error(convert(it)) }
                is Observable<*> -> (adapted as Observable<Any>).onErrorResumeNext(Function { Observable.error(convert(it)) })
                else -> adapted
            }
        }

        /**
         * Only HttpException is replaced; the original is passed to CustomRetrofitException's
         * constructor.
         */
        private fun convert(throwable: Throwable): Throwable =
            if (throwable is HttpException) CustomRetrofitException(throwable) else throwable
    }

    companion object {
        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }
}
