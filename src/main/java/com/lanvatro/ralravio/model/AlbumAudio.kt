/*
 * Holds one folder's audio items together with its path and a last-modified value, and flattens
 * them into a Parcel. writeToParcel writes the name, the path, the item count, each item and then
 * the timestamp. Creator reads these back in exactly that order, so both sides must change
 * together.
 */
package com.lanvatro.ralravio.model

import android.os.Parcel
import android.os.Parcelable

data class AlbumAudio(
    var folderName: String = "",
    var pathAlbum: String? = null,
    var listAudio: MutableList<AudioModel> = mutableListOf(),
    var lastModified: Long = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(folderName)
        out.writeString(pathAlbum)
        out.writeInt(listAudio.size)
        listAudio.forEach { it.writeToParcel(out, flags) }
        out.writeLong(lastModified)
    }

    class Creator : Parcelable.Creator<AlbumAudio> {
        override fun createFromParcel(parcel: Parcel): AlbumAudio {
            return AlbumAudio(
                folderName = parcel.readString()!!,
                pathAlbum = parcel.readString(),
                listAudio = MutableList(parcel.readInt()) { AudioModel.CREATOR.createFromParcel(parcel) },
                lastModified = parcel.readLong()
            )
        }


        override fun newArray(size: Int): Array<AlbumAudio?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumAudio> = Creator()
    }
}
