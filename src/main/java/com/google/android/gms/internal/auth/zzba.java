/*
 * Rebuilds zzaz from a Parcel by dispatching each SafeParcel field header on its id until the end
 * offset recorded by validateObjectHeader.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.SafeParcelReader;

public final class zzba implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        byte[] bArr = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, where the field id sits.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(readInt, parcel);
            } else if (c == 2) {
                str = SafeParcelReader.createString(readInt, parcel);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(readInt, parcel);
            } else {
                // The byte array starts null and stays null if field 3 never appears, which zzaz's
                // constructor then rejects with NullPointerException.
                bArr = SafeParcelReader.createByteArray(readInt, parcel);
            }
        }
        SafeParcelReader.ensureAtEnd(readHeader, parcel);
        return new zzaz(i, str, bArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaz[i];
    }
}
