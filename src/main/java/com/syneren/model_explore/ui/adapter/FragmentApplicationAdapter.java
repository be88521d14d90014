/*
 * Binds a sectioned application list. Header rows show a title. Item rows show the name, the icon,
 * shortened visit and collect counts, an intranet tag, a latest tag and a collect icon. Tapping a
 * row opens the application through AppLauncher, at most once every two seconds. Tapping the
 * collect area flips the item's YES/NO flag and posts the whole section item on RxBus.
 */
package com.syneren.model_explore.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.util.AppLauncher;
import com.syneren.model_explore.R;
import com.syneren.model_explore.ui.entity.FragmentApplicationBean;

import com.jakewharton.rxbinding2.view.RxView;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.image.ImageLoader;

/**
 * 应用列表
 */
public class FragmentApplicationAdapter extends BaseSectionQuickAdapter<FragmentApplicationBean, BaseViewHolder> {
    /**
     * Taken from the item view in convert and reused by openApplication, so it is set only after a
     * row has been bound.
     */
    private Context context;

    /**
     * Passes 0 for both layout ids and null data. Because the constructor is protected, only this
     * package or a subclass can call it.
     */
    protected FragmentApplicationAdapter() {
        super(0, 0, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FragmentApplicationBean item) {
        context = helper.itemView.getContext();
        DecimalFormat df = new DecimalFormat("0.0");
        // Counts above 10000 are shown in units of ten thousand with a w suffix, and counts above
        // 1000 in thousands with a k suffix, each with one decimal. So 12345 becomes 1.2w, 1500
        // becomes 1.5k, and exactly 10000 falls into the k branch as 10.0k. Counts of 1000 or less
        // are printed unchanged.
        String accessAmount;
        if (item.t.getAccessAmount() > 10000) {
            accessAmount = df.format(((double) item.t.getAccessAmount()) / 10000) + "w";
        } else if (item.t.getAccessAmount() > 1000) {
            accessAmount = df.format(((double) item.t.getAccessAmount()) / 1000) + "k";
        } else {
            accessAmount = item.t.getAccessAmount() + "";
        }

        String collectAmount;
        // The collect count uses the same thresholds and format as the visit count.
        if (item.t.getCollectAmount() > 10000) {
            collectAmount = df.format(((double) item.t.getCollectAmount()) / 10000) + "w";
        } else if (item.t.getCollectAmount() > 1000) {
            collectAmount = df.format(((double) item.t.getCollectAmount()) / 1000) + "k";
        } else {
            collectAmount = item.t.getCollectAmount() + "";
        }

        //数据
        helper.setText(R.id.item_fsv_name, item.t.getApplicationName())
                .setText(R.id.item_fsv_detail,"访问 " + accessAmount + " · 收藏 " + collectAmount);
        //图片
        ImageLoader.getInstance().loadImage(context, item.t.getIconPath(), helper.getView(R.id.item_fsv_iv), 0);

        // throttleFirst drops further clicks for two seconds after one passes. Launch exceptions
        // are caught and printed, so they never reach the subscriber as an error.
        RxView.clicks(helper.getView(R.id.item_fsv_parent_rl))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    try {
                        openApplication(item, o);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

        //收藏
        if ("YES".equals(item.t.getIsCollect())) {
            ImageLoader.getInstance().loadResource(context, R.mipmap.collect_select_icon, helper.getView(R.id.item_fsv_collect_iv), R.mipmap.collect_select_icon);
        } else {
            ImageLoader.getInstance().loadResource(context, R.mipmap.collect_unselect_icon, helper.getView(R.id.item_fsv_collect_iv), R.mipmap.collect_unselect_icon);
        }

        //移动端显示的内外网
        if ("内网".equals(item.t.getVisitWay())) {
            // The intranet tag depends on the visit way field. The new tag depends on the list
            // type being LATEST.
            helper.getView(R.id.item_fsv_intranet_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_fsv_intranet_tv).setVisibility(View.GONE);
        }
        //最新服务
        if ("LATEST".equals(item.t.getListType())) {
            helper.getView(R.id.item_fsv_new_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_fsv_new_tv).setVisibility(View.GONE);
        }

        // Flips the flag in place and posts the section item itself on RxBus. The icon is not
        // reloaded here; it changes on the next bind.
        RxView.clicks(helper.getView(R.id.item_fsv_collect_rl))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    //保存状态
                    if ("YES".equals(item.t.getIsCollect())) {
                        item.t.setIsCollect("NO");
                    } else {
                        item.t.setIsCollect("YES");
                    }
                    RxBus.getDefault().post(item);
                });
    }

    private void openApplication(FragmentApplicationBean bean, Object o) throws Exception {
        // The click value is unused. The launch uses the service type, code and name of the
        // wrapped entity.
        AppLauncher.getInstance().openFromCache(context, bean.t.getServiceType(), bean.t.getApplicationCode(), bean.t.getApplicationName());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FragmentApplicationBean item) {
        // Header rows show the section header text, not the wrapped entity.
        helper.setText(R.id.item_ah_tv, item.header);
    }
}
