/*
 * Declares the Retrofit GET endpoints that fetch the company list and the district office list,
 * each as a single-emission RxJava Single.
 */
package com.brivolia.app.data.service

import com.brivolia.app.data.model.CompanyData
import com.brivolia.app.data.model.DistrictOfficeData

import io.reactivex.Single

import retrofit2.http.GET

interface CompanyService {

    @GET("companies")
    fun getCompanies(): Single<List<CompanyData>>

    @GET("admin/district_offices")
    fun getDistrictOffices(): Single<List<DistrictOfficeData>>
}
