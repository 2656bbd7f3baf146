// Stand-in for the Pollfish SDK: not the real one. A survey arrives as soon as it is initialized.
package com.pollfish.main;

import android.app.Activity;

import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishCompletedSurveyListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishReceivedSurveyListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishUserNotEligibleListener;
import com.pollfish.interfaces.PollfishUserRejectedSurveyListener;

public class PollFish {
    private static ParamsBuilder params;
    private static SurveyInfo survey;

    public static void initWith(Activity activity, ParamsBuilder params) {
        PollFish.params = params;
        survey = new SurveyInfo();
        params.receivedSurveyListener.onPollfishSurveyReceived(survey);
    }

    public static boolean isPollfishPresent() {
        return survey != null;
    }

    public static void show() {
        params.openedListener.onPollfishOpened();
        params.completedSurveyListener.onPollfishSurveyCompleted(survey);
    }

    public static void hide() {
    }

    public static class ParamsBuilder {
        private PollfishReceivedSurveyListener receivedSurveyListener;
        private PollfishOpenedListener openedListener;
        private PollfishCompletedSurveyListener completedSurveyListener;

        public ParamsBuilder(String apiKey) {
        }

        public ParamsBuilder requestUUID(String requestUUID) {
            return this;
        }

        public ParamsBuilder releaseMode(boolean releaseMode) {
            return this;
        }

        public ParamsBuilder rewardMode(boolean rewardMode) {
            return this;
        }

        public ParamsBuilder offerWallMode(boolean offerWallMode) {
            return this;
        }

        public ParamsBuilder pollfishReceivedSurveyListener(PollfishReceivedSurveyListener listener) {
            receivedSurveyListener = listener;
            return this;
        }

        public ParamsBuilder pollfishSurveyNotAvailableListener(PollfishSurveyNotAvailableListener listener) {
            return this;
        }

        public ParamsBuilder pollfishUserNotEligibleListener(PollfishUserNotEligibleListener listener) {
            return this;
        }

        public ParamsBuilder pollfishUserRejectedSurveyListener(PollfishUserRejectedSurveyListener listener) {
            return this;
        }

        public ParamsBuilder pollfishOpenedListener(PollfishOpenedListener listener) {
            openedListener = listener;
            return this;
        }

        public ParamsBuilder pollfishCompletedSurveyListener(PollfishCompletedSurveyListener listener) {
            completedSurveyListener = listener;
            return this;
        }

        public ParamsBuilder build() {
            return this;
        }
    }
}
