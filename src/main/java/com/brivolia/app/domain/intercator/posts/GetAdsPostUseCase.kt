/*
 * Fetches ad posts as a list of PostItem through PostRepository, optionally narrowed by a location
 * and a distance.
 */
package com.brivolia.app.domain.intercator.posts

import com.brivolia.app.data.repository.PostRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.PostItem
import io.reactivex.Single
import javax.inject.Inject

class GetAdsPostUseCase @Inject constructor(private val repository: PostRepository) : UseCase.RxSingle<List<PostItem>, GetAdsPostUseCase.Params>() {

    /**
     * Optional latitude, longitude and distance used to filter the ads posts.
     */
    data class Params( var latitude: Double?,
                       var longitude: Double?,
                       var distance: Int?)

    /**
     * The values go to getAds positionally as latitude, longitude, distance, and nulls pass
     * through untouched, so any handling of a missing value is up to the repository.
     */
    override fun buildUseCaseObservable(params: Params): Single<List<PostItem>> {
        return repository.getAds(params.latitude,params.longitude,params.distance)
    }
}
