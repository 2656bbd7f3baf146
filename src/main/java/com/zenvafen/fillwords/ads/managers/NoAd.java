/*
 * Subclass of IAd whose init override has an empty body, so calling it does nothing.
 */
package com.zenvafen.fillwords.ads.managers;

import android.app.Activity;

public class NoAd extends IAd {
    @Override
    public void init(Activity activity) {}
}
