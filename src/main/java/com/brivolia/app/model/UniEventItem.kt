/*
 * Holds one event record as a plain value type with no behaviour of its own: an Int id, a few
 * Boolean flags, and mostly nullable String fields, with coordinates and date-times kept as
 * unparsed text.
 */
package com.brivolia.app.model

/**
 * Equality, hashCode and copy cover every constructor property, including the mutable allDay and
 * days_to_start, so changing either one changes the item's hash. The four registration flags
 * default to false and may be left out when constructing an item.
 */
data class UniEventItem (
    val id              : Int ,
    val name            : String?,
    val place           : String?,
    val city            : String?,
    val description     : String?,
    val latitude        : String?,
    val longitude       : String?,
    val is_top_event    : Boolean?,
    val datetime_from   : String?,
    val datetime_to     : String?,
    val deduction       : String?,
    val emergency       : String?,
    val coordinator     : String?,
    val coordinator_avatar_url: String?,
    val coordinator_phone   : String?,
    val coordinator_mobile  : String?,
    val coordinator_email   : String?,
    val district_office     : String?,
    val start_position      : String?,
    val start_time          : String?,
    val color               : String?,
    val logo                : String?,
    val title               : String?,
    val start               : String?,
    val end                 : String?,
    val status              : String?,
    var allDay              : Boolean ,
    var days_to_start       : String? ,
    val db_status           : String? ,
    val can_register_to_event   :   Boolean = false,
    val unregister_from_event   :   Boolean = false,
    val register_as_substitute  :   Boolean = false,
    val unregister_as_substitute:   Boolean = false
)
