/*
 * Rebuilds a zzbb from a parcel by reading tagged fields until the object's end offset, then
 * passes the int, string and PendingIntent it found to the zzbb constructor. A field that never
 * appears keeps 0 or null.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.SafeParcelReader;

public final class zzbc implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the field header as the field number, so a header
            // whose low half is 3 takes the PendingIntent branch.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(readInt, parcel);
            } else if (c == 2) {
                str = SafeParcelReader.createString(readInt, parcel);
            } else if (c != 3) {
                // Any other field number is skipped rather than failing the read, which
                // LibraryPartsTest checks for zzaq's reader.
                SafeParcelReader.skipUnknownField(readInt, parcel);
            } else {
                pendingIntent = SafeParcelReader.readParcelable(readInt, parcel, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(readHeader, parcel);
        return new zzbb(i, str, pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbb[i];
    }
}
