/*
 * Shows each colour of the given array as a square swatch. Tapping a swatch finds the
 * TextEditorFragment that hosts the list and sends that colour through a new StickerColorListener.
 * The colour then becomes the editor's borderColor and goes to whichever sticker part
 * currentAction names.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.text.StickerColorListener;
import app.editor.text.TextEditorFragment;

/**
 * A row of colour swatches; a tap works as the colour bar does.
 */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final int[] colors;

    public ColorAdapter(Context context, int[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Swatches are 36 dp square; at a density of 2.0 that is 72 pixels a side.
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        View view = new View(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setBackgroundColor(colors[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list must sit inside a TextEditorFragment, or this cast fails.
                new StickerColorListener((TextEditorFragment) FragmentManager.findFragment(view)).onColorChange(colors[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
