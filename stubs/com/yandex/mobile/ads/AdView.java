// Stand-in for the Yandex Mobile Ads SDK: not the real one. Every request with a valid size fills at once.
package com.yandex.mobile.ads;

import android.content.Context;
import android.view.View;

/** A blank banner view. */
public class AdView extends View {
    private AdEventListener adEventListener;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setBlockId(String blockId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdEventListener(AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    public void loadAd(AdRequest request) {
        if (adSize.width <= 0) {
            adEventListener.onAdFailedToLoad(new AdRequestError());
            return;
        }
        adEventListener.onAdLoaded();
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
