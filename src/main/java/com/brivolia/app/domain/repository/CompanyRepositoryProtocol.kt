/*
 * Declares how companies and district offices are loaded, each as a Single list.
 */
package com.brivolia.app.domain.repository

import com.brivolia.app.model.Company
import com.brivolia.app.model.DistrictOffice
import io.reactivex.Single

interface CompanyRepositoryProtocol {
    /**
     * refreshCompanies is the only input; how it changes the load is left to implementations.
     */
    fun getCompanies(refreshCompanies: Boolean): Single<List<Company>>
    fun getDistrictOffices(): Single<List<DistrictOffice>>
}
