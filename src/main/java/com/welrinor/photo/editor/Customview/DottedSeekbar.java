/*
 * Draws the drawable centred on each dot value along the track, then lets the SeekBar draw over
 * it. Nothing extra is drawn until a drawable is set.
 */
package com.welrinor.photo.editor.Customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar that marks the given progress values with a drawable.
 */
public class DottedSeekbar extends SeekBar {
    private int[] dots = new int[0];
    private Drawable dotsDrawable;

    public DottedSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDots(int[] dots) {
        this.dots = dots;
        invalidate();
    }

    public void setDotsDrawable(int res) {
        dotsDrawable = getResources().getDrawable(res, getContext().getTheme());
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (dotsDrawable != null) {
            int width = dotsDrawable.getIntrinsicWidth();
            int height = dotsDrawable.getIntrinsicHeight();
            int top = (getHeight() - height) / 2;
            int track = getWidth() - getPaddingLeft() - getPaddingRight();
            for (int dot : dots) {
                // Multiplying before dividing keeps precision. With width 600, padding of 20 on
                // each side, max 100, dot 50 and a drawable 10 wide, x = 20 + 560 * 50 / 100 - 5 =
                // 295.
                int x = getPaddingLeft() + track * dot / getMax() - width / 2;
                dotsDrawable.setBounds(x, top, x + width, top + height);
                dotsDrawable.draw(canvas);
            }
        }
        // Called last, so the track and thumb paint over the dots.
        super.onDraw(canvas);
    }
}
