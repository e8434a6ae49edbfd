// Stand-in for AndroidX appcompat's ActionBar base, merged with Play services' precondition checks.
package com.bumptech.glide;

import android.text.TextUtils;

public abstract class e_2 {
    // Tears the bar down.
    public void K() {
    }

    public static void l(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void h(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void d(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void m(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
