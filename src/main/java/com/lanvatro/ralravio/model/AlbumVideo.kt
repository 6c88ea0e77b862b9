/*
 * Groups the videos of one folder into an album that can be passed through a Parcel along with all
 * of its VideoModel entries. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package com.lanvatro.ralravio.model

import android.os.Parcel
import android.os.Parcelable

data class AlbumVideo(
    var folderName: String = "",
    var pathAlbum: String? = null,
    var listVideo: MutableList<VideoModel> = mutableListOf(),
    var lastModified: Long = 0,
) : Parcelable {
    /**
     * The !! throws if folderName was read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        mutableListOf<VideoModel>().apply {
            // The list is written with its size first, so the read takes exactly that many
            // VideoModel entries. For example, a count of 3 reads three videos and then moves on
            // to lastModified.
            parcel.readInt().let { count ->
                repeat(count) {
                    this.add(VideoModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readLong()
    )

    /**
     * This write order must match the Parcel constructor. Reordering either side would shift every
     * later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(folderName)
        out.writeString(pathAlbum)
        out.writeInt(listVideo.size)
        listVideo.forEach { it.writeToParcel(out, flags) }
        out.writeLong(lastModified)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlbumVideo> {
            override fun createFromParcel(parcel: Parcel): AlbumVideo {
                return AlbumVideo(parcel)
            }

            override fun newArray(size: Int): Array<AlbumVideo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
