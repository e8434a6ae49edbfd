// Stand-in for Play services' SafeParcelWriter, merged with its status-to-exception mapping.
package com.bumptech.glide;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class c_2 {
    public static int E(int id, Parcel p) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static void F(int start, Parcel p) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void G(Parcel p, int id, int size) {
        p.writeInt(size < 0xFFFF ? size << 16 | id : 0xFFFF0000 | id);
        if (size >= 0xFFFF) {
            p.writeInt(size);
        }
    }

    private static void field(Parcel p, int id, Object v, boolean allowNull, Runnable write) {
        if (v != null) {
            int start = E(id, p);
            write.run();
            F(start, p);
        } else if (allowNull) {
            G(p, id, 0);
        }
    }

    public static void A(Parcel p, int id, String s, boolean allowNull) {
        field(p, id, s, allowNull, () -> p.writeString(s));
    }

    public static void t(Parcel p, int id, byte[] b, boolean allowNull) {
        field(p, id, b, allowNull, () -> p.writeByteArray(b));
    }

    public static void z(Parcel p, int id, Parcelable v, int flags, boolean allowNull) {
        field(p, id, v, allowNull, () -> v.writeToParcel(p, flags));
    }

    public static ApiException f(Status status) {
        return new ApiException(status);
    }
}
