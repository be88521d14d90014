/*
 * Shows a popup listing stored filter labels grouped by label group, and writes the user's choices
 * back to the LitePal tables on confirm. buildItems turns each stored header into an expandable
 * group. Each group's single FiltrateItem child holds one FiltrateBean per label, with its
 * selected flag. initView hands that list to GroupingAdapter and expands every group. Reset clears
 * flags in memory only; confirm persists every flag, closes the popup and posts a string event on
 * RxBus.
 */
package com.syneren.model_explore.ui.popupwindow;

import android.content.ContentValues;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syneren.librarybase.sqlite.litepal.explore.LabelContentListLitePal;
import com.syneren.librarybase.sqlite.litepal.explore.LabelHeaderListLitePal;
import com.syneren.model_explore.R;
import com.syneren.model_explore.ui.adapter.GroupingAdapter;
import com.syneren.model_explore.ui.entity.FiltrateBean;
import com.syneren.model_explore.ui.entity.FiltrateGroupHeader;
import com.syneren.model_explore.ui.entity.FiltrateItem;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.util.LogUtils;

import org.litepal.LitePal;

import razerdp.basepopup.BasePopupWindow;

public class ExplorePopupwindow extends BasePopupWindow {


    /**
     * Headers and FiltrateItem children share this list; confirm and reset act on the
     * FiltrateItem entries only.
     */
    private List<MultiItemEntity> items = new ArrayList<>(); //store data
    /**
     * Filled with every stored header when buildItems runs; cleared first so a rebuild does not
     * duplicate groups.
     */
    private List<LabelHeaderListLitePal> headers = new ArrayList<>(); //store group
    /**
     * Scratch buffer reused per header in buildItems; after the loop it holds only the last
     * group's labels.
     */
    private List<LabelContentListLitePal> contents = new ArrayList<>(); //store child
    private GroupingAdapter adapter;

    public ExplorePopupwindow(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LogUtils.log("---------->");
        // The adapter is created over the very list buildItems returns, so the shared items list
        // must be built here first.
        adapter = new GroupingAdapter(buildItems(), context);

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // Expands every group so each header's FiltrateItem row is shown without a tap.
        adapter.expandAll();

        ImageView close = findViewById(R.id.close);
        close.setOnClickListener(v -> onCloseClick(v));
        TextView confirm = findViewById(R.id.confirm);
        TextView reset = findViewById(R.id.reset);
        confirm.setOnClickListener(v -> onConfirmClick(v));
        reset.setOnClickListener(v -> onResetClick(v));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // Walks the shared list and skips group headers, since only FiltrateItem rows carry beans.
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof FiltrateItem)) {
                continue;
            }
            // A failure in one group is printed and the loop moves on, so the remaining groups are
            // still saved.
            try {
                FiltrateItem item = (FiltrateItem) items.get(i);
                for (FiltrateBean bean : item.filtrates) {
                    ContentValues values = new ContentValues();
                    if (bean.isSelect()) {
                        values.put("isSelect", "true");
                    } else {
                        values.put("isSelect", "false");
                    }
                    // Updates every stored label row whose labelCode matches. The flag is stored
                    // as the string "true" or "false", the form buildItems reads back.
                    LitePal.updateAll(LabelContentListLitePal.class, values, "labelCode= ? ", bean.getLabelCodes());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The popup closes only after all updates have run, so RxBus listeners reloading on this
        // event see the saved flags.
        dismiss();
        RxBus.getDefault().post("确定");
    }

    private void onResetClick(View v) {
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof FiltrateItem)) {
                continue;
            }
            try {
                FiltrateItem item = (FiltrateItem) items.get(i);
                // Only the in-memory beans change; the database keeps the old flags until confirm
                // runs, so closing after a reset discards it.
                for (FiltrateBean bean : item.filtrates) {
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Redraws every row so each shows its cleared state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_filter);
    }


    private List<MultiItemEntity> buildItems() {
        headers.clear();
        headers.addAll(LitePal.findAll(LabelHeaderListLitePal.class));
        for (LabelHeaderListLitePal header : headers) {
            AbstractExpandableItem<FiltrateItem> item = new FiltrateGroupHeader(header.getLabelGroupName());
            contents.clear();
            // Labels belong to this header when their labelGroupCode matches the header's.
            contents.addAll(LitePal.where(" labelGroupCode=?", header.getLabelGroupCode()).find(LabelContentListLitePal.class));
            List<FiltrateBean> filtrates = new ArrayList<>();
            for (LabelContentListLitePal content : contents) {
                boolean isSelect;
                // Any stored value other than the exact string "false" counts as selected; for
                // example, null gives isSelect true.
                if (!"false".equals(content.getIsSelect())) {
                    isSelect = true;
                } else {
                    isSelect = false;
                }
                filtrates.add(new FiltrateBean(content.getLabelName(), content.getLabelCode(), isSelect));
            }
            item.addSubItem(new FiltrateItem(filtrates)); // all childs store one item
            ((List) items).add(item); //add to items
        }
        return items;
    }
}
