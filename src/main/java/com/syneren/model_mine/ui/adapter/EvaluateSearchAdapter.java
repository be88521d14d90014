/*
 * Shows flat search results of applications to rate, each with its star score, icon, name and a
 * commented badge. Unlike the sectioned adapter, it takes its context from the row view and reacts
 * to plain clicks without throttling. A tap on the collect area starts EvaluateActivity with the
 * application's code, name and icon path, plus the application type given at construction.
 */
package com.syneren.model_mine.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.net.entity.mine.EvaluateApplicationEntity;
import com.syneren.librarybase.view.StarBar;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.activity.EvaluateActivity;

import java.util.List;

import me.andy.mvvmhabit.image.ImageLoader;

public class EvaluateSearchAdapter extends BaseQuickAdapter<EvaluateApplicationEntity.ListBean.AppListBean, BaseViewHolder> {

    /**
     * Fixed at construction and forwarded unchanged with every tap.
     */
    private String applicationType;

    public EvaluateSearchAdapter(int layoutResId, @Nullable List<EvaluateApplicationEntity.ListBean.AppListBean> data,String applicationType) {
        super(layoutResId, data);
        this.applicationType = applicationType;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateApplicationEntity.ListBean.AppListBean item) {
        ((StarBar)helper.getView(R.id.starBar)).setStarMark((float) item.getScore());
        // 0 is passed where the other adapters pass default_icon_svg.
        ImageLoader.getInstance().loadImage(helper.itemView.getContext(),
                item.getIconPath(),
                (ImageView) helper.getView(R.id.item_evaluate_iv), 0);


        // Only the exact string YES shows the badge, and the else branch resets a view reused from
        // another row.
        if ("YES".equals(item.getIsCommented())) {
            helper.getView(R.id.item_evaluate_intranet_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_evaluate_intranet_tv).setVisibility(View.GONE);
        }
        helper.setText(R.id.item_evaluate_name, item.getApplicationName());
        helper.getView(R.id.item_evaluate_collect_rl).setOnClickListener(view -> openEvaluateActivity(helper, item, view));
    }

    /**
     * Sends the same four extras as the sectioned adapter, using the bound row view's context to
     * start the activity.
     */
    private void openEvaluateActivity(BaseViewHolder helper, EvaluateApplicationEntity.ListBean.AppListBean item, View v) {
        Intent intent = new Intent(helper.itemView.getContext(), EvaluateActivity.class);
        intent.putExtra("applicationCode", item.getApplicationCode());
        intent.putExtra("applicationName", item.getApplicationName());
        intent.putExtra("iconPath", item.getIconPath());
        intent.putExtra("applicationType", applicationType);
        helper.itemView.getContext().startActivity(intent);
    }
}
