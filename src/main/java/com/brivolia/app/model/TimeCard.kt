/*
 * Holds a title, duration and payment as text, and is Parcelable so it can be written to and
 * rebuilt from a Parcel.
 */
package com.brivolia.app.model

import android.os.Parcel
import android.os.Parcelable

data class TimeCard (
    val title: String,
    val duration: String,
    val payment: String
): Parcelable {

    /**
     * Writes the fields in title, duration, payment order; createFromParcel reads them back in
     * that same order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(duration)
        parcel.writeString(payment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<TimeCard> = object : Parcelable.Creator<TimeCard> {
            // The non-null assertions throw if the parcel yields a null string in any slot.
            override fun createFromParcel(parcel: Parcel) = TimeCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<TimeCard?>(size)
        }
    }
}
