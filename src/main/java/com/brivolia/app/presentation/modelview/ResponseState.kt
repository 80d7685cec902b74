/*
 * Lists the three states a DataResponse reports for one request.
 */
package com.brivolia.app.presentation.modelview

enum class ResponseState {
    SUCCESS, ERROR, LOADING
}
