// Stand-in for the Facebook Audience Network SDK: not the real one. Every request fills at once.
package com.facebook;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

public class FacebookSdk {
    public static void setApplicationId(String applicationId) {
    }

    public static void sdkInitialize(Context context) {
        // Unlike Facebook's, marks Audience Network initialized.
        AudienceNetworkAds.initialized = true;
    }
}
