/*
 * Lists UnfoldBeanItem rows in a vertical RecyclerView inside a popup that slides up from the
 * bottom. Tapping a row posts that row's item on the default RxBus and dismisses the popup, so
 * whoever opened it receives the choice by subscribing there.
 */
package com.syneren.librarybase.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.librarybase.R;
import com.syneren.librarybase.adapter.UnfoldPopupAdapter;
import com.syneren.librarybase.adapter.unfold.UnfoldBeanItem;

import java.util.List;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.view.MyVerticalDecoration;

import razerdp.basepopup.BasePopupWindow;

public class UnfoldPopup extends BasePopupWindow {

    public UnfoldPopup(Context context, List<UnfoldBeanItem> unfoldBeanItems) {
        super(context);
        // The adapter renders each item with item_popup_unfold. The same list is indexed again in
        // onItemClick.
        UnfoldPopupAdapter unfoldPopupAdapter = new UnfoldPopupAdapter(R.layout.item_popup_unfold, unfoldBeanItems);

        RecyclerView recyclerView = findViewById(R.id.ph_rv);

        recyclerView.addItemDecoration(new MyVerticalDecoration(context, ContextCompat.getColor(context, R.color.color_F2F5F5), 1, 12, 12, true));
        // LinearLayoutManager defaults to vertical, which matches the vertical decoration added
        // above.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(unfoldPopupAdapter);
        unfoldPopupAdapter.setOnItemClickListener((adapter, view, position) -> UnfoldPopup.this.onItemClick(unfoldBeanItems, adapter, view, position));

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_unfold);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenHeight() / 2, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight() / 2, ScreenUtils.getScreenHeight(), 200);
    }

    /**
     * position is applied to the list passed to the constructor, so it names the tapped row only
     * while the adapter shows that list in the same order. An index past the end of the list
     * throws IndexOutOfBoundsException.
     */
    private void onItemClick(List<UnfoldBeanItem> unfoldBeanItems, BaseQuickAdapter adapter, View view, int position) {
        // 传递数据到Activity或其他界面  这里传递的数据根据需求来传递
        RxBus.getDefault().post(unfoldBeanItems.get(position));
        dismiss();

    }

}
