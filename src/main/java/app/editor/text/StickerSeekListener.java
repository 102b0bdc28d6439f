package app.editor.text;

import android.widget.SeekBar;

import com.welrinor.photo.editor.Activity.Bird_ActivityEditor;

import app.sticker.StickerText;

/**
 * A slider of the text panel: each change is set on the selected text sticker through apply, or
 * the editor asks for a sticker when none is selected.
 */
public abstract class StickerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TextEditorFragment fragment;

    public StickerSeekListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    public abstract void apply(StickerText sticker, int progress);

    /**
     * fromUser is ignored, so setting a slider from code also writes to the selected sticker.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Bird_ActivityEditor editor = (Bird_ActivityEditor) fragment.getActivity();
        StickerText sticker = editor.stickerView.getCurrentSticker();
        if (sticker == null) {
            editor.onNoStickerSelected();
            return;
        }
        apply(sticker, progress);
        // Every property is read into the paint and layout only here, so this must come before
        // invalidate.
        sticker.updateLayout();
        editor.stickerView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
