/*
 * Holds one shift's date, object and payment, all required and all kept as strings.
 */
package com.brivolia.app.model

data class Shift(
    val shift_date: String,
    val stable_object: String,
    val payment: String,
)
