// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no load ever fills.
package com.facebook.ads;

public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
