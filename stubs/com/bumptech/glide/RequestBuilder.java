// Stand-in for Glide's request builder: reads the named image, decodes it and hands it on.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestBuilder {
    private final Class<?> resourceClass;
    private final Context context;
    private String model;

    public RequestBuilder(Glide glide, RequestManager manager, Class<?> resourceClass, Context context) {
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder load(String model) {
        this.model = model;
        return this;
    }

    public void into(ImageView view) {
        // Decodes on the calling thread at once; Glide loads in the background and caches.
        Bitmap bitmap = decode();
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    public void into(CustomTarget target) {
        Bitmap bitmap = decode();
        // A failed load calls nothing on the target; Glide calls onLoadFailed.
        if (bitmap != null) {
            target.onResourceReady(resourceClass == Bitmap.class ? bitmap : new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    // A file path, or a file:, content: or http(s): URL.
    private Bitmap decode() {
        if (model == null) {
            return null;
        }
        Uri uri = Uri.parse(model);
        String scheme = uri.getScheme();
        try (InputStream in = scheme == null ? new FileInputStream(model)
                : "file".equals(scheme) ? new FileInputStream(uri.getPath())
                : scheme.startsWith("http") ? new URL(model).openStream()
                : context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w("Glide", "Load failed for " + model, e);
            return null;
        }
    }
}
