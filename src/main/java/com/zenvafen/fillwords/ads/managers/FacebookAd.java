/*
 * Wraps Facebook Audience Network behind IAd, serving a banner, an interstitial and a rewarded
 * video from placement ids. init sets up the Facebook SDK when an app id is given, preloads the
 * interstitial and prepares the rewarded ad; an empty placement id leaves that ad null and its
 * format off. The interstitial is shown at once when already loaded, otherwise reloaded with
 * showAfterLoad set so the shared listener shows it on arrival, and a new one is preloaded after
 * each dismissal. The rewarded video loads only when playVideoAd asks and is shown from its load
 * callback. Callbacks read the activity field, which showInterstitial and playVideoAd overwrite.
 */
package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdExtendedListener;
import com.zenvafen.fillwords.R;
import com.zenvafen.fillwords.utils.TextUtils;
import com.zenvafen.fillwords.utils.Utils;

public class FacebookAd extends IAd {
    private static final String[] testDevices = new String[]{
            "e64a31fe25dc97770e5e05454c982632",
            "E3EE1EBE911749EBFBC837A58E10EB67",
            "dcf9de71-38a5-4d53-9546-ba8b6019ed21",
            "0a992a79-8f2d-460e-b7cc-29796b87678e",
            "99da68ef-c976-47c5-b5ec-d31b4420f643"
    };
    /**
     * Each id is optional: an empty banner id yields no banner, and empty interstitial or rewarded
     * ids leave those ads null.
     */
    private String interstitialPlacementId, rewardedPlacementId, bannerPlacementId, facebookAppId;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedAd;
    private AdView adView;
    private Activity activity;
    /**
     * Reward callback for the current video; cleared after it runs once.
     */
    private Runnable onVideoShown;

    /**
     * Set when a show was requested before the interstitial loaded; the load listener shows the ad
     * only while this is true, so preloads from init or dismissal stay hidden.
     */
    private boolean showAfterLoad = false;

    public FacebookAd(String facebookAppId, String bannerPlacementId, String interstitialPlacementId, String rewardedPlacementId) {
        this.facebookAppId = facebookAppId;
        this.bannerPlacementId = bannerPlacementId;
        this.interstitialPlacementId = interstitialPlacementId;
        this.rewardedPlacementId = rewardedPlacementId;
    }

