/*
 * Runs the first-launch guide, which has four GuideFragment pages, each built from an image, a
 * title and a two-line tagline. A state pager adapter serves the pages to a ViewPager, and a page
 * listener keeps the page indicator in step. When the user reaches the last page, the listener
 * writes an OpenGuide flag and shows whatever the view model's visibility field drives. A key with
 * the same name is what LaunchViewModel checks before choosing between this guide and the login
 * flow.
 */
package com.syneren.model_launch.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syneren.librarybase.util.SpUtils;
import com.syneren.model_launch.BindingIds;
import com.syneren.model_launch.R;
import com.syneren.model_launch.databinding.ActivityGuideBinding;
import com.syneren.model_launch.fragment.GuideFragment;
import com.syneren.model_launch.viewmodel.GuideActivityViewModel;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.base.BaseActivity;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideActivityViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public int initVariableId() {
        return BindingIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter and the listener both read this one list, so adding a page changes the page
        // count and the last-page index together.
        List<Fragment> fragments = new ArrayList<>();
        Fragment fragment1 = new GuideFragment(R.mipmap.guide1, "生活服务", "足不出户，随时随地为您的\n校园生活保驾护航");
        Fragment fragment2 = new GuideFragment(R.mipmap.guide2, "学生服务", "一网打尽，上课学习与校园\n生活两不误");
        Fragment fragment3 = new GuideFragment(R.mipmap.guide3, "公共服务", "省时省心，工作教学\n还能得心应手");
        Fragment fragment4 = new GuideFragment(R.mipmap.guide4, "教学服务", "捷足先登，让学习真正\n轻松起来");
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        // getItem returns the instance already built in the list rather than a new fragment, so
        // each page keeps its constructor arguments.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.pageIndicator.setSelection(position);
                // With four pages the last index is 3. The flag is written every time that page is
                // selected, and moving back away only hides the view again; the flag stays true.
                if (position == fragments.size() - 1) {
                    SpUtils.getDefault().putBoolean("OpenGuide", true);
                    viewModel.visibility.set(View.VISIBLE);
                } else {
                    viewModel.visibility.set(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
