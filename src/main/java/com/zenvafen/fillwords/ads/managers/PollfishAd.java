/*
 * Wraps the Pollfish survey SDK as a rewarded-survey ad source. init builds the SDK parameters
 * from the given or resource API key, tagged with the stored user id and set to release, reward
 * and offer-wall modes. onSurveyResume then starts the SDK with those parameters and hides it, and
 * showSurvey displays it when a survey is present. Two static callbacks carry results out of the
 * SDK listeners: a one-shot availability callback and a completion callback.
 */
package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;
import android.text.TextUtils;

import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishCompletedSurveyListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishReceivedSurveyListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishUserNotEligibleListener;
import com.pollfish.interfaces.PollfishUserRejectedSurveyListener;
import com.pollfish.main.PollFish;
import com.zenvafen.fillwords.R;
import com.zenvafen.fillwords.settings.AppPreferences;
import com.zenvafen.fillwords.utils.Utils;

public class PollfishAd extends IAd {
    private static PollfishAd instance;

    /**
     * Static, so the listeners built in init reach whichever callback was set most recently, and
     * every PollfishAd instance shares them.
     */
    private static Runnable onAvailable;
    private static Runnable onComplete;


    private String apiKey;
    private PollFish.ParamsBuilder paramsBuilder;

    public PollfishAd(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public void init(Activity activity) {
        // An empty constructor key falls back to the pollfish_key resource. If that is empty too,
        // paramsBuilder becomes null and onSurveyResume does nothing.
        if (TextUtils.isEmpty(apiKey)) {
            apiKey = activity.getString(R.string.pollfish_key);
        }
        if (!TextUtils.isEmpty(apiKey)) {
            paramsBuilder = new PollFish.ParamsBuilder(apiKey)
                    .requestUUID(String.valueOf(AppPreferences.getInstance().getUserId()))
                    .releaseMode(true)
                    .rewardMode(true)
                    .offerWallMode(true)
                    .pollfishReceivedSurveyListener(new PollfishReceivedSurveyListener() {
                        @Override
                        public void onPollfishSurveyReceived(SurveyInfo surveyInfo) {
                            Utils.log("--- Survey onPollfishSurveyReceived");

                            // Cleared after running, so each onSurveyResume yields at most one
                            // availability call, however many surveys arrive afterwards.
                            if (onAvailable != null) {
                                onAvailable.run();
                                onAvailable = null;
                            }
                        }
                    })
                    .pollfishSurveyNotAvailableListener(new PollfishSurveyNotAvailableListener() {
                        @Override
                        public void onPollfishSurveyNotAvailable() {
                            Utils.log("--- Survey onPollfishSurveyNotAvailable");
                        }
                    })
                    .pollfishUserNotEligibleListener(new PollfishUserNotEligibleListener() {
                        @Override
                        public void onUserNotEligible() {
                            Utils.log("--- Survey onUserNotEligible");
                        }
                    })
                    .pollfishUserRejectedSurveyListener(new PollfishUserRejectedSurveyListener() {
                        @Override
                        public void onUserRejectedSurvey() {
                            Utils.log("--- Survey onUserRejectedSurvey");
                        }
                    })
                    .pollfishOpenedListener(new PollfishOpenedListener() {
                        @Override
                        public void onPollfishOpened() {
                            Utils.log("--- Survey onPollfishOpened");
                        }
                    })
                    .pollfishCompletedSurveyListener(new PollfishCompletedSurveyListener() {
                        @Override
                        public void onPollfishSurveyCompleted(SurveyInfo surveyInfo) {
                            Utils.log("--- Survey onPollfishSurveyCompleted");

                            // Unlike onAvailable, this is not cleared, so each later completion
                            // reruns the last callback given to showSurvey.
                            if (onComplete != null) {
                                onComplete.run();
                            }
                        }
                    })
                    .build();
        } else {
            paramsBuilder = null;
        }
    }


    public void onSurveyResume(Activity activity, Runnable onAvailable) {
        if (paramsBuilder != null) {
            PollfishAd.onAvailable = onAvailable;
            // Starts the SDK with the current activity on every resume, then hides it so it is
            // only shown through showSurvey.
            PollFish.initWith(activity, paramsBuilder);
            PollFish.hide();
        }
    }
    @Override
    public void showSurvey(Runnable onComplete) {
        // Stored before the presence check, so it is kept even when nothing is shown now, and a
        // later completion still runs it.
        PollfishAd.onComplete = onComplete;
        if (hasSurvey()) {
            PollFish.show();
        }
    }

    @Override
    public boolean hasSurvey() {
        return PollFish.isPollfishPresent();
    }
}
