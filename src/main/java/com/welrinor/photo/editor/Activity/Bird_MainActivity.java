/*
 * Acts as the home screen of a photo editor, where each click handler either starts an
 * image-loading chain or opens another screen, and most routes wait on an interstitial ad before
 * navigating. Image handlers build a chain from i.j.a.b.b with the GALLERY value. Its Uri step
 * returns the result of i.j.a.a.a, and its Bitmap step stores the Bitmap in the SharedImageHolder
 * singleton, requests an interstitial and starts a Timer running a feature task. The folder,
 * collage and result routes poll the static adLoaded and adShown flags of FB_Google_Intertitial
 * themselves and clear both before starting the next activity. onActivityResult handles request
 * codes 69 and 33, and onCreate loads two native ads when ads are enabled.
 */
package com.welrinor.photo.editor.Activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.welrinor.photo.editor.BaseActivity;
import com.welrinor.photo.editor.Bird_InstaCollage.ActivityCollage;
import com.welrinor.photo.editor.R;
import com.welrinor.photo.editor.Utils.FB_Google_Intertitial;

import image.editing.app.features.main.screen.GlitchEffectTask;
import image.editing.app.features.main.screen.handlers.ColorSplashTask;
import image.editing.app.features.main.screen.handlers.BlurTask;
import image.editing.app.features.main.screen.handlers.CallEditorTask;
import image.editing.app.features.main.screen.handlers.PipImageTask;
import image.editing.app.features.main.screen.handlers.DripPhotoTask;
import image.editing.app.features.main.screen.handlers.SecondNativeAdListener;
import image.editing.app.features.main.screen.handlers.NativeAdListener;
import image.editing.app.features.main.screen.handlers.AutoEraserTask;
import image.editing.app.features.main.screen.handlers.ArtistFilterTask;
import image.editing.app.features.main.screen.model.SharedImageHolder;

