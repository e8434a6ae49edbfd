package com.google.android.gms.internal.auth;

import safeparcel.AbstractSafeParcelable;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;

/**
 * Parcelable with a string, a PendingIntent and a version field fixed at 1.
 */
public final class zzbb extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzbb> CREATOR = new zzbc();
    final int zza = 1;
    public final String zzb;
    public final PendingIntent zzc;

    public zzbb(String str, PendingIntent pendingIntent) {
        this(1, str, pendingIntent);
    }

    public zzbb(int i, String str, PendingIntent pendingIntent) {
        e_2.l(str);
        this.zzb = str;
        e_2.l(pendingIntent);
        this.zzc = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids are 1 for the version, 2 for zzb and 3 for the PendingIntent. Field 3 is
        // written with the same flags i that writeToParcel received.
        int beginObjectHeader = c_2.E(20293, parcel);
        int i2 = this.zza;
        c_2.G(parcel, 1, 4);
        parcel.writeInt(i2);
        c_2.A(parcel, 2, this.zzb, false);
        c_2.z(parcel, 3, this.zzc, i, false);
        c_2.F(beginObjectHeader, parcel);
    }
}