    @Override
    public void init(final Activity activity) {
        this.activity = activity;
        // Setup is skipped when no app id is given or Audience Network already reports being
        // initialized, so repeated init calls don't set the SDK up again.
        if (TextUtils.isNotEmpty(facebookAppId) && !AudienceNetworkAds.isInitialized(activity)) {
            FacebookSdk.setApplicationId(facebookAppId);
            FacebookSdk.sdkInitialize(activity);
        }
        if (TextUtils.isNotEmpty(interstitialPlacementId)) {
            // The interstitial starts loading at init so a later showInterstitial can often show
            // it without waiting.
            interstitialAd = new InterstitialAd(activity, interstitialPlacementId);
            // interstitialAdListener is a field initializer, which Java runs during construction,
            // so it is already set when init reads it.
            interstitialAd.setAdListener(interstitialAdListener);
            interstitialAd.loadAd();
        }
        if (TextUtils.isNotEmpty(rewardedPlacementId)) {
            // The rewarded ad is created here but not loaded; loading waits for playVideoAd.
            rewardedAd = new RewardedVideoAd(activity, rewardedPlacementId);
            rewardedAd.setAdListener(new RewardedVideoAdExtendedListener() {
                @Override
                public void onRewardedVideoActivityDestroyed() {
                    Utils.log("--- FacebookAd: onRewardedVideoActivityDestroyed");
                }

                @Override
                public void onRewardedVideoCompleted() {
                    Utils.log("--- FacebookAd: onRewardedVideoCompleted");
                    // The callback is cleared after running so a second completion event cannot
                    // grant the reward twice.
                    if (onVideoShown != null) {
                        onVideoShown.run();
                        onVideoShown = null;
                    }
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Utils.log("--- FacebookAd: onLoggingImpression");
                }

                @Override
                public void onRewardedVideoClosed() {
                    Utils.log("--- FacebookAd: onRewardedVideoClosed");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Utils.log("--- FacebookAd: onError " + adError.getErrorCode() + " " + adError.getErrorMessage());
                    // Errors include load failures after playVideoAd, so the dialog is closed and
                    // the user sees the no-video toast.
                    dismissProgressDialog(activity);
                    Toast.makeText(activity, R.string.no_video_ads, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Utils.log("--- FacebookAd: onAdLoaded");
                    // Loading only happens on request, so a loaded video is shown at once.
                    dismissProgressDialog(activity);
                    rewardedAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Utils.log("--- FacebookAd: onAdClicked");
                }
            });
        }
    }

    @Override
    public void initBannerView(final ViewGroup container) {
        if (activity == null) {
            return;
        }
        // The container is emptied before the placement check, so a missing banner id still clears
        // earlier banner views but leaves visibility as it was.
        container.removeAllViews();
        if (TextUtils.isEmpty(bannerPlacementId)) {
            return;
        }
        // The earlier AdView is destroyed before being replaced, keeping one banner alive.
        if (adView != null) {
            adView.destroy();
        }
        // Devices where the is_tablet resource is true get the BANNER_HEIGHT_90 size, all others
        // BANNER_HEIGHT_50.
        adView = new AdView(activity, bannerPlacementId, activity.getResources().getBoolean(R.bool.is_tablet) ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Utils.log("FacebookAd: banner onError " + adError.getErrorCode() + " " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Utils.log("FacebookAd: banner onAdLoaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Utils.log("FacebookAd: banner onAdClicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Utils.log("FacebookAd: banner onLoggingImpression");
            }
        });
        container.addView(adView);
        adView.loadAd();
        // The container is made visible right away and stays so whether or not the load succeeds;
        // the banner listener only logs.
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void destroyBanner() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void showInterstitial(Activity activity) {
        // The activity field is refreshed so the listener closes the progress dialog for this
        // call's activity.
        this.activity = activity;
        if (interstitialAd == null) {
            return;
        }
        showProgress(activity);
        // No interstitial placement returns without a dialog; a loaded ad is shown at once;
        // otherwise showAfterLoad is set and a reload started.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            showAfterLoad = true;
            try {
                // An IllegalStateException from loadAd is logged rather than thrown; showAfterLoad
                // stays set, so an ad that arrives later is still shown.
                interstitialAd.loadAd();
            } catch (IllegalStateException e) {
                Utils.log(e);
            }
        }
    }

    @Override
    public boolean hasVideoAd() {
        // Video is available whenever a rewarded placement id was given at init.
        return rewardedAd != null;
    }

    @Override
    public boolean playVideoAd(Activity activity, Runnable onVideoShown) {
        this.activity = activity;
        if (hasVideoAd()) {
            // Stored before loading so the completion listener finds it.
            this.onVideoShown = onVideoShown;
            showProgress(activity);
            // Each call starts a new load; the ad is shown from onAdLoaded, and the progress
            // dialog is closed there or on error.
            rewardedAd.loadAd();
            return true;
        }
        return false;
    }

    private InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
            Utils.log("FacebookAd: onInterstitialDisplayed");
            dismissProgressDialog(activity);
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            Utils.log("FacebookAd: onInterstitialDismissed");
            // After a dismissal the flag is cleared and the next interstitial is preloaded, so it
            // waits unseen until showInterstitial finds it loaded.
            showAfterLoad = false;
            interstitialAd.loadAd();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            dismissProgressDialog(activity);
            Utils.log("FacebookAd: interstitial onError " + adError.getErrorCode() + " " + adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Utils.log("FacebookAd:interstitial  onAdLoaded");
            // The dialog is closed on every load, including unseen preloads, where
            // dismissProgressDialog does nothing if no dialog is open.
            dismissProgressDialog(activity);
            if (showAfterLoad) {
                interstitialAd.show();
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            Utils.log("FacebookAd: interstitial onAdClicked");
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            Utils.log("FacebookAd: onLoggingImpression");
        }
    };
}
