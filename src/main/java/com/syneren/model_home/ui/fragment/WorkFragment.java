/*
 * Builds the home work page as one RecyclerView whose rows live in the view model's itemList and
 * are shown by a multi-type adapter. Card configuration in viewModel.homeCardList becomes rows in
 * parseHomeCards, which runs when a particular String arrives on RxBus. For each card category it
 * copies titles and hints into the view model, asks WorkLevelManager to refresh the row for a
 * fixed level number, and starts that card's data load. initData subscribes to the bus, builds the
 * list and starts the loads; onResume reloads the time-sensitive cards, and onDestroy removes both
 * bus subscriptions.
 */
package com.syneren.model_home.ui.fragment;

import com.syneren.model_home.BR;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syneren.librarybase.enumeration.FragmentEnum;
import com.syneren.librarybase.net.entity.home.HomeCardListEntity;
import com.syneren.librarybase.sqlite.litepal.upsert.MobileVisitIdentSaver;
import com.syneren.librarybase.util.MyLinearLayoutManager;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RecyclerScrollHelper;
import com.syneren.model_home.R;
import com.syneren.model_home.databinding.FragmentWorkBinding;
import com.syneren.model_home.ui.adapter.ControlAdapter;
import com.syneren.model_home.ui.adapter.WorkMultiDelegateAdapter;
import com.syneren.model_home.ui.viewmodel.WorkViewModel;
import com.syneren.model_home.work.WorkLevelManager;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.base.BaseLazyFragment;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.view.shape.RadiusRelativeLayout;

@Route(path = "/model_homepage/WorkFragment")
public class WorkFragment extends BaseLazyFragment<FragmentWorkBinding, WorkViewModel> {
    private WorkLevelManager cardHelper;
    private Disposable fragmentEventSubscription;
    private Disposable stringEventSubscription;

    /**
     * Also creates cardHelper before loadCachedHomeCards, because the cached layout can reach
     * parseHomeCards through the bus, and every card loader calls cardHelper.
     */
    private void initRecyclerView() {
        // The refresh layout is stored in an observable field so the view model can reach it.
        viewModel.refreshLayout.set(binding.refreshLayout);
        // 使用多类型布局
        viewModel.multiDelegateAdapter = new WorkMultiDelegateAdapter(viewModel.itemList, getContext(), viewModel);
        // 初始化 RecyclerView
        binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(viewModel.multiDelegateAdapter);

        // Each setup installs a new callback holding this fragment.
        viewModel.multiDelegateAdapter.setItemCallback(new WorkCardClickListener(this));

        // 添加Foot
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.foot_home, null);
        // Only this view inside the footer is made clickable.
        RadiusRelativeLayout fh_rll = footView.findViewById(R.id.fh_rll);
        viewModel.multiDelegateAdapter.addFooterView(footView);
        // throttleFirst lets through only the first tap in any two-second window, so a double tap
        // opens the management screen once.
        com.jakewharton.rxbinding2.view.RxView.clicks(fh_rll)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(unit -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/model_mine/HomeManagementActivity").navigation());
        // 下拉刷新监听
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);

