// Stand-in for the AdColony SDK: not the real one. Every request fills at once.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
