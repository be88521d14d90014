/*
 * Binds each message row with its formatted time, icon, sender, a state badge colored by state,
 * content, an optional title and, in multi-select mode, a checkbox column that shifts the row
 * right. Outside multi-select mode a tap asks the view model to open the message, and a long press
 * records the message in the view model and shows a delete popup. In multi-select mode a tap or a
 * checkbox tap toggles selection. Selection lives in two places: the item's selected flag and
 * viewModel.selectedMessages, keyed by adapter position. Each toggle rebinds its row through
 * notifyItemChanged.
 */
package com.syneren.model_message.ui.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.syneren.librarybase.util.DateFormatter;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.model_message.R;
import com.syneren.model_message.ui.bean.MessageItem;
import com.syneren.model_message.ui.popupwindow.DeleteMessagePopupwindow;
import com.syneren.model_message.ui.viewmodel.AllMessageViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.image.ImageLoader;
import me.andy.mvvmhabit.util.DensityUtils;
import me.andy.mvvmhabit.view.shape.RadiusLinearLayout;
import me.andy.mvvmhabit.view.shape.RadiusTextView;

import org.litepal.LitePalApplication;

public class AllMessageAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {
    /**
     * Shared with the screen: read for multiSelectMode, and written with the long-press target and
     * selection state.
     */
    private AllMessageViewModel viewModel;

    public AllMessageAdapter(int layoutResId, @Nullable List<MessageItem> data, AllMessageViewModel viewModel) {
        super(layoutResId, data);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItem item) {
        helper.setText(R.id.iam_time_tv, DateFormatter.getInstance().formatTime(item.getTime()));
        RadiusLinearLayout iam_ll = helper.getView(R.id.iam_ll);
        // ignore repeated clicks within two seconds
        RxView.clicks(iam_ll).throttleFirst(2, TimeUnit.SECONDS).subscribe(object -> onItemClick(item, helper, object));
        iam_ll.setOnLongClickListener(view -> onItemLongClick(item, helper, view));
        ImageLoader.getInstance().load(iam_ll.getContext(), item.getIcon(), (ImageView) helper.getView(R.id.iam_iv), 0);
        helper.setText(R.id.iam_from_tv, item.getFrom());

        RadiusTextView iam_state_tv = helper.getView(R.id.iam_state_tv);
        iam_state_tv.setText(item.getState());
        // Either of the two listed states gets the color_2396F5 fill. Every other state, including
        // null, gets color_C9C9C9, because equals on a literal returns false for null.
        if ("待阅".equals(item.getState()) || "待办未读".equals(item.getState())) {
            iam_state_tv.getDelegate().setColor(ContextCompat.getColor(iam_ll.getContext(), R.color.color_2396F5));
        } else {
            iam_state_tv.getDelegate().setColor(ContextCompat.getColor(iam_ll.getContext(), R.color.color_C9C9C9));
        }
        // Called after setColor on both branches, so the new fill is applied to the view.
        iam_state_tv.getDelegate().init();

        helper.setText(R.id.iam_content_tv, item.getContent());
        // An empty title hides both the divider and the type label, and a non-empty one shows
        // both, so recycled rows never keep stale visibility.
        if (ObjectUtils2.getInstance().isEmpty(item.getTitle())) {
            helper.getView(R.id.iam_cut_view).setVisibility(View.GONE);
            helper.getView(R.id.iam_type_tv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iam_cut_view).setVisibility(View.VISIBLE);
            helper.getView(R.id.iam_type_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.iam_type_tv, item.getTitle());
        }

        // Both branches set visibility and translation because rows are recycled. The 40 dp shift
        // makes room for the checkbox, and the else branch resets it to 0 so a reused row is not
        // left offset.
        if (item.isShowCheckBox()) {
            helper.getView(R.id.iam_cb_rl).setVisibility(View.VISIBLE);
            ImageView iam_cb = helper.getView(R.id.iam_cb);
            helper.getView(R.id.iam_ll).setTranslationX(DensityUtils.dpToPx(40));
            if (item.isSelected()) {
                // The same resource is passed as the placeholder, so the checkbox never shows
                // another image while loading.
                ImageLoader.getInstance().load(iam_ll.getContext(), R.mipmap.select_icon, iam_cb, R.mipmap.select_icon);
            } else {
                ImageLoader.getInstance().load(iam_ll.getContext(), R.mipmap.un_select_icon, iam_cb, R.mipmap.un_select_icon);
            }
            helper.getView(R.id.iam_cb_rl).setOnClickListener(view -> {
                onCheckBoxClick(item, helper, view);
            });
        } else {
            helper.getView(R.id.iam_cb_rl).setVisibility(View.GONE);
            helper.getView(R.id.iam_ll).setTranslationX(DensityUtils.dpToPx(0));
        }
    }

    /**
     * In multi-select mode the toggle is posted to a Handler on the current thread, so it runs
     * after this click callback returns instead of inside it. Otherwise the view model opens the
     * message by its code and target.
     */
    private void onItemClick(MessageItem item, BaseViewHolder helper, Object object) throws Exception {
        if (viewModel.multiSelectMode.get()) {
            new Handler().post(() -> {
                toggleItemSelected(item, helper);
            });
        } else {
            viewModel.clickMessage(item.getMessageCode(), item.getTarget());
        }
    }

    /**
     * Long press offers deletion only outside multi-select mode, consuming the event when the popup
     * shows. Otherwise returning false leaves the event unconsumed, so other long-click handling
     * can still run.
     */
    private boolean onItemLongClick(MessageItem item, BaseViewHolder helper, View view) {
        if (!viewModel.multiSelectMode.get()) {
            // Both fields are set before the popup shows, so they identify the message the popup
            // acts on.
            viewModel.messageCodes.set(item.getMessageCode());
            viewModel.selectedMessage.set(item);
            // The popup is built with the application context from LitePalApplication, not the
            // row's context.
            DeleteMessagePopupwindow deleteMessagePopupwindow = new DeleteMessagePopupwindow(LitePalApplication.getContext());
            deleteMessagePopupwindow.showPopupWindow(helper.getView(R.id.iam_popup_view));
            return true;
        }
        return false;
    }

    private void onCheckBoxClick(MessageItem item, BaseViewHolder helper, View view) {
        new Handler().post(() -> {
            toggleSelectionState(item, helper);
        });
    }

    /**
     * Flips the flag and mirrors it into selectedMessages at the holder's current adapter
     * position. Deselecting stores null instead of removing the key, so readers must skip null
     * values. For example, selecting row 3 gives {3: item}, and tapping it again gives {3: null}.
     * notifyItemChanged then rebinds the row so the checkbox image matches the flag.
     */
    private void toggleItemSelected(MessageItem item, BaseViewHolder helper) {
        if (item.isSelected()) {
            item.setSelected(false);
            viewModel.selectedMessages.put(helper.getAdapterPosition(), null);
        } else {
            item.setSelected(true);
            viewModel.selectedMessages.put(helper.getAdapterPosition(), item);
        }
        notifyItemChanged(helper.getAdapterPosition());
    }

    /**
     * Performs the same toggle as toggleItemSelected and is reached from the checkbox column's
     * click.
     */
    private void toggleSelectionState(MessageItem item, BaseViewHolder helper) {
        if (item.isSelected()) {
            item.setSelected(false);
            viewModel.selectedMessages.put(helper.getAdapterPosition(), null);
        } else {
            item.setSelected(true);
            viewModel.selectedMessages.put(helper.getAdapterPosition(), item);
        }
        notifyItemChanged(helper.getAdapterPosition());
    }
}
