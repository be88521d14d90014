/*
 * Feeds a ViewPager from a caller-supplied list of CardFragment pages and reports the same fixed
 * elevation for every card. Through CardSource it lets the shadow logic fetch each page's CardView
 * by position. The list is shared with the caller and is overwritten in place as pages are
 * instantiated.
 */
package com.syneren.model_home.ui.viewpagercards;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardSource {


    private List<CardFragment> fragments;
    private float elevation;

    @Override
    public float getElevation() {
        return elevation;
    }

    @Override
    public CardView getCardView(int position) {
        // Yields null until that fragment's onCreateView has run.
        return fragments.get(position).getCardView();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // The FragmentManager may hand back a restored fragment instead of the one first supplied,
        // so the list entry is replaced to keep getCardView pointing at the live instance.
        fragments.set(position, (CardFragment) fragment);
        return fragment;
    }

    protected CardFragmentPagerAdapter(FragmentManager fragmentManager, List<CardFragment> fragments, float elevation) {
        super(fragmentManager);
        this.fragments = fragments;
        this.elevation = elevation;
    }


}
