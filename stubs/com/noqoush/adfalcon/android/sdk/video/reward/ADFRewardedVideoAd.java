// Stand-in for the AdFalcon SDK: not the real one. Every request fills at once.
package com.noqoush.adfalcon.android.sdk.video.reward;

import android.app.Activity;
import android.content.Context;

public class ADFRewardedVideoAd {
    private ADFRewardedVideoAdListener listener;
    private String unitId;

    public ADFRewardedVideoAd(Context context) {
    }

    public void setListener(ADFRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void requestAd(String unitId, Object targetingParams) {
        this.unitId = unitId;
        listener.onRewardedVideoAdLoaded(this);
    }

    public boolean isReady() {
        return unitId != null;
    }

    public void show(Activity activity) {
        String shownUnitId = unitId;
        unitId = null;
        listener.onRewardedVideoAdOpened();
        listener.onRewarded(shownUnitId, 1);
        listener.onRewardedVideoAdClosed();
    }
}
