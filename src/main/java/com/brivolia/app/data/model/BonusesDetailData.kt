/*
 * Pairs a payment string with its payment information text.
 */
package com.brivolia.app.data.model

data class BonusesDetailData(
    val payment: String,
    val payment_information: String
)
