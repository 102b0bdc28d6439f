/*
 * Runs FeatureTask with the editor as its screen; once the interstitial wait is over, the editor
 * reads the shared bitmap and background uri.
 */
package image.editing.app.features.main.screen.handlers;

import com.welrinor.photo.editor.Activity.Bird_ActivityEditor;
import com.welrinor.photo.editor.Activity.Bird_MainActivity;

import java.util.Timer;

public class CallEditorTask extends FeatureTask {
    public CallEditorTask(Bird_MainActivity activity, Timer timer) {
        super(activity, timer, Bird_ActivityEditor.class);
    }
}
