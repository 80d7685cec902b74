/*
 * Plain holder for one bonus payment record, all fields kept as text.
 */
package com.brivolia.app.model

data class Bonuses (
        val payment_date: String,
        val stable_object: String,
        val bonuses_enumerate_list: String,
        val amount: String
)
