// Stand-in for Play services' precondition checks.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public class Preconditions {
    /**
     * Returns nothing here, while Play services' checkNotNull hands back the checked value.
     */
    public static void checkNotNull(Object value) {
        checkNotNull(value, "null reference");
    }

    public static void checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
