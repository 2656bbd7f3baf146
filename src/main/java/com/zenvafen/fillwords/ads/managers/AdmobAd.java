/*
 * Wraps the Google Mobile Ads SDK behind the IAd interface, serving a smart banner, an
 * interstitial and a rewarded video from three ad unit ids. init must run first: it stores the
 * activity only when the app id resource is non-empty, and the banner and rewarded video paths
 * stay off while that field is null. Every request goes through createRequest, which applies the
 * user's GDPR consent. Interstitial and rewarded video are loaded on demand and shown from their
 * load callbacks, with IAd's shared progress dialog covering the wait and closed on open, close or
 * final failure.
 */
package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.zenvafen.fillwords.R;
import com.zenvafen.fillwords.settings.AppPreferences;
import com.zenvafen.fillwords.utils.TextUtils;
import com.zenvafen.fillwords.utils.Utils;

public class AdmobAd extends IAd {
    private static final String[] testDevices = new String[]{
            "E563DBA5E224CDA7147CF886C91619DB",
            "9D863D6743D3495F2D25ED43D35D593E",
    };
    /**
     * An empty id switches off its format: initBannerView hides the container, showInterstitial
     * returns early, and hasVideoAd reports false.
     */
    private final String bannerUnitId, interstitialUnitId, rewardedUnitId;
    protected Activity activity;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd videoAd;
    private Runnable onVideoShown;
    /**
     * Counts consecutive rewarded video load failures; it is reset to zero when a video loads, not
     * when playVideoAd starts a new request.
     */
    private int retries = 0;

    public AdmobAd(String bannerUnitId, String interstitialUnitId, String rewardedUnitId) {
        this.bannerUnitId = bannerUnitId;
        this.interstitialUnitId = interstitialUnitId;
        this.rewardedUnitId = rewardedUnitId;
    }

    @Override
    public void init(Activity activity) {
        final String appId = activity.getString(R.string.admob_app_id);
        // With no app id the SDK is never initialized and activity is cleared, which is the off
        // switch that initBannerView and hasVideoAd test.
        if (TextUtils.isNotEmpty(appId)) {
            MobileAds.initialize(activity, appId);
            this.activity = activity;
        } else {
            this.activity = null;
        }
    }

    protected AdRequest createRequest() {
        // When the stored GDPR status is false the request carries AdMob's "npa" extra set to "1",
        // asking for non-personalized ads; with consent the extras bundle is attached empty.
        final boolean npa = !AppPreferences.getInstance().getGDPRStatus();
        Bundle extras = new Bundle();
        if (npa) {
            extras.putString("npa", "1");
        }
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }

    @Override
    public void initBannerView(final ViewGroup container) {
        if (activity == null) {
            container.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(bannerUnitId)) {
            container.setVisibility(View.GONE);
            return;
        }
        // Any earlier banner is removed and destroyed before a new one is built, so repeated calls
        // leave one live AdView in the container.
        container.removeAllViews();
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixel values, as LayoutParams fields take pixels.
        lp.topMargin = 10;
        lp.bottomMargin = 10;
        container.addView(adView, lp);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(bannerUnitId);
        // The AdView is hidden when a load fails and made visible when one succeeds, so a failed
        // banner takes up no space.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(createRequest());
    }

    @Override
    public void onResume(Activity activity) {
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void showInterstitial(final Activity activity) {
        if (activity == null || TextUtils.isEmpty(interstitialUnitId)) {
            return;
        }
        // The progress dialog only opens if none is already showing and the device is online; each
        // listener path below closes it.
        showProgress(activity);
        // The interstitial and its listener are built once and reused; the listener keeps the
        // activity passed on that first call for closing the dialog.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(interstitialUnitId);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Utils.log("AdMob interstitial: onAdLoaded");
                    // Guards show() in case the loaded callback arrives without a ready ad; then
                    // only the dialog is closed.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        dismissProgressDialog(activity);
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    Utils.log("AdMob interstitial: onAdFailedToLoad");
                    dismissProgressDialog(activity);
                }

                @Override
                public void onAdOpened() {
                    Utils.log("AdMob interstitial: onAdOpened");
                    dismissProgressDialog(activity);
                }

                @Override
                public void onAdClosed() {
                    Utils.log("AdMob interstitial: onAdClosed");
                    dismissProgressDialog(activity);
                }
            });
        }
        // A fresh request is made on every call and the ad is shown from onAdLoaded, so display
        // follows each load rather than a preloaded ad.
        interstitialAd.loadAd(createRequest());
    }

    @Override
    public boolean playVideoAd(final Activity activity, final Runnable onRewarded) {
        if (hasVideoAd()) {
            // Stored in a field because the listener is registered once; the callback from the
            // latest call is the one run on reward.
            onVideoShown = onRewarded;
            showProgress(activity);
            if (videoAd == null) {
                // The SDK hands back a rewarded video instance for the activity, and the listener
                // is attached only on the first call.
                videoAd = MobileAds.getRewardedVideoAdInstance(activity);
                videoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                    @Override
                    public void onRewardedVideoAdLoaded() {
                        Utils.log("Admob: onRewardedVideoAdLoaded");
                        // A successful load clears the failure count and shows the video straight
                        // away.
                        retries = 0;
                        videoAd.show();
                    }

                    @Override
                    public void onRewardedVideoAdOpened() {
                        Utils.log("Admob: onRewardedVideoAdOpened");
                        dismissProgressDialog(activity);
                    }

                    @Override
                    public void onRewardedVideoStarted() {
                        Utils.log("Admob: onRewardedVideoStarted");
                    }

                    @Override
                    public void onRewardedVideoAdClosed() {
                        Utils.log("Admob: onRewardedVideoAdClosed");
                        dismissProgressDialog(activity);
                    }

                    @Override
                    public void onRewarded(RewardItem rewardItem) {
                        Utils.log("Admob: onRewarded");
                        if (onVideoShown != null) {
                            onVideoShown.run();
                        }
                    }

                    @Override
                    public void onRewardedVideoAdLeftApplication() {
                        Utils.log("Admob: onRewardedVideoAdLeftApplication");
                    }

                    @Override
                    public void onRewardedVideoAdFailedToLoad(int i) {
                        Utils.log("Admob: onRewardedVideoAdFailedToLoad " + i);
                        // Starting from zero, the first three failures each raise retries and
                        // reload (0 to 1, 1 to 2, 2 to 3); the fourth finds 3, closes the dialog
                        // and shows the no-video toast, so one request makes at most four load
                        // attempts.
                        if (retries <= 2) {
                            retries++;
                            load(false);
                        } else {
                            dismissProgressDialog(activity);
                            Toast.makeText(activity, R.string.no_video_ads, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onRewardedVideoCompleted() {
                        Utils.log("Admob: onRewardedVideoAdFailedToLoad");
                    }
                });
            }
            load(false);
            return true;
        }
        return false;
    }

    /**
     * Loads the rewarded video for rewardedUnitId; passing true first clears the retry count,
     * while every caller here passes false so the count carries across requests.
     */
    private void load(boolean resetRetries) {
        if (resetRetries) {
            retries = 0;
        }
        videoAd.loadAd(rewardedUnitId, createRequest());
    }

    @Override
    public boolean hasVideoAd() {
        // Video is offered only after a successful init and with a non-empty rewarded unit id;
        // playVideoAd relies on this to return false without touching the SDK.
        return activity != null && TextUtils.isNotEmpty(rewardedUnitId);
    }
}
