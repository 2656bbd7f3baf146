// Stand-in for the AdFalcon SDK: not the real one. Every request fills at once.
package com.noqoush.adfalcon.android.sdk;

import android.content.Context;
import android.view.View;

import com.noqoush.adfalcon.android.sdk.constant.ADFAdSize;

/** A blank banner view. */
public class ADFView extends View implements ADFAd {
    public ADFView(Context context) {
        super(context);
    }

    public void setTestMode(boolean testMode) {
    }

    public void initialize(String unitId, ADFAdSize adSize, Object targetingParams, ADFListener listener, boolean loadAd) {
        if (loadAd && listener != null) {
            listener.onLoadAd(this);
        }
    }

    public void destroy() {
    }
}
