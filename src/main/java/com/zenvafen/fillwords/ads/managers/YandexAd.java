/*
 * Puts Yandex Mobile Ads behind the IAd methods: a sticky banner placed into a given container,
 * plus interstitial and rewarded ads that are loaded on demand and shown from their own load
 * callbacks. The banner AdView lives in mAdView and receives the forwarded resume, pause and
 * destroy calls. The interstitial object is built once and reused, while a new rewarded ad is
 * built on every playVideoAd call. Both full-screen paths call showProgress before loading, and
 * each of their open, close, fail or load callbacks calls dismissProgressDialog.
 */
package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvafen.fillwords.utils.TextUtils;
import com.zenvafen.fillwords.utils.Utils;
import com.yandex.mobile.ads.AdEventListener;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.AdSize;
import com.yandex.mobile.ads.AdView;
import com.yandex.mobile.ads.InterstitialAd;
import com.yandex.mobile.ads.InterstitialEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

public class YandexAd extends IAd {

    /**
     * An empty unit id turns that ad format off.
     */
    private final String bannerUnitId;
    private final String interstitialUnitId;
    private final String rewardedUnitId;

    /**
     * Null until initBannerView first runs; each later call replaces it.
     */
    private AdView mAdView;
    private InterstitialAd interstitialAd;
    private RewardedAd videoAd;

    public YandexAd(String bannerUnitId, String interstitialUnitId, String rewardedUnitId) {
        this.bannerUnitId = bannerUnitId;
        this.interstitialUnitId = interstitialUnitId;
        this.rewardedUnitId = rewardedUnitId;
    }

    /**
     * Nothing is needed up front, because each ad object is created when it is first requested.
     */
    @Override
    public void init(Activity activity) {

    }

    @Override
    public void initBannerView(ViewGroup container) {
        if (TextUtils.isEmpty(bannerUnitId)) {
            // With no banner unit, the whole container is collapsed rather than left blank.
            container.setVisibility(View.GONE);
            return;
        }
        // Clearing the container and destroying the old AdView keeps repeated calls from stacking
        // banners.
        container.removeAllViews();
        if (mAdView != null) {
            mAdView.destroy();
        }
        mAdView = new AdView(container.getContext());

        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins are in raw pixels, because LayoutParams fields are pixel values.
        layoutParams.topMargin = 10;
        layoutParams.bottomMargin = 10;

        container.addView(mAdView, layoutParams);

        mAdView.setBlockId(bannerUnitId);
        DisplayMetrics metrics = container.getResources().getDisplayMetrics();
        // stickySize takes a width in dp, so pixels are divided by density; for example, 1080 px
        // at density 3.0 gives 360.
        mAdView.setAdSize(AdSize.stickySize((int) (metrics.widthPixels / metrics.density)));
        mAdView.setAdEventListener(new AdEventListener() {

            @Override
            public void onAdClosed() {
                Utils.log("Yandex onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(final AdRequestError error) {
                Utils.log("Yandex onAdFailedToLoad " + error);
                // The banner is collapsed on failure and made visible again only by onAdLoaded.
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLeftApplication() {
                Utils.log("Yandex onAdLeftApplication");
            }

            @Override
            public void onAdLoaded() {
                Utils.log("Yandex onAdLoaded");
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                Utils.log("Yandex onAdOpened");
            }
        });
        mAdView.loadAd(createRequest());
    }

    /**
     * One plain request with no targeting, used by all three formats.
     */
    public AdRequest createRequest() {
        return new AdRequest.Builder()
                .build();
    }

    @Override
    public void onResume(Activity activity) {
        // These lifecycle methods check for null because they can be called before any banner
        // exists or when the banner is off.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    @Override
    public void showInterstitial(final Activity activity) {
        if (activity == null || TextUtils.isEmpty(interstitialUnitId)) {
            return;
        }
        // The progress indicator stays up until the first of the fail, load, open or close
        // callbacks dismisses it.
        showProgress(activity);
        if (interstitialAd == null) {
            // On the first call, the ad and a listener that captures this activity are built;
            // later calls reuse both.
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setBlockId(interstitialUnitId);
            interstitialAd.setInterstitialEventListener(new InterstitialEventListener.SimpleInterstitialEventListener() {

                @Override
                public void onInterstitialFailedToLoad(AdRequestError adRequestError) {
                    Utils.log("Yandex interstitial onInterstitialFailedToLoad " + adRequestError);
                    dismissProgressDialog(activity);
                }

                @Override
                public void onAdOpened() {
                    Utils.log("Yandex interstitial onAdOpened");
                    dismissProgressDialog(activity);
                }

                @Override
                public void onAdClosed() {
                    Utils.log("Yandex interstitial onAdClosed");
                    dismissProgressDialog(activity);
                }

                @Override
                public void onInterstitialLoaded() {
                    Utils.log("Yandex interstitial onInterstitialLoaded");
                    dismissProgressDialog(activity);
                    // The ad is shown directly from the load callback, so it appears as soon as
                    // loading ends.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            });
            interstitialAd.loadAd(createRequest());
        } else {
            // Later calls only start a new load when no ad is currently loaded.
            if (!interstitialAd.isLoaded()) {
                interstitialAd.loadAd(createRequest());
            }
        }
    }

    @Override
    public boolean hasVideoAd() {
        // Reports availability from the configured unit id alone, not from a loaded ad, because
        // playVideoAd loads one on demand.
        return TextUtils.isNotEmpty(rewardedUnitId);
    }

    @Override
    public boolean playVideoAd(final Activity activity, final Runnable onVideoShown) {
        if (hasVideoAd()) {
            showProgress(activity);
            // A fresh RewardedAd is built per call, and the field points to the newest one, which
            // onAdLoaded checks and shows.
            videoAd = new RewardedAd(activity);
            videoAd.setBlockId(rewardedUnitId);
            videoAd.setRewardedAdEventListener(new RewardedAdEventListener.SimpleRewardedAdEventListener() {
                @Override
                public void onAdFailedToLoad(final AdRequestError error) {
                    Utils.log("Yandex rewarded onAdFailedToLoad " + error);
                    dismissProgressDialog(activity);
                }

                @Override
                public void onAdOpened() {
                    Utils.log("Yandex rewarded onAdOpened");
                    dismissProgressDialog(activity);
                }

                @Override
                public void onAdClosed() {
                    Utils.log("Yandex rewarded onAdClosed");
                    dismissProgressDialog(activity);
                }

                @Override
                public void onRewarded(final Reward reward) {
                    Utils.log("Yandex rewarded onRewarded");
                    // The reward is granted on onRewarded, not on close, so closing early gives
                    // nothing.
                    if (onVideoShown != null) {
                        onVideoShown.run();
                    }
                }

                @Override
                public void onAdLoaded() {
                    Utils.log("Yandex rewarded onAdLoaded");
                    dismissProgressDialog(activity);
                    if (videoAd.isLoaded()) {
                        videoAd.show();
                    }
                }
            });
            videoAd.loadAd(createRequest());
            // Returning true means a load was started, not that the ad will play; a load failure
            // only dismisses the progress indicator.
            return true;
        } else {
            return false;
        }
    }

}
