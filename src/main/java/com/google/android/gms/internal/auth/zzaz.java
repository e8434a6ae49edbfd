/*
 * Carries a string and a byte array, both required, across a Parcel as a SafeParcel object:
 * version int as field 1, string as field 2, bytes as field 3. zzba in CREATOR reads it back.
 */
package com.google.android.gms.internal.auth;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

public final class zzaz extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzaz> CREATOR = new zzba();
    final int zza = 1;
    public final String zzb;
    public final byte[] zzc;

    public zzaz(String str, byte[] bArr) {
        this(1, str, bArr);
    }

    public zzaz(int i, String str, byte[] bArr) {
        Preconditions.checkNotNull(str);
        this.zzb = str;
        // The byte array is checked like the string, so a parcel missing either field 2 or field 3
        // throws NullPointerException when rebuilt.
        Preconditions.checkNotNull(bArr);
        this.zzc = bArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(20293, parcel);
        int i2 = this.zza;
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        SafeParcelWriter.writeByteArray(parcel, 3, this.zzc, false);
        SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
