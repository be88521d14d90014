/*
 * Binds search results grouped into sections. Header rows show a section title, plus a divider
 * line on every row except the first. Item rows show an application's name and icon, abbreviated
 * visit and favourite counts, an intranet tag, a new tag and the favourite icon. Tapping a row
 * opens the application through AppLauncher, at most once every two seconds. Tapping the favourite
 * area hides the keyboard of the search field held by the view model, flips the entity's isCollect
 * flag in place and posts the entity on RxBus.
 */
package com.syneren.model_explore.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.net.entity.explore.SearchEntity;
import com.syneren.librarybase.util.AppLauncher;
import com.syneren.model_explore.R;
import com.syneren.model_explore.ui.entity.SearchBean;
import com.syneren.model_explore.ui.viewmodel.SearchViewModel;

import com.jakewharton.rxbinding2.view.RxView;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.image.ImageLoader;
import me.andy.mvvmhabit.util.LogUtils;

/**
 * 搜索模块适配器
 */

public class SearchAdapter extends BaseSectionQuickAdapter<SearchBean, BaseViewHolder> {

    /**
     * Used only for the search EditText it holds, so a favourite tap can hide the soft keyboard.
     */
    private SearchViewModel viewModel;
    private Context context;

    public SearchAdapter(int layoutResId, int sectionHeadResId, List<SearchBean> data, Context context, SearchViewModel viewModel) {
        super(layoutResId, sectionHeadResId, data);
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * The click event o is not used; the launch depends only on the entity's service type, code,
     * name, visit ident and online/offline type.
     */
    private void openService(SearchEntity.ListBeanX.ListBean t, Object o) throws Exception {

        AppLauncher.getInstance().openApplication(context, t.getServiceType(), t.getApplicationCode(),
                t.getApplicationName(), t.getMobileVisitIdent(), t.getOnlineAndOfflineTypes());
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        LogUtils.debug(item);
        final SearchEntity.ListBeanX.ListBean t = item.t;
        // Counts above 10000 are divided by 10000 and get a w suffix, and counts above 1000 are
        // divided by 1000 and get a k suffix, each with one decimal. So 12345 gives 1.2w, 1500
        // gives 1.5k, exactly 10000 gives 10.0k, and 1000 stays 1000.
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String accessAmount;
        if (t.getAccessAmount() > 10000) {
            accessAmount = decimalFormat.format(t.getAccessAmount() / 10000.0) + "w";
        } else if (t.getAccessAmount() > 1000) {
            accessAmount = decimalFormat.format(t.getAccessAmount() / 1000.0) + "k";
        } else {
            accessAmount = t.getAccessAmount() + "";
        }
        String collectAmount;
        if (t.getCollectAmount() > 10000) {
            collectAmount = decimalFormat.format(t.getCollectAmount() / 10000.0) + "w";
        } else if (t.getCollectAmount() > 1000) {
            collectAmount = decimalFormat.format(t.getCollectAmount() / 1000.0) + "k";
        } else {
            collectAmount = t.getCollectAmount() + "";
        }
        helper
                .setText(R.id.item_fsv_name, t.getApplicationName())
                .setText(R.id.item_fsv_detail, "访问 " + accessAmount + " · 收藏 " + collectAmount);
        ImageLoader.getInstance().loadImage(context, t.getIconPath(), helper.getView(R.id.item_fsv_iv), R.drawable.default_icon_svg);
        // 点击打开应用，2秒内只响应第一次点击
        RxView.clicks(helper.getView(R.id.item_fsv_parent_rl))
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Exceptions from the launch are only printed, so a failed launch does not
                    // break the subscription.
                    try {
                        openService(t, o);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        // Only the exact string YES counts as collected; null or any other value shows the
        // unselected icon. Each icon also serves as its own placeholder.
        if ("YES".equals(t.getIsCollect())) {
            ImageLoader.getInstance().loadResource(context, R.mipmap.collect_select_icon, helper.getView(R.id.item_fsv_collect_iv), R.mipmap.collect_select_icon);
        } else {
            ImageLoader.getInstance().loadResource(context, R.mipmap.collect_unselect_icon, helper.getView(R.id.item_fsv_collect_iv), R.mipmap.collect_unselect_icon);
        }
        //网络
        if ("内网".equals(t.getVisitWay())) {
            helper.getView(R.id.item_fsv_intranet_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_fsv_intranet_tv).setVisibility(View.GONE);
        }
        //new
        if ("LATEST".equals(t.getListType())) {
            helper.getView(R.id.item_fsv_new_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_fsv_new_tv).setVisibility(View.GONE);
        }
        // The entity t is captured when the row is bound, so the toggle acts on the same object
        // the row was drawn from.
        helper.getView(R.id.item_fsv_collect_rl).setOnClickListener(v -> {
            onCollectClick(t, v);
        });
    }

    /**
     * 收藏功能
     */
    private void onCollectClick(SearchEntity.ListBeanX.ListBean entity, View v) {
        KeyboardUtils.hideSoftInput(viewModel.searchEditText.get());
        // The flag is toggled on the shared entity in place. Nothing here redraws the icon, so the
        // row shows the new state only when it is bound again.
        if ("YES".equals(entity.getIsCollect())) {
            entity.setIsCollect("NO");
        } else {
            entity.setIsCollect("YES");
        }
        // RxBus subscribers receive the entity after its flag has already been toggled.
        RxBus.getDefault().post(entity);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SearchBean item) {
        helper.setText(R.id.sh_tv, item.header);
        // The row at adapter position 0 gets no divider above it; every later header shows one to
        // set it apart from the section before it.
        if (helper.getAdapterPosition() != 0) {
            helper.getView(R.id.sh_cut_line).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.sh_cut_line).setVisibility(View.GONE);
        }
    }

}
