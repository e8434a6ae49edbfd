// Stand-in for Play services' SafeParcelReader.
package parcelreader;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;

public class SafeParcelReader {
    // High 16 bits, or the next int when those are 0xFFFF.
    private static int size(int header, Parcel p) {
        return header >>> 16 != 0xFFFF ? header >>> 16 : p.readInt();
    }

    private static <T> T field(int header, Parcel p, Function<Parcel, T> read) {
        int size = size(header, p), pos = p.dataPosition();
        T value = size == 0 ? null : read.apply(p);
        p.setDataPosition(pos + size);
        return value;
    }

    public static int validateObjectHeader(Parcel p) {
        int header = p.readInt();
        if ((char) header != 20293) {
            throw new BadParcelableException("Bad object header");
        }
        // There is no check that the end lies inside the parcel, which Play services makes, and
        // its errors there are ParseException rather than BadParcelableException.
        return size(header, p) + p.dataPosition();
    }

    public static int readInt(int header, Parcel p) {
        if (size(header, p) != 4) {
            throw new BadParcelableException("Bad int size");
        }
        return p.readInt();
    }

    public static String createString(int header, Parcel p) {
        return field(header, p, Parcel::readString);
    }

    public static byte[] createByteArray(int header, Parcel p) {
        return field(header, p, Parcel::createByteArray);
    }

    public static <T> T readParcelable(int header, Parcel p, Parcelable.Creator<T> creator) {
        return field(header, p, creator::createFromParcel);
    }

    public static void skipUnknownField(int header, Parcel p) {
        p.setDataPosition(size(header, p) + p.dataPosition());
    }

    public static void ensureAtEnd(int end, Parcel p) {
        if (p.dataPosition() != end) {
            throw new BadParcelableException("Overread");
        }
    }
}
