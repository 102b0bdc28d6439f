// Stand-in for the image picker library, which no registry serves; its names come obfuscated and
// are kept as they are. b.b(activity).a(source) asks the system for an image and emits
// the Uri that comes back (nothing when the pick is cancelled).
package i.j.a;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;

public class b {
    private final ComponentActivity activity;

    private b(ComponentActivity activity) {
        this.activity = activity;
    }

    public static b b(Activity activity) {
        return new b((ComponentActivity) activity);
    }

    public j.a.e<Uri> a(c source) {
        final j.a.e<Uri> picked = new j.a.e<>();
        // One key: a new pick takes the place of the one before.
        activity.getActivityResultRegistry().register("i.j.a.b", new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri uri) {
                if (uri != null) {
                    picked.emit(uri);
                }
            }
        }).launch("image/*");
        return picked;
    }
}
