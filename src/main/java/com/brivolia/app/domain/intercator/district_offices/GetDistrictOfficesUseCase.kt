/*
 * Wraps the company repository's district office lookup as a parameterless use case that yields
 * one list, passing the repository's Single straight through.
 */
package com.brivolia.app.domain.intercator.district_offices

import com.brivolia.app.data.repository.CompanyRepository
import com.brivolia.app.domain.UseCase
import com.brivolia.app.model.DistrictOffice
import io.reactivex.Single
import javax.inject.Inject

class GetDistrictOfficesUseCase @Inject constructor(private val repository: CompanyRepository)
    : UseCase.RxSingle<List<DistrictOffice>, Unit>() {

    /**
     * Params is Unit, so nothing narrows the query here.
     */
    override fun buildUseCaseObservable(params: Unit): Single<List<DistrictOffice>> {
        return repository.getDistrictOffices()
    }
}
