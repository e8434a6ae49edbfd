// Stand-in for a Glide precondition check.
package com.bumptech.glide.util;

public class Preconditions {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
