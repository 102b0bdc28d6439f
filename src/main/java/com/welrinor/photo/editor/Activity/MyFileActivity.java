package com.welrinor.photo.editor.Activity;

import com.welrinor.photo.editor.BaseActivity;

/**
 * The user's folder; its title comes from the manifest.
 */
public class MyFileActivity extends BaseActivity {
}
