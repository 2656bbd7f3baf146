// Stand-in for the AdFalcon SDK: not the real one. Every request fills at once.
package com.noqoush.adfalcon.android.sdk;

import android.content.Context;

public class ADFInterstitial implements ADFAd {
    private final ADFListener listener;
    private boolean ready;

    public ADFInterstitial(Context context, String unitId, ADFListener listener) {
        this.listener = listener;
    }

    public void loadInterstitialAd() {
        ready = true;
        listener.onLoadAd(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void showInterstitialAd() {
        ready = false;
        listener.onPresentAdScreen(this);
        listener.onDismissAdScreen(this);
    }
}
