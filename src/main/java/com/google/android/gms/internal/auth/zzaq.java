/*
 * Carries one required string across a Parcel as a SafeParcel object. Field 1 holds the version
 * int and field 2 holds the string. The zzar creator in CREATOR reads them back.
 */
package com.google.android.gms.internal.auth;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

public final class zzaq extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzaq> CREATOR = new zzar();
    final int zza = 1;
    public final String zzb;

    public zzaq(String str) {
        this(1, str);
    }

    public zzaq(int i, String str) {
        // A null string throws NullPointerException here, so a parcel without field 2 fails when
        // zzar rebuilds it.
        Preconditions.checkNotNull(str);
        this.zzb = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(20293, parcel);
        int i2 = this.zza;
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
