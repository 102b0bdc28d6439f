// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: every
// load answers "no fill", as for a device that is offline, and no ad is ever shown.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class Ad {
    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /**
     * Always no fill, unlike the SDK.
     */
    public void loadAd(final LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                config.listener.onError(Ad.this, AdError.NO_FILL);
            }
        });
    }
}
