/*
 * Holds one currency row (code, rate, amount and its text form) and is Parcelable so items can be
 * written to and rebuilt from a Parcel.
 */
package com.briderio.converteran

import android.os.Parcel
import android.os.Parcelable

data class CurrencyItem(var code: String, var rate: Double, var value: Double, var strValue: String) :
    Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; the !! rely on both strings
     * having been written from non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeDouble(rate)
        parcel.writeDouble(value)
        parcel.writeString(strValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyItem> {
        override fun createFromParcel(parcel: Parcel): CurrencyItem {
            return CurrencyItem(parcel)
        }

        override fun newArray(size: Int): Array<CurrencyItem?> {
            return arrayOfNulls(size)
        }
    }
}
