/*
 * Robolectric tests that start the home screen from the package's launch intent and press its
 * buttons. The first test saves a drawing of the screen to target/home.png and checks that every
 * handler's label appears on exactly one shown button. It also checks that both native ads were
 * requested while the top ad slot stays hidden. The pick helper answers the system content picker
 * with a given result and builds whatever screen opens next. This lets the gallery test check that
 * each feature shows the picked red PNG on its own screen.
 */
package com.welrinor.photo.editor;

import static com.welrinor.photo.editor.TestSupport.awaitStarted;
import static com.welrinor.photo.editor.TestSupport.button;
import static com.welrinor.photo.editor.TestSupport.launch;
import static com.welrinor.photo.editor.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.welrinor.photo.editor.Activity.Bird_MainActivity;

import image.editing.app.features.main.screen.model.SharedImageHolder;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Starts the app as the launcher does (the first test saves its screen as target/home.png) and presses its buttons. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherShowsElevenLabelledButtonsAndAsksForNativeAds() throws Exception {
        Bird_MainActivity home = launch();
        View root = home.getWindow().getDecorView();
        // The decor view is already laid out by setup, so its width and height size the saved
        // image.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        TestSupport.png(screen, new File("target/home.png"));
        for (String handler : new String[]{"colorsplash", "calleditor", "dripphotoeditor", "blurimage", "artistfilter", "autoerasor", "pipimage", "glitcheffect", "myfolder", "createcollage", "autocutout"}) {
            // button asserts that each label is found once and shown; the result is not needed.
            button(home, handler);
        }
        assertNotNull(home.nativeAd);
        assertNotNull(home.secondNativeAd);
        // Ad loads here answer with no fill, so the top container must not be shown.
        assertFalse(home.findViewById(R.id.topAdContainer).isShown());
    }

    @Test
    public void myFolderAndCollageOpenTheirScreens() throws Exception {
        Bird_MainActivity home = launch();
        button(home, "myfolder").performClick();
        // awaitStarted skips intents without a component, so this is the explicit screen intent.
        assertEquals("com.welrinor.photo.editor.Activity.MyFileActivity", awaitStarted(home).getComponent().getClassName());
        button(home, "createcollage").performClick();
        assertEquals("com.welrinor.photo.editor.Bird_InstaCollage.ActivityCollage", awaitStarted(home).getComponent().getClassName());
    }

    /** Presses the button and answers the system picker with the result; what opens then, or null. */
    private static Activity pick(String handler, int result, Intent data) throws Exception {
        Bird_MainActivity home = launch();
        button(home, handler).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // Every gallery feature must ask through ACTION_GET_CONTENT before the result is fed back.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(home).receiveResult(pick.intent, result, data);
        Intent opened = awaitStarted(home);
        // A null intent means nothing opened within the wait, for example after a cancelled pick.
        return opened == null ? null : open(opened);
    }

    @Test
    public void eachGalleryFeatureShowsThePickedImageOnItsScreen() throws Exception {
        Uri picked = TestSupport.png(Color.RED);
        // Pairs each home-screen handler name with the simple class name of the screen it must
        // open.
        String[][] features = {{"colorsplash", "Bird_ColorSplashActivity"}, {"calleditor", "Bird_ActivityEditor"},
                {"dripphotoeditor", "Bird_DripActivity"}, {"blurimage", "Bird_BlurActivity"},
                {"artistfilter", "Bird_ArtistFilterActivity"}, {"autoerasor", "Bird_AutoEraserActivity"},
                {"pipimage", "Bird_PipActivity"}, {"glitcheffect", "Bird_GlitchActivity"}};
        for (String[] feature : features) {
            Activity screen = pick(feature[0], Activity.RESULT_OK, new Intent().setData(picked));
            assertEquals("com.welrinor.photo.editor.Activity." + feature[1], screen.getClass().getName());
            assertEquals(Color.RED, TestSupport.colorOf((ImageView) screen.findViewById(R.id.picture)));
        }
        // imageUri is static, so after the loop it must hold the picked Uri.
        assertEquals(picked, SharedImageHolder.imageUri);
        // A cancelled pick with no data must open no screen.
        assertNull(pick("blurimage", Activity.RESULT_CANCELED, null));
    }
}
