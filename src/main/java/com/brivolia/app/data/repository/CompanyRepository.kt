/*
 * Loads district offices and companies from CompanyService and maps the raw responses to domain
 * models. Companies are cached in CompaniesManager. When getCompanies goes to the network, it
 * records the fetch time and fills the cache before the mapped list is emitted.
 */
package com.brivolia.app.data.repository

import com.brivolia.app.data.mapper.CompanyDataMapper
import com.brivolia.app.data.mapper.DistrictOfficeDataMapper
import com.brivolia.app.data.service.CompanyService
import com.brivolia.app.domain.repository.CompanyRepositoryProtocol
import com.brivolia.app.model.Company
import com.brivolia.app.model.DistrictOffice
import com.brivolia.app.util.CompaniesManager
import com.brivolia.app.util.DataRefreshManager

import io.reactivex.Single

import java.util.Calendar

import javax.inject.Inject

class CompanyRepository @Inject constructor(private val mapper: CompanyDataMapper,
                                            private val companyService: CompanyService,
                                            private val companiesManager: CompaniesManager,
                                            private val dataRefreshManager: DataRefreshManager,
                                            private val districtOfficeDataMapper: DistrictOfficeDataMapper): CompanyRepositoryProtocol {
    override fun getDistrictOffices(): Single<List<DistrictOffice>> {
        return companyService.getDistrictOffices().map {
            // The !! turns a null mapper result into a NullPointerException, which fails the
            // Single.
            districtOfficeDataMapper.mapList(it)!!
        }
    }

    override fun getCompanies(refreshCompanies: Boolean): Single<List<Company>> {
        // Read once, so the expiry check and the stored fetch time use the same instant.
        val currentTimeInMillis = Calendar.getInstance().timeInMillis
        // Cached companies are served unless a refresh is forced, the cache is empty or it has expired
        return if (refreshCompanies || companiesManager.companies.isEmpty() || dataRefreshManager.refresh(currentTimeInMillis)) {
            companyService.getCompanies().doOnSuccess { companies ->
                dataRefreshManager.time = currentTimeInMillis
                // The cast requires the mapper to return an ArrayList; anything else throws and
                // fails the Single.
                companiesManager.companies = mapper.mapListToDomain(companies) as ArrayList<Company>
            }.map {
                // The raw response is mapped a second time for the emitted value, after
                // doOnSuccess has filled the cache.
                mapper.mapListToDomain(it)
            }
        } else {
            // No network call or timestamp update happens on this path.
            Single.just(companiesManager.companies)
        }
    }
}
