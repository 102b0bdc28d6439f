/*
 * Text-editing panel for Bird_ActivityEditor: it inflates the controls, sends every button click
 * to onClick, gives each seek bar a listener built around this fragment, and fills a font grid and
 * a colour row. onClick closes whatever panel is open, then toggles the panel for the tapped
 * button and stores a tag such as "T_color" in the activity's currentAction, which applyTextAlpha
 * passes on with the colour. Typing in textInput rewrites the text of the selected StickerText on
 * every change. The host activity must be a Bird_ActivityEditor and the arguments must carry a
 * "text" string.
 */
package app.editor.text;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinor.photo.editor.Activity.Bird_ActivityEditor;
import com.welrinor.photo.editor.Customview.DottedSeekbar;
import com.welrinor.photo.editor.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import app.editor.adapter.FontAdapter;
import app.editor.adapter.ColorAdapter;
import app.editor.util.FontManager;
import app.sticker.StickerText;

public class TextEditorFragment extends Fragment implements View.OnClickListener, TextWatcher {
    /**
     * Font names from FontManager, read once in onCreateView and handed to the font grid adapter.
     */
    public String[] fontNames;
    public ImageView downArrow;
    /**
     * Toolbar buttons; each one shares onClick, which tells them apart by view id.
     */
    public LinearLayout textColorButton, textStyleButton, textAlignButton, textShadowButton, textBackgroundButton, borderButton, addTextButton, colorPanel;
    public RecyclerView fontList, colorList;
    public RelativeLayout textCard;
    public AutoCompleteTextView textInput;
    /**
     * Only one of colorPickerSeekBar, shadowColorSeekBar and borderSeekBar is visible at a time,
     * chosen by the last tapped colour-panel button.
     */
    public SeekBar textSizeSeekBar, textSpaceSeekBar, borderSeekBar, colorPickerSeekBar;
    public DottedSeekbar shadowColorSeekBar;
    public ColorSeekBar stickerColorBar;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragmenttexteditor, viewGroup, false);
        this.textColorButton = (LinearLayout) view.findViewById(R.id.llTextColor);
        this.textStyleButton = (LinearLayout) view.findViewById(R.id.llTextstyle);
        this.textAlignButton = (LinearLayout) view.findViewById(R.id.llTextalign);
        this.textShadowButton = (LinearLayout) view.findViewById(R.id.llTextshadow);
        this.textBackgroundButton = (LinearLayout) view.findViewById(R.id.llTextbackground);
        this.borderButton = (LinearLayout) view.findViewById(R.id.llborder);
        this.addTextButton = (LinearLayout) view.findViewById(R.id.llAddText);
        colorPanel = (LinearLayout) view.findViewById(R.id.Llcolor);
        this.fontList = (RecyclerView) view.findViewById(R.id.RvFontlist);
        this.textCard = (RelativeLayout) view.findViewById(R.id.Cardtext);
        this.textInput = (AutoCompleteTextView) view.findViewById(R.id.edttext);
        this.colorList = (RecyclerView) view.findViewById(R.id.Rvcolorlist);
        this.colorPickerSeekBar = (SeekBar) view.findViewById(R.id.seekBarColorPicker);
        this.shadowColorSeekBar = (DottedSeekbar) view.findViewById(R.id.seekBarshadowcolor);
        this.borderSeekBar = (SeekBar) view.findViewById(R.id.borderSeekbar);
        this.textSizeSeekBar = (SeekBar) view.findViewById(R.id.seekbartextsize);
        this.textSpaceSeekBar = (SeekBar) view.findViewById(R.id.seekbartextspace);
        this.downArrow = (ImageView) view.findViewById(R.id.imgdown);
        stickerColorBar = (ColorSeekBar) view.findViewById(R.id.seekBarstickercolor);

        // The names must be loaded before the FontAdapter is built further down, which receives
        // this array.
        this.fontNames = FontManager.getInstance().getFontNames(getActivity());
        this.downArrow.setOnClickListener(this);
        this.textColorButton.setOnClickListener(this);
        this.textStyleButton.setOnClickListener(this);
        this.textAlignButton.setOnClickListener(this);
        this.textShadowButton.setOnClickListener(this);
        this.textBackgroundButton.setOnClickListener(this);
        this.addTextButton.setOnClickListener(this);
        this.borderButton.setOnClickListener(this);
        // Marks positions 9, 19 and 29 on the shadow bar with the seekbar_line drawable.
        this.shadowColorSeekBar.setDots(new int[]{9, 19, 29});
        this.shadowColorSeekBar.setDotsDrawable(R.drawable.seekbar_line);
        // Each listener is given this fragment so it can reach the fragment and, through it, the
        // editor activity.
        this.textSpaceSeekBar.setOnSeekBarChangeListener(new TextSpaceListener(this));
        this.textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeListener(this));
        this.shadowColorSeekBar.setOnSeekBarChangeListener(new ShadowSizeListener(this));
        this.borderSeekBar.setOnSeekBarChangeListener(new BorderListener(this));
        this.colorPickerSeekBar.setOnSeekBarChangeListener(new ColorPickerListener(this));
        stickerColorBar.setOnColorChangeListener(new StickerColorListener(this));

        // Font previews sit in a 4-column grid, each drawn with the sample text "Abc".
        this.fontList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        this.fontList.setHasFixedSize(true);
        this.fontList.setAdapter(new FontAdapter(getActivity(), this.fontNames, "Abc"));
        this.colorList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.colorList.setHasFixedSize(true);
        this.colorList.setAdapter(new ColorAdapter(getActivity(), FontManager.colors));
        // The initial text is set before the watcher is attached, so filling the field does not
        // fire onTextChanged and overwrite the selected sticker's text.
        this.textInput.setText(getArguments().getString("text"));
        this.textInput.addTextChangedListener(this);
        this.textInput.setFocusable(true);
        // The text card is opened without animation, so downArrow stays GONE; it only appears once
        // showWithAnimation finishes.
        this.textCard.setVisibility(View.VISIBLE);
        this.downArrow.setVisibility(View.GONE);
        return view;
    }

    /**
     * Keeps the RGB of the activity's borderColor and replaces only alpha, so alpha is expected in
     * 0..255; the result goes to applyStickerColor tagged with the current action string.
     */
    public void applyTextAlpha(int alpha) {
        ((Bird_ActivityEditor) getActivity()).applyStickerColor(Color.argb(alpha, Color.red(((Bird_ActivityEditor) getActivity()).borderColor), Color.green(((Bird_ActivityEditor) getActivity()).borderColor), Color.blue(((Bird_ActivityEditor) getActivity()).borderColor)), ((Bird_ActivityEditor) getActivity()).currentAction);
    }

    /**
     * The view stays VISIBLE while the slide-down runs and becomes GONE only in onAnimationEnd, so
     * visibility checks made during the animation still see it as open.
     */
    public void hideWithAnimation(final View view) {
        this.downArrow.setVisibility(View.GONE);
        Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_down);
        view.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });
    }

    public void showWithAnimation(View view) {
        // The view has to be visible before the slide-up starts, or the animation would not be
        // drawn; downArrow appears only once it ends.
        view.setVisibility(View.VISIBLE);
        Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_up);
        view.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                TextEditorFragment.this.downArrow.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // All three colour bars are hidden first, so the branch below shows only the bar that
        // matches the tapped button.
        this.colorPickerSeekBar.setVisibility(View.GONE);
        this.shadowColorSeekBar.setVisibility(View.GONE);
        this.borderSeekBar.setVisibility(View.GONE);
        // For the four colour-panel buttons the panel is hidden at once without animation, so the
        // toggle below finds it not VISIBLE and slides it up again; switching from text colour to
        // shadow, for example, reopens the panel with the new bar.
        if (view.getId() == R.id.llTextColor || view.getId() == R.id.llTextbackground || view.getId() == R.id.llTextshadow || view.getId() == R.id.llborder) {
            if (colorPanel.getVisibility() == View.VISIBLE) {
                colorPanel.setVisibility(View.GONE);
            }
        } else if (colorPanel.getVisibility() == View.VISIBLE) {
            hideWithAnimation(colorPanel);
        }
        // Any click starts closing an open font list or text card; since the view remains VISIBLE
        // until the animation ends, the toggles below still see it as open.
        if (this.fontList.getVisibility() == View.VISIBLE) {
            hideWithAnimation(this.fontList);
        }
        if (this.textCard.getVisibility() == View.VISIBLE) {
            hideWithAnimation(this.textCard);
        }
        int id = view.getId();
        // The down arrow goes to the final else branch, which closes everything at once.
        if (id != R.id.imgdown) {
            // Trace: card open, Add Text tapped, then the card starts hiding above, is still
            // VISIBLE here and is hidden again, so it closes; card closed, the check above is
            // skipped and the card slides up. The button therefore toggles the card.
            if (id == R.id.llAddText) {
                this.textInput.setFocusable(true);
                if (this.textCard.getVisibility() != View.VISIBLE) {
                    showWithAnimation(this.textCard);
                } else {
                    hideWithAnimation(this.textCard);
                }
            } else if (id != R.id.llborder) {
                switch (id) {
                    case R.id.llTextColor:
                        this.colorPickerSeekBar.setVisibility(View.VISIBLE);
                        if (colorPanel.getVisibility() != View.VISIBLE) {
                            showWithAnimation(colorPanel);
                        } else {
                            hideWithAnimation(colorPanel);
                        }
                        ((Bird_ActivityEditor) getActivity()).currentAction = "T_color";
                        return;
                    case R.id.llTextalign: {
                        Bird_ActivityEditor editor = (Bird_ActivityEditor) getActivity();
                        try {
                            // Alignment needs a selected sticker; with none, the activity's
                            // onNoStickerSelected handles it. A selected sticker that is not a
                            // StickerText makes the cast throw, and the catch below absorbs it, so
                            // nothing changes.
                            if (editor.stickerView.getCurrentSticker() == null) {
                                editor.onNoStickerSelected();
                            } else {
                                // Steps through the alignment modes 0 -> 1 -> 2 -> 0
                                int mode = editor.alignmentMode;
                                // The mode lives on the activity, not on the sticker, so the cycle
                                // continues from the last value even after another sticker is
                                // selected. Values outside 0..2 match no branch and leave the
                                // alignment unchanged.
                                if (mode == 0) {
                                    editor.alignmentMode = 1;
                                    StickerText currentSticker = (StickerText) editor.stickerView.getCurrentSticker();
                                    currentSticker.alignment = Layout.Alignment.ALIGN_CENTER;
                                    // updateLayout must run after the alignment changes so the
                                    // sticker rebuilds its text layout; invalidate then redraws
                                    // the sticker view with it.
                                    currentSticker.updateLayout();
                                    editor.stickerView.invalidate();
                                } else if (mode == 1) {
                                    editor.alignmentMode = 2;
                                    ((StickerText) editor.stickerView.getCurrentSticker()).alignment = Layout.Alignment.ALIGN_OPPOSITE;
                                    ((StickerText) editor.stickerView.getCurrentSticker()).updateLayout();
                                    editor.stickerView.invalidate();
                                } else if (mode == 2) {
                                    editor.alignmentMode = 0;
                                    ((StickerText) editor.stickerView.getCurrentSticker()).alignment = Layout.Alignment.ALIGN_NORMAL;
                                    ((StickerText) editor.stickerView.getCurrentSticker()).updateLayout();
                                    editor.stickerView.invalidate();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    case R.id.llTextbackground:
                        // Background colour reuses the same colour-picker bar as text colour; only
                        // the tag differs, so the handlers can tell the two apart.
                        this.colorPickerSeekBar.setVisibility(View.VISIBLE);
                        if (colorPanel.getVisibility() != View.VISIBLE) {
                            showWithAnimation(colorPanel);
                        } else {
                            hideWithAnimation(colorPanel);
                        }
                        ((Bird_ActivityEditor) getActivity()).currentAction = "T_bgcolor";
                        return;
                    case R.id.llTextshadow:
                        // Shadow uses the dotted bar instead of the colour picker.
                        this.shadowColorSeekBar.setVisibility(View.VISIBLE);
                        if (colorPanel.getVisibility() != View.VISIBLE) {
                            showWithAnimation(colorPanel);
                        } else {
                            hideWithAnimation(colorPanel);
                        }
                        ((Bird_ActivityEditor) getActivity()).currentAction = "T_shadowcolor";
                        return;
                    case R.id.llTextstyle:
                        // Same toggle as the text card: an open list was already set hiding above
                        // and is still VISIBLE here, so it hides again, while a closed list slides
                        // up.
                        if (this.fontList.getVisibility() != View.VISIBLE) {
                            showWithAnimation(this.fontList);
                            return;
                        } else {
                            hideWithAnimation(this.fontList);
                            return;
                        }
                    default:
                        return;
                }
            } else {
                // Border uses its own seek bar and the tag "T_bcolor"; it is handled outside the
                // switch but follows the same show/hide toggle.
                this.borderSeekBar.setVisibility(View.VISIBLE);
                if (colorPanel.getVisibility() != View.VISIBLE) {
                    showWithAnimation(colorPanel);
                } else {
                    hideWithAnimation(colorPanel);
                }
                ((Bird_ActivityEditor) getActivity()).currentAction = "T_bcolor";
            }
        } else {
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE; any failure while
            // hiding the keyboard is only logged, so the panels still close.
            try {
                ((InputMethodManager) getActivity().getSystemService("input_method")).hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Panels are set GONE at once rather than animated, which also finishes any slide-down
            // that the earlier checks in this click started.
            if (colorPanel.getVisibility() == View.VISIBLE || this.fontList.getVisibility() == View.VISIBLE || this.textCard.getVisibility() == View.VISIBLE) {
                colorPanel.setVisibility(View.GONE);
                this.fontList.setVisibility(View.GONE);
                this.textCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every change copies the whole field into the selected sticker's text and relayouts it. With
     * no sticker selected, onNoStickerSelected runs on each keystroke; a selected sticker of
     * another type is left alone.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        Bird_ActivityEditor editor = (Bird_ActivityEditor) getActivity();
        String s = text.toString();
        try {
            if (editor.stickerView.getCurrentSticker() == null) {
                editor.onNoStickerSelected();
            } else if (editor.stickerView.getCurrentSticker() instanceof StickerText) {
                StickerText currentSticker = (StickerText) editor.stickerView.getCurrentSticker();
                currentSticker.text = s;
                currentSticker.updateLayout();
                editor.stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only onTextChanged acts; this callback and afterTextChanged are empty but required by
     * TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
