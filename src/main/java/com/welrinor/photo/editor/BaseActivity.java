package com.welrinor.photo.editor;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of every screen of the app.
 */
public class BaseActivity extends FragmentActivity {
}
