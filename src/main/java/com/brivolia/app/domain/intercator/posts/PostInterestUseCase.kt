/*
 * Submits interest in a post, identified by sendId, along with optional contact details and a
 * comment, and returns the repository's SuccessErrorResult.
 */
package com.brivolia.app.domain.intercator.posts

import com.brivolia.app.data.repository.PostRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.SuccessErrorResult
import io.reactivex.Single
import javax.inject.Inject

class PostInterestUseCase @Inject constructor(private val repository: PostRepository): UseCase.RxSingle<SuccessErrorResult,PostInterestUseCase.Params>(){
    /**
     * Only sendId is non-null. Email, phone and comment may each be null and are forwarded
     * positionally to postPostInterest without any validation here.
     */
    data class Params(var sendId:String, var email: String?, var phone: String?, var comment: String?)
    override fun buildUseCaseObservable(params: Params): Single<SuccessErrorResult> {
        return repository.postPostInterest(params.sendId,params.email,params.phone,params.comment)
    }

}
