/*
 * Wraps a non-null list of posts whose item fields are all nullable.
 */
package com.brivolia.app.data.model

data class PostsData(
    val posts: List<PostDataItem>
)
