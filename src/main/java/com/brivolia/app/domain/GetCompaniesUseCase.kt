/*
 * Wraps CompanyRepository.getCompanies as a Single use case, passing the refresh flag from Params
 * straight through to the repository.
 */
package com.brivolia.app.domain

import com.brivolia.app.data.repository.CompanyRepository
import com.brivolia.app.model.Company

import io.reactivex.Single

import javax.inject.Inject

class GetCompaniesUseCase @Inject constructor(
    private val companyRepository: CompanyRepository
) : UseCase.RxSingle<List<Company>, GetCompaniesUseCase.Params>() {

    override fun buildUseCaseObservable(params: Params): Single<List<Company>> {
        return   companyRepository.getCompanies(params.refreshCompanies)
    }

    /**
     * The flag goes to the repository unchanged; this class adds no logic of its own.
     */
    data class Params(val refreshCompanies: Boolean)
}
