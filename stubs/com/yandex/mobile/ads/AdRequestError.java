// Stand-in for the Yandex Mobile Ads SDK: not the real one. Every request fills at once.
package com.yandex.mobile.ads;

/** Never made here: no request of this stand-in fails. */
public class AdRequestError {
}
