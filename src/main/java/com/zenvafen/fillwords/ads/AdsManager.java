package com.zenvafen.fillwords.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenvafen.fillwords.ads.managers.AdcolonyAd;
import com.zenvafen.fillwords.ads.managers.AdfalconAd;
import com.zenvafen.fillwords.ads.managers.AdmobAd;
import com.zenvafen.fillwords.ads.managers.ApplovinAd;
import com.zenvafen.fillwords.ads.managers.FacebookAd;
import com.zenvafen.fillwords.ads.managers.IAd;
import com.zenvafen.fillwords.ads.managers.NoAd;
import com.zenvafen.fillwords.ads.managers.PollfishAd;
import com.zenvafen.fillwords.ads.managers.UnityAd;
import com.zenvafen.fillwords.ads.managers.YandexAd;
import com.zenvafen.fillwords.models.AdvertiseResponse;
import com.zenvafen.fillwords.utils.TextUtils;
import com.zenvafen.fillwords.utils.Utils;

/**
 * Every slot starts as NoAd, so all methods can dispatch without null checks before initialize
 * runs or when no provider matches.
 */
public class AdsManager {
    private static IAd userAd = new NoAd();
    private static IAd qanInterstitialAd = new NoAd();
    private static IAd qanRewardedAd = new NoAd();
    private static IAd pollfishAd = new NoAd();

    /**
     * The surveys and interstitials strings must be non-null, because a Java switch on a null
     * String throws NullPointerException. The rewarded string must be non-null whenever
     * rewardedKeys is present.
     */
    public static void initialize(AdvertiseResponse advertiseResponse, final Activity activity) {
        userAd = createUserAd(advertiseResponse);
        userAd.init(activity);

        switch (advertiseResponse.surveys) {
            case "pollfish":
                if (TextUtils.isNotEmpty(advertiseResponse.surveysKeys.pollfishAppId)) {
                    pollfishAd = new PollfishAd(advertiseResponse.surveysKeys.pollfishAppId);
                    pollfishAd.init(activity);
                }
                break;
        }

        switch (advertiseResponse.interstitials) {
            case "unityads":
                if (TextUtils.isNotEmpty(advertiseResponse.interstitialsKeys.unityadsPlacementlId)) {
                    qanInterstitialAd = new UnityAd(advertiseResponse.interstitialsKeys.unityadsGameId,
                            advertiseResponse.interstitialsKeys.unityadsPlacementlId,
                            advertiseResponse.rewardedKeys == null ? null : advertiseResponse.rewardedKeys.unityadsPlacementlId);
                    qanInterstitialAd.init(activity);
                }
                break;
            case "applovin":
                if (TextUtils.isNotEmpty(advertiseResponse.interstitialsKeys.applovinKey)) {
                    qanInterstitialAd = new ApplovinAd(advertiseResponse.interstitialsKeys.applovinKey);
                    qanInterstitialAd.init(activity);
                }
                break;
        }

        if (advertiseResponse.rewardedKeys != null) {
            switch (advertiseResponse.rewarded) {
                case "unityads":
                    if (TextUtils.isNotEmpty(advertiseResponse.rewardedKeys.unityadsPlacementlId)) {
                        // When the interstitial slot already holds the same provider, the one
                        // instance fills both slots and init is not called a second time. For
                        // applovin, the rewarded applovinKey is then not used.
                        if (qanInterstitialAd instanceof UnityAd) {
                            qanRewardedAd = qanInterstitialAd;
                        } else {
                            qanRewardedAd = new UnityAd(advertiseResponse.rewardedKeys.unityadsGameId,
                                    advertiseResponse.interstitialsKeys.unityadsPlacementlId,
                                    advertiseResponse.rewardedKeys.unityadsPlacementlId);
                            qanRewardedAd.init(activity);
                        }
                    }
                    break;
                case "applovin":
                    if (TextUtils.isNotEmpty(advertiseResponse.rewardedKeys.applovinKey)) {
                        if (qanInterstitialAd instanceof ApplovinAd) {
                            qanRewardedAd = qanInterstitialAd;
                        } else {
                            qanRewardedAd = new ApplovinAd(advertiseResponse.rewardedKeys.applovinKey);
                            qanRewardedAd.init(activity);
                        }
                    }
                    break;
            }
        }

        // The patterns are set last. Until initialize runs they are null, so isUserAd sends
        // everything to userAd.
        interstitialPattern = advertiseResponse.interstitialPattern;
        rewardedPattern = advertiseResponse.rewardedPattern;
    }

    private static String interstitialPattern;
    private static String rewardedPattern;

    private static int interstitialCounter = 0;
    private static int rewardedCounter = 0;

    /**
     * The counter selects a character of the pattern cyclically. 'u' picks userAd; any other
     * character picks the other provider. For example, with "uuq", counters 0, 1 and 2 give user,
     * user, other, and counter 3 wraps to user. A null or empty pattern always means userAd.
     */
    private static boolean isUserAd(String pattern, int counter) {
        if (TextUtils.isEmpty(pattern)) return true;
        return pattern.charAt(counter % pattern.length()) == 'u';
    }

    public static boolean hasSurvey() {
        return pollfishAd.hasSurvey();
    }

    /**
     * This is forwarded only when a PollfishAd was configured. Otherwise it does nothing and the
     * callback is not run here.
     */
    public static void onSurveyResume(Activity activity, Runnable callback) {
        if (pollfishAd instanceof PollfishAd) {
            ((PollfishAd)pollfishAd).onSurveyResume(activity, callback);
        }
    }

