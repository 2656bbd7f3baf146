// Stand-in for the AppLovin SDK: not the real one. Every request fills at once.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
