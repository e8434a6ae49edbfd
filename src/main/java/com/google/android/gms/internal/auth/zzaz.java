package com.google.android.gms.internal.auth;

import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;

/**
 * Parcelable with a string, a byte array and a version field fixed at 1.
 */
public final class zzaz extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzaz> CREATOR = new zzba();
    final int zza = 1;
    public final String zzb;
    public final byte[] zzc;

    public zzaz(String str, byte[] bArr) {
        this(1, str, bArr);
    }

    public zzaz(int i, String str, byte[] bArr) {
        e_2.l(str);
        this.zzb = str;
        e_2.l(bArr);
        this.zzc = bArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids are 1 for the version, 2 for zzb and 3 for the byte array. zzba reads the same
        // ids, so renumber both sides together.
        int beginObjectHeader = c_2.E(20293, parcel);
        int i2 = this.zza;
        c_2.G(parcel, 1, 4);
        parcel.writeInt(i2);
        c_2.A(parcel, 2, this.zzb, false);
        c_2.t(parcel, 3, this.zzc, false);
        c_2.F(beginObjectHeader, parcel);
    }
}
