/*
 * Converts district office records from the data layer into domain objects, field by field; each
 * office's phones go through the nested phone mapper.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.DistrictOfficeData
import com.brivolia.app.data.model.PhoneData
import com.brivolia.app.model.DistrictOffice
import com.brivolia.app.model.Phone
import javax.inject.Inject

class DistrictOfficeDataMapper @Inject constructor() {

    /**
     * Null input gives null, not an empty list; otherwise order and size are kept.
     */
    fun mapList(list: List<DistrictOfficeData>?) =
        if (list == null) null
        else list.map { mapToDomain(it) }

    private fun mapToDomain(e: DistrictOfficeData) = DistrictOffice(
        id = e.id,
        name = e.name,
        company_id = e.company_id,
        address = e.address,
        description = e.description,
        www = e.www,
        phones = mapPhoneList(e.phones)
    )

    private fun mapPhoneList(list: List<PhoneData>) = list.map { mapPhone(it) }

    private fun mapPhone(phoneData: PhoneData) = Phone(
        name = phoneData.name,
        number = phoneData.number,
        email = phoneData.email
    )
}
