// Stand-in for Glide's request manager retriever.
package com.bumptech.glide;

import android.content.Context;

public class RequestManagerRetriever {
    private final Glide glide;

    RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager get(Context context) {
        // A new manager per call; Glide reuses one per activity or application.
        return new RequestManager(glide, context);
    }
}
