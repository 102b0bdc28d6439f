/*
 * Lists the font files in the fonts asset folder and holds the fixed swatch colours. A failed
 * listing is logged and yields an empty array, so a font grid built from it has no items.
 */
package app.editor.util;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import java.io.IOException;

/**
 * The fonts in assets/fonts and the colours of the text panel.
 */
public class FontManager {
    private static final FontManager instance = new FontManager();
    public static int[] colors = {Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};

    public static FontManager getInstance() {
        return instance;
    }

    public String[] getFontNames(Context context) {
        try {
            return context.getAssets().list("fonts");
        } catch (IOException e) {
            Log.e("FontManager", "cannot list the fonts", e);
            return new String[0];
        }
    }
}
