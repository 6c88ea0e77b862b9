/*
 * Holds a selectable date heading item that writes its date string and selection flag to a Parcel.
 */
package com.lanvatro.ralravio.model

import android.os.Parcel
import android.os.Parcelable

data class DateTitle(
    val date: String,
    var isSelect: Boolean = false,
) : Item(), Parcelable {

    /**
     * Reads the date and then the flag as an int, matching writeToParcel. A null date throws on
     * the !!.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt() != 0) {

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeInt(if (isSelect) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateTitle> {
            override fun createFromParcel(parcel: Parcel): DateTitle {
                return DateTitle(parcel)
            }

            override fun newArray(size: Int): Array<DateTitle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
