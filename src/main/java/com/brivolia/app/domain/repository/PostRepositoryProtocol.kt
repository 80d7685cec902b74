/*
 * Declares how posts are loaded: news, training and ads filtered by an optional location and
 * distance, one post by id, and a way to send interest in a post.
 */
package com.brivolia.app.domain.repository

import com.brivolia.app.model.PostItem
import com.brivolia.app.model.SuccessErrorResult
import io.reactivex.Single

interface PostRepositoryProtocol {
    /**
     * getNews alone returns a mutable ArrayList; the other list lookups return a read-only List.
     */
    fun getNews(latitude: Double?, longitude: Double?, distance: Int?): Single<ArrayList<PostItem>>
    fun getPostDetail(id: String): Single<PostItem>
    fun getTraining(latitude: Double?, longitude: Double?, distance: Int?): Single<List<PostItem>>
    fun getAds(latitude: Double?, longitude: Double?, distance: Int?): Single<List<PostItem>>
    /**
     * Only sendId is required; email, phone and comment may be null.
     */
    fun postPostInterest(
        sendId: String,
        email: String?,
        phone: String?,
        comment: String?
    ): Single<SuccessErrorResult>
}
