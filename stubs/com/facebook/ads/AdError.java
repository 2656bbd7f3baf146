// Stand-in for the Facebook Audience Network SDK: not the real one. Every request fills at once.
package com.facebook.ads;

/** Never made here: no request of this stand-in fails. */
public class AdError {
    private int errorCode;
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
