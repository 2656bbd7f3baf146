// Stand-in for the Facebook Audience Network SDK: not the real one. Every request fills at once.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
