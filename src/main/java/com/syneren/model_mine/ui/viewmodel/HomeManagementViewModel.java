/*
 * Manages the user's home-screen cards. loadCardList fetches the card list and maps each card into
 * an ApplicationsBean in applications, which cardAdapter displays. Each bean takes the card id as
 * its code, the card name, and the open flag as receiveMessage. toggleCard sends the new on/off
 * state for one card. On success it posts a refresh message on RxBus for the home page and reloads
 * the list. The screen must assign cardAdapter before a load succeeds.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.home.ApplicationGroupEntity;
import com.syneren.librarybase.net.entity.mine.CardListEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_mine.ui.adapter.MessageNoticeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.base.BaseViewModel;

public class HomeManagementViewModel extends BaseViewModel {
    /**
     * ApplicationsBean is reused here as the card row model, and its receiveMessage field carries
     * the card's open state.
     */
    public List<ApplicationGroupEntity.ApplicationsBean> applications=new ArrayList<>();
    public MessageNoticeAdapter cardAdapter;
    public HomeManagementViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCardList(){
        IdeaApi.getApiService().getCardList(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().getCommonParams(),"/ump/appHomeCardLayout/listMine"))
            .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
            .compose(RxUtils.applySchedulers())
            .subscribe(new DefaultObserver<SuccessEntity<CardListEntity>>() {
                @Override
                public void onSuccess(SuccessEntity<CardListEntity> success) {
                    // The list is cleared inside the success handler rather than before the
                    // request. The old cards stay visible until new ones arrive, and a failed load
                    // leaves them in place.
                    applications.clear();
                    for(CardListEntity.ListBean listBean:success.getContent().getList()){
                        ApplicationGroupEntity.ApplicationsBean applicationsBean=new ApplicationGroupEntity.ApplicationsBean();
                        applicationsBean.setCode(listBean.getCardId());
                        applicationsBean.setName(listBean.getName());
                        applicationsBean.setReceiveMessage(listBean.getIsOpen());
                        applications.add(applicationsBean);
                    }
                    cardAdapter.notifyDataSetChanged();
                }
            });
    }

    public void toggleCard(String code,String isOpen){
        Map<String,Object> params= ApiParamsBuilder.getInstance().getCommonParams();
        params.put("onOffState",isOpen);
        // The card code goes both into the API call and into the path given to signParams. For
        // example, code "abc" gives "/ump/appHomeCardLayout/turn/abc".
        IdeaApi.getApiService().openCard(code,ApiParamsBuilder.getInstance().signParams(params,String.format("/ump/appHomeCardLayout/turn/%s",code)))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity>() {
                    @Override
                    public void onSuccess(SuccessEntity success) {
                        //通知首页刷新控件列表
                        RxBus.getDefault().post("刷新首页控件列表");
                        // Reloading after the post reads each card's state back from the server
                        // instead of flipping the local item.
                        loadCardList();
                    }
                });
    }

}
