/*
 * Wraps one nullable list of strings as a qualification entry inside a Profile.
 */
package com.brivolia.app.model

data class Qualification(
    val data: List<String>?
)
