/*
 * Loads the details of a single post, looked up by its id string, from PostRepository.
 */
package com.brivolia.app.domain.intercator.posts

import com.brivolia.app.data.repository.PostRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.PostItem
import io.reactivex.Single
import javax.inject.Inject

class GetPostDetailUseCase @Inject constructor(private val repository: PostRepository): UseCase.RxSingle<PostItem, GetPostDetailUseCase.Params>() {
    /**
     * This is a plain class, not a data class, so Params has no value-based equals or copy; id
     * goes straight to getPostDetail.
     */
    class Params(val id: String)

    override fun buildUseCaseObservable(params: Params): Single<PostItem> {
        return  repository.getPostDetail(params.id)
    }
}
