/*
 * Holds one district office with its phone list and can turn it into an Android Parcel and rebuild
 * it. writeToParcel writes the fields in a fixed order and Creator reads them back in exactly that
 * order. The phone count is written before the phones, which tells the reader how many to rebuild.
 */
package com.brivolia.app.model

import android.os.Parcel
import android.os.Parcelable

data class DistrictOffice (
        val id: Int,
        val name: String,
        val company_id: Int,
        val address: String?,
        val description: String?,
        val www: String?,
        val phones: List<Phone>
) : Parcelable {
   override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(company_id)
        out.writeString(address)
        out.writeString(description)
        out.writeString(www)
        // The reader loops on this count, so zero phones gives back an empty list.
        out.writeInt(phones.size)
        phones.forEach { phone: Phone -> phone.writeToParcel(out, flags) }
   }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DistrictOffice> {
        override fun createFromParcel(parcelIn: Parcel): DistrictOffice {
            val id = parcelIn.readInt()
            val name = parcelIn.readString()
            val companyId = parcelIn.readInt()
            val address = parcelIn.readString()
            val description = parcelIn.readString()
            val www = parcelIn.readString()

            var phonesSize = parcelIn.readInt()
            val phones = ArrayList<Phone>(phonesSize)

            // Each pass consumes one phone's data from the parcel, in the order written.
            while (phonesSize > 0) {
                phones.add(Phone.CREATOR.createFromParcel(parcelIn))
                phonesSize--
            }

            // Name was written from a non-null field, so the assertion holds for parcels made by
            // writeToParcel.
            return DistrictOffice(id, name!!, companyId, address, description, www, phones)
        }

        override fun newArray(n: Int): Array<DistrictOffice?> {
            return arrayOfNulls(n)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DistrictOffice> = Creator()
    }
}
