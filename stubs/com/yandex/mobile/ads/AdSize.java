// Stand-in for the Yandex Mobile Ads SDK: not the real one. Every request fills at once.
package com.yandex.mobile.ads;

public class AdSize {
    final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize stickySize(int width) {
        return new AdSize(width);
    }
}
