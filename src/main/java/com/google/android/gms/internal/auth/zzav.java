/*
 * Carries a required string and an int across a Parcel as a SafeParcel object. Field 1 is the
 * version (always 1), field 2 the string and field 3 the int, and each int is preceded by a header
 * giving its four-byte size. zzaw in CREATOR reads it back.
 */
package com.google.android.gms.internal.auth;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

public final class zzav extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
    final int zza = 1;
    public final String zzb;
    public final int zzc;

    public zzav(String str, int i) {
        this(1, str, i);
    }

    public zzav(int i, String str, int i2) {
        // A null string throws NullPointerException, including when a parcel being rebuilt lacks
        // field 2.
        Preconditions.checkNotNull(str);
        this.zzb = str;
        this.zzc = i2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(20293, parcel);
        int i2 = this.zza;
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        int i3 = this.zzc;
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(i3);
        SafeParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
