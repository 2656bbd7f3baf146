// Stand-in for the AdColony SDK: not the real one. Every request fills at once.
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;

/** A blank banner view. */
public class AdColonyAdView extends View {
    AdColonyAdView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
