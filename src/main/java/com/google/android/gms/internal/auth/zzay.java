/*
 * Reads a zzax back out of a Parcel. Each field header's id picks field 1 as the version or field
 * 2 as the string, and any other id is skipped.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.SafeParcelReader;

public final class zzay implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(readInt, parcel);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(readInt, parcel);
            } else {
                str = SafeParcelReader.createString(readInt, parcel);
            }
        }
        // Confirms the read position stopped exactly at the object's end offset before the zzax is
        // built.
        SafeParcelReader.ensureAtEnd(readHeader, parcel);
        return new zzax(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzax[i];
    }
}
