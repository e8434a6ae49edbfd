// Stand-in for Play services' SafeParcelWriter.
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public class SafeParcelWriter {
    public static int beginObjectHeader(int id, Parcel p) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static void finishObjectHeader(int start, Parcel p) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void writeHeader(Parcel p, int id, int size) {
        p.writeInt(size < 0xFFFF ? size << 16 | id : 0xFFFF0000 | id);
        if (size >= 0xFFFF) {
            p.writeInt(size);
        }
    }

    private static void field(Parcel p, int id, Object v, boolean allowNull, Runnable write) {
        if (v != null) {
            int start = beginObjectHeader(id, p);
            write.run();
            finishObjectHeader(start, p);
        } else if (allowNull) {
            writeHeader(p, id, 0);
        }
    }

    public static void writeString(Parcel p, int id, String s, boolean allowNull) {
        field(p, id, s, allowNull, () -> p.writeString(s));
    }

    public static void writeByteArray(Parcel p, int id, byte[] b, boolean allowNull) {
        field(p, id, b, allowNull, () -> p.writeByteArray(b));
    }

    public static void writeParcelable(Parcel p, int id, Parcelable v, int flags, boolean allowNull) {
        field(p, id, v, allowNull, () -> v.writeToParcel(p, flags));
    }
}
