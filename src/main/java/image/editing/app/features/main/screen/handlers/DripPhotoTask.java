/*
 * Runs FeatureTask with Bird_DripActivity as its screen, so that screen opens once the
 * interstitial wait is over.
 */
package image.editing.app.features.main.screen.handlers;

import com.welrinor.photo.editor.Activity.Bird_DripActivity;
import com.welrinor.photo.editor.Activity.Bird_MainActivity;

import java.util.Timer;

public class DripPhotoTask extends FeatureTask {
    public DripPhotoTask(Bird_MainActivity activity, Timer timer) {
        super(activity, timer, Bird_DripActivity.class);
    }
}
