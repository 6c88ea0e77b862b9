/*
 * Holds one photo's path, timestamp, size, resolution, selection flags and zip location, derives a
 * display date when built, and flattens to an Android Parcel. The init block recomputes
 * dateModified from lastModifiedPhoto, which replaces any value passed in, including one read from
 * a parcel. image returns either this model or a file URI string, depending on isFileInApk.
 */
package com.lanvatro.ralravio.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class PhotoModel(
    var pathPhoto: String,
    var lastModifiedPhoto: Long = 0L,
    var sizePhoto: Long = 0L,
    var resolution: String = "",
    var dateModified: String = "",
    var isSelect: Boolean = false,
    var isDateTitlePosition: Int = 0,
    var isFileInApk: Boolean = false,
    var zipFileString: String = "",
    var zipEntryString: String = "",
) : Item(), Parcelable {

    init {
        val pattern = "d MMMM yyyy"
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        val formattedDate: String = formatter.format(Date(lastModifiedPhoto))
        this.dateModified = formattedDate
    }

    val image: Any
        get() {
            return if (isFileInApk) this else "file://$pathPhoto"
        }

    /**
     * The field order here must match the argument order in createFromParcel; Booleans are sent as
     * 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pathPhoto)
        out.writeLong(lastModifiedPhoto)
        out.writeLong(sizePhoto)
        out.writeString(resolution)
        out.writeString(dateModified)
        out.writeInt(if (isSelect) 1 else 0)
        out.writeInt(isDateTitlePosition)
        out.writeInt(if (isFileInApk) 1 else 0)
        out.writeString(zipFileString)
        out.writeString(zipEntryString)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PhotoModel> {
        override fun createFromParcel(parcel: Parcel): PhotoModel {
            // Reads every String with !! because all the String properties of this class are
            // non-null.
            return PhotoModel(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PhotoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoModel> = Creator()
    }
}
