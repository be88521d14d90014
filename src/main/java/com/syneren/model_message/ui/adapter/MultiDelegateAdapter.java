/*
 * Outer list adapter whose rows of view type 1 hold a nested RecyclerView showing
 * viewModel.messageList through one shared PublicAdapter. Rows of any other type get no binding
 * here. The inner adapter and its backing list are created on the first type-1 bind and reused
 * afterwards, and every such bind recopies the view model's list into them.
 */
package com.syneren.model_message.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.librarybase.net.entity.message.MessageHomeEntity;
import com.syneren.model_message.R;
import com.syneren.model_message.model.item.Wrapper;
import com.syneren.model_message.ui.viewmodel.MessageFragmentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.andy.mvvmhabit.view.MyVerticalDecoration;

public class MultiDelegateAdapter extends BaseQuickAdapter<Wrapper, BaseViewHolder> {
    private Context context;
    private MessageFragmentViewModel viewModel;
    /**
     * Backing list handed to PublicAdapter. Because it is the same instance, clear and addAll
     * change what the inner list shows.
     */
    private List<MessageHomeEntity.ListBean> list;
    private PublicAdapter adapter;

    @Override
    protected void convert(BaseViewHolder helper, Wrapper item) {
        if (helper.getItemViewType() == 1) {
            // The first bind creates the inner adapter and its list. Every bind attaches the
            // adapter to the holder's nested list if needed and copies in viewModel.messageList.
            if (list == null) {
                list = new ArrayList<>();
                adapter = new PublicAdapter(R.layout.item_message, list, context, viewModel);
            }
            RecyclerView mp_rv = helper.getView(R.id.mp_rv);
            // Comparing against the current adapter means a rebound holder that already shows this
            // adapter skips setup, so it does not stack another divider decoration or replace its
            // layout manager.
            if (mp_rv.getAdapter() != adapter) {
                mp_rv.setLayoutManager(new LinearLayoutManager(context));
                mp_rv.addItemDecoration(
                        new MyVerticalDecoration(context, ContextCompat.getColor(context, R.color.color_F2F5F5),
                                1, 80, 0, true));
                mp_rv.setAdapter(adapter);
            }
            list.clear();
            // requireNonNull throws NullPointerException if messageList holds null. Otherwise the
            // contents are copied into the inner adapter's own list.
            list.addAll(Objects.requireNonNull(viewModel.messageList.get()));
            adapter.notifyDataSetChanged();
        }
    }

    protected MultiDelegateAdapter(Context context, MessageFragmentViewModel viewModel) {
        // Passes layout id 0 to the base adapter, so no row layout is given here.
        super(0);
        this.context = context;
        this.viewModel = viewModel;
    }
}
