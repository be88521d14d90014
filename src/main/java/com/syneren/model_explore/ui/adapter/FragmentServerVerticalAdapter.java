/*
 * Binds flat ServerEntity2 items to vertical rows in the same layout as the application list,
 * except that the counts arrive as strings. A row tap records the entry as recently used through
 * ExploreSaver, throttled to once every two seconds. A tap on the collect area flips the item's
 * YES/NO flag and posts the item on RxBus, throttled to once a second.
 */
package com.syneren.model_explore.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.sqlite.litepal.upsert.ExploreSaver;
import com.syneren.model_explore.R;
import com.syneren.model_explore.ui.entity.ServerEntity2;

import com.jakewharton.rxbinding2.view.RxView;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.image.ImageLoader;

public class FragmentServerVerticalAdapter extends BaseQuickAdapter<ServerEntity2, BaseViewHolder> {
    /**
     * Supplied by the constructor and used for every image load, instead of being read from the
     * item view.
     */
    private Context context;

    public FragmentServerVerticalAdapter(int layoutResId, @Nullable List<ServerEntity2> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerEntity2 item) {
        DecimalFormat df = new DecimalFormat("0.0");
        String accessAmount;
        // The counts are strings and are parsed on each comparison, so text that is not a whole
        // number makes convert throw NumberFormatException. Above 10000 the value is divided by
        // ten thousand with a w suffix, and above 1000 by a thousand with a k suffix, one decimal
        // each. For example, "25000" gives 2.5w, "1200" gives 1.2k, and "800" is shown as the
        // original string.
        if (Integer.parseInt(item.getAccessAmount()) > 10000) {
            accessAmount = df.format(((double) Integer.parseInt(item.getAccessAmount())) / 10000) + "w";
        } else if (Integer.parseInt(item.getAccessAmount()) > 1000) {
            accessAmount = df.format(((double) Integer.parseInt(item.getAccessAmount())) / 1000) + "k";
        } else {
            accessAmount = item.getAccessAmount() + "";
        }

        String collectAmount;
        // The collect count follows the same parsing and thresholds.
        if (Integer.parseInt(item.getCollectAmount()) > 10000) {
            collectAmount = df.format(((double) Integer.parseInt(item.getCollectAmount())) / 10000) + "w";
        } else if (Integer.parseInt(item.getCollectAmount()) > 1000) {
            collectAmount = df.format(((double) Integer.parseInt(item.getCollectAmount())) / 1000) + "k";
        } else {
            collectAmount = item.getCollectAmount() + "";
        }

        //数据
        helper.setText(R.id.item_fsv_name, item.getApplicationName())
                .setText(R.id.item_fsv_detail,"访问 " + accessAmount + " · 收藏 " + collectAmount);
        //图片
        ImageLoader.getInstance().loadImage(context, item.getIconPath(), helper.getView(R.id.item_fsv_iv), 0);

        // Nothing is opened here; the click only saves the recently used record.
        RxView.clicks(helper.getView(R.id.item_fsv_parent_rl))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> ExploreSaver.getInstance().saveRecentlyUse(item.getApplicationCode(), item.getApplicationName(), item.getServiceType(), item.getIconPath(), item.getOnlineAndOfflineTypes(), item.getMobileVisitIdent()));

        //收藏
        if ("YES".equals(item.getIsCollect())) {
            ImageLoader.getInstance().loadResource(context, R.mipmap.collect_select_icon, helper.getView(R.id.item_fsv_collect_iv), R.mipmap.collect_select_icon);
        } else {
            ImageLoader.getInstance().loadResource(context, R.mipmap.collect_unselect_icon, helper.getView(R.id.item_fsv_collect_iv), R.mipmap.collect_unselect_icon);
        }

        //移动端显示的内外网
        if ("内网".equals(item.getMobileVisitIdent())) {
            helper.getView(R.id.item_fsv_intranet_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_fsv_intranet_tv).setVisibility(View.GONE);
        }
        //最新服务
        if ("LATEST".equals(item.getOnlineAndOfflineTypes())) {
            helper.getView(R.id.item_fsv_new_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_fsv_new_tv).setVisibility(View.GONE);
        }

        // Flips the flag in place so that the next bind draws the matching icon, then posts the
        // entity itself on RxBus.
        RxView.clicks(helper.getView(R.id.item_fsv_collect_rl))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    //保存状态
                    if ("YES".equals(item.getIsCollect())) {
                        item.setIsCollect("NO");
                    } else {
                        item.setIsCollect("YES");
                    }
                    RxBus.getDefault().post(item);
                });
    }
}
