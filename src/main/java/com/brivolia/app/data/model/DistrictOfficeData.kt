/*
 * Describes a district office, its company id, optional details and phone list.
 */
package com.brivolia.app.data.model

data class DistrictOfficeData(
    val id : Int,
    val name : String,
    val company_id : Int,
    val address : String?,
    val description: String?,
    val www: String?,
    val phones : List<PhoneData>
)
