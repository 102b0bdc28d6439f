/*
 * Robolectric tests of the editor's text panel acting on the current text sticker. Before each
 * test, the editor is built and its "text" button pressed, which must show TextEditorFragment in
 * R.id.textPanel and leave a sticker selected. Each test then drives the panel's views and reads
 * the sticker's colour parts, paint, layout and the editor's currentAction and alignmentMode. The
 * last test first clears the selection and checks that each panel action toasts instead of
 * changing the sticker.
 */
package com.welrinor.photo.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.editor.text.TextEditorFragment;
import app.editor.util.FontManager;
import app.sticker.StickerText;

import com.welrinor.photo.editor.Activity.Bird_ActivityEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The editor's text sticker and its text panel. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Action names in the same order as the parts array, so ACTIONS[i] pairs with
     * parts(sticker)[i].
     */
    private static final String[] ACTIONS = {"T_color", "T_bgcolor", "T_shadowcolor", "T_bcolor"};
    private Bird_ActivityEditor editor;
    private TextEditorFragment panel;
    private StickerText sticker;

    @Before
    public void pressText() {
        editor = Robolectric.buildActivity(Bird_ActivityEditor.class).setup().get();
        // click idles the looper, so the panel's fragment is attached before it is looked up.
        click(TestSupport.button(editor, "text"));
        panel = (TextEditorFragment) editor.getSupportFragmentManager().findFragmentById(R.id.textPanel);
        sticker = editor.stickerView.getCurrentSticker();
    }

    private static void click(View view) {
        view.performClick();
        // Runs work posted to the main thread, such as fragment transactions, so later lookups see
        // its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int[] parts(StickerText sticker) {
        return new int[]{sticker.textColor, sticker.backgroundColor, sticker.shadowColor, sticker.borderColor};
    }

    @Test
    public void thePanelChangesTheSticker() {
        assertEquals(View.VISIBLE, panel.textCard.getVisibility());
        panel.textInput.setText("Hello\nthere");
        assertEquals("Hello\nthere", sticker.layout.getText().toString());
        View[] buttons = {panel.textColorButton, panel.textBackgroundButton, panel.textShadowButton, panel.borderButton};
        View[] sliders = {panel.colorPickerSeekBar, panel.colorPickerSeekBar, panel.shadowColorSeekBar, panel.borderSeekBar};
        for (int i = 0; i < 4; i++) {
            click(buttons[i]);
            // VISIBLE is 0 and INVISIBLE and GONE are nonzero, so the OR equals VISIBLE only if
            // both the slider and the colour panel are visible.
            assertEquals(ACTIONS[i], View.VISIBLE, sliders[i].getVisibility() | panel.colorPanel.getVisibility());
            assertEquals(ACTIONS[i], editor.currentAction);
            // Swatch i + 3 gives each action its own colour, for example colors[3] for T_color and
            // colors[6] for T_bcolor.
            panel.colorList.getChildAt(i + 3).performClick();
            assertEquals(ACTIONS[i], FontManager.colors[i + 3], parts(sticker)[i]);
        }
        panel.stickerColorBar.setProgress(240);
        // Blue is what a hue slider gives at 240 degrees with full saturation and value.
        assertEquals(Color.BLUE, sticker.borderColor);
        panel.colorPickerSeekBar.setProgress(128);
        // Progress 128 becomes alpha 0x80 over the blue just set, giving 0x800000FF.
        assertEquals(0x800000FF, sticker.borderColor);
        panel.textSizeSeekBar.setProgress(40);
        panel.textSpaceSeekBar.setProgress(20);
        panel.shadowColorSeekBar.setProgress(10);
        panel.borderSeekBar.setProgress(5);
        // Spacing progress 20 must become letter spacing 0.2, that is progress divided by 100.
        // Size, shadow radius and border width take the progress as is.
        assertArrayEquals(new float[]{40, 0.2f, 10, 5}, new float[]{sticker.paint.getTextSize(), sticker.paint.getLetterSpacing(), sticker.shadowRadius, sticker.borderWidth}, 0.001f);
        click(panel.textStyleButton);
        TextView font = (TextView) panel.fontList.getChildAt(1);
        font.performClick();
        assertEquals(font.getTypeface(), sticker.paint.getTypeface());
        panel.downArrow.performClick();
        // GONE is 8 and VISIBLE and INVISIBLE AND with it to 0, so the result is GONE only when
        // all three views are gone.
        assertEquals(View.GONE, panel.colorPanel.getVisibility() & panel.fontList.getVisibility() & panel.textCard.getVisibility());
    }

    @Test
    public void aColourGoesToTheActionsPartOnly() {
        for (int i = 0; i < 5; i++) {
            // The snapshot carries earlier rounds' changes forward, so each round checks that
            // exactly one part moved.
            int[] expected = parts(sticker);
            if (i < 4) {
                expected[i] = 0xFF123456;
            }
            // Round 4 uses an action name outside ACTIONS, which must leave all four parts
            // unchanged.
            editor.applyStickerColor(0xFF123456, i < 4 ? ACTIONS[i] : "T_other");
            assertArrayEquals(expected, parts(sticker));
        }
    }

    @Test
    public void alignStepsCentreRightLeft() {
        // The two lines differ in width, so each alignment places the short line differently.
        panel.textInput.setText("a\nlonger line");
        Layout.Alignment[] steps = {Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_OPPOSITE, Layout.Alignment.ALIGN_NORMAL};
        for (int i = 0; i < 3; i++) {
            panel.textAlignButton.performClick();
            assertEquals(steps[i], sticker.layout.getAlignment());
            // The mode cycles 1, 2, 0 after three clicks, so the third click returns to the
            // starting mode.
            assertEquals((i + 1) % 3, editor.alignmentMode);
        }
    }

    @Test
    public void withNoStickerSelectedThePanelAsksForOne() {
        // A touch down at the origin must clear the selection, as the next assertion checks.
        editor.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertNull(editor.stickerView.getCurrentSticker());
        // Clears toasts from setup, so the count below covers only this test's actions.
        ShadowToast.reset();
        panel.textAlignButton.performClick();
        panel.textInput.setText("typed");
        panel.textSizeSeekBar.setProgress(10);
        click(panel.textColorButton);
        panel.colorList.getChildAt(0).performClick();
        click(panel.textStyleButton);
        panel.fontList.getChildAt(0).performClick();
        // Five toasts come from align, typing, size, swatch and font; the two clicks that open
        // panels must not toast.
        assertEquals(5, ShadowToast.shownToastCount());
        assertEquals(editor.getString(R.string.no_sticker), ShadowToast.getTextOfLatestToast());
        assertEquals(0, editor.alignmentMode);
        // The sticker kept from setup still holds its default text, so typing did not reach it.
        assertEquals(editor.getString(R.string.text), sticker.text);
    }
}
