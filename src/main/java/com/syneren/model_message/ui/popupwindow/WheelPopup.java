/*
 * Lets the user pick one application from a non-cyclic wheel of their names, starting at a given
 * position. The wheel's selection is tracked in selectedIndex, and confirming posts that index on
 * RxBus as an Integer before closing; cancel and a tap on the blank area close without posting.
 * Receivers get an index into the applications list passed in, not a name.
 */
package com.syneren.model_message.ui.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.syneren.librarybase.net.entity.home.ApplicationGroupEntity;
import com.syneren.model_message.R;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.bus.RxBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * 工作应用类型的选取
 */
public class WheelPopup extends BasePopupWindow {

    private View contentView;
    private List<String> itemLabels;
    private WheelView wheelView;
    private View blankView;
    private TextView cancelTextView;
    private TextView confirmTextView;
    /**
     * Index into itemLabels, matching the order of the applications list.
     */
    private int selectedIndex = 0;

    public WheelPopup(Context context, List<ApplicationGroupEntity.ApplicationsBean> applications, int position) {
        super(context);
        // The label list must exist before setupWheel, which fills it.
        this.itemLabels = new ArrayList<>();
        wheelView = findViewById(R.id.pc_wv);
        blankView = findViewById(R.id.pc_blank_view);
        cancelTextView = findViewById(R.id.pc_cancel_tv);
        confirmTextView = findViewById(R.id.pc_confirm_tv);
        cancelTextView.setOnClickListener(view -> onCancelClick(view));
        blankView.setOnClickListener(view -> onBlankClick(view));
        confirmTextView.setOnClickListener(view -> onConfirmClick(view));
        setupWheel(applications, position);

    }

    /**
     * 轮子初始化
     */
    private void setupWheel(List<ApplicationGroupEntity.ApplicationsBean> applications, int position) {
        // Non-cyclic, so scrolling stops at the first and last name instead of wrapping around.
        wheelView.setCyclic(false);
        for (int i = 0; i < applications.size(); i++) {
            // Labels keep the list's order, so wheel index i names applications.get(i).
            itemLabels.add(applications.get(i).getName());
        }
        wheelView.setCurrentItem(position);
        // confirming without scrolling reports the initially shown item
        selectedIndex = position;
        // The adapter keeps this same itemLabels list, not a copy.
        wheelView.setAdapter(new StringWheelAdapter(itemLabels));
        wheelView.setOnItemSelectedListener(index -> onItemSelected(index));
    }

    private void onItemSelected(int index) {
        // For applications A, B, C opened at position 1, the wheel shows B; scrolling to C calls
        // this with 2, and confirming then posts 2.
        selectedIndex = index;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onBlankClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // The int is boxed, so receivers must subscribe by Integer, not String like the message
        // events.
        RxBus.getDefault().post(selectedIndex);
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        contentView = createPopupById(R.layout.popup_wheel);
        return contentView;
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
     * 滚轮适配器
     */
    private class StringWheelAdapter implements WheelAdapter<String> {
        List<String> items;

        public StringWheelAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public String getItem(int index) {
            return items.get(index);
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public int indexOf(String o) {
            return 0;
        }
    }
}
