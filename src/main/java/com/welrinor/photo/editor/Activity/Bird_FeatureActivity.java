/*
 * Builds its whole screen from one ImageView holding SharedImageHolder's bitmap, which is read in
 * onCreate. The caller must store the bitmap before starting the screen, as GlitchEffectTask does.
 * Each empty subclass reuses this behaviour.
 */
package com.welrinor.photo.editor.Activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.welrinor.photo.editor.BaseActivity;
import com.welrinor.photo.editor.R;

import image.editing.app.features.main.screen.model.SharedImageHolder;

/**
 * A feature's screen: it shows the picture it was handed on SharedImageHolder.
 */
public class Bird_FeatureActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView picture = new ImageView(this);
        picture.setId(R.id.picture);
        picture.setImageBitmap(SharedImageHolder.getInstance().bitmap);
        setContentView(picture);
    }
}
