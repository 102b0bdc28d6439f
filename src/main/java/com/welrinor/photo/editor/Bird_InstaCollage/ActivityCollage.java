package com.welrinor.photo.editor.Bird_InstaCollage;

import com.welrinor.photo.editor.BaseActivity;

/**
 * The collage screen; its title comes from the manifest.
 */
public class ActivityCollage extends BaseActivity {
}
