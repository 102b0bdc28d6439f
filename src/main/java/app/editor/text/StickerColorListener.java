package app.editor.text;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.welrinor.photo.editor.Activity.Bird_ActivityEditor;

/**
 * A picked colour becomes the editor's borderColor and goes to the part that currentAction names.
 */
public class StickerColorListener implements ColorSeekBar.OnColorChangeListener {
    public final TextEditorFragment fragment;

    public StickerColorListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorChange(int color) {
        Bird_ActivityEditor editor = (Bird_ActivityEditor) fragment.getActivity();
        // borderColor records the last colour whatever the action, so the alpha slider always
        // reuses the latest pick.
        editor.borderColor = color;
        editor.applyStickerColor(color, editor.currentAction);
    }
}
