/*
 * Wraps the AppLovin SDK behind IAd, offering an interstitial and an incentivized video but no
 * banner. init builds the SDK instance from the key; a null sdk, left by an empty key, turns both
 * formats off. Each show request first pushes the stored GDPR consent to AppLovin's privacy
 * settings, then creates a fresh ad object whose listeners close the shared progress dialog. The
 * wasShown flag records whether the last interstitial load failed, and onFailedToLoadAd is a hook
 * subclasses can override to react to a video that yields no reward.
 */
package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;
import android.widget.Toast;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.zenvafen.fillwords.R;
import com.zenvafen.fillwords.settings.AppPreferences;
import com.zenvafen.fillwords.utils.TextUtils;
import com.zenvafen.fillwords.utils.Utils;

import java.util.Map;

public class ApplovinAd extends IAd {
    /**
     * The SDK key; when empty, sdk stays null.
     */
    private String key;
    private AppLovinSdk sdk;
    private Activity activity;
    /**
     * Starts true and goes false only when an interstitial fails to load; a later received ad or
     * onDestroy sets it back to true.
     */
    private boolean wasShown = true;
    private Runnable onVideoShown;

    public ApplovinAd(String key) {
        this.key = key;
    }

    @Override
    public void init(final Activity activity) {
        this.activity = activity;
        // Without a key the SDK is never created and sdk stays null, which showInterstitial,
        // hasVideoAd and playVideoAd test before doing anything.
        if (TextUtils.isNotEmpty(key)) {
            AppLovinSdkSettings settings = new AppLovinSdkSettings(activity);
            // The SDK instance is bound to this key and settings and initialized before any ad
            // request.
            sdk = AppLovinSdk.getInstance(key, settings, activity);
            sdk.initializeSdk();
        } else {
            sdk = null;
        }
    }

    @Override
    public void onDestroy() {
        // Resets the failure flag on teardown, so wasShown reads true until another interstitial
        // fails.
        wasShown = true;
    }

    @Override
    public void showInterstitial(final Activity activity) {
        if (sdk != null) {
            showProgress(activity);
            // Consent is read again before each request, so a GDPR choice changed since the last
            // ad applies to this one.
            AppLovinPrivacySettings.setHasUserConsent(AppPreferences.getInstance().getGDPRStatus(), activity);
            // A new dialog is created per call, with listeners bound to this call's activity.
            final AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(sdk, activity);
            dialog.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    wasShown = true;
                    Utils.log("ApplovinAd: adReceived");
                }

                @Override
                public void failedToReceiveAd(int i) {
                    // Only this failure path clears wasShown; it also closes the progress dialog.
                    wasShown = false;
                    Utils.log("ApplovinAd: failedToReceiveAd");
                    dismissProgressDialog(activity);
                }
            });
            dialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {
                    Utils.log("ApplovinAd: adDisplayed");
                    // The dialog closes on display or, for video interstitials, when playback
                    // begins, whichever fires.
                    dismissProgressDialog(activity);
                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    Utils.log("ApplovinAd: adHidden");
                }
            });
            dialog.setAdClickListener(new AppLovinAdClickListener() {
                @Override
                public void adClicked(AppLovinAd appLovinAd) {
                    Utils.log("ApplovinAd: adClicked");
                }
            });
            dialog.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
                @Override
                public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                    Utils.log("ApplovinAd: videoPlaybackBegan");
                    dismissProgressDialog(activity);
                }

                @Override
                public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {
                    Utils.log("ApplovinAd: videoPlaybackEnded");
                }
            });
            dialog.show();
            // After show, another interstitial is preloaded unless one is already cached, so the
            // next call can display sooner.
            if (!sdk.getAdService().hasPreloadedAd(AppLovinAdSize.INTERSTITIAL)) {
                sdk.getAdService().preloadAd(AppLovinAdSize.INTERSTITIAL);
            }
        }
    }

    @Override
    public boolean hasVideoAd() {
        // Video depends only on a key having been given; there is no separate rewarded placement
        // id.
        return sdk != null;
    }

    @Override
    public boolean playVideoAd(final Activity activity, Runnable onVideoShown) {
        if (sdk != null) {
            // Kept in a field so giveReward can run it from the reward listener.
            this.onVideoShown = onVideoShown;
            showProgress(activity);
            AppLovinPrivacySettings.setHasUserConsent(AppPreferences.getInstance().getGDPRStatus(), activity);
            // A fresh incentivized interstitial is created and preloaded on every call; it is
            // shown from the load callback only if the SDK reports it ready.
            final AppLovinIncentivizedInterstitial myIncent = AppLovinIncentivizedInterstitial.create(sdk);
            myIncent.preload(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    Utils.log("ApplovinAd: video adReceived");
                    if (myIncent.isAdReadyToDisplay()) {
                        myIncent.show(activity, new AppLovinAdRewardListener() {
                            @Override
                            public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
                                Utils.log("ApplovinAd: video userRewardVerified");
                                dismissProgressDialog(activity);
                                giveReward();
                            }

                            @Override
                            public void userOverQuota(AppLovinAd appLovinAd, Map map) {
                                Utils.log("ApplovinAd: video userOverQuota");
                                dismissProgressDialog(activity);
                                onFailedToLoadAd();
                            }

                            @Override
                            public void userRewardRejected(AppLovinAd appLovinAd, Map map) {
                                Utils.log("ApplovinAd: video userRewardRejected");
                                dismissProgressDialog(activity);
                                onFailedToLoadAd();
                            }

                            @Override
                            public void validationRequestFailed(AppLovinAd appLovinAd, int i) {
                                Utils.log("ApplovinAd: video validationRequestFailed");
                                dismissProgressDialog(activity);
                                onFailedToLoadAd();
                            }

                            @Override
                            public void userDeclinedToViewAd(AppLovinAd appLovinAd) {
                                Utils.log("ApplovinAd: video userDeclinedToViewAd");
                                dismissProgressDialog(activity);
                                onFailedToLoadAd();
                            }
                        });
                    }
                }

                @Override
                public void failedToReceiveAd(int i) {
                    Utils.log("ApplovinAd: video failedToReceiveAd " + i);
                    dismissProgressDialog(activity);
                    // A load failure is the only path here that tells the user, with a short
                    // toast, before calling the hook.
                    Toast.makeText(activity, R.string.no_video_ads, Toast.LENGTH_SHORT).show();
                    onFailedToLoadAd();
                }
            });
            // True means a request was started, not that a video played or a reward was earned.
            return true;
        }
        return false;
    }

    /**
     * Runs the callback stored by the latest playVideoAd; it is not cleared afterwards, so it
     * stays set for later rewards.
     */
    private void giveReward() {
        if (onVideoShown != null) {
            onVideoShown.run();
        }
    }

    /**
     * Lets callers tell whether the most recent interstitial load failed.
     */
    public boolean wasShown() {
        return wasShown;
    }

    /**
     * Empty by default; a subclass can override it to react when a rewarded video ends without a
     * reward or fails to load.
     */
    protected void onFailedToLoadAd() {

    }
}
