/*
 * Item is a Parcelable that carries no data: writeToParcel writes one int, 1, and the Creator
 * reads one int back, ignores its value and returns a new Item.
 */
package com.lanvatro.ralravio.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class Item implements Parcelable {
    public static final Parcelable.Creator<Item> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Item> {
        @Override // android.os.Parcelable.Creator
        public final Item createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read only to consume it, so values written after an Item in the same
            // parcel are read from the right position.
            parcel.readInt();
            return new Item();
        }

        @Override // android.os.Parcelable.Creator
        public final Item[] newArray(int size) {
            return new Item[size];
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
