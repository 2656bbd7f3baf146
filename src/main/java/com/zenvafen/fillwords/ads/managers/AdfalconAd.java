package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.noqoush.adfalcon.android.sdk.ADFAd;
import com.noqoush.adfalcon.android.sdk.ADFInterstitial;
import com.noqoush.adfalcon.android.sdk.ADFListener;
import com.noqoush.adfalcon.android.sdk.ADFView;
import com.noqoush.adfalcon.android.sdk.constant.ADFAdSize;
import com.noqoush.adfalcon.android.sdk.constant.ADFErrorCode;
import com.noqoush.adfalcon.android.sdk.video.reward.ADFRewardedVideoAd;
import com.noqoush.adfalcon.android.sdk.video.reward.ADFRewardedVideoAdListener;
import com.zenvafen.fillwords.utils.Utils;

public class AdfalconAd extends IAd {
    private Activity activity;

    private final String bannerUnitId;
    private final String interstitialUnitId;
    private final String rewardedUnitId;

    private Runnable onVideoShown;

    public AdfalconAd(String bannerUnitId, String interstitialUnitId, String rewardedUnitId) {
        this.bannerUnitId = bannerUnitId;
        this.interstitialUnitId = interstitialUnitId;
        this.rewardedUnitId = rewardedUnitId;
    }

    private ADFView adFalconView;

    @Override
    public void init(Activity activity) {
        // nothing
    }

    @Override
    public void initBannerView(ViewGroup bannerView) {
        if (TextUtils.isEmpty(bannerUnitId)) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        bannerView.removeAllViews();
        if (adFalconView != null) {
            adFalconView.destroy();
        }
        adFalconView = new ADFView(bannerView.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 10;
        params.bottomMargin = 10;
        bannerView.addView(adFalconView, params);
        adFalconView.setTestMode(false);
        adFalconView.initialize(bannerUnitId, ADFAdSize.AD_UNIT_AUTO_BANNER, null, null, true);
    }

    private ADFListener listener = new ADFListener() {
        @Override
        public void onLoadAd(ADFAd adfAd) {
            if (adfAd instanceof ADFInterstitial) {
                ADFInterstitial interstitial = (ADFInterstitial) adfAd;
                if (interstitial.isReady()) {
                    interstitial.showInterstitialAd();
                }
            }
        }

        @Override
        public void onError(ADFAd adfAd, ADFErrorCode adfErrorCode, String s) {
            Utils.log("Adfalcon onError " + adfErrorCode + " " + s);
        }

        @Override
        public void onPresentAdScreen(ADFAd adfAd) {
            Utils.log("Adfalcon onPresentAdScreen");
        }

        @Override
        public void onDismissAdScreen(ADFAd adfAd) {
            Utils.log("Adfalcon onDismissAdScreen");
        }

        @Override
        public void onLeaveApplication() {
            Utils.log("Adfalcon onLeaveApplication");
        }
    };

    @Override
    public void showInterstitial(Activity activity) {
        this.activity = activity;
        if (TextUtils.isEmpty(interstitialUnitId)) {
            return;
        }
        new ADFInterstitial(activity, interstitialUnitId, listener).loadInterstitialAd();
    }

    @Override
    public boolean hasVideoAd() {
        return !TextUtils.isEmpty(rewardedUnitId);
    }

    private ADFRewardedVideoAdListener rewardedListener = new ADFRewardedVideoAdListener() {

        @Override
        public void onRewardedVideoAdLoaded(ADFRewardedVideoAd rewardedVideoAd) {
            Utils.log("Adfalcon onRewardedVideoAdLoaded");
            dismissProgressDialog(activity);
            if (rewardedVideoAd.isReady()) {
                rewardedVideoAd.show(activity);
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {
            Utils.log("Adfalcon onRewardedVideoAdOpened");
            dismissProgressDialog(activity);
        }

        @Override
        public void onRewardedVideoStarted() {
            Utils.log("Adfalcon onRewardedVideoStarted");
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            Utils.log("Adfalcon onRewardedVideoAdLeftApplication");
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(ADFErrorCode adfErrorCode, String s) {
            Utils.log("Adfalcon onRewardedVideoAdFailedToLoad " + adfErrorCode);
            dismissProgressDialog(activity);
        }

        @Override
        public void onRewardedVideoAdFailedToOpen(ADFErrorCode adfErrorCode, String s) {
            Utils.log("Adfalcon onRewardedVideoAdFailedToOpen " + adfErrorCode);
            dismissProgressDialog(activity);
        }

        @Override
        public void onRewarded(String unitId, int count) {
            Utils.log("Adfalcon onRewarded " + unitId);
            if (onVideoShown != null) {
                onVideoShown.run();
                onVideoShown = null;
            }
        }

        @Override
        public void onRewardedVideoEnded() {
            Utils.log("Adfalcon onRewardedVideoEnded");
        }

        @Override
        public void onRewardedVideoAdClosed() {
            Utils.log("Adfalcon onRewardedVideoAdClosed");
            dismissProgressDialog(activity);
        }
    };

    @Override
    public boolean playVideoAd(final Activity activity, final Runnable onRewarded) {
        this.activity = activity;
        if (hasVideoAd()) {
            onVideoShown = onRewarded;
            showProgress(activity);
            ADFRewardedVideoAd rewardedVideoAd = new ADFRewardedVideoAd(activity);
            rewardedVideoAd.setListener(rewardedListener);
            rewardedVideoAd.requestAd(rewardedUnitId, null);
            return true;
        } else {
            return false;
        }
    }
}
