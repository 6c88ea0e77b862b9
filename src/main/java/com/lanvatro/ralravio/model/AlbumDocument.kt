package com.lanvatro.ralravio.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds one folder's documents together with its path and a last-modified value, and flattens them
 * into a Parcel. writeToParcel writes the name, the path, the document count, each document and
 * then the timestamp. Creator reads these fields back in that same order, so any added field must
 * go into both at the same position.
 */
data class AlbumDocument(
    var folderName: String = "",
    var pathAlbum: String? = null,
    var listDocument: MutableList<DocumentModel> = mutableListOf(),
    var lastModified: Long = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(folderName)
        out.writeString(pathAlbum)
        out.writeInt(listDocument.size)
        listDocument.forEach { it.writeToParcel(out, flags) }
        out.writeLong(lastModified)
    }

    class Creator : Parcelable.Creator<AlbumDocument> {
        override fun createFromParcel(parcel: Parcel): AlbumDocument {
            return AlbumDocument(
                folderName = parcel.readString()!!,
                pathAlbum = parcel.readString(),
                listDocument = MutableList(parcel.readInt()) { DocumentModel.CREATOR.createFromParcel(parcel) },
                lastModified = parcel.readLong()
            )
        }


        override fun newArray(size: Int): Array<AlbumDocument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumDocument> = Creator()
    }
}
