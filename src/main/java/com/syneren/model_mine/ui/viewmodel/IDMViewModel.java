/*
 * Shows the user types on the account and lets the user pick one as the default. loadUserTypes
 * refills the list inside userTypes in place and refreshes the adapter it is given. changeUserType
 * sends a staffCode, then reloads through that same adapter and shows a toast saying the change
 * takes effect after logging out and back in. The adapter is passed on each call rather than
 * stored, so the caller must supply the one bound to this list.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.mine.IDMEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.model_mine.ui.adapter.IDMAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.andy.mvvmhabit.base.BaseApplication;
import me.andy.mvvmhabit.base.BaseViewModel;

public class IDMViewModel extends BaseViewModel {
    /**
     * Holds a single list created at construction. Loads clear and refill this same list rather
     * than setting a new one, so an adapter built over it sees the new items, but the field itself
     * fires no change.
     */
    public ObservableField<List<IDMEntity.ListUserTypeVOBean>> userTypes=new ObservableField<>(new ArrayList<>());
    public IDMViewModel(@NonNull Application application) {
        super(application);
    }

    public void changeUserType(String staffCode,IDMAdapter adapter){
        Map<String,Object> params=ApiParamsBuilder.getInstance().getCommonParams();
        params.put("staffCode",staffCode);
        IdeaApi.getApiService().changeUserType(ApiParamsBuilder.getInstance().signParams(params,"/ump/user/front/changeUserType"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity>() {
                    @Override
                    public void onSuccess(SuccessEntity success) {
                        // The list is reloaded before the toast so the new default is shown. The
                        // toast text tells the user a switch of identity needs a fresh login.
                        loadUserTypes(adapter);
                        ToastHelper.showToast(BaseApplication.getInstance().getBaseContext(),"设置成功，如需切换身份请退出重新登录");
                    }
                });
    }

    public void loadUserTypes(IDMAdapter adapter){
        IdeaApi.getApiService().listUserType(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().getCommonParams(),"/ump/user/front/listUserType"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<IDMEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<IDMEntity> success) {
                        // requireNonNull throws NullPointerException only if userTypes has been
                        // set to null elsewhere, since its initial value is a non-null list.
                        Objects.requireNonNull(userTypes.get()).clear();
                        Objects.requireNonNull(userTypes.get()).addAll(success.getContent().getListUserTypeVO());
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
