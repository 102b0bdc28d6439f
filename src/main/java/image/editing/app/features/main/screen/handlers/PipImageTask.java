/*
 * A FeatureTask built from the home screen and its Timer, with Bird_PipActivity passed as its
 * screen class.
 */
package image.editing.app.features.main.screen.handlers;

import com.welrinor.photo.editor.Activity.Bird_PipActivity;
import com.welrinor.photo.editor.Activity.Bird_MainActivity;

import java.util.Timer;

public class PipImageTask extends FeatureTask {
    public PipImageTask(Bird_MainActivity activity, Timer timer) {
        super(activity, timer, Bird_PipActivity.class);
    }
}
