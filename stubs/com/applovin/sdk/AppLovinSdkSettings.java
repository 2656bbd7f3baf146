// Stand-in for the AppLovin SDK: not the real one. Every request fills at once.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }
}