        // 创建化卡组件
        cardHelper = new WorkLevelManager<>();
        // 加载缓存的卡片配置
        viewModel.loadCachedHomeCards();
    }

    /**
     * Pull-to-refresh reloads banners and the card configuration, but not the cards' own data.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        viewModel.loadBanners();
        viewModel.loadHomeCards();
    }

    /**
     * Only WORK events scroll; events for other tabs are ignored.
     */
    private void onFragmentEvent(FragmentEnum fragmentEnum) throws Exception {
        if (fragmentEnum == FragmentEnum.WORK){
            RecyclerScrollHelper.getInstance().smoothScrollToTop(binding.recyclerView);
        }

    }

    /**
     * 解析首页卡片列表
     */
    private void parseHomeCards() {
        // itemList, controlAdapters and cardListMap are cleared together because the two maps are
        // keyed by itemList.size() at the moment an OTHER card is handled; keeping them in step
        // restarts those keys from zero.
        viewModel.itemList.clear();
        viewModel.controlAdapters.clear();
        viewModel.cardListMap.clear();
        for (HomeCardListEntity.ContentBean.ListBeanX cardInfo : viewModel.homeCardList) {
            // Cards with an empty category are skipped, and categories not listed below add no
            // row.
            if (!ObjectUtils2.getInstance().isEmpty(cardInfo.getCardCategory())) {
                switch (cardInfo.getCardCategory()) {
                    case "CALENDAR":
                        viewModel.scheduleTitle.set(cardInfo.getCardName());
                        // Each pass overwrites the same fields, so only the last entry's values
                        // remain; an empty list keeps whatever was set before.
                        for (HomeCardListEntity.ContentBean.ListBeanX.ListBean calenderListBean : cardInfo.getList()) {
                            viewModel.scheduleHint.set(calenderListBean.getServiceType());
                            viewModel.courseHint.set(calenderListBean.getApplicationCode());
                            viewModel.calendarHint.set(cardInfo.getCardName());
                            viewModel.affairVisitIdent.set(calenderListBean.getMobileVisitIdent());
                        }
                        // The row is refreshed before its data load starts, so the load has a row
                        // to fill.
                        loadCalendarCard();
                        viewModel.loadCalendar();
                        break;
                    case "BANNER":
                        // 添加 Banner
                        loadBannerCard();
                        break;
                    case "MESSAGE":
                        // 添加最新消息
                        viewModel.messageTitle.set(cardInfo.getCardName());
                        loadMessageCard();
                        viewModel.loadMessages();
                        break;
                    case "SCHOOL_TIMETABLE":
                        // 添加日程
                        viewModel.courseTitle.set(cardInfo.getCardName());
                        // As with the calendar, only the last entry's values survive this loop.
                        for (HomeCardListEntity.ContentBean.ListBeanX.ListBean bean : cardInfo.getList()) {
                            viewModel.cardStatus.set(bean.getServiceType());
                            viewModel.cardNote.set(bean.getApplicationCode());
                            viewModel.cardHint.set(cardInfo.getCardName());
                            viewModel.mobileVisitIdent.set(bean.getMobileVisitIdent());
                        }
                        loadTimetableCard();
                        viewModel.loadTodayCourses();
                        break;
                    case "MY_AGENCY":
                        // 我的待办
                        viewModel.affairTitle.set(cardInfo.getCardName());
                        loadAgencyCard();
                        viewModel.loadAffairs();
                        break;
                    case "E_CARD":
                        // 一卡通
                        viewModel.eCardTitle.set(cardInfo.getCardName());
                        // Overwritten on each pass, so a card with several entries keeps only the
                        // last one's values.
                        for (HomeCardListEntity.ContentBean.ListBeanX.ListBean bean : cardInfo.getList()) {
                            viewModel.eCardNumber.set(bean.getServiceType());
                            viewModel.eCardHint.set(bean.getApplicationCode());
                            viewModel.eCardLabel.set(cardInfo.getCardName());
                            viewModel.collectVisitIdent.set(bean.getMobileVisitIdent());
                        }
                        loadECardCard();
                        viewModel.loadECardRecords();
                        break;
                    case "MY_FAVORITE":
                        // 常用应用
                        viewModel.collectTitle.set(cardInfo.getCardName());
                        loadFavoriteCard();
                        viewModel.loadCollectApplications();
                        break;
                    case "NEW_RECOMMENDED_CARD":
                        // 添加新推荐
                        viewModel.recommendTabTitle.set(cardInfo.getCardName());
                        loadRecommendedCard();
                        viewModel.loadRecommendApplications();
                        break;
                    case "INFORMATION":
                        // 资讯
                        viewModel.childList.clear();
                        viewModel.childList.addAll(cardInfo.getChilds());
                        loadInformationCard();
                        // Only the first child chooses the content category and triggers its load;
                        // with no children the row is still added but nothing is loaded.
                        if (ObjectUtils.isNotEmpty(viewModel.childList)) {
                            viewModel.cardContent.set(viewModel.childList.get(0).getCardCategory());
                            viewModel.loadContentList(viewModel.childList.get(0).getCardCategory());
                        }
                        break;
                    case "OTHER":
                        // 控件业务
                        viewModel.cardListMap.put(viewModel.itemList.size(), cardInfo.getList());
                        // Derived only from the entry count: 4 gives 64, 3 gives 80, 2 or 1 gives
                        // 96, and any other count, including 0 or 5, leaves 0.
                        int spanCount = 0;
                        if (cardInfo.getList().size() != 0) {
                            switch (cardInfo.getList().size()) {
                                case 4:
                                    spanCount = 64;
                                    break;
                                case 3:
                                    spanCount = 80;
                                    break;
                                case 2:
                                    spanCount = 96;
                                    break;
                                case 1:
                                    spanCount = 96;
                                    break;
                            }
                        }
                        ControlAdapter controlAdapter = new ControlAdapter(R.layout.item_home_controls, cardInfo.getList(), spanCount);
                        // Uses the same key as cardListMap, so the adapter and its entry list can
                        // be looked up together.
                        viewModel.controlAdapters.put(viewModel.itemList.size(), controlAdapter);
                        for (HomeCardListEntity.ContentBean.ListBeanX.ListBean bean : cardInfo.getList()) {
                            // 保存控件业务中的 mobileVisitIdent
                            MobileVisitIdentSaver.getInstance().saveMobileVisitIdent(bean.getApplicationCode(), bean.getServiceType(), bean.getMobileVisitIdent());
                        }
                        loadOtherCard();
                        break;
                }
            }
        }
    }

    /**
     * Receives every String on the default bus, including content codes posted for news pages;
     * only exact matches with these five fixed messages act, and anything else is ignored.
     */
    private void onStringEvent(String msg) throws Exception{
        switch (msg) {
            // Reloads both messages and pending affairs.
            case "\u63a5\u6536\u5230\u65b0\u63a8\u9001\u6d88\u606f": {
                viewModel.loadMessages();
                viewModel.loadAffairs();
                break;
            }
            // Rebuilds every row from the current homeCardList.
            case "\u9996\u9875\u63a7\u4ef6\u5217\u8868": {
                parseHomeCards();
                break;
            }
            // Fetches the card configuration again without rebuilding rows itself.
            case "\u5237\u65b0\u9996\u9875\u63a7\u4ef6\u5217\u8868": {
                viewModel.loadHomeCards();
                break;
            }
            case "\u5237\u65b0\u6821\u5386\u6570\u636e": {
                viewModel.loadCalendar();
                break;
            }
            case "\u5237\u65b0\u9996\u9875\u670d\u52a1\u5e94\u7528\u5217\u8868\u6570\u636e": {
                viewModel.loadCollectApplications();
                break;
            }
        }
    }

    /**
     * Each loader passes a fixed level number with the shared adapter and itemList; the numbers
     * must stay paired with their card types, and OTHER cards all share one value.
     */
    private void loadBannerCard() {
        cardHelper.refreshLevels(1, viewModel.multiDelegateAdapter, viewModel.itemList);
    }

    private void loadMessageCard() {
        cardHelper.refreshLevels(2, viewModel.multiDelegateAdapter, viewModel.itemList);
    }

    private void loadRecommendedCard() {
        cardHelper.refreshLevels(8, viewModel.multiDelegateAdapter, viewModel.itemList);
    }

    private void loadFavoriteCard() {
        cardHelper.refreshLevels(5, viewModel.multiDelegateAdapter, viewModel.itemList);
    }

    private void loadInformationCard() {
        cardHelper.refreshLevels(11, viewModel.multiDelegateAdapter, viewModel.itemList);
    }


    private void loadTimetableCard() {
        cardHelper.refreshLevels(6, viewModel.multiDelegateAdapter, viewModel.itemList);
    }

    private void loadCalendarCard() {
        cardHelper.refreshLevels(7, viewModel.multiDelegateAdapter, viewModel.itemList);
    }

    private void loadAgencyCard() {
        cardHelper.refreshLevels(9, viewModel.multiDelegateAdapter, viewModel.itemList);
    }

    private void loadECardCard() {
        cardHelper.refreshLevels(10, viewModel.multiDelegateAdapter, viewModel.itemList);
    }

    private void loadOtherCard() {
        cardHelper.refreshLevels(41, viewModel.multiDelegateAdapter, viewModel.itemList);
    }


    @Override
    public void initData() {
        // Subscribed before initRecyclerView, whose cached card layout is announced on this bus.
        stringEventSubscription = RxBus.getDefault().toObservable(String.class).subscribe(data -> {
            onStringEvent(data);
        });
        RxSubscriptions.add(stringEventSubscription);
        initRecyclerView();
        // Subscribed after initRecyclerView, so tab events only arrive once the RecyclerView is
        // set up.
        fragmentEventSubscription = RxBus.getDefault().toObservable(FragmentEnum.class).subscribe(fragmentEnum -> {
            onFragmentEvent(fragmentEnum);
        });
        RxSubscriptions.add(fragmentEventSubscription);
        // Loads the card configuration, banners and messages together at startup; other card data
        // starts only from parseHomeCards or onResume.
        viewModel.loadHomeCards();
        viewModel.loadBanners();
        viewModel.loadMessages();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_work;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both subscriptions were added in initData and are removed together so the bus stops
        // calling this fragment.
        RxSubscriptions.remove(fragmentEventSubscription);
        RxSubscriptions.remove(stringEventSubscription);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadMessages();
        viewModel.loadAffairs();
        viewModel.loadCalendar();
    }
}
