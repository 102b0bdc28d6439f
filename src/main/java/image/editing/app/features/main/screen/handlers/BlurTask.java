/*
 * Runs FeatureTask with Bird_BlurActivity as its screen, opening it once the interstitial wait is
 * over.
 */
package image.editing.app.features.main.screen.handlers;

import com.welrinor.photo.editor.Activity.Bird_BlurActivity;
import com.welrinor.photo.editor.Activity.Bird_MainActivity;

import java.util.Timer;

public class BlurTask extends FeatureTask {
    public BlurTask(Bird_MainActivity activity, Timer timer) {
        super(activity, timer, Bird_BlurActivity.class);
    }
}
