package com.welrinor.photo.editor.Utils;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.welrinor.photo.editor.Activity.Bits_HomeActivity;
import com.welrinor.photo.editor.R;

/**
 * Loads one interstitial and shows it once it has loaded. The timers that wait on it poll the two
 * flags: adLoaded is set when an ad loaded, adShown once that ad was closed.
 */
public class FB_Google_Intertitial {
    /**
     * Static and shared by every poller; FeatureTask resets both after each wait.
     */
    public static boolean adLoaded;
    public static boolean adShown;

    public static void loadAd(Activity activity) {
        // With ads off neither flag is set, so a waiting timer goes on at once.
        if (!Bits_HomeActivity.isAdEnabled(activity)) {
            return;
        }
        final InterstitialAd interstitialAd = new InterstitialAd(activity, activity.getString(R.string.Fb_Interstitial));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                adLoaded = true;
                // Shown as soon as it loads; adLoaded is set first so pollers start waiting before
                // the ad appears.
                interstitialAd.show();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                adShown = true;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Neither flag is set on error, so pollers stop waiting on their next run.
                Log.e("FB_Google_Intertitial", adError.getErrorMessage());
            }
        }).build());
    }
}
