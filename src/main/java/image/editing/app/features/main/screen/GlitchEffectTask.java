/*
 * Stores the bitmap on the shared holder before starting the glitch screen, which reads it in its
 * onCreate. It passes the uri as the "uri" extra. Unlike FeatureTask, it neither waits on the
 * interstitial flags nor cancels any timer.
 */
package image.editing.app.features.main.screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.welrinor.photo.editor.Activity.Bird_GlitchActivity;

import image.editing.app.features.main.screen.model.SharedImageHolder;

/**
 * Hands the picked picture over and opens the glitch screen at once.
 */
public class GlitchEffectTask implements Runnable {
    public final Context context;
    public final String uri;
    public final Bitmap bitmap;
    public final Activity activity;

    public GlitchEffectTask(Context context, String uri, Bitmap bitmap, Activity activity) {
        this.context = context;
        this.uri = uri;
        this.bitmap = bitmap;
        this.activity = activity;
    }

    @Override
    public void run() {
        SharedImageHolder.getInstance().bitmap = bitmap;
        activity.startActivity(new Intent(context, Bird_GlitchActivity.class).putExtra("uri", uri));
    }
}
