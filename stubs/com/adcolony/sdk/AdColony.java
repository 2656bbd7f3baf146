// Stand-in for the AdColony SDK: not the real one. Every request fills at once.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {
    private static Activity activity;
    static AdColonyRewardListener rewardListener;

    public static void configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        AdColony.activity = activity;
    }

    public static void requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize adSize, AdColonyAdOptions options) {
        listener.onRequestFilled(new AdColonyAdView(activity));
    }

    public static void setRewardListener(AdColonyRewardListener rewardListener) {
        AdColony.rewardListener = rewardListener;
    }

    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        requestInterstitial(zoneId, listener, null);
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        listener.onRequestFilled(new AdColonyInterstitial());
        return true;
    }
}
