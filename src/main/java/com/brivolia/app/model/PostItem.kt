/*
 * Carries one post's data, with every field nullable so any may be absent; coordinates and date
 * stay as strings.
 */
package com.brivolia.app.model

data class PostItem(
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
