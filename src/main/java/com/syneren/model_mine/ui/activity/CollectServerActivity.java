/*
 * Shows the user's collected items in a 4-column grid, lets them be reordered by dragging, and
 * calls the view model's save from the title bar's right button. The view model's collectList is
 * the shared state: drags swap its entries in place, and removals take entries out of it, each
 * followed by an adapter notification. Removals arrive as Integer indexes posted on the default
 * RxBus. The subscription is registered with RxSubscriptions in initData and taken back out in
 * onDestroy.
 */
package com.syneren.model_mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_mine.R;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.databinding.ActivityCollectionServiceBinding;
import com.syneren.model_mine.ui.adapter.CollectAdapter;
import com.syneren.model_mine.ui.viewmodel.CollectViewModel;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Objects;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseActivity;

@Route(path = "/model_mine/CollectServerActivity")
public class CollectServerActivity extends BaseActivity<ActivityCollectionServiceBinding, CollectViewModel> {
    /**
     * Created in setupRecyclerView. It is notified after every change this activity makes to
     * collectList.
     */
    private CollectAdapter collectAdapter;
    /**
     * Kept so that onDestroy can remove the same subscription that initData added.
     */
    private Disposable busSubscription;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Rewritten by getMovementFlags on every call and then passed to makeMovementFlags. The swipe
     * value is 0 in both branches, so swiping is never offered.
     */
    private int dragDirections = 0;
    private int swipeDirections = 0;

    private void onSaveClick(View v) {
        viewModel.saveCollects();
    }

    /**
     * Receives every object posted on the default bus, because the subscription is for
     * Object.class. Only Integer payloads act as list positions, and anything else is ignored.
     * Failures inside the removal, such as a null list or a bad index, are caught and printed here
     * instead of reaching the subscriber.
     */
    private void onCollectRemoved(Object obj) throws Exception {
        if (ObjectUtils2.getInstance().isEmpty(obj)) {
            return;
        }
        if (obj instanceof Integer) {
            Integer num = (Integer) obj;
            try {
                int intValue = num.intValue();
                // An index that isEmpty rejects is skipped here, so removal depends on that
                // helper's rule for ints, not on a bounds check.
                if (ObjectUtils2.getInstance().isEmpty(intValue)) {
                    return;
                }
                // intValue is a primitive int, so this calls List.remove(int) and removes by
                // position, not by matching an Integer value.
                Objects.requireNonNull(viewModel.collectList.get()).remove(intValue);
                // A full refresh is used because every item after the removed position moves up by
                // one.
                collectAdapter.notifyDataSetChanged();
                if (viewModel.collectList.get().size() == 0) {
                    binding.emptyLayout.showEmpty(R.mipmap.no_collect_icon, "暂无收藏");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupRecyclerView() {
        collectAdapter = new CollectAdapter(R.layout.item_collect, viewModel.collectList.get());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(collectAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            // Resets the background to 0, which is transparent, once a drag ends. This undoes the
            // highlight applied in onSelectedChanged.
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(0);
            }

            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // The only layout manager this activity sets is the 4-column grid, so the first
                // branch is the one taken. 15 is UP|DOWN|LEFT|RIGHT (1+2+4+8), and 3 is UP|DOWN
                // (1+2).
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    // up, down, left and right
                    CollectServerActivity.this.dragDirections = 15;
                    CollectServerActivity.this.swipeDirections = 0;
                } else {
                    // up and down
                    CollectServerActivity.this.dragDirections = 3;
                    CollectServerActivity.this.swipeDirections = 0;
                }
                return makeMovementFlags(CollectServerActivity.this.dragDirections, CollectServerActivity.this.swipeDirections);
            }

            // Moves the item one slot at a time, so the items in between shift by one instead of
            // the two ends trading places. For example, dragging from 1 to 4 in [A,B,C,D,E] swaps
            // (1,2), (2,3) and (3,4), giving [A,C,D,E,B], which matches what notifyItemMoved
            // shows. Returning true tells ItemTouchHelper the move was accepted.
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder2) {
                int adapterPosition = viewHolder.getAdapterPosition();
                int adapterPosition2 = viewHolder2.getAdapterPosition();
                if (adapterPosition < adapterPosition2) {
                    for (int i = adapterPosition; i < adapterPosition2; i++) {
                        Collections.swap(Objects.requireNonNull(CollectServerActivity.this.viewModel.collectList.get()), i, i + 1);
                    }
                } else {
                    for (int i2 = adapterPosition; i2 > adapterPosition2; i2--) {
                        Collections.swap(Objects.requireNonNull(CollectServerActivity.this.viewModel.collectList.get()), i2, i2 - 1);
                    }
                }
                CollectServerActivity.this.collectAdapter.notifyItemMoved(adapterPosition, adapterPosition2);
                return true;
            }

            // Left empty because the swipe flags are 0.
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            }

            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int i) {
                // Any state other than 0 (ACTION_STATE_IDLE) means an item was just picked up, so
                // it gets highlighted. When the state is idle, viewHolder can be null, and this
                // check keeps it from being touched.
                if (i != 0) {
                    viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(CollectServerActivity.this, R.color.color_F2F5F5));
                }
                super.onSelectedChanged(viewHolder, i);
            }
        });
        this.itemTouchHelper = touchHelper;
        touchHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Override // me.andy.mvvmhabit.base.BaseActivity
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collection_service;
    }

    @Override // me.andy.mvvmhabit.base.BaseActivity
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override // me.andy.mvvmhabit.base.BaseActivity
    public void initData() {
        viewModel.emptyLayout.set(binding.emptyLayout);
        NormalTitleVIew titleView = (NormalTitleVIew) binding.titleView;
        titleView.setTitle("我的收藏");
        // Must run before loadCollects. Otherwise collectAdapter is still null when it is handed
        // to the view model.
        setupRecyclerView();
        viewModel.loadCollects(collectAdapter);
        titleView.setRightText("保存");
        titleView.setRightOnclickListener(this::onSaveClick);
        // Every post on the default bus, from anywhere, reaches onCollectRemoved, which decides
        // whether the post is a removal.
        this.busSubscription = RxBus.getDefault().toObservable(Object.class).subscribe((obj) -> {
            onCollectRemoved(obj);
        });
        RxSubscriptions.add(this.busSubscription);
    }

    @Override // me.andy.mvvmhabit.base.BaseActivity, androidx.appcompat.app.AppCompatActivity
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the RxSubscriptions.add call in initData.
        RxSubscriptions.remove(this.busSubscription);
    }
}
