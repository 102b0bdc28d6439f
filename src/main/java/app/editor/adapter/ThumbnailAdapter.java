/*
 * Shows each url string as a centre-cropped image row. A tap stores that image's Uri on
 * SharedImageHolder, where the editor reads it as its background. It then asks for an interstitial
 * and starts a timer that runs InterstitialTimerTask for the hosting ThumbnailsFragment.
 */
package app.editor.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinor.photo.editor.Utils.FB_Google_Intertitial;

import app.editor.text.InterstitialTimerTask;
import app.editor.text.ThumbnailsFragment;
import image.editing.app.features.main.screen.model.SharedImageHolder;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Each url's image; a tap chooses it as the background and, after the interstitial, opens the
 * editor.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<String> urls;

    public ThumbnailAdapter(Context context, ArrayList<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        // Rows fill the list width and are 100 dp tall, which is 300 pixels at a density of 3.0;
        // the padding of 4 is in raw pixels.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (100 * context.getResources().getDisplayMetrics().density)));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setPadding(4, 4, 4, 4);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Uri uri = Uri.parse(urls.get(position));
        ImageView view = (ImageView) holder.itemView;
        view.setImageURI(uri);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedImageHolder.imageUri = uri;
                FB_Google_Intertitial.loadAd((Activity) context);
                // loadAd returns at once when ads are off, so the timer starts either way. It
                // fires immediately and then every 3 ms, and the task is handed the timer it runs
                // on.
                Timer timer = new Timer();
                timer.scheduleAtFixedRate(new InterstitialTimerTask((ThumbnailsFragment) FragmentManager.findFragment(view), timer), 0, 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }
}
