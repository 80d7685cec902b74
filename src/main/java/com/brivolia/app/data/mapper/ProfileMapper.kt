/*
 * Converts profile data into the domain profile, copying role and hourly rate and wrapping each
 * qualification's data in a domain qualification.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.ProfileData
import com.brivolia.app.data.model.QualificationData
import com.brivolia.app.model.Profile
import com.brivolia.app.model.Qualification
import javax.inject.Inject

class ProfileMapper @Inject constructor() {

    fun mapToDomain(e: ProfileData) = Profile(
        role = e.role,
        hourly_rate = e.hourly_rate,
        qualification = mapList(e.qualification)
    )

    /**
     * A null qualification list stays null.
     */
    private fun mapList(list: List<QualificationData>?) =
        if (list == null) null
        else list.map { Qualification(it.data) }
}