    public static void showSurvey(Runnable callback) {
        pollfishAd.showSurvey(callback);
    }

    /**
     * This reads the counter without advancing it, so it checks the same provider the next
     * playVideoAd will use.
     */
    public static boolean hasVideoAd() {
        if (isUserAd(rewardedPattern, rewardedCounter)) {
            return userAd.hasVideoAd();
        } else {
            return qanRewardedAd.hasVideoAd();
        }
    }

    public static void initBannerView(ViewGroup adsBanner) {
        userAd.initBannerView(adsBanner);
    }

    public static void destroyBanner() {
        userAd.destroyBanner();
    }

    public static boolean playVideoAd(Activity activity, Runnable onVideoShown) {
        boolean played;
        if (isUserAd(rewardedPattern, rewardedCounter)) {
            Utils.log("--- ad video show U");
            played = userAd.playVideoAd(activity, onVideoShown);
        } else {
            Utils.log("--- ad video show Q");
            played = qanRewardedAd.playVideoAd(activity, onVideoShown);
        }
        // The counter advances even when nothing played, so a failed slot is skipped rather than
        // retried.
        ++rewardedCounter;
        return played;
    }

    private static IAd createUserAd(AdvertiseResponse response) {
        // Only admob accepts a null bannerKeys. The other providers read bannerKeys directly and
        // need it non-null.
        if ("admob".equals(response.banner)) {
            String bannerId = response.bannerKeys == null ? null : response.bannerKeys.admobAdUnitId;
            String interstitialId = response.userInterstitialsKeys == null ? null : response.userInterstitialsKeys.admobAdUnitId;
            String rewardedId = response.userRewardedKeys == null ? null : response.userRewardedKeys.admobAdUnitId;
            return new AdmobAd(bannerId, interstitialId, rewardedId);
        } else if ("facebook".equals(response.banner)) {
            String fbInterstitialId = response.userInterstitialsKeys == null ? null : response.userInterstitialsKeys.facebookPlacementId;
            String fbRewardedId = response.userRewardedKeys == null ? null : response.userRewardedKeys.facebookPlacementId;
            return new FacebookAd(response.bannerKeys.facebookAppId, response.bannerKeys.facebookPlacementId, fbInterstitialId, fbRewardedId);
        } else if ("adfalcon".equals(response.banner)) {
            String adfalconInterstitialId = response.userInterstitialsKeys == null ? null : response.userInterstitialsKeys.adfalconUnitId;
            String adfalconRewardedId = response.userRewardedKeys == null ? null : response.userRewardedKeys.adfalconUnitId;
            return new AdfalconAd(response.bannerKeys.adfalconUnitId, adfalconInterstitialId, adfalconRewardedId);
        } else if ("yandex".equals(response.banner)) {
            String yandexInterstitialId = response.userInterstitialsKeys == null ? null : response.userInterstitialsKeys.yandexUnitId;
            String yandexRewardedId = response.userRewardedKeys == null ? null : response.userRewardedKeys.yandexUnitId;
            return new YandexAd(response.bannerKeys.yandexUnitId, yandexInterstitialId, yandexRewardedId);
        } else if ("adcolony".equals(response.banner)) {
            // An empty Keys stands in for missing user keys, so the field reads below need no null
            // checks.
            AdvertiseResponse.Keys interstitialKeys = response.userInterstitialsKeys == null ? new AdvertiseResponse.Keys() : response.userInterstitialsKeys;
            AdvertiseResponse.Keys rewardedKeys = response.userRewardedKeys == null ? new AdvertiseResponse.Keys() : response.userRewardedKeys;
            String appId = getAppId(response.bannerKeys.adcolonyAppId, interstitialKeys.adcolonyAppId, rewardedKeys.adcolonyAppId);
            return new AdcolonyAd(appId, response.bannerKeys.adcolonyZoneId, interstitialKeys.adcolonyZoneId, rewardedKeys.adcolonyZoneId);
        } else {
            return new NoAd();
        }
    }

    /**
     * Returns the first non-empty id, checking banner, then interstitial, then rewarded. Returns
     * null if all are empty.
     */
    private static String getAppId(String bannerAppId, String interstitialAppId, String rewardedAppId) {
        if (TextUtils.isNotEmpty(bannerAppId)) return bannerAppId;
        if (TextUtils.isNotEmpty(interstitialAppId)) return interstitialAppId;
        if (TextUtils.isNotEmpty(rewardedAppId)) return rewardedAppId;
        return null;
    }

    public static void onDestroy(Activity activity) {
        // Resetting the counters restarts both patterns at their first character. The patterns and
        // ad instances are kept.
        interstitialCounter = 0;
        rewardedCounter = 0;
        userAd.onDestroy();
        pollfishAd.onDestroy();
        qanInterstitialAd.onDestroy();
        // If the rewarded slot reuses the interstitial instance, onDestroy reaches that instance
        // twice.
        qanRewardedAd.onDestroy();
    }

    public static void showInterstitial(Activity activity) {
        if (isUserAd(interstitialPattern, interstitialCounter)) {
            Utils.log("--- ad interstitial show U");
            userAd.showInterstitial(activity);
        } else {
            Utils.log("--- ad interstitial show Q");
            qanInterstitialAd.showInterstitial(activity);
        }
        // The counter is incremented after every call, whichever provider was picked.
        ++interstitialCounter;
    }

    public static void onCreate(Activity activity) {
    }
}
