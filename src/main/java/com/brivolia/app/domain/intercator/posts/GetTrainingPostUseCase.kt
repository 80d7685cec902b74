/*
 * Fetches training posts through PostRepository, optionally narrowed by a location and a distance.
 */
package com.brivolia.app.domain.intercator.posts

import com.brivolia.app.data.repository.PostRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.PostItem
import io.reactivex.Single
import javax.inject.Inject

class GetTrainingPostUseCase @Inject constructor(private val repository: PostRepository): UseCase.RxSingle<List<PostItem>,GetTrainingPostUseCase.Params>() {
    /**
     * This has the same nullable latitude, longitude and distance shape as the ads and news
     * params. The values reach getTraining in that order, with nulls kept as they are.
     */
    data class Params(var latitude: Double?, var longitude: Double?, var distance: Int?)

    override fun buildUseCaseObservable(params: Params): Single<List<PostItem>> {
        return  repository.getTraining(params.latitude,params.longitude, params.distance)
    }
}