import j.a.k.c;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class Bird_MainActivity extends BaseActivity {

    /**
     * Set to this in onCreate. The image chains and the retry Toast read it, so it has to be
     * assigned before any click handler runs.
     */
    public Activity activity;
    /**
     * Static, so every instance shares it. glitcheffect writes it in its Uri step and reads it
     * back in its Bitmap step, which relies on the Uri step having run first.
     */
    public static Uri selectedUri;

    /**
     * Created in onCreate only when Bits_HomeActivity.isAdEnabled returns true, otherwise left
     * null, and the same applies to secondNativeAd.
     */
    public NativeAd nativeAd;
    public NativeAd secondNativeAd;
    public LinearLayout topAdContainer;
    public LinearLayout bottomAdContainer;
    public NativeAdLayout nativeAdLayout;
    public NativeAdLayout secondNativeAdLayout;

    public void colorsplash(View view) {

        // The chain starts from the activity with the i.j.a.c.GALLERY value. The first callback
        // receives a Uri and returns what i.j.a.a.a yields for it, and the second receives the
        // resulting Bitmap. The other image handlers below repeat this same shape.
        i.j.a.b.b(activity).a(i.j.a.c.GALLERY).c(new c<Uri, j.a.e<Bitmap>>() {
            @Override
            public j.a.e<Bitmap> a(Uri uri) throws Exception {
                return i.j.a.a.a(Bird_MainActivity.this.activity, uri);
            }
        }).g(new j.a.k.b<Bitmap>() {
            @Override
            public void a(Bitmap bitmap) throws Exception {
                // The Bitmap is handed on through the SharedImageHolder singleton rather than an
                // Intent extra, so it is set before the task that runs next is scheduled.
                SharedImageHolder.getInstance().bitmap = bitmap;
                FB_Google_Intertitial.loadAd(Bird_MainActivity.this);
                final Timer timer = new Timer();
                // The task first runs at once (delay 0) and then every 3 ms on the Timer's own
                // thread. It is given the timer itself, which nothing else in this class keeps a
                // reference to.
                timer.scheduleAtFixedRate(new ColorSplashTask(Bird_MainActivity.this, timer), 0, 3);
            }
        });
    }

    public void calleditor(View view) {
        i.j.a.b.b(activity).a(i.j.a.c.GALLERY).c(new c<Uri, j.a.e<Bitmap>>() {
            @Override
            public j.a.e<Bitmap> a(Uri uri) throws Exception {
                return i.j.a.a.a(Bird_MainActivity.this.activity, uri);
            }
        }).g(new j.a.k.b<Bitmap>() {
            @Override
            public void a(Bitmap bitmap) throws Exception {
                SharedImageHolder.getInstance().bitmap = bitmap;
                FB_Google_Intertitial.loadAd(Bird_MainActivity.this);
                final Timer timer = new Timer();
                // Same flow as colorsplash, and only the scheduled task differs.
                timer.scheduleAtFixedRate(new CallEditorTask(Bird_MainActivity.this, timer), 0, 3);

            }
        });
    }

    public void myfolder(View view) {
        // The interstitial is requested just before polling starts, so the first tick, which runs
        // at once, sees the flag state of that moment.
        FB_Google_Intertitial.loadAd(this);
        final Timer timer = new Timer();
        // Polls until the interstitial has been shown (or none was loaded), then opens the next screen
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // With no ad loaded, navigation happens on the first tick. With an ad loaded but
                // not yet shown, the else branch only logs, and the timer keeps firing every 3 ms,
                // about 333 times a second, until adShown turns true.
                if (FB_Google_Intertitial.adLoaded) {
                    if (FB_Google_Intertitial.adShown) {
                        Log.e("", "" + FB_Google_Intertitial.adShown + "jjjjjjjjjjjj");
                        // Both static flags are cleared before leaving, because every other
                        // ad-gated route in this class reads the same flags and would otherwise
                        // act on stale values.
                        FB_Google_Intertitial.adShown = false;
                        FB_Google_Intertitial.adLoaded = false;

                        // Cancelling stops further ticks. With the flags just cleared, the next
                        // tick would take the not-loaded branch and start MyFileActivity a second
                        // time.
                        timer.cancel();
                        startActivity(new Intent(Bird_MainActivity.this, MyFileActivity.class));

                    } else {
                        Log.e("", FB_Google_Intertitial.adShown + "jjjjjjjjjjjjjjj");
                    }
                } else {
                    FB_Google_Intertitial.adShown = false;
                    FB_Google_Intertitial.adLoaded = false;
                    timer.cancel();
                    startActivity(new Intent(Bird_MainActivity.this, MyFileActivity.class));

                }
            }
        }, 0, 3);
    }

    public void createcollage(View view) {
        // Same polling as myfolder, ending in ActivityCollage.
        FB_Google_Intertitial.loadAd(this);
        final Timer timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (FB_Google_Intertitial.adLoaded) {
                    if (FB_Google_Intertitial.adShown) {
                        Log.e("", "" + FB_Google_Intertitial.adShown + "jjjjjjjjjjjj");
                        FB_Google_Intertitial.adShown = false;
                        FB_Google_Intertitial.adLoaded = false;

                        timer.cancel();
                        startActivity(new Intent(Bird_MainActivity.this, ActivityCollage.class));

                    } else {
                        Log.e("", FB_Google_Intertitial.adShown + "jjjjjjjjjjjjjjj");
                    }
                } else {
                    FB_Google_Intertitial.adShown = false;
                    FB_Google_Intertitial.adLoaded = false;
                    timer.cancel();
                    startActivity(new Intent(Bird_MainActivity.this, ActivityCollage.class));

                }
            }
        }, 0, 3);
    }

    public void dripphotoeditor(View view) {
        i.j.a.b.b(activity).a(i.j.a.c.GALLERY).c(new c<Uri, j.a.e<Bitmap>>() {
            @Override
            public j.a.e<Bitmap> a(Uri uri) throws Exception {
                return i.j.a.a.a(Bird_MainActivity.this.activity, uri);
            }
        }).g(new j.a.k.b<Bitmap>() {
            @Override
            public void a(Bitmap bitmap) throws Exception {
                SharedImageHolder.getInstance().bitmap = bitmap;
                FB_Google_Intertitial.loadAd(Bird_MainActivity.this);
                final Timer timer = new Timer();
                // Same flow as colorsplash, scheduling DripPhotoTask.
                timer.scheduleAtFixedRate(new DripPhotoTask(Bird_MainActivity.this, timer), 0, 3);
            }
        });
    }

    public void autocutout(View view) {
        // onActivityResult matches request code 33 to run the cut-out path. This route skips the
        // i.j.a chain and resolves the file path itself.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 33);
    }

    public void blurimage(View view) {
        i.j.a.b.b(activity).a(i.j.a.c.GALLERY).c(new c<Uri, j.a.e<Bitmap>>() {
            @Override
            public j.a.e<Bitmap> a(Uri uri) throws Exception {
                return i.j.a.a.a(Bird_MainActivity.this.activity, uri);
            }
        }).g(new j.a.k.b<Bitmap>() {
            @Override
            public void a(Bitmap bitmap) throws Exception {
                SharedImageHolder.getInstance().bitmap = bitmap;
                FB_Google_Intertitial.loadAd(Bird_MainActivity.this);
                final Timer timer = new Timer();
                // Same flow as colorsplash, scheduling BlurTask.
                timer.scheduleAtFixedRate(new BlurTask(Bird_MainActivity.this, timer), 0, 3);
            }
        });

    }

    public void artistfilter(View view) {
        i.j.a.b.b(activity).a(i.j.a.c.GALLERY).c(new c<Uri, j.a.e<Bitmap>>() {
            @Override
            public j.a.e<Bitmap> a(Uri uri) throws Exception {
                // Unlike the other handlers, this one also keeps the Uri in
                // SharedImageHolder.imageUri, set before the Bitmap step runs.
                SharedImageHolder.imageUri = uri;
                return i.j.a.a.a(Bird_MainActivity.this.activity, uri);
            }
        }).g(new j.a.k.b<Bitmap>() {
            @Override
            public void a(Bitmap bitmap) throws Exception {
                SharedImageHolder.getInstance().bitmap = bitmap;
                FB_Google_Intertitial.loadAd(Bird_MainActivity.this);
                final Timer timer = new Timer();
                timer.scheduleAtFixedRate(new ArtistFilterTask(Bird_MainActivity.this, timer), 0, 3);
            }
        });

    }

    public void autoerasor(View view) {
        i.j.a.b.b(activity).a(i.j.a.c.GALLERY).c(new c<Uri, j.a.e<Bitmap>>() {
            @Override
            public j.a.e<Bitmap> a(Uri uri) throws Exception {
                return i.j.a.a.a(Bird_MainActivity.this.activity, uri);
            }
        }).g(new j.a.k.b<Bitmap>() {
            @Override
            public void a(Bitmap bitmap) throws Exception {
                SharedImageHolder.getInstance().bitmap = bitmap;
                FB_Google_Intertitial.loadAd(Bird_MainActivity.this);
                final Timer timer = new Timer();
                // Same flow as colorsplash, scheduling AutoEraserTask.
                timer.scheduleAtFixedRate(new AutoEraserTask(Bird_MainActivity.this, timer), 0, 3);
            }
        });

    }

    public void pipimage(View view) {
        i.j.a.b.b(activity).a(i.j.a.c.GALLERY).c(new c<Uri, j.a.e<Bitmap>>() {
            @Override
            public j.a.e<Bitmap> a(Uri uri) throws Exception {
                return i.j.a.a.a(Bird_MainActivity.this.activity, uri);
            }
        }).g(new j.a.k.b<Bitmap>() {
            @Override
            public void a(Bitmap bitmap) throws Exception {
                SharedImageHolder.getInstance().bitmap = bitmap;
                FB_Google_Intertitial.loadAd(Bird_MainActivity.this);
                final Timer timer = new Timer();
                // Same flow as colorsplash, scheduling PipImageTask.
                timer.scheduleAtFixedRate(new PipImageTask(Bird_MainActivity.this, timer), 0, 3);
            }
        });

    }

    public void glitcheffect(View view) {
        i.j.a.b.b(activity).a(i.j.a.c.GALLERY).c(new c<Uri, j.a.e<Bitmap>>() {
            @Override
            public j.a.e<Bitmap> a(Uri uri) throws Exception {
                selectedUri = uri;
                return i.j.a.a.a(Bird_MainActivity.this.activity, uri);
            }
        }).g(new j.a.k.b<Bitmap>() {
            @Override
            public void a(Bitmap bitmap) throws Exception {
                // The local variable shadows the activity field and holds the same instance that
                // onCreate assigned.
                Bird_MainActivity activity = Bird_MainActivity.this;
                // No interstitial or Timer is used here: the task is posted to the UI thread with
                // the stored Uri string and the Bitmap. selectedUri has to be set by the Uri step
                // already, or toString() throws.
                activity.runOnUiThread(new GlitchEffectTask(activity, Bird_MainActivity.selectedUri.toString(), bitmap, activity));

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled here. Request 69 is read as a crop result whose
        // output URI is the "com.yalantis.ucrop.OutputUri" extra, and request 33 is the gallery
        // pick started by autocutout.
        if (resultCode == RESULT_OK && requestCode == 69) {
            try {
                // The crop output Uri goes into the shared holder before the polling below starts
                // Bird_ActivityEditor.
                SharedImageHolder.imageUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                FB_Google_Intertitial.loadAd(Bird_MainActivity.this);
                final Timer timer = new Timer();
                // Same ad-gated polling as myfolder, ending in Bird_ActivityEditor.
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        if (FB_Google_Intertitial.adLoaded) {
                            if (FB_Google_Intertitial.adShown) {
                                Log.e("", "" + FB_Google_Intertitial.adShown + "jjjjjjjjjjjj");
                                FB_Google_Intertitial.adShown = false;
                                FB_Google_Intertitial.adLoaded = false;
                                timer.cancel();
                                startActivity(new Intent(Bird_MainActivity.this, Bird_ActivityEditor.class));

                            } else {
                                Log.e("", FB_Google_Intertitial.adShown + "jjjjjjjjjjjjjjj");
                            }
                        } else {
                            FB_Google_Intertitial.adShown = false;
                            FB_Google_Intertitial.adLoaded = false;
                            timer.cancel();
                            startActivity(new Intent(Bird_MainActivity.this, Bird_ActivityEditor.class));

                        }
                    }
                }, 0, 3);

            } catch (Exception e) {
            }
        } else if (resultCode == RESULT_OK && requestCode == 33) {
            try {
                Uri contentURI = data.getData();
                String[] projection = {"_data"};
                // Queries the content resolver for the "_data" column of the picked item to get a
                // file-system path.
                Cursor cursor = getContentResolver().query(contentURI, projection, null, null, null);
                String path = null;
                if (cursor != null) {
                    try {
                        // Only the first row is read, and an empty cursor leaves path null.
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                        }
                    } finally {
                        // The finally block closes the cursor even when getColumnIndexOrThrow
                        // throws for a missing column.
                        cursor.close();
                    }
                }
                if (path == null) {
                    // A null path is replaced with a placeholder string so that the File check
                    // below decides. When the file does not exist, the branch ends with no
                    // navigation and no message.
                    path = "Not found";
                }
                File file = new File(path);
                if (file.exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decoded with default options, so the whole image goes into the shared holder
                    // at its full size.
                    SharedImageHolder.getInstance().bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    // The callback receives the success flag. reset() runs before the flag is
                    // checked, so the holder is cleared whether or not loading worked, and the
                    // next screen opens only when it is true.
                    SharedImageHolder.loadImage(new SharedImageHolder.ImageCallback() {
                        @Override
                        public void onResult(boolean success) {
                            SharedImageHolder.reset();
                            if (success) {
                                FB_Google_Intertitial.loadAd(Bird_MainActivity.this);
                                final Timer timer = new Timer();
                                // Same ad-gated polling, ending in ActivityListofBackground.
                                timer.scheduleAtFixedRate(new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (FB_Google_Intertitial.adLoaded) {
                                            if (FB_Google_Intertitial.adShown) {
                                                Log.e("", "" + FB_Google_Intertitial.adShown + "jjjjjjjjjjjj");
                                                FB_Google_Intertitial.adShown = false;
                                                FB_Google_Intertitial.adLoaded = false;
                                                timer.cancel();
                                                startActivity(new Intent(Bird_MainActivity.this, ActivityListofBackground.class));

                                            } else {
                                                Log.e("", FB_Google_Intertitial.adShown + "jjjjjjjjjjjjjjj");
                                            }
                                        } else {
                                            FB_Google_Intertitial.adShown = false;
                                            FB_Google_Intertitial.adLoaded = false;
                                            timer.cancel();
                                            startActivity(new Intent(Bird_MainActivity.this, ActivityListofBackground.class));

                                        }
                                    }
                                }, 0, 3);

                            } else {
                                // The activity field serves as the Toast context here.
                                Toast.makeText(activity, "Please try again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, file.getAbsolutePath(), this);
                }
            } catch (Exception e) {
                // Any exception in this branch, such as data being null, ends here with a message
                // instead of navigation.
                e.printStackTrace();
                Toast.makeText(this, "Image not found,Please try another image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Assigned before ad loading so that the field is ready for the click handlers.
        activity = this;
        // When ads are disabled, both NativeAd fields stay null.
        if (Bits_HomeActivity.isAdEnabled(this)) {
            nativeAd = new NativeAd(this,Bird_MainActivity.this.getString(R.string.Fb_Native));
            // Each ad gets its own listener built with this activity, so the two loads report
            // separately.
            NativeAdListener nativeAdListener = new NativeAdListener(this);
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
            // The second ad uses the same placement string as the first, read through
            // getResources() instead of getString().
            secondNativeAd = new NativeAd(this, getResources().getString(R.string.Fb_Native));
            SecondNativeAdListener secondNativeAdListener = new SecondNativeAdListener(this);
            secondNativeAd.loadAd(
                    secondNativeAd.buildLoadAdConfig()
                            .withAdListener(secondNativeAdListener)
                            .build());
        }

    }
}
