/*
 * Groups shift and bonus lists with a total sum kept as text.
 */
package com.brivolia.app.model

data class StableObjectsTime (
        val shifts: MutableList<Shift>,
        val bonuses: MutableList<Bonuses>,
        val total_sum: String
)
