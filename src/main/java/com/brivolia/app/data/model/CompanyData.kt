/*
 * Holds a company's numeric id plus its short and full names.
 */
package com.brivolia.app.data.model

data class CompanyData(
    val id: Int,
    val name: String,
    val full_name: String
)
