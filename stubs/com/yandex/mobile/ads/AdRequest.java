// Stand-in for the Yandex Mobile Ads SDK: not the real one. Every request fills at once.
package com.yandex.mobile.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
