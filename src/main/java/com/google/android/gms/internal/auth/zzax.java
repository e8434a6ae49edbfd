package com.google.android.gms.internal.auth;

import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;

/**
 * Parcelable with one string and a version field fixed at 1. Its CREATOR zzay must read back the
 * same field ids.
 */
public final class zzax extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzax> CREATOR = new zzay();
    final int zza = 1;
    public final String zzb;

    public zzax(String str) {
        this(1, str);
    }

    public zzax(int i, String str) {
        e_2.l(str);
        this.zzb = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field 1 is the version int and field 2 the string. zzay switches on exactly these ids.
        int beginObjectHeader = c_2.E(20293, parcel);
        int i2 = this.zza;
        c_2.G(parcel, 1, 4);
        parcel.writeInt(i2);
        c_2.A(parcel, 2, this.zzb, false);
        c_2.F(beginObjectHeader, parcel);
    }
}
