package app.editor.text;

import android.widget.SeekBar;

/**
 * The alpha slider (0..255): the last picked colour with this alpha goes to the current action.
 */
public class ColorPickerListener implements SeekBar.OnSeekBarChangeListener {
    public final TextEditorFragment fragment;

    public ColorPickerListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so a programmatic setProgress also changes the alpha.
        fragment.applyTextAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
