package com.zenvafen.fillwords.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adcolony.sdk.AdColonyAdView;
import com.google.gson.Gson;
import com.noqoush.adfalcon.android.sdk.ADFView;
import com.zenvafen.fillwords.MainActivity;
import com.zenvafen.fillwords.R;
import com.zenvafen.fillwords.ads.managers.IAd;
import com.zenvafen.fillwords.ads.managers.NoAd;
import com.zenvafen.fillwords.models.AdvertiseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/**
 * Each test starts from MainActivity set up with the shipped settings and mostly replaces them
 * through initialize. AdsManager keeps its state in static fields, so stop() destroys the activity
 * after every test.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    /** banner value, its keys, its banner view, the log line of its interstitial opening. */
    private static final Object[][] USER_NETWORKS = {
            {"admob", "{admobAdUnitId:id}", com.google.android.gms.ads.AdView.class, "AdMob interstitial: onAdOpened"},
            {"facebook", "{facebookAppId:id,facebookPlacementId:id}", com.facebook.ads.AdView.class, "FacebookAd: onInterstitialDisplayed"},
            {"adfalcon", "{adfalconUnitId:id}", ADFView.class, "Adfalcon onPresentAdScreen"},
            {"yandex", "{yandexUnitId:id}", com.yandex.mobile.ads.AdView.class, "Yandex interstitial onAdOpened"},
            {"adcolony", "{adcolonyAppId:id,adcolonyZoneId:id}", AdColonyAdView.class, "AdcolonyAd: onRequestFilled"},
    };

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ViewGroup banner;
    /**
     * Counts every fragment attached after start(); the ad tests take each one as a progress
     * dialog.
     */
    private int dialogs;
    /**
     * Counts calls of run; rewardedVideoOfEachNetworkRewardsOnce resets it for each network.
     */
    private int runs;
    private final Runnable run = () -> runs++;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        banner = activity.findViewById(R.id.ads_banner);
        // Registered after setup(), so fragments attached while the activity starts are not
        // counted; false leaves out child fragments.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                dialogs++;
            }
        }, false);
    }

    @After
    public void stop() {
        controller.destroy();
    }

    private void initialize(String settings) {
        // Gson reads the unquoted names leniently. The none defaults come first, so a later
        // surveys, interstitials or rewarded in settings replaces them, because Gson keeps the
        // last value of a repeated field.
        AdsManager.initialize(new Gson().fromJson("{surveys:none,interstitials:none,rewarded:none,"
                + settings + "}", AdvertiseResponse.class), activity);
        // A case with empty keys leaves the banner GONE, so each initialize starts it VISIBLE
        // again.
        banner.setVisibility(View.VISIBLE);
        AdsManager.initBannerView(banner);
    }

    /**
     * Gives one network the same keys for banner, interstitial and rewarded; userKeys("{}") yields
     * bannerKeys:{},userInterstitialsKeys:{},userRewardedKeys:{}.
     */
    private static String userKeys(Object keys) {
        return "bannerKeys:" + keys + ",userInterstitialsKeys:" + keys + ",userRewardedKeys:" + keys;
    }

    private int logged(String message) {
        // Counts lines of tag Fillwords whose message matches exactly. ShadowLog keeps every line
        // of the test, so a count spans all steps before it, as in restartStartsBothPatternsAgain.
        return (int) ShadowLog.getLogsForTag("Fillwords").stream().filter(log -> log.msg.equals(message)).count();
    }

    private void assertNoProgressLeft() {
        // Idling the main looper runs pending fragment transactions, such as a progress dialog's
        // dismissal, before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void bannerIsTheUserNetworksViewOrHiddenWithoutKey() {
        for (Object[] network : USER_NETWORKS) {
            initialize("banner:" + network[0] + ",bannerKeys:" + network[1]);
            assertEquals(network[0].toString(), 1, banner.getChildCount());
            assertEquals(network[2], banner.getChildAt(0).getClass());
            assertEquals(network[0].toString(), View.VISIBLE, banner.getChildAt(0).getVisibility());
            AdsManager.destroyBanner();
            if (!network[0].equals("facebook")) {
                initialize("banner:" + network[0] + "," + userKeys("{}"));
                assertEquals(network[0].toString(), View.GONE, banner.getVisibility());
            }
        }
    }

    @Test
    public void interstitialOfEachNetworkOpensAndLeavesNoProgress() {
        for (Object[] network : USER_NETWORKS) {
            // With an empty interstitialPattern, the interstitial shown is still the one of the
            // user network named by banner.
            initialize("banner:" + network[0] + "," + userKeys(network[1]) + ",interstitialPattern:''");
            AdsManager.destroyBanner();
            AdsManager.showInterstitial(activity);
            assertEquals(network[0].toString(), 1, logged((String) network[3]));
            assertNoProgressLeft();
        }
        // Pattern q picks the interstitials network; the expected line ends with the placement id
        // i.
        initialize("interstitials:unityads,interstitialPattern:q,interstitialsKeys:{unityadsGameId:g,unityadsPlacementlId:i}");
        AdsManager.showInterstitial(activity);
        assertEquals(1, logged("--- UnityAd: onUnityAdsStart i"));
    }

    @Test
    public void interstitialFollowsItsPatternRoundAndRound() {
        initialize("banner:admob," + userKeys("{admobAdUnitId:id}")
                + ",interstitials:applovin,interstitialPattern:uq,interstitialsKeys:{applovinKey:k}");
        // Pattern uq wraps round: shows 1, 2 and 3 take u, q, u, so AdMob opens twice and AppLovin
        // once.
        for (int i = 0; i < 3; i++) {
            AdsManager.showInterstitial(activity);
        }
        assertEquals(2, logged("AdMob interstitial: onAdOpened"));
        assertEquals(1, logged("ApplovinAd: adDisplayed"));
        assertNoProgressLeft();
        // One progress dialog per show, and assertNoProgressLeft has found each one gone again.
        assertEquals(3, dialogs);
    }

    @Test
    public void rewardedVideoOfEachNetworkRewardsOnce() {
        for (Object[] network : USER_NETWORKS) {
            initialize("banner:" + network[0] + "," + userKeys(network[1]));
            assertTrue(network[0].toString(), AdsManager.hasVideoAd());
            assertTrue(AdsManager.playVideoAd(activity, run));
            assertEquals(network[0].toString(), 1, runs);
            assertNoProgressLeft();
            runs = 0;
        }
    }

    @Test
    public void rewardedVideoFollowsItsPatternAndNeedsARewardedId() {
        // userRewardedKeys:{} leaves the user network without a rewarded id, so every u step has
        // no video.
        initialize("banner:admob,bannerKeys:{admobAdUnitId:id},userRewardedKeys:{}"
                + ",rewarded:applovin,rewardedPattern:uq,rewardedKeys:{applovinKey:k}");
        assertFalse(AdsManager.hasVideoAd());
        // playVideoAd moves the pattern on even when it returns false; hasVideoAd alone does not,
        // as the checks before and after this call show.
        assertFalse(AdsManager.playVideoAd(activity, run));
        assertTrue(AdsManager.hasVideoAd());
        assertTrue(AdsManager.playVideoAd(activity, run));
        assertEquals(1, logged("ApplovinAd: video userRewardVerified"));
        assertEquals(1, runs);
        // The pattern is back at u, which has no video.
        assertFalse(AdsManager.hasVideoAd());
    }

    @Test
    public void rewardedUnityadsPlaysUnityNotApplovin() {
        // applovinKey is among the rewardedKeys too, yet unityads must be the network that plays.
        initialize("rewarded:unityads,rewardedPattern:q,interstitialsKeys:{}"
                + ",rewardedKeys:{unityadsGameId:g,unityadsPlacementlId:r,applovinKey:k}");
        assertTrue(AdsManager.playVideoAd(activity, run));
        assertEquals(1, logged("--- UnityAd: onUnityAdsFinish r"));
        assertEquals(1, runs);
    }

    @Test
    public void admobRewardsEachVideoWithItsOwnRunnable() {
        initialize("banner:admob," + userKeys("{admobAdUnitId:id}"));
        int[] second = new int[1];
        // Each play must reward its own runnable: one call each, none passed on to the other.
        AdsManager.playVideoAd(activity, run);
        AdsManager.playVideoAd(activity, () -> second[0]++);
        assertEquals(1, runs);
        assertEquals(1, second[0]);
    }

    @Test
    public void yandexShowsEveryInterstitial() {
        initialize("banner:yandex," + userKeys("{yandexUnitId:id}"));
        AdsManager.showInterstitial(activity);
        AdsManager.showInterstitial(activity);
        assertEquals(2, logged("Yandex interstitial onAdOpened"));
        assertNoProgressLeft();
    }

    @Test
    public void surveyOfTheShippedSettingsArrivesAndCompletes() {
        // With the shipped settings a survey arrives on resume and calls run once; showing it
        // calls run a second time.
        AdsManager.onSurveyResume(activity, run);
        assertEquals(1, runs);
        assertTrue(AdsManager.hasSurvey());
        AdsManager.showSurvey(run);
        assertEquals(2, runs);
    }

    @Test
    public void noSurveyWhenSurveysAreNone() throws Exception {
        // as a new process has it: Robolectric keeps the shipped settings' survey from the start
        Field pollfishAd = AdsManager.class.getDeclaredField("pollfishAd");
        pollfishAd.setAccessible(true);
        pollfishAd.set(null, new NoAd());
        initialize("banner:none");
        assertFalse(AdsManager.hasSurvey());
        AdsManager.showSurvey(run);
        assertEquals(0, runs);
    }

    @Test
    public void restartStartsBothPatternsAgain() {
        // The shipped patterns start with U. After destroy and a new start, both show U again, so
        // each line is logged twice.
        AdsManager.showInterstitial(activity);
        AdsManager.playVideoAd(activity, run);
        controller.destroy();
        start();
        AdsManager.showInterstitial(activity);
        AdsManager.playVideoAd(activity, run);
        assertEquals(2, logged("--- ad interstitial show U"));
        assertEquals(2, logged("--- ad video show U"));
    }

    @Test
    public void unknownBannerHasNoUserAds() {
        // A banner value that names no known network gives no user ads, even with AdMob keys.
        initialize("banner:other," + userKeys("{admobAdUnitId:id}"));
        assertFalse(AdsManager.hasVideoAd());
        AdsManager.showInterstitial(activity);
        assertEquals(0, logged("AdMob interstitial: onAdOpened"));
    }

    @Test
    public void progressIsNotShownOfflineAndShowsAgainAfterTheUserCancelsIt() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // No active network counts as offline, and showProgress then attaches no dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        IAd.showProgress(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, dialogs);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        IAd.showProgress(activity);
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog().cancel();
        assertNoProgressLeft();
        IAd.showProgress(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, dialogs);
    }
}
