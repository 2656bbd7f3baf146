// Stand-in for the Facebook Audience Network SDK: not the real one. Every request fills at once.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A blank banner view. */
public class AdView extends View implements Ad {
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        // Throws without setAdListener, unlike Facebook.
        adListener.onAdLoaded(this);
    }

    public void destroy() {
    }
}
