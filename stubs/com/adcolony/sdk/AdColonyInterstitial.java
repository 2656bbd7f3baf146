// Stand-in for the AdColony SDK: not the real one. Every request fills at once.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    AdColonyInterstitial() {
    }

    /**
     * Rewards every show, rewarded zone or not.
     */
    public void show() {
        if (AdColony.rewardListener != null) {
            AdColony.rewardListener.onReward(new AdColonyReward());
        }
    }
}
