// Stand-in for the Glide image library: one instance for the app.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide glide;
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    public static synchronized Glide get(Context context) {
        // Context is ignored; Glide initialises itself from the application context.
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }
}
