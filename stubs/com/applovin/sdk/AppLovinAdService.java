// Stand-in for the AppLovin SDK: not the real one. Every request fills at once.
package com.applovin.sdk;

import java.util.EnumSet;
import java.util.Set;

public class AppLovinAdService {
    private final Set<AppLovinAdSize> preloaded = EnumSet.noneOf(AppLovinAdSize.class);

    public boolean hasPreloadedAd(AppLovinAdSize adSize) {
        return preloaded.contains(adSize);
    }

    public void preloadAd(AppLovinAdSize adSize) {
        preloaded.add(adSize);
    }
}
