/*
 * Sets the slider's progress as the selected sticker's text size; StickerSeekListener does the
 * lookup, the relayout and the redraw.
 */
package app.editor.text;

import app.sticker.StickerText;

/**
 * The text size slider, in pixels.
 */
public class TextSizeListener extends StickerSeekListener {
    public TextSizeListener(TextEditorFragment fragment) {
        super(fragment);
    }

    @Override
    public void apply(StickerText sticker, int progress) {
        sticker.textSize = progress;
    }
}
