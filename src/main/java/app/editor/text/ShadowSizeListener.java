package app.editor.text;

import app.sticker.StickerText;

/**
 * The shadow slider: the radius of the shadow.
 */
public class ShadowSizeListener extends StickerSeekListener {
    public ShadowSizeListener(TextEditorFragment fragment) {
        super(fragment);
    }

    @Override
    public void apply(StickerText sticker, int progress) {
        // Progress 0 removes the shadow, since a zero radius clears the paint's shadow layer.
        sticker.shadowRadius = progress;
    }
}
