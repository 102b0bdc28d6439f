/*
 * Reads a JSON array of categories from assets and keeps each category's own array as a string in
 * a GalleryItem. It pages one ThumbnailsFragment per item. Each fragment gets the shared items
 * list and its page position as an argument.
 */
package com.welrinor.photo.editor.Activity;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welrinor.photo.editor.BaseActivity;
import com.welrinor.photo.editor.R;

import app.editor.model.GalleryItem;
import app.editor.text.ThumbnailsFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The background categories of assets/backgrounds.json, one page of thumbnails each.
 */
public class ActivityListofBackground extends BaseActivity {
    public ArrayList<GalleryItem> items = new ArrayList<>();
    public ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager adapter reattaches fragments restored after recreation without calling
        // getItem, so they get the items list here. It is the same list that is filled just below.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            ((ThumbnailsFragment) restored).items = items;
        }
        try (InputStream in = getAssets().open("backgrounds.json")) {
            // The \A delimiter makes next() return the whole file. An element that is not an array
            // throws, and the categories already added are kept.
            JSONArray categories = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < categories.length(); i++) {
                items.add(new GalleryItem(categories.getJSONArray(i).toString()));
            }
        } catch (IOException | JSONException e) {
            Log.e("ActivityListofBackground", "cannot read the backgrounds", e);
        }
        pager = new ViewPager(this);
        // The pager needs an id so its fragment adapter can tag and find its pages.
        pager.setId(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Fragment getItem(int position) {
                Bundle arguments = new Bundle();
                arguments.putInt("position", position);
                ThumbnailsFragment fragment = new ThumbnailsFragment(items);
                fragment.setArguments(arguments);
                return fragment;
            }
        });
        setContentView(pager);
    }
}
