/*
 * Holds one bonus entry as four string fields, including the amount.
 */
package com.brivolia.app.data.model

data class BonusesData(
    val payment_date: String,
    val stable_object: String,
    val bonuses_enumerate_list: String,
    val amount: String
)
