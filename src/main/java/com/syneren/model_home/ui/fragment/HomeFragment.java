/*
 * Hosts the home screen: a pager of three child pages with tab titles, a throttled search entry
 * and a QR scan flow. Scanning runs over the event bus: an UnfoldBeanItem named "扫一扫" triggers a
 * permission request tagged "打开二维码扫描", a String message with that tag starts the scanner, and
 * onActivityResult routes the scanned text to a login page, a ticketed web page or a plain web
 * page. A HOME event is translated into WORK or INFORMATION according to the visible page.
 * initData wires all of this up.
 */
package com.syneren.model_home.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.librarybase.adapter.unfold.UnfoldBeanItem;
import com.syneren.librarybase.base.BaseTabAdapter;
import com.syneren.librarybase.enumeration.FragmentEnum;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.GetIntentUrlEntity;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.PermissionRequester;
import com.syneren.librarybase.util.ScanLauncher;
import com.syneren.librarybase.util.ThemeColors;
import com.syneren.librarybase.util.WebNavigator;
import com.syneren.model_home.BR;
import com.syneren.model_home.R;
import com.syneren.model_home.databinding.FragmentHomeBinding;
import com.syneren.model_home.ui.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseLazyFragment;
import me.andy.mvvmhabit.util.LogUtils;

@Route(path = "/model_homepage/FragmentHomePage")
public class HomeFragment extends BaseLazyFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * Parallel lists: the page at index i is shown under the title at index i, so both must be
     * filled in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();



    /**
     * Every String and every FragmentEnum posted anywhere on the bus reaches these handlers, and
     * each handler ignores values it doesn't recognise.
     */
    private void bindEvents() {
        // 扫码相关消息
        RxSubscriptions.add(
                me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(String.class)
                        .subscribe(this::onScanMessage)
        );
        // 页面事件
        RxSubscriptions.add(
                me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(FragmentEnum.class)
                        .subscribe(this::onHomeTabEvent)
        );
    }

    // 扫一扫
    private void onScanRequest(UnfoldBeanItem item) throws Exception {
        // Only the menu item named "扫一扫" starts scanning; the tag passed along is the same message
        // onScanMessage treats as the cue to open the scanner.
        if ("扫一扫".equals(item.getName())) {
            PermissionRequester.getInstance().requestPermissionForFragment(this, "打开二维码扫描",
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    // 字符串总线
    private void onScanMessage(String msg) throws Exception {
        // Two messages are recognised: the open tag launches the scanner directly, and the reopen
        // message repeats the permission request with the open tag. Any other String, such as a
        // column code posted by InformationFragment, is ignored.
        if ("打开二维码扫描".equals(msg)) {
            ScanLauncher.getInstance().startScanFromFragment(HomeFragment.this);
        } else if ("重新打开二维码扫描".equals(msg)) {
            PermissionRequester.getInstance().requestPermissionForFragment(this, "打开二维码扫描",
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    // 页面事件
    private void onHomeTabEvent(FragmentEnum e) throws Exception {
        // Page 0 maps to WORK, and pages 1 and 2 both map to INFORMATION; e.g. with the recommend
        // page visible (index 1), INFORMATION is posted. Because only HOME is handled here, the
        // re-posted value does not loop back into this method.
        if (e == FragmentEnum.HOME) {
            if (binding.viewPager.getCurrentItem() == 0) {
                me.andy.mvvmhabit.bus.RxBus.getDefault().post(FragmentEnum.WORK);
            } else {
                me.andy.mvvmhabit.bus.RxBus.getDefault().post(FragmentEnum.INFORMATION);
            }
        }
    }


    private class HomeTabAdapter extends BaseTabAdapter {
        public HomeTabAdapter(FragmentManager fragmentManager, List<?> fragments, List<String> titles) {
            super(fragmentManager, fragments, titles);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // Hands the view model this fragment and the title bar view, stored in its anchorView,
        // before the pages are built.
        viewModel.fragment = this;
        viewModel.anchorView.set(binding.rlTitle);
        fragments.clear();
        // 工作、推荐、资讯三页
        fragments.add(new WorkFragment());
        fragments.add(new RecommendFragment());
        fragments.add(new InformationFragment());
        titles.add("首页");
        titles.add("推荐");
        titles.add("资讯");
        if (binding.viewPager != null) {
            binding.viewPager.setAdapter(new HomeTabAdapter(getChildFragmentManager(), fragments, titles));
        }
        // A limit of 3 covers every other page from any position, so none of the three child
        // fragments is torn down while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        // throttleFirst passes the first click and drops further clicks for the next two seconds,
        // so a double tap opens the search screen only once.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.scanRl)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                            ARouter.getInstance()
                                    .build("/model_explore/SearchActivity")
                                    .navigation();
                        }
                );
        bindEvents();
        // Both icons are tinted with the theme's text colour string; Color.parseColor throws
        // IllegalArgumentException if that string is not a valid colour.
        binding.ivSearch.setColorFilter(Color.parseColor(ThemeColors.getInstance().getTextColor()));
        binding.ivScan.setColorFilter(Color.parseColor(ThemeColors.getInstance().getTextColor()));
        // Menu item clicks arrive on the bus as UnfoldBeanItem; onScanRequest picks out the scan
        // entry.
        me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(UnfoldBeanItem.class).subscribe(b->{
            onScanRequest(b);
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 101 with RESULT_OK and non-null data; cancelled scans and
        // other results do nothing.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {//扫码完成
            LogUtils.log(requestCode + "---" + resultCode + "----" + data.getStringExtra("codedContent"));
            String content = data.getStringExtra("codedContent");
            // The part before the first '?' decides the route; e.g. "A?x=1&y=2" gives "A" here,
            // and with limit 2 any later '?' stays in the second piece.
            String str = content.split("\\?", 2)[0];
            LogUtils.log(str);
            // For a scan-login code, the query text is passed on as "data". The split here has no
            // limit, so it takes only the text between the first and second '?'; e.g. "A?x=1"
            // passes "x=1".
            if ("https://www.portal.example/uap/scan".equals(str.trim())) {
                // 跳转扫码登录页面
                ARouter.getInstance()
                        .build("/model_homepage/SweepLoginActivity")
                        .withString("data", content.split("\\?")[1])
                        .navigation();

            } else if (content.contains("ekp/resource/kmext/qiand/kmextQiandAnym.do?method=scanToSign")) {
                // The matched marker already contains a '?' query, so the ticket is later joined
                // with '&'. The common params plus the applicationCode are signed for the
                // getApplicationUrl path, fetched on the io scheduler and delivered on the main
                // thread.
                Map<String, Object> params = ApiParamsBuilder.getInstance()
                        .getCommonParams();
                params.put("applicationCode", "UIVx60");
                IdeaApi.getApiService()
                        .getApplicationUrl(ApiParamsBuilder.getInstance().signParams(params, "/ump/officeHall/getApplicationUrl"))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new DefaultObserver<SuccessEntity<GetIntentUrlEntity>>() {
                            @Override
                            public void onSuccess(SuccessEntity<GetIntentUrlEntity> userEntity) {
                                // Example: content "…scanToSign&id=7" with ticket T opens
                                // "…scanToSign&id=7&ticket=T"; only a successful response opens
                                // the page.
                                WebNavigator.getInstance().openWebPage(content + "&ticket=" + userEntity.getContent().getTicket());
                            }
                        });
            } else {
                // Any other scanned text is opened unchanged as a web page.
                WebNavigator.getInstance().openWebPage(content);
            }
        }

    }


}
