// Stand-in for the Facebook Audience Network ad size.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
