package app.editor.text;

import app.sticker.StickerText;

/**
 * The border slider: the width of the outline around the letters.
 */
public class BorderListener extends StickerSeekListener {
    public BorderListener(TextEditorFragment fragment) {
        super(fragment);
    }

    @Override
    public void apply(StickerText sticker, int progress) {
        // Progress 0 turns the outline off, because StickerText strokes only when borderWidth is
        // above 0.
        sticker.borderWidth = progress;
    }
}
