/*
 * Backs a paged list of the signed-in user's own feedback, with commands to open the submit screen
 * and close the page. loadFeedbackList clears the list for page 1 and appends for any other page,
 * so the screen calls it with 1 to refresh and with higher numbers to load more. The screen must
 * put the refresh layout, empty layout and adapter into their fields before loading. The observer
 * is built from the first two, and the success handler refreshes the third.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.default_page.EmptyPageHelper;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.mine.FeedbackEntity;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_mine.ui.activity.SubmitFeedBackActivity;
import com.syneren.model_mine.ui.adapter.FeedBackAdapter;

import java.util.Map;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;

public class FeedBackViewModel extends BaseViewModel {
    /**
     * Accumulates every page loaded since the last page-1 call, and the adapter displays it.
     */
    public ObservableList<FeedbackEntity.ListBean> feedbackList=new ObservableArrayList<>();
    public ObservableField<EmptyLayout> emptyLayout=new ObservableField<>();
    public ObservableField<SmartRefreshLayout> refreshLayout=new ObservableField<>();
    public ObservableField<FeedBackAdapter> feedbackAdapter=new ObservableField<>();
    public BindingCommand submitFeedbackCommand=new BindingCommand<>(this::openSubmitFeedback);
    public BindingCommand closePageCommand=new BindingCommand<>(this::closePage);
    public FeedBackViewModel(@NonNull Application application) {
        super(application);
    }

    private void showLoadingDialog(Object o) throws Exception {
        showDialog();
    }

    private void openSubmitFeedback(){
        startActivity(SubmitFeedBackActivity.class);
    }

    private void closePage(){
        finish();
    }

    public void loadFeedbackList(int pageNum){
        // The list is cleared before the request is sent, so on page 1 the old items are gone even
        // if the request then fails.
        if(pageNum==1){
         feedbackList.clear();
        }
        Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
        // Page number and page size are sent as strings, and the size is fixed at 20. staffCode
        // comes from the current LoginSession user.
        params.put("pageNum",""+pageNum);
        params.put("pageSize","20");
        params.put("staffCode", LoginSession.getInstance().getUserInfo().getStaffCode());
        IdeaApi.getApiService().feedbackList(ApiParamsBuilder.getInstance().signParams(params, "/ump/feedback/mine"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(o -> showLoadingDialog(o))
                .subscribe(new DefaultObserver<SuccessEntity<FeedbackEntity>>(refreshLayout.get(), this, emptyLayout.get()) {
                    @Override
                    public void onSuccess(SuccessEntity<FeedbackEntity> info) {
                        feedbackList.addAll(info.getContent().getList());
                        // checkEmpty is given the whole accumulated list, not just the page that
                        // just arrived.
                        new EmptyPageHelper<FeedbackEntity.ListBean>().checkEmpty(feedbackList, emptyLayout.get());
                        feedbackAdapter.get().notifyDataSetChanged();
                    }
                });
    }
}
