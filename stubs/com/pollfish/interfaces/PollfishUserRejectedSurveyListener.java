// Stand-in for the Pollfish SDK: not the real one. A survey arrives as soon as it is initialized.
package com.pollfish.interfaces;

public interface PollfishUserRejectedSurveyListener {
    void onUserRejectedSurvey();
}
