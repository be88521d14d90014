/*
 * Drives a two-level bus query list. Level-0 rows summarise a route with its two end sites, a
 * departure time and a marker for multiple sites. Level-1 rows show a drawn site strip and a
 * five-column grid of departure times. Tapping a level-0 row expands or collapses it at its
 * adapter position, and the arrow image follows the expanded state. The bottom line image is shown
 * only on the row whose position equals the last index of the stored data list.
 */
package com.syneren.model_micro_application.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.bean.Level0Item;
import com.syneren.model_micro_application.bean.Level1Item;
import com.syneren.model_micro_application.view.BusTimeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Registers the layout for each level, keeps the context for the nested grids and keeps the
     * list used for the last-row check.
     */
    public ExpandableItemAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        this.data = data;
        addItemType(TYPE_LEVEL_0, R.layout.item_bus_query_level0);
        addItemType(TYPE_LEVEL_1, R.layout.item_bus_query_level1);
    }

    public ExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Holds the position of the most recently tapped level-0 row.
     */
    private int level0Pos = 0;
    private int level1Pos = 0;
    private Context context;
    private List<MultiItemEntity> data;

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                helper.setText(R.id.item_bus_query_level0_start_text, lv0.startSite)//方向一
                        .setText(R.id.item_bus_query_level0_end_text, lv0.endSite)//方向二
                        .setText(R.id.item_bus_query_level0_time_text, lv0.tiem)//方向二发车时间
                        .setVisible(R.id.item_bus_query_level0_sites_text, lv0.multipleSites)//多重站点
                        .setImageResource(R.id.item_bus_query_level0_image, lv0.isExpanded() ? R.mipmap.start_end_arrows2 : R.mipmap.start_end_arrows1);//箭头
                Log.d(TAG, "convert: " + helper.getAdapterPosition());
                if (helper.getAdapterPosition() == data.size() - 1) {
                    helper.setVisible(R.id.item_bus_query_level0_line_image, true);

                } else {
                    helper.setVisible(R.id.item_bus_query_level0_line_image, false);
                }

                // The position is read from the holder at tap time, so it stays correct after rows
                // above have been inserted or removed.
                helper.itemView.setOnClickListener((v) -> {
                    toggleLevel0Expanded(helper, lv0, v);
                });

                break;
            case TYPE_LEVEL_1:
                Level1Item lv1 = (Level1Item) item;

                BusTimeView busView = helper.getView(R.id.item_level1_busView);

                // The height is the longest site name's character count times 15dp, plus 28dp, 6dp
                // and half of (18dp minus 6dp). A longest name of 4 characters gives 60+28+6+6 =
                // 100dp, and an empty list gives 40dp. Each term is converted to pixels
                // separately, so rounding can shift the total by a pixel.
                int height = getStringMaxLength(lv1.siteList)*DensityUtil.dp2px(15) + DensityUtil.dp2px(28)+DensityUtil.dp2px(6) + (DensityUtil.dp2px(18)-DensityUtil.dp2px(6))/2;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.height = height;
                busView.setLayoutParams(layoutParams);

                Log.d(TAG, "convert: " + height);

                RecyclerView recyclerView = helper.getView(R.id.item_level1_rec);
                // A new layout manager and BusTimeAdapter are created on every bind, so a recycled
                // holder always shows this item's times.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                BusTimeAdapter busTimeAdapter = new BusTimeAdapter(R.layout.item_bus_time, lv1.timeList);
                recyclerView.setAdapter(busTimeAdapter);

                busView.setData(lv1.siteList);

                if (helper.getAdapterPosition() == data.size() - 1) {
                    helper.setVisible(R.id.item_bus_query_level1_line_image, true);
                } else {
                    helper.setVisible(R.id.item_bus_query_level1_line_image, false);
                }

                break;
        }
    }

    /**
     * Returns the length of the longest string, or 0 for an empty list, because Collections.max
     * throws NoSuchElementException on an empty collection.
     */
    private int getStringMaxLength(List<String> strings) {
        if (strings.size() > 0) {
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < strings.size(); i++) {
                list.add(strings.get(i).length());
            }

            return Collections.max(list);
        } else {
            return 0;
        }

    }

    /**
     * Records the tapped position, then collapses the row if its item is expanded or expands it if
     * not.
     */
    private void toggleLevel0Expanded(BaseViewHolder helper, Level0Item lv0, View v) {
        level0Pos = helper.getAdapterPosition();
        Log.d(TAG, "Level 0 item pos: " + level0Pos);
        if (lv0.isExpanded()) {
            collapse(level0Pos);
        } else {
            expand(level0Pos);
        }
    }


}
