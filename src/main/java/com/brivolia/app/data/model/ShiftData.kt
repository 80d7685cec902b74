/*
 * Holds one shift's date, object and payment as non-null strings.
 */
package com.brivolia.app.data.model

data class ShiftData(
        val shift_date: String,
       val stable_object: String,
       val payment: String
)
