/*
 * Describes a video file as a Parcelable Item whose dateModified is recomputed from lastModified
 * whenever an instance is constructed. writeToParcel and Creator handle the eight fields in the
 * same order, so both must change together. Because unparceling calls the constructor, the
 * parceled dateModified is discarded and reformatted with the receiving process's default locale
 * and time zone.
 */
package com.lanvatro.ralravio.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class VideoModel(
    var path: String,
    var lastModified: Long = 0L,
    var size: Long = 0L,
    var resolution: String = "",
    var duration: Long = 0L,
    var dateModified: String = "",
    var isSelect: Boolean = false,
    var isDateTitlePosition: Int = 0
) : Parcelable, Item() {
    init {
        // The passed dateModified is always replaced by the formatted modification time
        val dateFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
        // lastModified is read as epoch milliseconds, so the default 0L formats as "1 January
        // 1970" in a UTC time zone.
        val date = Date(lastModified)
        val formattedDate = dateFormat.format(date)
        dateModified = formattedDate
    }

    class Creator : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel {
            return VideoModel(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoModel> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        out.writeLong(lastModified)
        out.writeLong(size)
        out.writeString(resolution)
        out.writeLong(duration)
        out.writeString(dateModified)
        // isSelect is written as 1 or 0, and createFromParcel reads any nonzero int back as true.
        out.writeInt(if (isSelect) 1 else 0)
        out.writeInt(isDateTitlePosition)
    }
}
