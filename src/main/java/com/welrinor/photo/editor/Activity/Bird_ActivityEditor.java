package com.welrinor.photo.editor.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.welrinor.photo.editor.BaseActivity;
import com.welrinor.photo.editor.R;

import app.editor.text.TextEditorFragment;
import app.sticker.StickerText;
import app.sticker.StickerView;
import image.editing.app.features.main.screen.model.SharedImageHolder;

/**
 * The editor: the handed picture over its background, text stickers over both, and the text panel.
 */
public class Bird_ActivityEditor extends BaseActivity {
    public StickerView stickerView;
    /** The colour last picked in the text panel; its alpha slider keeps this colour's RGB. */
    public int borderColor = Color.BLACK;
    /** Which part of the sticker a picked colour goes to: T_color, T_bgcolor, T_shadowcolor or T_bcolor. */
    public String currentAction = "T_color";
    /** 0 left, 1 centre, 2 right: the text panel's align button steps through them. */
    public int alignmentMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        // Without a chosen background the layout's own background image stays.
        if (SharedImageHolder.imageUri != null) {
            ((ImageView) findViewById(R.id.background)).setImageURI(SharedImageHolder.imageUri);
        }
        ((ImageView) findViewById(R.id.picture)).setImageBitmap(SharedImageHolder.getInstance().bitmap);
        stickerView = findViewById(R.id.stickerView);
    }

    /**
     * The Text button: adds a text sticker and opens the text panel on it.
     */
    public void addText(View view) {
        StickerText sticker = new StickerText(getString(R.string.text));
        stickerView.addSticker(sticker);
        Bundle arguments = new Bundle();
        arguments.putString("text", sticker.text);
        TextEditorFragment fragment = new TextEditorFragment();
        fragment.setArguments(arguments);
        // replace keeps a single text panel: a new Text tap swaps out the previous panel.
        getSupportFragmentManager().beginTransaction().replace(R.id.textPanel, fragment).commit();
    }

    /**
     * An action matching none of the four names changes nothing, though the sticker is still
     * re-laid out and redrawn.
     */
    public void applyStickerColor(int color, String action) {
        StickerText sticker = stickerView.getCurrentSticker();
        if (sticker == null) {
            onNoStickerSelected();
            return;
        }
        if ("T_color".equals(action)) {
            sticker.textColor = color;
        } else if ("T_bgcolor".equals(action)) {
            sticker.backgroundColor = color;
        } else if ("T_shadowcolor".equals(action)) {
            sticker.shadowColor = color;
        } else if ("T_bcolor".equals(action)) {
            sticker.borderColor = color;
        }
        // Needed for shadowColor, which the paint holds; the other colours are read directly in
        // draw.
        sticker.updateLayout();
        stickerView.invalidate();
    }

    public void onNoStickerSelected() {
        Toast.makeText(this, R.string.no_sticker, Toast.LENGTH_SHORT).show();
    }
}
