// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no load ever fills.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    /** Nothing ever loads, so there is nothing to show. */
    public boolean show() {
        return false;
    }
}
