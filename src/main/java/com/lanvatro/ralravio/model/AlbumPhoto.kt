/*
 * Holds one folder's photos together with its path and a last-modified value, and flattens them
 * into a Parcel. writeToParcel writes the name, the path, the photo count, each photo and then the
 * timestamp. Creator reads these back in that same order. getImage picks what an image loader
 * should receive for one photo.
 */
package com.lanvatro.ralravio.model

import android.os.Parcel
import android.os.Parcelable

data class AlbumPhoto(
    var folderName: String = "",
    var pathAlbum: String? = null,
    var listPhoto: MutableList<PhotoModel> = mutableListOf(),
    var lastModified: Long = 0
) : Parcelable {

    /**
     * Returns the photo's path when isFileInApk is false, otherwise the PhotoModel itself, so
     * callers must check the type. An index outside listPhoto throws.
     */
    fun getImage(index: Int): Any? {
        val check = listPhoto[index].isFileInApk
        return if (!check) listPhoto[index].pathPhoto else listPhoto[index]
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(folderName)
        out.writeString(pathAlbum)
        out.writeInt(listPhoto.size)
        listPhoto.forEach { it.writeToParcel(out, flags) }
        out.writeLong(lastModified)
    }

    class Creator : Parcelable.Creator<AlbumPhoto> {
        override fun createFromParcel(parcel: Parcel): AlbumPhoto {
            return AlbumPhoto(
                folderName = parcel.readString()!!,
                pathAlbum = parcel.readString(),
                listPhoto = MutableList(parcel.readInt()) { PhotoModel.CREATOR.createFromParcel(parcel) },
                lastModified = parcel.readLong()
            )
        }


        override fun newArray(size: Int): Array<AlbumPhoto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumPhoto> = Creator()
    }
}
