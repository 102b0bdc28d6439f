/*
 * Builds one typeface per asset file name up front, then shows the same sample text in each
 * typeface as a grid cell. A tap takes the editor's selected text sticker, sets that typeface on
 * it, and relays out and redraws it. With no sticker selected, the editor shows its notice
 * instead. The context must be the editor activity, because the tap casts it.
 */
package app.editor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrinor.photo.editor.Activity.Bird_ActivityEditor;

import app.sticker.StickerText;

/**
 * The style grid: the sample in each font of assets/fonts; a tap sets that font on the selected
 * text sticker.
 */
public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final String sample;
    public final Typeface[] typefaces;

    public FontAdapter(Context context, String[] names, String sample) {
        this.context = context;
        this.sample = sample;
        this.typefaces = new Typeface[names.length];
        for (int i = 0; i < names.length; i++) {
            // Names are relative to the fonts asset folder, as FontManager.getFontNames lists
            // them, and every font loads once here rather than on each bind.
            typefaces[i] = Typeface.createFromAsset(context.getAssets(), "fonts/" + names[i]);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(20);
        view.setPadding(0, 16, 0, 16);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(sample);
        view.setTypeface(typefaces[position]);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bird_ActivityEditor editor = (Bird_ActivityEditor) context;
                StickerText sticker = editor.stickerView.getCurrentSticker();
                if (sticker == null) {
                    editor.onNoStickerSelected();
                    return;
                }
                sticker.typeface = typefaces[position];
                // The typeface changes the text width, so the layout must be rebuilt before the
                // view redraws the sticker.
                sticker.updateLayout();
                editor.stickerView.invalidate();
            }
        });
    }

    @Override
    public int getItemCount() {
        return typefaces.length;
    }
}
