// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no load ever fills.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
