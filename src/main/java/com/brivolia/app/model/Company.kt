package com.brivolia.app.model

/**
 * Equality compares all three fields, though toString exposes only full_name.
 */
data class Company (
        val id: Int,
        val name: String,
        val full_name: String
) {
    override fun toString(): String {
        // Shows the full company name.
        return this.full_name
    }
}
