/*
 * Manages the user's collected applications. loadCollects empties collectList and then fetches the
 * collections as groups, appending every group's entries to that list, refreshing the given
 * adapter and showing an empty page when nothing arrives. saveCollects joins the application codes
 * of whatever collectList holds at call time, in list order, into one comma string and submits it.
 * On success it posts a refresh message on RxBus, shows a tip, and after one second dismisses the
 * tip and finishes. Both requests use signParams rather than encryptParams and show a dialog when
 * they are subscribed.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.home.ApplicationListEntity;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.adapter.CollectAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.bus.RxBus;

import org.litepal.LitePalApplication;

public class CollectViewModel extends BaseViewModel {

    /**
     * One list instance is cleared and refilled in place rather than replaced, so anything holding
     * this reference sees the changes.
     */
    public ObservableField<List<ApplicationListEntity.ListBeanX.ListBean>> collectList = new ObservableField<>(new ArrayList<>());
    public ObservableField<String> emptyHint = new ObservableField<>("暂无数据");
    /**
     * Read when a load subscribes, so the view must set it before calling loadCollects for the
     * observer and the empty check to receive it.
     */
    public ObservableField<EmptyLayout> emptyLayout = new ObservableField<>();

    public CollectViewModel(@NonNull Application application) {
        super(application);
    }

    private void showLoadingDialog(Object disposable) throws Exception {
        // Used by loadCollects; the argument is the disposable passed by doOnSubscribe and is
        // ignored.
        showDialog();
    }

    private void showSubmittingDialog(Object disposable) throws Exception {
        // Used by saveCollects; it shows the same base dialog as showLoadingDialog.
        showDialog();
    }


    /**
     * The list is cleared before the request is sent, so if the request fails the list stays empty
     * rather than keeping the old items.
     */
    public void loadCollects(CollectAdapter adapter) {
        // 移除已有的数据
        collectList.get().clear();

        IdeaApi.getApiService()
                .mobileApplicationCollects(
                        ApiParamsBuilder.getInstance().signParams(
                                ApiParamsBuilder.getInstance().getCommonParams(), "/ump/officeHallPageHome/mobileApplicationCollects"
                        )
                )
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::showLoadingDialog)
                .subscribe(new DefaultObserver<SuccessEntity<ApplicationListEntity>>(this, emptyLayout.get()) {
                    @Override
                    public void onSuccess(SuccessEntity<ApplicationListEntity> applicationListEntity) {
                        // notifyDataSetChanged runs once per group rather than once at the end;
                        // for example, three groups cause three refreshes.
                        for (ApplicationListEntity.ListBeanX itemResponse : applicationListEntity.getContent().getList()) {
                            // requireNonNull throws if collectList has been set to null.
                            Objects.requireNonNull(collectList.get()).addAll(itemResponse.getList());
                            adapter.notifyDataSetChanged();
                        }
                        // 空数据状态
                        if (collectList.get().size() == 0) {
                            // Checked after all groups are merged, so the empty page appears only
                            // when every group was empty.
                            emptyLayout.get().showEmpty(R.mipmap.no_collect_icon, "暂无收藏");
                        }
                    }

                });
    }

    public void saveCollects() {
        // For items with codes A and B the string is "A,B," with a trailing comma; an empty list
        // sends an empty string.
        StringBuilder appCodes = new StringBuilder();
        for (ApplicationListEntity.ListBeanX.ListBean item : collectList.get()) {
            appCodes.append(item.getApplicationCode());
            appCodes.append(",");
        }
        Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
        params.put("appCodes", appCodes.toString());
        IdeaApi.getApiService()
                .putApplicationCollectListAppEnd(
                        ApiParamsBuilder.getInstance().signParams(
                                params, "/ump/applicationCollect/collectAppsAppEnd"
                        )
                )
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::showSubmittingDialog)
                .subscribe(new DefaultObserver<SuccessEntity>(this) {

                    @Override
                    public void onSuccess(SuccessEntity successEntity) {
                        // 通知首页刷新服务应用列表
                        RxBus.getDefault().post("刷新首页服务应用列表数据");
                        TipsPopup tipsPopup = new TipsPopup(
                                LitePalApplication.getContext(), "操作成功", R.mipmap.tips_success_icon);
                        // Shown with the application context from LitePal.
                        tipsPopup.showPopupWindow();
                        // 延时关闭提示并退出页面
                        Handler handler = new Handler();
                        // The 1000 ms delay lets the tip be seen; the Handler binds to the looper
                        // of the thread running onSuccess.
                        handler.postDelayed(() -> dismissAndFinish(tipsPopup), 1000L);
                    }

                    private void dismissAndFinish(TipsPopup tipsPopup) {
                        // The popup is dismissed before finish so it does not stay open after the
                        // screen closes.
                        tipsPopup.dismiss();
                        CollectViewModel.this.finish();
                    }
                });
    }
}
