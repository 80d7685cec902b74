/*
 * Holds one nullable list of strings for a qualification entry.
 */
package com.brivolia.app.data.model

data class QualificationData(
    val data: List<String>?
)
