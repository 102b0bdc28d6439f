/*
 * Shows a 3-column grid of thumbnails for one gallery item. The "position" argument selects the
 * item from items, whose imagesJson is read as a JSON array of objects; the "url" of each object
 * is collected and handed to ThumbnailAdapter.
 */
package app.editor.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinor.photo.editor.R;

import app.editor.adapter.ThumbnailAdapter;
import app.editor.model.GalleryItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class ThumbnailsFragment extends Fragment {
    public RecyclerView thumbnailList;
    /**
     * The no-argument constructor leaves this list empty, so any position makes get throw in
     * onCreateView; only the list constructor gives it entries.
     */
    public ArrayList<GalleryItem> items = new ArrayList<>();

    public ThumbnailsFragment() {
    }

    /**
     * Stores the caller's list as it is, without copying, so later changes by the caller show up
     * here.
     */
    public ThumbnailsFragment(ArrayList<GalleryItem> items) {
        this.items = items;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_tab1, viewGroup, false);
        int position = getArguments().getInt("position");
        ArrayList<String> urls = new ArrayList<>();
        // A parse error, or an entry without "url", stops the loop; the URLs collected before it
        // are kept. If the third entry lacks "url", for example, the grid shows the first two.
        try {
            JSONArray images = new JSONArray(this.items.get(position).imagesJson);
            for (int i = 0; i < images.length(); i++) {
                urls.add(images.getJSONObject(i).getString("url"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.thumbnailList = (RecyclerView) view.findViewById(R.id.Rvthumbnails);
        this.thumbnailList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        this.thumbnailList.setHasFixedSize(true);
        this.thumbnailList.setAdapter(new ThumbnailAdapter(getActivity(), urls));
        return view;
    }
}
