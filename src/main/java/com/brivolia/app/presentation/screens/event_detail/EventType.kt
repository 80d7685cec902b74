/*
 * Declares four event kinds as enum constants, in this fixed order.
 */
package com.brivolia.app.presentation.screens.event_detail

enum class EventType {
    SOON_EVENT_TYPE,
    REG_TYPE,
    REF_TYPE,
    EVENTS_TYPE
}
