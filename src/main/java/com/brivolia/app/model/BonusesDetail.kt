/*
 * Pairs a bonus payment with its descriptive payment information, both as text.
 */
package com.brivolia.app.model

data class BonusesDetail (
        val payment: String,
        val payment_information: String
)
