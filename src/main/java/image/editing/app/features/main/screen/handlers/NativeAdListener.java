/*
 * Reacts to the home screen's native ad load. On success it looks up the ad layout and the top
 * container, stores them on the activity's fields and makes the container visible.
 */
package image.editing.app.features.main.screen.handlers;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.welrinor.photo.editor.Activity.Bird_MainActivity;
import com.welrinor.photo.editor.R;

/**
 * Shows the home screen's top ad slot once its native ad has loaded; an error is only logged.
 */
public class NativeAdListener implements com.facebook.ads.NativeAdListener {
    public final Bird_MainActivity activity;

    public NativeAdListener(Bird_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The views are looked up only when the ad loads, so the activity's layout must already be
        // set by then.
        activity.nativeAdLayout = activity.findViewById(R.id.nativeAdLayout);
        activity.topAdContainer = activity.findViewById(R.id.topAdContainer);
        activity.topAdContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("NativeAdListener", adError.getErrorMessage());
    }
}
