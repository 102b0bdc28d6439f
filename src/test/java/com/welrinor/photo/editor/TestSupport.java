package com.welrinor.photo.editor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.welrinor.photo.editor.Activity.Bird_MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: starting screens, the home screen's buttons, a PNG to pick, and waiting for a timer's screen. */
public class TestSupport {
    public static File png(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static Uri png(int color) throws Exception {
        // 8 by 8 of one colour, so any pixel read back gives that colour.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return Uri.fromFile(png(bitmap, File.createTempFile("picked", ".png")));
    }

    /** The colour in the middle of what an image view shows. */
    public static int colorOf(ImageView view) {
        // The drawable is drawn scaled into 8 by 8 and the centre pixel (4, 4) is read, so a solid
        // image reads the same whatever the view's size or scale type.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        view.getDrawable().setBounds(0, 0, 8, 8);
        view.getDrawable().draw(new Canvas(bitmap));
        return bitmap.getPixel(4, 4);
    }

    /** The one shown button labelled with the named string; on the home screen it is named like its onClick handler. */
    public static Button button(Activity activity, String name) {
        ArrayList<View> found = new ArrayList<>();
        // An unknown name gives id 0, and getString(0) throws, so a renamed string fails here.
        String label = activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
        // Matching is a case-insensitive "contains", so a label inside another button's label
        // counts twice and fails the size check.
        activity.findViewById(android.R.id.content).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(name, found.size() == 1 && found.get(0).isShown());
        return (Button) found.get(0);
    }

    /** The home screen, started as the launcher starts it. */
    public static Bird_MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the manifest's launcher activity, so this starts home as the
        // launcher would.
        return (Bird_MainActivity) open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** The screen that intent names, created, started and resumed. */
    public static Activity open(Intent intent) throws Exception {
        // setup() runs create, start, resume and makes the window visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The next screen that activity opened (not the picker), waiting up to two seconds for a timer thread. */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent intent = null;
        // 200 tries, 10 ms apart, is about two seconds.
        for (int i = 0; i < 200 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
            // Intents with no component, such as the picker's GET_CONTENT, are skipped.
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(activity).getNextStartedActivity();
            }
            if (intent == null) {
                Thread.sleep(10);
            }
        }
        return intent;
    }
}
