/*
 * Comparable version value whose ordering, equality and hash all go through one int code.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class Version implements Comparable {
    public final int code;

    public Version() {
        // The three components are constants inside 0..255, so this branch always runs and every
        // instance gets code 67606.
        if (new IntRange(0, 255).contains(1) && new IntRange(0, 255).contains(8) && new IntRange(0, 255).contains(22)) {
            this.code = 67606;
        } else {
            throw new IllegalArgumentException("Version components are out of range: ".concat("1.8.22"));
        }
    }

    public static final Version instance = new Version();

    @Override
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        Intrinsics.checkNotNullParameter(version, "other");
        // The sign of the difference is the comparison result; because every instance has the same
        // code, this returns 0.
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
        // The text is fixed and is not built from code.
        return "1".concat(".8.22");
    }
}
