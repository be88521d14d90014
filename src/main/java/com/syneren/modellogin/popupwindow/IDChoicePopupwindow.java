/*
 * Shows a popup with a non-cyclic wheel listing the message strings of a list of
 * IDListEntity.ContentBean items, along with cancel, confirm and a blank area. The constructor
 * finds the views, wires the clicks and fills the wheel at the given starting index, and scrolling
 * then updates selectedIndex through the wheel's item listener. Confirm posts that index as an
 * Integer on the default RxBus and dismisses the popup. Cancel and a tap on the blank area dismiss
 * without posting, so subscribers only hear about confirmed choices.
 */
package com.syneren.modellogin.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.syneren.librarybase.net.entity.login.IDListEntity;
import com.syneren.modellogin.R;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.bus.RxBus;

import razerdp.basepopup.BasePopupWindow;

public class IDChoicePopupwindow extends BasePopupWindow {

    private WheelView wheelView;
    private View blankView, contentView;
    private TextView cancelTextView, confirmTextView;

    /**
     * Starts at the index passed in; the wheel's selection replaces it.
     */
    private int selectedIndex = 0;

    private List<String> items = new ArrayList<>();


    /**
     * The four ids looked up here have to exist in popup_choice, the layout returned by
     * onCreateContentView.
     */
    public IDChoicePopupwindow(Context context, List<IDListEntity.ContentBean> items,int selectedIndex) {
        super(context);

        wheelView = (WheelView) findViewById(R.id.pc_wv);
        blankView = findViewById(R.id.pc_blank_view);
        cancelTextView = (TextView) findViewById(R.id.pc_cancel_tv);
        confirmTextView = (TextView) findViewById(R.id.pc_confirm_tv);

        cancelTextView.setOnClickListener(v -> onCancelClick(v));
        blankView.setOnClickListener(v -> onBlankClick(v));
        confirmTextView.setOnClickListener(v -> onConfirmClick(v));

        setupWheelView(items, selectedIndex);
    }

    /**
     * 初始化轮盘
     *
     * @param itemList 数据源
     * @param selectedIndex 默认值
     */
    private void setupWheelView(List<IDListEntity.ContentBean> itemList, int selectedIndex) {
        wheelView.setCyclic(false);

        // Each entity adds its message in list order, so wheel position i matches itemList.get(i)
        // and a posted index maps back to the same entity.
        for (IDListEntity.ContentBean entity : itemList) {
            items.add(entity.getMessage());
        }

        wheelView.setCurrentItem(selectedIndex);
        this.selectedIndex = selectedIndex;
        // The adapter holds a reference to this same items list rather than a copy.
        wheelView.setAdapter(new ListWheelAdapter(items));
        wheelView.setOnItemSelectedListener(index -> setSelectedIndex(index));
    }

    private void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onBlankClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // If the wheel was never scrolled, the constructor's index is posted. For example, a popup
        // built with 2 and confirmed at once sends 2 to subscribers.
        RxBus.getDefault().post(selectedIndex);
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        contentView = createPopupById(R.layout.popup_choice);
        return contentView;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Dismissing slides from half the screen height down to the full height, for example from
        // 960 to 1920 on a 1920-pixel screen, which reverses the show animation.
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight() / 2, ScreenUtils.getScreenHeight(), 200);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenHeight() / 2, 200);
    }

    /**
     * getItem and getItemsCount index directly into the shared string list.
     */
    private class ListWheelAdapter implements WheelAdapter<String> {
        List<String> items;

        public ListWheelAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public String getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(String o) {
            return 0;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }
    }
}
