/*
 * Keeps stickers in insertion order, draws them in that order, and frames the selected one on top.
 * Each touch-down reselects from scratch, and each move shifts the selection by the distance since
 * the previous event. The editor's sliders and colour handlers act on whatever getCurrentSticker
 * returns.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Holds and draws text stickers; a tap selects the sticker under it, or none, and a drag moves the
 * selected one, which is framed.
 */
public class StickerView extends View {
    public final ArrayList<StickerText> stickers = new ArrayList<>();
    private final Paint frame = new Paint();
    private StickerText current;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(Color.GRAY);
    }

    public StickerText getCurrentSticker() {
        return current;
    }

    /**
     * Adds a sticker in the middle of the view and selects it.
     */
    public void addSticker(StickerText sticker) {
        // Centres the sticker on the view's current size; a view 1080 wide and a layout 300 wide
        // give x = 390.
        sticker.x = (getWidth() - sticker.layout.getWidth()) / 2f;
        sticker.y = (getHeight() - sticker.layout.getHeight()) / 2f;
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerText sticker : stickers) {
            sticker.draw(canvas);
        }
        if (current != null) {
            canvas.drawRect(current.x, current.y, current.x + current.layout.getWidth(), current.y + current.layout.getHeight(), frame);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            current = null;
            // The loop does not stop at the first hit, so the last added, topmost sticker wins. A
            // touch on empty space leaves nothing selected.
            for (StickerText sticker : stickers) {
                if (sticker.contains(event.getX(), event.getY())) {
                    current = sticker;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && current != null) {
            current.x += event.getX() - lastX;
            current.y += event.getY() - lastY;
        }
        // Recorded on every event, including the down, so the first move's delta is measured from
        // the touch point.
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }
}
