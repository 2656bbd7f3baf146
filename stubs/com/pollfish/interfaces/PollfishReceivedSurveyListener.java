// Stand-in for the Pollfish SDK: not the real one. A survey arrives as soon as it is initialized.
package com.pollfish.interfaces;

import com.pollfish.classes.SurveyInfo;

public interface PollfishReceivedSurveyListener {
    void onPollfishSurveyReceived(SurveyInfo surveyInfo);
}
