// Stand-in for the AdFalcon SDK: not the real one. Every request fills at once.
package com.noqoush.adfalcon.android.sdk.constant;

public enum ADFAdSize {
    AD_UNIT_AUTO_BANNER
}
