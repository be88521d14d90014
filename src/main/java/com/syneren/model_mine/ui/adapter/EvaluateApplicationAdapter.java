/*
 * Renders a sectioned list of applications to rate. Header rows show the section title, and item
 * rows show the star score, icon, name and a commented badge, all read from the wrapped entity in
 * item.t. Tapping an item's collect area opens EvaluateActivity with the application's code, name,
 * icon path and the application type. That type is fixed at construction for the whole adapter and
 * also decides whether the collect icon is recentred.
 */
package com.syneren.model_mine.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.syneren.librarybase.view.StarBar;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.activity.EvaluateActivity;
import com.syneren.model_mine.ui.bean.EvaluateApplicationBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.image.ImageLoader;

public class EvaluateApplicationAdapter extends BaseSectionQuickAdapter<EvaluateApplicationBean, BaseViewHolder> {

    /**
     * Supplied by the caller and used both to load icons and to start EvaluateActivity, so it must
     * be able to start activities.
     */
    private Context context;
    /**
     * Same for every row; it is passed on as an extra and also controls the collect icon's layout.
     */
    private String applicationType;

    public EvaluateApplicationAdapter(int layoutResId, int sectionHeadResId,List<EvaluateApplicationBean> data, Context context, String applicationType) {
        super(layoutResId, sectionHeadResId, data);
        this.context = context;
        this.applicationType = applicationType;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, EvaluateApplicationBean item) {
        // Header rows carry only the header text; their t payload is not read.
        helper.setText(R.id.item_ah_tv, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateApplicationBean item) {
        ((StarBar)helper.getView(R.id.starBar)).setStarMark((float) item.t.getScore());


        ImageLoader.getInstance().loadImage(context, item.t.getIconPath(),
                (ImageView) helper.getView(R.id.item_evaluate_iv),R.drawable.default_icon_svg);
        // The badge appears only for the exact string YES, while null or any other value hides it.
        // Both branches are needed because recycled views keep the previous row's visibility.
        if ("YES".equals(item.t.getIsCommented())) {
            helper.getView(R.id.item_evaluate_intranet_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_evaluate_intranet_tv).setVisibility(View.GONE);
        }
        helper.setText(R.id.item_evaluate_name, item.t.getApplicationName());
        // throttleFirst lets the first click through and drops the rest for 2 seconds, so a double
        // tap starts the activity once.
        RxView.clicks(helper.getView(R.id.item_evaluate_collect_rl))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> openEvaluateActivity(item, o));
        // For any type other than APPLICATION, including null, the collect icon gets fresh
        // wrap-content params centred in its RelativeLayout parent. These replace whatever rules
        // the layout XML gave it.
        if (!"APPLICATION".equals(applicationType)) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            helper.getView(R.id.item_evaluate_collect_iv).setLayoutParams(layoutParams);
        }
    }

    /**
     * Declared with throws Exception to match the Consumer signature the click subscription
     * expects; the emitted click object is not read.
     */
    private void openEvaluateActivity(EvaluateApplicationBean item, Object o) throws Exception {
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra("applicationCode", item.t.getApplicationCode());
        intent.putExtra("applicationName", item.t.getApplicationName());
        intent.putExtra("iconPath", item.t.getIconPath());
        intent.putExtra("applicationType", applicationType);
        context.startActivity(intent);
    }
}
