/*
 * Robolectric tests of the auto cutout pick, the crop result, the two-page backgrounds screen and
 * the interstitial timer that opens the editor. A content provider under the authority "images"
 * stands in as the gallery, so a picked content Uri resolves to a chosen file path or to a row
 * with no _data column. The autocutout helper starts the home screen, answers its picker with that
 * Uri and returns the next explicit intent, which open() checks and builds. Each screen is reached
 * by following the intent its predecessor fired, as the app would.
 */
package com.welrinor.photo.editor;

import static com.welrinor.photo.editor.TestSupport.awaitStarted;
import static com.welrinor.photo.editor.TestSupport.colorOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.editor.text.InterstitialTimerTask;
import app.editor.text.ThumbnailsFragment;

import com.welrinor.photo.editor.Activity.ActivityListofBackground;
import com.welrinor.photo.editor.Activity.Bird_ActivityEditor;
import com.welrinor.photo.editor.Activity.Bird_MainActivity;
import com.welrinor.photo.editor.Utils.FB_Google_Intertitial;

import image.editing.app.features.main.screen.model.SharedImageHolder;

import java.io.File;
import java.util.Timer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Auto cutout, the crop result, the backgrounds screen and the interstitial wait before the editor. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundsTest {
    /** A gallery: content://images/a/path has that path as _data; content://images/none has no _data. */
    public static class Images extends ContentProvider {
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor row = new MatrixCursor(new String[]{uri.getPath().equals("/none") ? "title" : "_data"});
            row.addRow(new Object[]{uri.getPath()});
            return row;
        }
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** What autocutout opens for the picked path, after its toast if any. */
    private static Intent autocutout(String path, String toast) throws Exception {
        Robolectric.setupContentProvider(Images.class, "images");
        Bird_MainActivity home = TestSupport.launch();
        TestSupport.button(home, "autocutout").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // The picker must be started for result with request code 33, the code whose answer is fed
        // back next.
        assertEquals(33, pick.requestCode);
        // The path is appended straight after the authority, so callers pass paths that begin with
        // a slash.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://images" + path)));
        // A null toast argument asserts that no toast was shown.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Returns null if no explicit intent appears within awaitStarted's two-second wait.
        return awaitStarted(home);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent opened) throws Exception {
        // Fails early if the intent targets another class, before building the screen it names.
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return screen.cast(TestSupport.open(opened));
    }

    @Test
    public void autocutoutOpensTheBackgroundsWithTheBitmapHeld() throws Exception {
        open(ActivityListofBackground.class, autocutout(TestSupport.png(Color.BLUE).getPath(), null));
        // The held bitmap must be the decoded blue PNG; pixel (1, 1) lies inside its 8 by 8 area.
        assertEquals(Color.BLUE, SharedImageHolder.getInstance().bitmap.getPixel(1, 1));
    }

    @Test
    public void autocutoutWithoutAnImageTellsAndOpensNothing() throws Exception {
        // An empty .txt file does not decode to a bitmap, so the retry toast shows and nothing
        // opens. The /none row lacks _data entirely and gets a different toast.
        assertNull(autocutout(File.createTempFile("cutout", ".txt").getPath(), "Please try again"));
        assertNull(autocutout("/none", "Image not found,Please try another image"));
    }

    @Test
    public void cropResultOpensTheEditorShowingIt() throws Exception {
        Bird_MainActivity home = TestSupport.launch();
        // Calls onActivityResult directly with request code 69 and a green PNG's Uri under the
        // crop output key. The editor that opens must draw green.
        home.onActivityResult(69, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", TestSupport.png(Color.GREEN)));
        assertEquals(Color.GREEN, colorOf((ImageView) open(Bird_ActivityEditor.class, awaitStarted(home)).findViewById(R.id.background)));
    }

    private static ThumbnailsFragment page(ActivityListofBackground backgrounds, int position) {
        // Idling the main looper lets the pager create and attach the fragment for the new
        // position before the fragment manager is searched.
        backgrounds.pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : backgrounds.getSupportFragmentManager().getFragments()) {
            if (fragment.requireArguments().getInt("position") == position) {
                return (ThumbnailsFragment) fragment;
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void aBackgroundTappedOpensTheEditorOverIt() throws Exception {
        // Recreating before checking means the pager must still have two pages after the activity
        // is rebuilt.
        ActivityListofBackground backgrounds = Robolectric.buildActivity(ActivityListofBackground.class).setup().recreate().get();
        assertEquals(2, backgrounds.pager.getAdapter().getCount());
        int[] colors = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};
        for (int i = 0; i < 6; i++) {
            // Three thumbnails per page: i / 3 picks the page and i % 3 the child. For example, i
            // = 4 reads page 1, child 1, which must show colors[4].
            assertEquals(colors[i], colorOf((ImageView) page(backgrounds, i / 3).thumbnailList.getChildAt(i % 3)));
        }
        // Page 1, child 2 is thumbnail 1 * 3 + 2 = 5, so the editor must show colors[5].
        page(backgrounds, 1).thumbnailList.getChildAt(2).performClick();
        assertEquals(colors[5], colorOf((ImageView) open(Bird_ActivityEditor.class, awaitStarted(backgrounds)).findViewById(R.id.background)));
    }

    @Test
    public void theInterstitialWaitOpensTheEditorOnceWhenShownOrNotLoaded() throws Exception {
        ActivityListofBackground backgrounds = Robolectric.buildActivity(ActivityListofBackground.class).setup().get();
        FB_Google_Intertitial.adLoaded = true;
        new InterstitialTimerTask(page(backgrounds, 0), new Timer()).run();
        // With adLoaded set, one direct run of the task opens nothing.
        assertNull(shadowOf(backgrounds).getNextStartedActivity());
        for (boolean loaded : new boolean[]{true, false}) {
            FB_Google_Intertitial.adLoaded = loaded;
            FB_Google_Intertitial.adShown = true;
            Timer timer = new Timer();
            // Runs the task every 3 ms on the timer's own thread. awaitStarted polls until the
            // editor intent appears.
            timer.scheduleAtFixedRate(new InterstitialTimerTask(page(backgrounds, 0), timer), 0, 3);
            open(Bird_ActivityEditor.class, awaitStarted(backgrounds));
            // A second wait finding nothing shows the repeated timer runs opened the editor only
            // once.
            assertNull(awaitStarted(backgrounds));
            // Both flags must end false whether the ad was loaded or not.
            assertFalse(FB_Google_Intertitial.adLoaded || FB_Google_Intertitial.adShown);
        }
    }
}
