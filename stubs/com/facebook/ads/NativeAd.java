// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no load ever fills.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends Ad {
    public NativeAd(Context context, String placementId) {
    }
}
