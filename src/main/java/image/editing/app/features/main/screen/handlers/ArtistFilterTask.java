/*
 * Runs FeatureTask with Bird_ArtistFilterActivity as its screen, so that screen opens once the
 * interstitial wait is over.
 */
package image.editing.app.features.main.screen.handlers;

import com.welrinor.photo.editor.Activity.Bird_ArtistFilterActivity;
import com.welrinor.photo.editor.Activity.Bird_MainActivity;

import java.util.Timer;

public class ArtistFilterTask extends FeatureTask {
    public ArtistFilterTask(Bird_MainActivity activity, Timer timer) {
        super(activity, timer, Bird_ArtistFilterActivity.class);
    }
}
