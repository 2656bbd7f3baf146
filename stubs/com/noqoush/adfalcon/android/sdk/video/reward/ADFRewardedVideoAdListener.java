// Stand-in for the AdFalcon SDK: not the real one. Every request fills at once.
package com.noqoush.adfalcon.android.sdk.video.reward;

import com.noqoush.adfalcon.android.sdk.constant.ADFErrorCode;

public interface ADFRewardedVideoAdListener {
    void onRewardedVideoAdLoaded(ADFRewardedVideoAd rewardedVideoAd);

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdFailedToLoad(ADFErrorCode errorCode, String message);

    void onRewardedVideoAdFailedToOpen(ADFErrorCode errorCode, String message);

    void onRewarded(String unitId, int count);

    void onRewardedVideoEnded();

    void onRewardedVideoAdClosed();
}
