// Stand-in for the image picker library, which no registry serves; its names come obfuscated and
// are kept as they are. a.a(context, uri) decodes the image at a Uri through the
// ContentResolver and emits the Bitmap (nothing when it does not decode).
package i.j.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class a {
    public static j.a.e<Bitmap> a(Context context, Uri uri) {
        j.a.e<Bitmap> decoded = new j.a.e<>();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                decoded.emit(bitmap);
            }
        } catch (IOException e) {
            Log.e("i.j.a", "cannot read " + uri, e);
        }
        return decoded;
    }
}
