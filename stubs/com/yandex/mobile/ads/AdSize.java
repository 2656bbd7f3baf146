// Stand-in for the Yandex Mobile Ads SDK: not the real one. Every request fills at once.
package com.yandex.mobile.ads;

public class AdSize {
    public static AdSize stickySize(int width) {
        return new AdSize();
    }
}
