/*
 * Holds a contact's name with an optional number and email, and makes it Parcelable so it can be
 * passed between Android components. writeToParcel writes the three strings, and the nested
 * Creator, exposed as CREATOR, reads them back in the same order.
 */
package com.brivolia.app.model

import android.os.Parcel
import android.os.Parcelable

data class Phone (val name : String, val number : String?, val email : String?) : Parcelable {

    /**
     * Parcel strings are read back by position, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(number)
        out.writeString(email)
    }

    override fun describeContents(): Int { return 0 }


    class Creator : Parcelable.Creator<Phone> {

        override fun createFromParcel(parcel: Parcel): Phone {
            // The constructor needs a non-null name, so a null read here throws instead of
            // building a Phone.
            val name = parcel.readString()!!
            val number = parcel.readString()
            val email = parcel.readString()

            return Phone(name,number,email)
        }

        override fun newArray(size: Int): Array<Phone?> { return arrayOfNulls(size) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Phone> = Creator()
    }


}
