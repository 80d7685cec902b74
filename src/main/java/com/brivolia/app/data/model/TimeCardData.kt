/*
 * Holds one card's title, duration and payment, all kept as plain strings.
 */
package com.brivolia.app.data.model

data class TimeCardData(
    val title: String,
    val duration: String,
    val payment: String
)
