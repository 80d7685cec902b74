/*
 * Fetches news posts through PostRepository, optionally narrowed by a location and a distance, and
 * returns them as an ArrayList.
 */
package com.brivolia.app.domain.intercator.posts

import com.brivolia.app.data.repository.PostRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.PostItem
import io.reactivex.Single
import javax.inject.Inject

class GetNewsPostUseCase @Inject constructor(private val repository: PostRepository):
    UseCase.RxSingle<ArrayList<PostItem>, GetNewsPostUseCase.Params>(){
    /**
     * Optional latitude, longitude and distance used to filter the news posts.
     */
    data class Params( var latitude: Double?,
                       var longitude: Double?,
                       var distance: Int?)


    /**
     * The result type is the mutable ArrayList returned by getNews. Latitude, longitude and
     * distance are forwarded in that order, and nulls are passed unchanged.
     */
    override fun buildUseCaseObservable(params: Params): Single<ArrayList<PostItem>>  = repository.getNews(params.latitude,params.longitude,params.distance)

}
