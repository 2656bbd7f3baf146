// Stand-in for the Yandex Mobile Ads SDK: not the real one. Every request fills at once.
package com.yandex.mobile.ads;

/** Made only for a banner without a valid size. */
public class AdRequestError {
}
