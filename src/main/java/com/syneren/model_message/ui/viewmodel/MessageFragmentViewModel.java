/*
 * Loads the message home summary, keeps the launcher badge and a stored unread flag in step with
 * the summed badge counts, and refills the bound list for the adapter. markAllRead sends a
 * category-wide read request and, on success, reruns the home load without the skeleton so the
 * badges and list show the change. The success path requires the adapter and shimmer view to be
 * non-null, and the empty layout too whenever items come back.
 */
package com.syneren.model_message.ui.viewmodel;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SPUtils;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.message.MessageHomeEntity;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ThemeColors;
import com.syneren.model_message.R;
import com.syneren.model_message.ui.adapter.PublicAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.andy.mvvmhabit.base.BaseApplication;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.bus.RxBus;
import me.leolin.shortcutbadger.ShortcutBadger;

import org.litepal.LitePalApplication;

/**
 * 消息首页数据模型
 */
public class MessageFragmentViewModel extends BaseViewModel {
    //适配器和数据
    public ObservableField<PublicAdapter> adapter = new ObservableField<>();
    /**
     * Starts as an empty list and is cleared and refilled in place rather than replaced, so the
     * same instance stays in the field.
     */
    public ObservableField<List<MessageHomeEntity.ListBean>> messageList = new ObservableField<>(new ArrayList<>());

    //骨架屏和刷新控件
    public ObservableField<ShimmerRecyclerView> shimmerView = new ObservableField<>();
    public ObservableField<SmartRefreshLayout> refreshLayout = new ObservableField<>();
    //空界面
    public ObservableField<EmptyLayout> emptyLayout = new ObservableField<>();
    /**
     * Both colours are parsed from the theme's string values when the view model is built;
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public ObservableField<Integer> primaryColor = new ObservableField<>(Color.parseColor(ThemeColors.getInstance().getBackgroundColor()));
    public ObservableField<Integer> accentColor = new ObservableField<>(Color.parseColor(ThemeColors.getInstance().getTextColor()));


    public MessageFragmentViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * 首页加载数据
     *
     * @param isShowShimmer 是否展示骨架屏
     */
    public void loadMessageHome(boolean isShowShimmer) {
        // The skeleton appears only when requested and when a shimmer view has been attached; the
        // refresh after markAllRead passes false.
        if (isShowShimmer && !ObjectUtils2.getInstance().isEmpty(shimmerView.get())) {
            Objects.requireNonNull(shimmerView.get()).showShimmerAdapter();
        }

        Map<String, Object> commonParams = ApiParamsBuilder.getInstance().getCommonParams();

        IdeaApi.getApiService().messageHome(ApiParamsBuilder.getInstance().signParams(commonParams, "/ump/message/messageHome"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<MessageHomeEntity>>(shimmerView.get(), refreshLayout.get(), emptyLayout.get()) {
                    @Override
                    public void onSuccess(SuccessEntity<MessageHomeEntity> baseEntity) {
                        // Badges from every entry are added up, so 2, 0 and 3 give 5, which
                        // becomes the launcher badge count. A total of 0 or less removes the badge
                        // and stores false.
                        int sum = 0;
                        for (MessageHomeEntity.ListBean entity : baseEntity.getContent().getList()) {
                            sum += entity.getBadge();
                        }
                        if (sum > 0) {
                            SPUtils.getInstance().put("showMessageCircle", true);
                            ShortcutBadger.applyCount(BaseApplication.getInstance().getBaseContext(), sum);
                        } else {
                            SPUtils.getInstance().put("showMessageCircle", false);
                            ShortcutBadger.removeCount(BaseApplication.getInstance().getBaseContext());
                        }

                        // The string event is posted after the flag is stored, so listeners that
                        // read it see the new value.
                        RxBus.getDefault().post("消息条数");
                        Objects.requireNonNull(messageList.get()).clear();
                        Objects.requireNonNull(messageList.get()).addAll(baseEntity.getContent().getList());
                        Objects.requireNonNull(adapter.get()).notifyDataSetChanged();
                        Objects.requireNonNull(shimmerView.get()).hideShimmerAdapter();
                        // An empty result leaves the empty layout as it was; it is hidden only
                        // when items arrived.
                        if (Objects.requireNonNull(messageList.get()).size() > 0) {
                            Objects.requireNonNull(emptyLayout.get()).hide();
                        }
                    }
                });
    }

    /**
     * 标记全部已读
     *
     * @param messageCategory messageCategory
     */
    public void markAllRead(String messageCategory) {
        Map<String, Object> commonParams = ApiParamsBuilder.getInstance().getCommonParams();
        commonParams.put("messageCategory", messageCategory);
        IdeaApi.getApiService().readAll(ApiParamsBuilder.getInstance().signParams(commonParams, "/ump/message/readAll"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity>() {
                    @Override
                    public void onSuccess(SuccessEntity baseEntity) {
                        new TipsPopup(LitePalApplication.getContext(), "操作成功", R.mipmap.tips_success_icon).showPopupWindow();
                        // Reloads without the skeleton so the list and badge refresh in place
                        // after the read-all.
                        loadMessageHome(false);


                    }
                });
    }


}
