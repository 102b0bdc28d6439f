/*
 * Runs FeatureTask with Bird_ColorSplashActivity as its screen, so that screen opens once the
 * interstitial wait is over.
 */
package image.editing.app.features.main.screen.handlers;

import com.welrinor.photo.editor.Activity.Bird_ColorSplashActivity;
import com.welrinor.photo.editor.Activity.Bird_MainActivity;

import java.util.Timer;

public class ColorSplashTask extends FeatureTask {
    public ColorSplashTask(Bird_MainActivity activity, Timer timer) {
        super(activity, timer, Bird_ColorSplashActivity.class);
    }
}
