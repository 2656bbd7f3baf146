// Stand-in for the AdFalcon SDK: not the real one. Every request fills at once.
package com.noqoush.adfalcon.android.sdk.constant;

/** No request of this stand-in fails, so it has no codes. */
public enum ADFErrorCode {
}
