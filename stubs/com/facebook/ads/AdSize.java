// Stand-in for the Facebook Audience Network SDK: not the real one. Every request fills at once.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50, BANNER_HEIGHT_90
}
