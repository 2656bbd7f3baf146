package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.zenvafen.fillwords.settings.AppPreferences;
import com.zenvafen.fillwords.utils.TextUtils;
import com.zenvafen.fillwords.utils.Utils;

public class AdcolonyAd extends IAd {
    private boolean initialized = false;

    private String appId, bannerZoneId, interstitialZoneId, rewardedZoneId;

    private AdColonyAdView mAdView;

    public AdcolonyAd(String appId, String bannerZoneId, String interstitialZoneId, String rewardedZoneId) {
        this.appId = appId;
        this.bannerZoneId = bannerZoneId;
        this.interstitialZoneId = interstitialZoneId;
        this.rewardedZoneId = rewardedZoneId;
    }

    @Override
    public void init(Activity activity) {
        if (initialized) return;
        String consent = AppPreferences.getInstance().getGDPRStatus() ? "1" : "0";
        AdColony.configure(activity, new AdColonyAppOptions().setGDPRConsentString(consent).setGDPRRequired(true), appId, bannerZoneId, interstitialZoneId, rewardedZoneId);
        initialized = true;
    }

    @Override
    public void initBannerView(final ViewGroup bannerLayout) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(bannerZoneId)) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        bannerLayout.removeAllViews();

        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
        }

        AdColony.requestAdView(bannerZoneId, new AdColonyAdViewListener(){
            @Override
            public void onRequestFilled(AdColonyAdView ad) {
                Utils.log("AdcolonyAd: banner onRequestFilled");
                mAdView = ad;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                params.topMargin = 10;
                params.bottomMargin = 10;
                bannerLayout.addView(mAdView, params);
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                Utils.log("AdcolonyAd: banner onRequestNotFilled");
                bannerLayout.setVisibility(View.GONE);
            }
        }, AdColonyAdSize.BANNER, new AdColonyAdOptions());
    }

    @Override
    public void showInterstitial(Activity activity) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(interstitialZoneId)) {
            return;
        }

        showProgress(activity);
        AdColony.setRewardListener(null);

        AdColony.requestInterstitial(interstitialZoneId, new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                Utils.log("AdcolonyAd: onRequestFilled");
                dismissProgressDialog(activity);
                ad.show();
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                dismissProgressDialog(activity);
            }
        });
    }

    @Override
    public boolean hasVideoAd() {
        return TextUtils.isNotEmpty(appId) && TextUtils.isNotEmpty(rewardedZoneId);
    }

    @Override
    public boolean playVideoAd(final Activity activity, final Runnable onVideoShown) {
        showProgress(activity);

        AdColony.setRewardListener(new AdColonyRewardListener() {
            @Override
            public void onReward(AdColonyReward reward) {
                Utils.log("AdColony: onReward");
                if (onVideoShown != null) {
                    onVideoShown.run();
                }
            }
        });

        return AdColony.requestInterstitial(rewardedZoneId, new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                dismissProgressDialog(activity);
                Utils.log("AdcolonyAd: onRequestFilled");
                ad.show();
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                dismissProgressDialog(activity);
            }
        }, null);
    }
}
