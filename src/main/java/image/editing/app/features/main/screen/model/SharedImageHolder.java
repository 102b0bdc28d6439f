package image.editing.app.features.main.screen.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Hands the picture from one screen to the next: the picked bitmap and the Uri shown under it.
 */
public class SharedImageHolder {
    private static final SharedImageHolder instance = new SharedImageHolder();
    public static Uri imageUri;
    public Bitmap bitmap;

    public static SharedImageHolder getInstance() {
        return instance;
    }

    /**
     * Only the Uri is cleared; a bitmap from an earlier load stays held.
     */
    public static void reset() {
        imageUri = null;
    }

    /**
     * Decodes the file at path into bitmap and calls back true, or false when it does not decode.
     */
    public static void loadImage(ImageCallback callback, String path, Context context) {
        // A file that does not decode sets bitmap to null, replacing any bitmap held before.
        instance.bitmap = BitmapFactory.decodeFile(path);
        callback.onResult(instance.bitmap != null);
    }

    public interface ImageCallback {
        void onResult(boolean success);
    }
}
