package app.result;

import Z2.f_2;
import g1.d_2;

/**
 * Holds one fixed version, 1.8.22, packed into code.
 */
public final class Version implements Comparable {
    public final int code;

    public Version() {
        // Each component must pass the check against bounds 0 and 255, or construction throws. The
        // packed code is 1*65536 + 8*256 + 22 = 67606.
        if (new f_2(0, 255, 1).l(1) && new f_2(0, 255, 1).l(8) && new f_2(0, 255, 1).l(22)) {
            this.code = 67606;
        } else {
            throw new IllegalArgumentException("Version components are out of range: ".concat("1.8.22"));
        }
    }

    public static final Version instance = new Version();

    @Override
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        d_2.l(version, "other");
        // Codes stay below 2^24, so the subtraction cannot overflow.
        return this.code - version.code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean isInstance = obj instanceof Version;
        Version version = null;
        if (isInstance) {
            version = (Version) obj;
        }
        return version != null && this.code == version.code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return "1".concat(".8.22");
    }
}
