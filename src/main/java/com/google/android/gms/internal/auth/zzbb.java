/*
 * Carries a required string and a required PendingIntent across a Parcel as a SafeParcel object:
 * version int as field 1, string as field 2, PendingIntent as field 3. Both constructors reject
 * null for either value, and the CREATOR is zzbc.
 */
package com.google.android.gms.internal.auth;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

public final class zzbb extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzbb> CREATOR = new zzbc();
    final int zza = 1;
    public final String zzb;
    public final PendingIntent zzc;

    public zzbb(String str, PendingIntent pendingIntent) {
        this(1, str, pendingIntent);
    }

    public zzbb(int i, String str, PendingIntent pendingIntent) {
        Preconditions.checkNotNull(str);
        this.zzb = str;
        Preconditions.checkNotNull(pendingIntent);
        this.zzc = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(20293, parcel);
        int i2 = this.zza;
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        // The PendingIntent is written as a nested Parcelable, and the writeToParcel flags i are
        // handed on to it.
        SafeParcelWriter.writeParcelable(parcel, 3, this.zzc, i, false);
        SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
