package com.brivolia.app.data.service

import com.brivolia.app.data.model.PostDataItem
import com.brivolia.app.data.model.SuccessErrorResultData

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PostService {

    /**
     * Null latitude, longitude or distance are left out of the query by Retrofit.
     */
    @GET("posts/advertisings")
    fun getAdvertisings(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("distance") distance: Int?
    ): Single<List<PostDataItem>>

    @GET("posts/news")
    fun getNews(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("distance") distance: Int?
    ): Single<ArrayList<PostDataItem>>

    @GET("posts/trainings")
    fun getTraining(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("distance") distance: Int?
    ): Single<List<PostDataItem>>

    @GET("posts/{id}")
    fun getPostDetail(@Path("id") id: String): Single<PostDataItem>

    /**
     * This is a POST, but email, phone and comment are sent as URL query parameters, not in a
     * body.
     */
    @POST("posts/{id}/interest")
    fun postPostInterest(
        @Path("id") sendId: String,
        @Query("post_interest[email]") email: String?,
        @Query("post_interest[phone]") phone: String?,
        @Query("post_interest[comment]") comment: String?
    ): Single<SuccessErrorResultData>
}
