package com.brivolia.app.presentation.modelview

/**
 * One state of a request: LOADING, SUCCESS with data, or ERROR with the throwable e.
 */
class DataResponse<out T>(
    val state: ResponseState = ResponseState.LOADING,
    var data: @UnsafeVariance T? = null,
    val e: Throwable? = null
)
