/*
 * Holds one file's path, timestamps, size, extension and UI flags, derives a display date and icon
 * resource when built, and flattens to an Android Parcel. The init block recomputes dateModified
 * and drawableIcon, so values passed for them, including ones read back from a parcel, are
 * replaced. writeToParcel and createFromParcel must use the same field order for a round trip.
 */
package com.lanvatro.ralravio.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DocumentModel(
    var path: String,
    var lastModified: Long = 0,
    var size: Long = 0,
    var type: String? = null,
    var extension: String = "",
    var dateModified: String = "",
    var drawableIcon: Int = com.lanvatro.ralravio.R.drawable.ic_wsapp_unknow,
    var isSelect: Boolean = false,
    var isDateTitlePosition: Int = 0
) : Item(), Parcelable {
    /**
     * Runs after the constructor has assigned every property, so lastModified and extension are
     * already set here.
     */
    init {
        val pattern = "d MMMM yyyy"
        // The month name follows the device locale, and the result gives the day number, the full
        // month name and a four-digit year.
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        // lastModified is epoch milliseconds; the default 0 formats as the epoch day in the
        // device time zone.
        val formattedDate: String = formatter.format(Date(lastModified))
        this.dateModified = formattedDate
        // drawable has no backing field, so reading it here maps the extension that was just
        // assigned.
        drawableIcon = drawable
    }

    /**
     * Matches the extension exactly, case-sensitive and without a dot: "pdf" gets the PDF icon,
     * but "PDF" or ".pdf" gets the unknown icon. apk, apks and xapk share one icon, and so do zip
     * and rar.
     */
    val drawable: Int
        get() = when (extension) {
            "apk" -> com.lanvatro.ralravio.R.drawable.ic_wsapp_apk
            "apks" -> com.lanvatro.ralravio.R.drawable.ic_wsapp_apk
            "pdf" -> com.lanvatro.ralravio.R.drawable.ic_wsapp_pdf
            "doc" -> com.lanvatro.ralravio.R.drawable.ic_wsapp_doc
            "docx" -> com.lanvatro.ralravio.R.drawable.ic_wsapp_doc
            "xlsx" -> com.lanvatro.ralravio.R.drawable.ic_wsapp_xlsx
            "xls" -> com.lanvatro.ralravio.R.drawable.ic_wsapp_xlsx
            "ttf" -> com.lanvatro.ralravio.R.drawable.ic_wsapp_ttf
            "zip" -> com.lanvatro.ralravio.R.drawable.ic_wsapp_rar
            "rar" -> com.lanvatro.ralravio.R.drawable.ic_wsapp_rar
            "txt" -> com.lanvatro.ralravio.R.drawable.ic_wsapp_txt
            "ppt" -> com.lanvatro.ralravio.R.drawable.ic_wsapp_file_pptx
            "pptx" -> com.lanvatro.ralravio.R.drawable.ic_wsapp_file_pptx
            "xapk" -> com.lanvatro.ralravio.R.drawable.ic_wsapp_apk
            else -> com.lanvatro.ralravio.R.drawable.ic_wsapp_unknow
        }

    /**
     * Writes the fields in the order createFromParcel reads them, and sends the Boolean as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        out.writeLong(lastModified)
        out.writeLong(size)
        out.writeString(type)
        out.writeString(extension)
        out.writeString(dateModified)
        out.writeInt(drawableIcon)
        out.writeInt(if (isSelect) 1 else 0)
        out.writeInt(isDateTitlePosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DocumentModel> {
        /**
         * Reads path, extension and dateModified with !! because those properties are non-null;
         * type alone may come back null.
         */
        override fun createFromParcel(parcel: Parcel): DocumentModel {
            return DocumentModel(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DocumentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentModel> = Creator()
    }
}
