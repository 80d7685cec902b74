/*
 * Converts post records to domain post items field by field; mapToDomain is public so a single
 * post can also be converted on its own.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.PostDataItem
import com.brivolia.app.model.PostItem
import javax.inject.Inject

class PostDataMapper @Inject constructor() {

    /**
     * The result of map is cast to ArrayList so the signature can return an ArrayList; order and
     * size are kept.
     */
    fun mapListToDomain(list: ArrayList<PostDataItem>): ArrayList<PostItem> =
        list.map { mapToDomain(it) } as ArrayList

    fun mapToDomain(e: PostDataItem) = PostItem(
        id = e.id,
        title = e.title,
        perex = e.perex,
        content = e.content,
        latitude = e.latitude,
        longitude = e.longitude,
        content_cleared = e.content_cleared,
        date = e.date,
        logo = e.logo,
        banner = e.banner,
        attachments = e.attachments,
    )
}
