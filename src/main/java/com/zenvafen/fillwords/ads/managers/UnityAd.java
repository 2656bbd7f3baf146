/*
 * Puts the Unity Ads SDK behind the IAd methods. init registers one listener under the game id,
 * and the interstitial and rewarded placements are shown only when the SDK already reports them
 * ready. playVideoAd stores the reward callback, and the listener runs it once when the rewarded
 * placement finishes as COMPLETED, then clears it.
 */
package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;

import com.zenvafen.fillwords.utils.TextUtils;
import com.zenvafen.fillwords.utils.Utils;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAd extends IAd {

    private final String gameId;

    private final String interstitialId;
    private final String rewardedId;


    public UnityAd(String gameId, String interstitialId, String rewardedId) {
        this.gameId = gameId;
        this.interstitialId = interstitialId;
        this.rewardedId = rewardedId;
    }

    @Override
    public void showInterstitial(Activity activity) {
        if (TextUtils.isEmpty(interstitialId)) {
            return;
        }
        // A placement that isn't ready is skipped silently, since this method requests no load.
        if (UnityAds.isReady(interstitialId)) {
            UnityAds.show(activity, interstitialId);
        }
    }

    @Override
    public void init(Activity activity) {
        if (TextUtils.isNotEmpty(gameId)) {
            // The last argument is the SDK's test-mode flag, so real ads are requested.
            UnityAds.initialize(activity, gameId, myAdsListener, false);
        }
    }


    /**
     * Of these callbacks, only onUnityAdsFinish changes state; the rest just log.
     */
    private IUnityAdsListener myAdsListener = new IUnityAdsListener() {
        @Override
        public void onUnityAdsReady(String s) {
            Utils.log("--- UnityAd: onUnityAdsReady " + s);
        }

        @Override
        public void onUnityAdsStart(String s) {
            Utils.log("--- UnityAd: onUnityAdsStart " + s);
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // All three conditions must hold. A skipped or failed rewarded finish leaves the
            // callback stored, and a later COMPLETED finish of the rewarded placement would run
            // it.
            if (s.equals(rewardedId) && onVideoShown != null && finishState == UnityAds.FinishState.COMPLETED) {
                onVideoShown.run();
                // Clearing it means a second finish event cannot grant the reward twice.
                onVideoShown = null;
            }
            Utils.log("--- UnityAd: onUnityAdsFinish " + s);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String errorMsg) {
            Utils.log("--- UnityAd: onUnityAdsError " + errorMsg);
        }
    };


    /**
     * The pending reward callback, written by playVideoAd and consumed by the listener.
     */
    private Runnable onVideoShown;

    @Override
    public boolean hasVideoAd() {
        if (TextUtils.isEmpty(rewardedId)) {
            return false;
        }
        return UnityAds.isReady(rewardedId);
    }

    @Override
    public boolean playVideoAd(Activity activity, Runnable onVideoShown) {
        if (hasVideoAd()) {
            // The callback is stored before show so that it is already set when the finish event
            // arrives.
            this.onVideoShown = onVideoShown;
            UnityAds.show(activity, rewardedId);
            return true;
        } else {
            return false;
        }
    }
}
