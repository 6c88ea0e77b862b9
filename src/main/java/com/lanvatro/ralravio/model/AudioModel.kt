/*
 * Describes one audio file, with its size, duration, selection flag and date-heading position, and
 * writes it to a Parcel field by field. The display date is always recomputed from lastModified
 * when the object is built.
 */
package com.lanvatro.ralravio.model

import android.os.Parcel
import android.os.Parcelable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class AudioModel(
    var path: String,
    var lastModified: Long = 0,
    var size: Long = 0,
    var duration: Long = 0,
    var dateModified: String = "",
    var isSelect: Boolean = false,
    var isDateTitlePosition: Int = 0,
) : Item(), Parcelable {

    /**
     * This runs after every constructor, including the Parcel one. Any dateModified that is passed
     * in or read from a Parcel is therefore replaced, formatted in the default locale and time
     * zone.
     */
    init {
        // The display date is always derived from lastModified
        dateModified = SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(
            Date(
                lastModified
            )
        )
    }

    /**
     * Reads the fields in writeToParcel's order. The boolean travels as an int, and any nonzero
     * value means selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    ) {

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        out.writeLong(lastModified)
        out.writeLong(size)
        out.writeLong(duration)
        out.writeString(dateModified)
        out.writeInt(if (isSelect) 1 else 0)
        out.writeInt(isDateTitlePosition)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AudioModel> {
            override fun createFromParcel(parcel: Parcel): AudioModel {
                return AudioModel(parcel)
            }

            override fun newArray(size: Int): Array<AudioModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
