package image.editing.app.features.main.screen.handlers;

import android.content.Intent;
import android.util.Log;

import com.welrinor.photo.editor.Activity.Bird_MainActivity;
import com.welrinor.photo.editor.Utils.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Polls FB_Google_Intertitial's flags as InterstitialTimerTask does: while an ad is loaded and not
 * yet shown it waits; otherwise it clears both flags, cancels the timer and opens its screen once.
 */
public class FeatureTask extends TimerTask {
    public final Bird_MainActivity activity;
    public final Timer timer;
    public final Class<?> screen;

    public FeatureTask(Bird_MainActivity activity, Timer timer, Class<?> screen) {
        this.activity = activity;
        this.timer = timer;
        this.screen = screen;
    }

    @Override
    public void run() {
        // Also goes on when no ad loaded at all, so a failed or disabled ad never blocks the
        // screen.
        if (FB_Google_Intertitial.adLoaded && !FB_Google_Intertitial.adShown) {
            Log.e("FeatureTask", "waiting for the interstitial");
            return;
        }
        // The flags are cleared before leaving, so the next ad starts from a fresh state.
        FB_Google_Intertitial.adShown = false;
        FB_Google_Intertitial.adLoaded = false;
        // Cancelled before starting the screen so that a later run cannot open it again.
        timer.cancel();
        activity.startActivity(new Intent(activity, screen));
    }
}
