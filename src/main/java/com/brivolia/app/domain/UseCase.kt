/*
 * Base classes for use cases over the three RxJava stream types. A subclass implements only
 * buildUseCaseObservable, and callers go through execute, which runs the upstream work on the io
 * scheduler and delivers results on the Android main thread.
 */
package com.brivolia.app.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UseCase {
    abstract class RxObservable<T, in P> {
        /**
         * Marked internal, so code outside the module reaches a use case only through execute and
         * its fixed schedulers.
         */
        internal abstract fun buildUseCaseObservable(params: P): Observable<T>

        fun execute(params: P): Observable<T> =
            buildUseCaseObservable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    abstract class RxSingle<T, in P> {
        internal abstract fun buildUseCaseObservable(params: P): Single<T>

        fun execute(params: P): Single<T> =
            buildUseCaseObservable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    abstract class RxCompletable<in P> {
        internal abstract fun buildUseCaseObservable(params: P): Completable

        fun execute(params: P): Completable =
            buildUseCaseObservable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
