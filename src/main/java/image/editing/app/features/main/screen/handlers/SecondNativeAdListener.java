package image.editing.app.features.main.screen.handlers;

import android.view.View;

import com.facebook.ads.Ad;
import com.welrinor.photo.editor.Activity.Bird_MainActivity;
import com.welrinor.photo.editor.R;

/**
 * Shows the home screen's bottom ad slot once the second native ad has loaded.
 */
public class SecondNativeAdListener extends NativeAdListener {

    public SecondNativeAdListener(Bird_MainActivity activity) {
        super(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // These views are looked up only when an ad loads, so until then these activity fields are
        // not set by this listener.
        activity.secondNativeAdLayout = activity.findViewById(R.id.secondNativeAdLayout);
        activity.bottomAdContainer = activity.findViewById(R.id.bottomAdContainer);
        // With no fill this never runs, and the bottom slot keeps the visibility its layout gives
        // it.
        activity.bottomAdContainer.setVisibility(View.VISIBLE);
    }
}
