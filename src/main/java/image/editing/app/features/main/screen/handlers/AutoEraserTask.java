/*
 * Runs FeatureTask with Bird_AutoEraserActivity as its screen, so that screen opens once the
 * interstitial wait is over.
 */
package image.editing.app.features.main.screen.handlers;

import com.welrinor.photo.editor.Activity.Bird_AutoEraserActivity;
import com.welrinor.photo.editor.Activity.Bird_MainActivity;

import java.util.Timer;

public class AutoEraserTask extends FeatureTask {
    public AutoEraserTask(Bird_MainActivity activity, Timer timer) {
        super(activity, timer, Bird_AutoEraserActivity.class);
    }
}
