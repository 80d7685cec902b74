package com.brivolia.app.model

/**
 * Equality compares both fields, though toString exposes only name.
 */
data class EmergencyType(
        val id: String,
        val name: String
) {
    override fun toString(): String {
        // Shows the emergency name in the spinner.
        return this.name
    }
}
