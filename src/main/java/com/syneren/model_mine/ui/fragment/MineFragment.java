/*
 * Profile screen fragment that binds its layout to MineViewModel, hands the view model the list
 * view and a context, and fades a title bar in as the scroll view moves. In initData it subscribes
 * to String events on the app-wide RxBus so that a head-icon refresh tag reloads the avatar from
 * the login session; onDestroy removes that subscription. It also picks the staff-code label
 * prefix by user type and tints both background images with the view model's colour.
 */
package com.syneren.model_mine.ui.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.databinding.FragmentMineBinding;
import com.syneren.model_mine.ui.viewmodel.MineViewModel;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import me.andy.mvvmhabit.base.BaseFragment;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;

@Route(path = "/model_mine/FragmentMine")
public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> implements NestedScrollView.OnScrollChangeListener{

    private Disposable subscription;
    /**
     * A US locale keeps the decimal separator a dot, which Float.parseFloat in onScrollChange
     * needs; a comma-using default locale would make parsing fail.
     */
    private DecimalFormat alphaFormat = new DecimalFormat("0.00000", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
        // Every String posted on the default bus reaches refreshHeadIcon, which acts on only one
        // tag.
        subscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(this::refreshHeadIcon);
        RxSubscriptions.add(subscription);

        viewModel.recyclerView = binding.recyclerView;
        viewModel.context = getContext();
        binding.scrollView.setOnScrollChangeListener(this);

        CoordinatorLayout.LayoutParams headerParams = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The MATCH_PARENT height given to the constructor is replaced: the bar is 44dp plus the
        // status bar height.
        headerParams.height = SizeUtils.dp2px(44.0f) + BarUtils.getStatusBarHeight();
        binding.titleBar.setLayoutParams(headerParams);
        // Starts fully transparent; onScrollChange raises the alpha as the content scrolls.
        binding.titleBar.setAlpha(0.0f);

        // Student users get a student-number prefix and every other user type a staff-number
        // prefix; the constant is compared first, so a null user type takes the else branch.
        if("STUDENT".equals(LoginSession.getInstance().getUserInfo().getUserType())) {
            viewModel.staffCodeLabel.set("学号："+LoginSession.getInstance().getUserInfo().getStaffCode());
        }else {
            viewModel.staffCodeLabel.set("工号："+LoginSession.getInstance().getUserInfo().getStaffCode());
        }

        binding.topBackgroundIv.setImageTintList(ColorStateList.valueOf(viewModel.bottomBackgroundColor.get()));
        binding.bottomBackgroundIv.setImageTintList(ColorStateList.valueOf(viewModel.bottomBackgroundColor.get()));
    }

    /**
     * Any other string on the bus is ignored; only this tag copies the session's head icon into
     * the view model.
     */
    private void refreshHeadIcon(String tag) throws Exception {
        if ("刷新头像".equals(tag)) {
            viewModel.headIcon.set(LoginSession.getInstance().getUserInfo().getHeadIcon());
        }
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription added in initData so events stop reaching this fragment
        // after it is destroyed.
        RxSubscriptions.remove(subscription);
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Alpha grows linearly over the first 60dp of scroll: with total 180px and scrollY 90,
        // alpha is 100*90/180 = 50, giving 0.5; integer division truncates, and scrollY past total
        // gives values above 1.0.
        int total = SizeUtils.dp2px(60.0f);
        int alpha = 100 * scrollY / total;

        // Rounds to five decimals through the text form, then parses it back to a float.
        String alphaText = alphaFormat.format(alpha / 100.0f);
        binding.titleBar.setAlpha(Float.parseFloat(alphaText));
    }
}
