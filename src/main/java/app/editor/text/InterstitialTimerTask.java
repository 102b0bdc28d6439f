/*
 * Polls the shared static flags of FB_Google_Intertitial on each Timer tick and, when no ad is
 * loaded or the loaded ad has been shown, clears both flags, cancels the timer and opens
 * Bird_ActivityEditor from the host fragment's activity.
 */
package app.editor.text;

import android.content.Intent;
import android.util.Log;

import com.welrinor.photo.editor.Activity.Bird_ActivityEditor;
import com.welrinor.photo.editor.Utils.FB_Google_Intertitial;

import java.util.Timer;
import java.util.TimerTask;

public class InterstitialTimerTask extends TimerTask {
    public final ThumbnailsFragment host;
    public final Timer timer;

    public InterstitialTimerTask(ThumbnailsFragment host, Timer timer) {
        this.host = host;
        this.timer = timer;
    }

    @Override
    public void run() {
        // While adLoaded is true and adShown is false the task only logs and keeps waiting for the next tick.
        if (FB_Google_Intertitial.adLoaded) {
            if (FB_Google_Intertitial.adShown) {
                Log.e("fsdff", FB_Google_Intertitial.adShown + "jjjjjjjjjjjj");
                FB_Google_Intertitial.adShown = false;
                FB_Google_Intertitial.adLoaded = false;
                // Both flags are cleared before cancelling so the next ad cycle starts from false;
                // cancel stops later ticks from launching the editor again.
                this.timer.cancel();
                host.startActivity(new Intent(host.getActivity(), Bird_ActivityEditor.class));
                return;
            }
            Log.e("fsdff", FB_Google_Intertitial.adShown + "jjjjjjjjjjjjjjj");
            return;
        }
        // No ad loaded means there is nothing to wait for, so the editor opens straight away on
        // the same path as after a shown ad.
        FB_Google_Intertitial.adShown = false;
        FB_Google_Intertitial.adLoaded = false;
        this.timer.cancel();
        host.startActivity(new Intent(host.getActivity(), Bird_ActivityEditor.class));
    }
}
