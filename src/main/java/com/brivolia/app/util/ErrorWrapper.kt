package com.brivolia.app.util

/**
 * The server's error message, or the HTTP exception's message when the body cannot be read.
 */
data class ErrorWrapper(val error: String?)
