package com.welrinor.photo.editor.Activity;

import android.content.Context;

import com.welrinor.photo.editor.R;

/**
 * Not an Activity; it only holds the ad switch below.
 */
public class Bits_HomeActivity {

    /**
     * Ads are shown when the ads_enabled bool resource is true, as it ships.
     */
    public static boolean isAdEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.ads_enabled);
    }
}
