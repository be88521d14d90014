/*
 * Serves pages from the given lists by position; the page count comes from the fragment list
 * alone, and titles are optional.
 */
package com.syneren.librarybase.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragment pages and their tab titles.
 */
public class BaseTabAdapter extends FragmentPagerAdapter {
    private final List<?> fragments;
    private final List<String> titles;

    public BaseTabAdapter(FragmentManager fragmentManager, List<?> fragments, List<String> titles) {
        // Only the page in view is resumed; the others stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every element must be a Fragment; any other type fails this cast.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles give null: three pages with two titles leave the third page untitled.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
