/*
 * Rebuilds zzav from a Parcel, reading field headers until the end offset from
 * validateObjectHeader and matching on each id, so the fields may arrive in any order.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.SafeParcelReader;

public final class zzaw implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i2 = SafeParcelReader.readInt(readInt, parcel);
            } else if (c == 2) {
                str = SafeParcelReader.createString(readInt, parcel);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(readInt, parcel);
            } else {
                // Field 3 goes to i, the third constructor argument, while field 1 lands in i2,
                // the first; swapping these would mix the version with the stored int.
                i = SafeParcelReader.readInt(readInt, parcel);
            }
        }
        SafeParcelReader.ensureAtEnd(readHeader, parcel);
        return new zzav(i2, str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzav[i];
    }
}
