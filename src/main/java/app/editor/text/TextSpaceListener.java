package app.editor.text;

import app.sticker.StickerText;

/**
 * The letter spacing slider, in hundredths of an em.
 */
public class TextSpaceListener extends StickerSeekListener {
    public TextSpaceListener(TextEditorFragment fragment) {
        super(fragment);
    }

    @Override
    public void apply(StickerText sticker, int progress) {
        // Progress 25 gives 0.25 em of extra space between letters.
        sticker.letterSpacing = progress / 100f;
    }
}
