/*
 * Adapts PostService responses for post detail, advertisings, news and training into PostItem
 * domain objects through PostDataMapper. Interest submissions are mapped into a
 * SuccessErrorResult. The three location queries take optional latitude, longitude and distance
 * and forward them unchanged, so any default for missing values lies with the service. Every call
 * maps inside Single.map, so conversion happens only after the service emits.
 */
package com.brivolia.app.data.repository

import com.brivolia.app.data.mapper.PostDataMapper
import com.brivolia.app.data.mapper.SuccessErrorResultDataMapper
import com.brivolia.app.data.model.PostDataItem
import com.brivolia.app.data.service.PostService
import com.brivolia.app.domain.repository.PostRepositoryProtocol
import com.brivolia.app.model.PostItem
import com.brivolia.app.model.SuccessErrorResult
import io.reactivex.Single
import java.util.ArrayList
import javax.inject.Inject

class PostRepository @Inject constructor(private val mapper: PostDataMapper,
                                         private val successErrorResultDataMapper: SuccessErrorResultDataMapper,
                                         private val postService: PostService) :
    PostRepositoryProtocol {

    override fun getPostDetail(id: String): Single<PostItem> {
        return postService.getPostDetail(id).map {
            mapper.mapToDomain(it)
        }
    }

    override fun getAds(latitude: Double?, longitude: Double?, distance: Int?): Single<List<PostItem>> {
        return postService.getAdvertisings(latitude, longitude, distance)
            .map {
                mapper.mapListToDomain(it as ArrayList<PostDataItem>)
            }
    }


    /**
     * Unlike getAds and getTraining, this returns Single<ArrayList<PostItem>> and hands the
     * service result to the mapper without a cast.
     */
    override fun getNews(latitude: Double?, longitude: Double?, distance: Int?): Single<ArrayList<PostItem>> {
        return postService.getNews(latitude, longitude, distance)
            .map {
                mapper.mapListToDomain(it)
            }
    }


    override fun getTraining(latitude: Double?, longitude: Double?, distance: Int?): Single<List<PostItem>> {
        return postService.getTraining(latitude, longitude, distance)
            .map {
                mapper.mapListToDomain(it as ArrayList<PostDataItem>)
            }
    }

    /**
     * The contact fields may all be null; they reach the service as given with sendId, and the
     * reply is reduced to a SuccessErrorResult.
     */
    override fun postPostInterest(sendId: String, email: String?, phone: String?, comment: String?):
            Single<SuccessErrorResult> {
        return postService.postPostInterest(sendId, email, phone, comment)
            .map {
                successErrorResultDataMapper.mapToDomain(it)
            }
    }

}
