/*
 * Shows the handed picture just as Bird_FeatureActivity does, adding nothing.
 */
package com.welrinor.photo.editor.Activity;

public class Bird_BlurActivity extends Bird_FeatureActivity {
}
