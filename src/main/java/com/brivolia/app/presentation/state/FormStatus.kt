/*
 * Lists validation outcomes for a form's email and password fields.
 */
package com.brivolia.app.presentation.state

enum class FormStatus {
    EMPTY_EMAIL,
    INVALID_EMAIL,

    EMPTY_PASSWORD
}
