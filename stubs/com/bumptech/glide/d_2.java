// Stand-in for a Glide precondition check.
package com.bumptech.glide;

public class d_2 {
    public static void f(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
