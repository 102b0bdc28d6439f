/*
 * Measures the text with the current paint settings into a StaticLayout as wide as its widest
 * line. It then draws a background box, an optional outline pass and a fill pass at x, y. The same
 * layout size serves as the hit box.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text sticker: its text laid out with its alignment, colours, shadow, border, size, letter
 * spacing and typeface, drawn at x, y. Call updateLayout after changing any of them.
 */
public class StickerText {
    public String text;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public int textColor = Color.BLACK;
    public int backgroundColor = Color.TRANSPARENT;
    public int shadowColor = Color.BLACK;
    public int borderColor = Color.WHITE;
    public float textSize = 64;
    public float letterSpacing;
    public float shadowRadius;
    public float borderWidth;
    public Typeface typeface = Typeface.DEFAULT;
    public float x, y;
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Paint background = new Paint();
    public StaticLayout layout;

    public StickerText(String text) {
        this.text = text;
        updateLayout();
    }

    public void updateLayout() {
        paint.setTextSize(textSize);
        paint.setLetterSpacing(letterSpacing);
        paint.setTypeface(typeface);
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        // The width is the widest line rounded up, so 120.3 px becomes 121, and alignment only
        // moves shorter lines. The floor of 1 keeps empty text at a positive width.
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        layout = new StaticLayout(text, paint, Math.max(width, 1), alignment, 1, 0, false);
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(x, y);
        background.setColor(backgroundColor);
        canvas.drawRect(0, 0, layout.getWidth(), layout.getHeight(), background);
        if (borderWidth > 0) {
            // The outline is drawn first, so the fill pass covers its inner half. Colours are set
            // at draw time, so a colour change alone needs no relayout; the shadow colour,
            // however, is set by updateLayout.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            layout.draw(canvas);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(textColor);
        layout.draw(canvas);
        canvas.restore();
    }

    public boolean contains(float px, float py) {
        return px >= x && px <= x + layout.getWidth() && py >= y && py <= y + layout.getHeight();
    }
}
