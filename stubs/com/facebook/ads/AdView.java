// Stand-in for the Facebook Audience Network banner (an ad service): a blank view that loads nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setMinimumHeight(size.height);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
