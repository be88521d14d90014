/*
 * Requests the home news content list and forwards the result over RxBus rather than holding it,
 * so screens subscribed to ContentListEntity events receive it.
 */
package com.syneren.model_home.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.home.ContentListEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;

import java.util.Map;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.base.BaseViewModel;

public class InformationViewModel extends BaseViewModel {
    public InformationViewModel(@NonNull Application application) {
        super(application);
    }

    // 首页消息 --内容列表
    public void loadContentList(){
        Map<String,Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        // The base parameters are signed together with the endpoint path before the request is
        // sent.
        IdeaApi.getApiService().contentList(ApiParamsBuilder.getInstance().signParams(params, "/ump/news/contentList"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<ContentListEntity>() {

                    @Override
                    public void onSuccess(ContentListEntity response) {
                        // Only successful responses are posted; failures are left to
                        // DefaultObserver.
                        RxBus.getDefault().post(response);
                    }
                });
    }
}
