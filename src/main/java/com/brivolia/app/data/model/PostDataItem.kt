/*
 * Holds one post's text, coordinates as strings, date, images and attachment strings; every field
 * is nullable.
 */
package com.brivolia.app.data.model

data class PostDataItem(
    val id: Int?,
    val title: String?,
    val perex: String?,
    val content: String?,
    val latitude: String?,
    val longitude: String?,
    val content_cleared: String?,
    val date: String?,
    val logo: String?,
    val banner: String?,
    val attachments: List<String>?
)
