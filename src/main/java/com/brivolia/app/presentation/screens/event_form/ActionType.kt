/*
 * Declares three form action kinds as enum constants.
 */
package com.brivolia.app.presentation.screens.event_form

enum class ActionType {
    ANONYMOUS_REG,
    CANNOT_JOIN,
    POST_INTEREST
}
