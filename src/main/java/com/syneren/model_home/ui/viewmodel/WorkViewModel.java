/*
 * Backs the home work screen. Each load method builds a parameter map, signs it with an endpoint
 * path through ApiParamsBuilder, calls the matching IdeaApi service, and on success refills one of
 * the public lists or observable fields. Most callbacks then call notifyDataSetChanged on
 * multiDelegateAdapter so the multi-section list redraws, which means multiDelegateAdapter must be
 * assigned before those loads complete. The home card layout comes either from the server or from
 * a Gson copy cached in SPUtils, and both paths signal completion by posting a string on RxBus
 * instead of notifying the adapter. Collected applications are mirrored in a LitePal table: server
 * results are written there, and collectList is reread from it.
 */
package com.syneren.model_home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.adapter.unfold.UnfoldBeanItem;
import com.syneren.librarybase.net.BaseListResultEntity;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.ConfigEntity;
import com.syneren.librarybase.net.entity.GetNewsDetailUrlEntity;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.home.ApplicationListEntity;
import com.syneren.librarybase.net.entity.home.ContenetNewsListEntity;
import com.syneren.librarybase.net.entity.home.ContentListEntity;
import com.syneren.librarybase.net.entity.home.HomeCardListEntity;
import com.syneren.librarybase.net.entity.home.MessageToRead;
import com.syneren.librarybase.net.entity.home.TodayCourseEntity;
import com.syneren.librarybase.net.entity.message.Affairs;
import com.syneren.librarybase.net.entity.message.ClickMessageToReadEntity;
import com.syneren.librarybase.net.entity.micro_application.ECardEntity;
import com.syneren.librarybase.net.entity.micro_application.calendar.CalendarDailyEntity;
import com.syneren.librarybase.net.kotlin.BaseViewModelKotlin;
import com.syneren.librarybase.sqlite.litepal.home.CollectApplicationListLitePal;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.sqlite.litepal.upsert.MobileVisitIdentSaver;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.BeanCopyUtils;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.librarybase.util.WebNavigator;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.model_home.R;
import com.syneren.model_home.work.WorkPosition;
import com.syneren.model_home.ui.adapter.AffairAdapter;
import com.syneren.model_home.ui.adapter.CollectAdapter;
import com.syneren.model_home.ui.adapter.ControlAdapter;
import com.syneren.model_home.ui.adapter.CurriculumAdapter;
import com.syneren.model_home.ui.adapter.HomeCalendarAdapter;
import com.syneren.model_home.ui.adapter.HomeInformationAdapter;
import com.syneren.model_home.ui.adapter.HomeRecommendAdapter;
import com.syneren.model_home.ui.adapter.InformationAdapter;
import com.syneren.model_home.ui.adapter.WorkMultiDelegateAdapter;
import com.syneren.model_home.ui.enums.RecommendManageEnum;
import com.syneren.model_home.ui.util.MessageCategory;
import com.syneren.model_home.ui.viewpagercards.CardPagerAdapter;
import com.syneren.model_home.ui.viewpagercards.MessageCard;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.util.LoadingDialogManager;
import me.andy.mvvmhabit.util.LogUtils;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class WorkViewModel extends BaseViewModelKotlin {
    //需要初始化的数据列表adapter
    public WorkMultiDelegateAdapter multiDelegateAdapter;
    /**
     * The layout held here is read with get() at the moment loadBanners, loadCalendar,
     * loadHomeCards, loadAffairs or loadMessages subscribes, and it is handed to that request's
     * DefaultObserver. It must be set before those calls for them to receive it.
     */
    public ObservableField<SmartRefreshLayout> refreshLayout = new ObservableField<>();
    //被观察者的变量
    public ObservableField<MessageCategory> messageCategory = new ObservableField<>(MessageCategory.WAIT_TO_DEAL);
    //轮播图
    public ObservableList<ConfigEntity.ListBean> bannerList = new ObservableArrayList<>();
    public ObservableField<ConvenientBanner> banner = new ObservableField<>();
    public List<WorkPosition> itemList = new ArrayList();
    /**
     * Cleared and refilled by loadMessages. The synchronized wrapper guards each single call on
     * the list, not a clear followed by adds.
     */
    public List<MessageCard> messageCards = Collections.synchronizedList(new ArrayList());
    public CardPagerAdapter cardPagerAdapter;
    /**
     * Holds the server's total unread count, which can exceed the size of messageCards because
     * loadMessages requests only one page of ten.
     */
    public ObservableField<Integer> messageCount = new ObservableField<>(0);
    public ObservableField<String> messageTitle = new ObservableField<>("提醒通知");
    public InformationAdapter informationAdapter;
    /**
     * Holds the LitePal rows ordered by time, followed by one extra row whose only field is the
     * application code "add". Any code walking this list must expect that last row.
     */
    public List<LitePalSupport> collectList = new ArrayList<>();
    public ObservableField<String> collectTitle = new ObservableField<>("我的收藏");
    public CollectAdapter collectAdapter;
    public HashMap<Integer, List<HomeCardListEntity.ContentBean.ListBeanX.ListBean>> cardListMap = new HashMap<>();
    public HashMap<Integer, ControlAdapter> controlAdapters = new HashMap<>();

    public CurriculumAdapter curriculumAdapter;
    public List<TodayCourseEntity.ListBean> courseList = new ArrayList<>();
    public ObservableField<String> courseTitle = new ObservableField<>("今日课表");
    public ObservableField<String> cardNote = new ObservableField<>("");
    public ObservableField<String> cardHint = new ObservableField<>("");
    public ObservableField<String> cardStatus = new ObservableField<>("");
    public ObservableField<ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean> mobileVisitIdent = new ObservableField<>();

    public HomeCalendarAdapter homeCalendarAdapter;
    public List<CalendarDailyEntity.ContentBean.ListBean> calendarList = new ArrayList<>();
    public ObservableField<String> scheduleTitle = new ObservableField<>("今日日程");
    public ObservableField<String> courseHint = new ObservableField<>("");
    public ObservableField<String> calendarHint = new ObservableField<>("");
    public ObservableField<String> scheduleHint = new ObservableField<>("");
    public ObservableField<String> weekText = new ObservableField<>("");
    public ObservableField<ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean> affairVisitIdent = new ObservableField<>();

    public AffairAdapter affairAdapter;
    public List<Affairs> affairList = new ArrayList<>();
    public ObservableField<String> affairTitle = new ObservableField<>("我的事务");
    public ObservableField<Integer> affairCount = new ObservableField<>(0);

    public ObservableField<String> eCardTitle = new ObservableField<>("一卡通");
    public ObservableField<String> eCardHint = new ObservableField<>("");
    public ObservableField<String> eCardLabel = new ObservableField<>("");
    public ObservableField<String> eCardNumber = new ObservableField<>("");
    public ObservableField<ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean> collectVisitIdent = new ObservableField<>();
    /**
     * Starts at "0" and is overwritten from the one-card record in loadECardRecords.
     */
    public ObservableField<String> cardBalance = new ObservableField<>("0");
    public ObservableField<String> shopName = new ObservableField<>("");
    public ObservableField<String> cardTradeTime = new ObservableField<>("");
    public ObservableField<String> cardTradeAmount = new ObservableField<>("");

    public ObservableField<String> recommendTabTitle = new ObservableField<>("推荐");
    public ObservableField<String> recommendTitle = new ObservableField<>("推荐");
    public ObservableField<String> hotTitle = new ObservableField<>("热门");
    public ObservableField<String> latestTitle = new ObservableField<>("最新");
    public List<ApplicationListEntity.ListBeanX.ListBean> recommendList = new ArrayList<>();
    public List<ApplicationListEntity.ListBeanX.ListBean> hotList = new ArrayList<>();
    public List<ApplicationListEntity.ListBeanX.ListBean> latestList = new ArrayList<>();

    public ObservableField<RecommendManageEnum> recommendType = new ObservableField<>(RecommendManageEnum.RECOMMEND);
    /**
     * Starts true, and loadRecommendApplications sets it true again after each successful refill.
     */
    public ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
    public HomeRecommendAdapter homeRecommendAdapter;

    public HomeInformationAdapter homeInformationAdapter;
    public List<HomeCardListEntity.ContentBean.ListBeanX.Childs> childList = new ArrayList<>();
    public List<ContentListEntity.ContentBean> contentList = new ArrayList<>();
    public List<ContenetNewsListEntity.ListBean> newsList = new ArrayList<>();
    public ObservableField<String> cardContent = new ObservableField<>();
    /**
     * Replaced by loadHomeCards or loadCachedHomeCards. Listeners learn about the change through
     * the RxBus post, not through the adapter.
     */
    public List<HomeCardListEntity.ContentBean.ListBeanX> homeCardList = new ArrayList<>();
    /**
     * Final, so the list object stays the same. Only its contents may change, and the constructor
     * seeds it.
     */
    public final List<UnfoldBeanItem> unfoldItems = new ArrayList<>();
    public ObservableField<Boolean> visible = new ObservableField<>(true);

    /**
     * Seeds unfoldItems with a single scan entry and its mipmap icon, so the list has one item
     * before any request runs.
     */
    public WorkViewModel(@NonNull Application application) {
        super(application);

        this.unfoldItems.add(new UnfoldBeanItem("扫一扫", R.mipmap.home_apply_ewm));
    }

    /**
     * Replaces bannerList with exactly three entries that carry only the local drawable xxhome1,
     * with null in every other field. It is used when the banner request errors, fails or returns
     * an empty list. It dereferences multiDelegateAdapter, so the adapter must already be set.
     */
    private void fillBannerPlaceholders() {
        //如果网络等小搞不到banner图就用默认的bannner图
        bannerList.clear();
        for (int i = 0; i < 3; i++) {
            bannerList.add(new ConfigEntity.ListBean(null, null, null, null, R.mipmap.xxhome1, null, null));
        }
        multiDelegateAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads collectList from the LitePal table sorted by the time column.
     * saveCollectApplications writes System.currentTimeMillis() as text into that column, so the
     * order follows that text. The "add" row is then appended so it lands after every collected
     * application.
     */
    private void loadCollects() {
        collectList.clear();
        collectList.addAll(LitePal.order("time asc").find(CollectApplicationListLitePal.class));
        CollectApplicationListLitePal bean = new CollectApplicationListLitePal();
        // This row is built in memory and never saved, so it exists only in collectList and not in
        // the table.
        bean.setApplicationCode("add");
        collectList.add(bean);
        multiDelegateAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a new list holding at most the first twelve applications of the group, in order, and
     * leaves the group's own list untouched. For example, 20 items give indices 0 to 11, and 5
     * items are copied whole.
     */
    private List<ApplicationListEntity.ListBeanX.ListBean> takeFirstTwelve(ApplicationListEntity.ListBeanX bean) {
        List<ApplicationListEntity.ListBeanX.ListBean> list = new ArrayList<>();
        if (bean.getList().size() <= 12) {
            list.addAll(bean.getList());
        } else {
            for (int j = 0; j < 12; j++) {
                list.add(bean.getList().get(j));
            }
        }
        return list;
    }

    /**
     * Declared to throw Exception so it fits the subscribe callback in openNewsDetail. The argument
     * is ignored.
     */
    private void showLoadingDialog(Object disposable) throws Exception {
        showDialog();
    }

    /**
     * Sends the message code to clickMessageToDeal and opens the app URL the server returns in a
     * web page. Unlike most loads here, it sets its schedulers directly and is not bound to
     * getLifecycleProvider. It dismisses the shared loading dialog on completion but does not show
     * one itself.
     */
    public void openMessageApp(String messageCode) {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("messageCode", messageCode);
        IdeaApi.getApiService().clickMessageToDeal(ApiParamsBuilder.getInstance().signParams(params, "/ump/message/clickMessageToDeal")).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<SuccessEntity<ClickMessageToReadEntity>>() {
            @Override
            public void onComplete() {
                LoadingDialogManager.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(SuccessEntity<ClickMessageToReadEntity> successEntity) {
                WebNavigator.getInstance().openWebPage(successEntity.getContent().getAppUrl());
            }
        });
    }

    /**
     * Fetches the content tabs for a card, copies each into a fresh bean, marks the first one
     * selected, and then loads news for that first tab. loadNewsList sends the cardContent field
     * rather than this method's argument, so both should name the same card.
     */
    public void loadContentList(String contentCode) {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("cardContent", contentCode);
        IdeaApi.getApiService().contentList(ApiParamsBuilder.getInstance().signParams(params, "/ump/news/contentList")).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<ContentListEntity>() {
            @Override
            public void onSuccess(ContentListEntity contentListEntity) {
                contentList.clear();
                // If the property copy throws, the stack trace is printed and the bean is still
                // added with whatever fields were copied, so the count of tabs matches the
                // server's.
                for (int i = 0; i < contentListEntity.getContent().size(); i++) {
                    ContentListEntity.ContentBean obj = new ContentListEntity.ContentBean();
                    try {
                        BeanCopyUtils.INSTANCE.copyProperties(contentListEntity.getContent().get(i), obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // after the copy, which also copies the server's unset selection flag
                    if (i == 0) {
                        obj.setSelect(true);
                    }
                    contentList.add(obj);
                }
                // With no tabs, contentList ends up empty, no news request is made, and newsList
                // keeps its previous items. The adapter is notified only from loadNewsList's
                // callback.
                if (!contentListEntity.getContent().isEmpty()) {
                    loadNewsList(contentListEntity.getContent().get(0).getCodeX());
                }
            }
        });
    }

    /**
     * Requests the first page of five news items for the current cardContent and the given content
     * code, then replaces newsList with the result.
     */
    public void loadNewsList(String codeX) {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("pageNum", 1);
        params.put("pageSize", "5");
        params.put("cardContent", cardContent.get());
        params.put("contentCode", codeX);

        IdeaApi.getApiService().contentNewsList(ApiParamsBuilder.getInstance().signParams(params, "/ump/news/list")).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<SuccessEntity<ContenetNewsListEntity>>() {
            @Override
            public void onSuccess(SuccessEntity<ContenetNewsListEntity> contenetNewsListEntitySuccessEntity) {
                newsList.clear();
                List<ContenetNewsListEntity.ListBean> list = contenetNewsListEntitySuccessEntity.getContent().getList();
                newsList.addAll(list);
                multiDelegateAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the banner carousel. On success it first records each banner's visit ident, then shows
     * the server list, or falls back to the placeholders when that list is empty.
     */
    public void loadBanners() {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        IdeaApi.getApiService().listBanner(ApiParamsBuilder.getInstance().signParams(params, "/ump/user/front/listBanner")).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<SuccessEntity<ConfigEntity>>(refreshLayout.get()) {
            @Override
            public void onError(Throwable e) {
                fillBannerPlaceholders();
            }

            @Override
            public void onFail(SuccessEntity<ConfigEntity> httpResult) {
                fillBannerPlaceholders();
            }

            @Override
            public void onSuccess(SuccessEntity<ConfigEntity> httpResult) {
                // The save runs for every banner before the empty check; with zero banners the
                // loop simply does nothing.
                for (ConfigEntity.ListBean item : httpResult.getContent().getList()) {
                    MobileVisitIdentSaver.getInstance().saveMobileVisitIdent(item.getRedirectAction(), item.getServiceType(), item.getMobileVisitIdent());

                }
                if (httpResult.getContent().getList().size() == 0) {
                    fillBannerPlaceholders();
                } else {
                    bannerList.clear();
                    bannerList.addAll(httpResult.getContent().getList());
                    multiDelegateAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    public void loadCalendar() {
        // Today's date is formatted as four-digit year, two-digit month and two-digit day, joined
        // by hyphens, in the device's default time zone. It is sent as the date whose calendar
        // entries are wanted.
        String weekday = TimeUtils.date2String(TimeUtils.millis2Date(System.currentTimeMillis()), new SimpleDateFormat("yyyy-MM-dd"));
        Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
        params.put("pageNum", "1");
        // A page size of 100 fetches the whole day's entries in one request.
        params.put("pageSize", "100");
        params.put("date", weekday);
        // Reads the logged-in user's staff code and user type, so a login session must exist
        // before this runs.
        params.put("userCode", LoginSession.getInstance().getUserInfo().getStaffCode());
        params.put("userCareer", LoginSession.getInstance().getUserInfo().getUserType());


        IdeaApi.getApiService().getCalendarDaily(ApiParamsBuilder.getInstance().signParams(params, "/generalservice/calendarTeachYear/listTeachYearActionDaily")).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<CalendarDailyEntity>(refreshLayout.get()) {
            @Override
            public void onSuccess(CalendarDailyEntity calendarDailyEntity) {
                calendarList.clear();
                calendarList.addAll(calendarDailyEntity.getContent().getList());
                // The label wraps the week number in the text around it; for example, week 7
                // becomes "第7周". A missing or empty week shows week 0.
                if (ObjectUtils.isNotEmpty(calendarDailyEntity.getContent().getWeek())) {
                    weekText.set("第" + calendarDailyEntity.getContent().getWeek() + "周");
                } else {
                    weekText.set("第" + 0 + "周");
                }

                multiDelegateAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces homeCardList with the server layout and posts the same RxBus string as
     * loadCachedHomeCards, so one subscriber handles both sources. It does not write the
     * "cardList" cache itself.
     */
    public void loadHomeCards() {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        IdeaApi.getApiService().getHomeCardLayoutList(ApiParamsBuilder.getInstance().signParams(params, "/ump/appHomeCardLayout/home")).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<HomeCardListEntity>(refreshLayout.get()) {
            @Override
            public void onSuccess(HomeCardListEntity homeCardListEntity) {
                homeCardList.clear();
                homeCardList.addAll(homeCardListEntity.getContent().getList());
                me.andy.mvvmhabit.bus.RxBus.getDefault().post("首页控件列表");
            }
        });
    }

    /**
     * Reads the layout JSON saved under the SPUtils key "cardList" and parses it with Gson into
     * HomeCardListEntity.
     */
    public void loadCachedHomeCards() {
        //读取本地缓存的首页控件列表
        try {
            Gson gson = new Gson();
            // The list is cleared before parsing, so if parsing or the getter chain throws, the
            // exception is only logged, the list stays empty, and no RxBus event is posted.
            homeCardList.clear();
            homeCardList.addAll(gson.fromJson(SPUtils.getInstance().getString("cardList"), HomeCardListEntity.class).getContent().getList());
            me.andy.mvvmhabit.bus.RxBus.getDefault().post("首页控件列表");
        } catch (Exception e) {
            LogUtils.log(e.getMessage());
        }
    }

    /**
     * Uses the current cardContent together with the news id. The loading dialog shows on
     * subscribe through showLoadingDialog.
     */
    public void openNewsDetail(String id) {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("cardContent", cardContent.get());
        params.put("id", id);
        // doOnSubscribe is placed before subscribe so the dialog appears as soon as the request
        // starts. onComplete then dismisses it.
        IdeaApi.getApiService().getNewsDetailUrl(ApiParamsBuilder.getInstance().signParams(params, "/ump/news/getNewsDetailUrl")).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers()).doOnSubscribe(disposable -> showLoadingDialog(disposable)).subscribe(new DefaultObserver<SuccessEntity<GetNewsDetailUrlEntity>>() {
            @Override
            public void onComplete() {
                LoadingDialogManager.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(SuccessEntity<GetNewsDetailUrlEntity> successEntity) {
                WebNavigator.getInstance().openWebPage(successEntity.getContent().getNewsDetailUrl());
            }
        });
    }

    /**
     * Asks the generic SQL-list endpoint for the newest consumption record, using the query id
     * listConsumeDetail and one result per page. The fields are copied into the one-card
     * observables. This chain sets only subscribeOn, so its callbacks do not run on the main
     * thread.
     */
    public void loadECardRecords() {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("pageSize", 1);
        params.put("pageNum", 1);
        params.put("mybatisSqlId", "listConsumeDetail");
        // The query parameters go as a JSON text with key XGH holding the staff code; for example,
        // staff code S1 gives {"XGH":"S1"}.
        params.put("params", String.format("{\"XGH\":\"%s\"}", LoginSession.getInstance().getUserInfo().getStaffCode()));
        IdeaApi.getApiService().listdata(ApiParamsBuilder.getInstance().signParams(params, "/normalservice/normalSql/listdata")).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new DefaultObserver<SuccessEntity<ECardEntity>>() {
            @Override
            public void onSuccess(SuccessEntity<ECardEntity> successEntity) {
                // With a page size of one there is at most one record. If more arrived, the fields
                // of the last one would stay.
                for (ECardEntity.ListBean bean : successEntity.getContent().getList()) {
                    shopName.set(bean.getSHOP_NAME());
                    cardBalance.set(String.valueOf(bean.getCARDBALANCE()));
                    // INMONEY is taken when it is not "0", and OUTMONEY then overrides it when it
                    // is not "0". For example, INMONEY "0" and OUTMONEY "12.5" show 12.5. If both
                    // are "0", cardTradeAmount keeps its previous value.
                    if (!"0".equals(bean.getINMONEY())) {
                        cardTradeAmount.set(bean.getINMONEY());
                    }
                    if (!"0".equals(bean.getOUTMONEY())) {
                        cardTradeAmount.set(bean.getOUTMONEY());
                    }
                    cardTradeTime.set(bean.getJNDATETIME());
                }
            }
        });
    }

    /**
     * Loads the first three affairs whose deal status is WAIT_TO_DEAL. affairList holds those
     * three at most, while affairCount gets the server total.
     */
    public void loadAffairs() {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("pageNum", "1");
        params.put("pageSize", "3");
        params.put("dealStatus", "WAIT_TO_DEAL");
        //获取代办代阅接口
        IdeaApi.getApiService().listMessageToAffairs(ApiParamsBuilder.getInstance().signParams(params, "/ump/message/listMessageToAffairs")).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<SuccessEntity<BaseListResultEntity<Affairs>>>(refreshLayout.get()) {
            @Override
            public void onSuccess(SuccessEntity<BaseListResultEntity<Affairs>> baseListResultEntitySuccessEntity) {
                affairList.clear();
                affairList.addAll(baseListResultEntitySuccessEntity.getContent().getList());
                affairCount.set(baseListResultEntitySuccessEntity.getContent().getTotal());
                multiDelegateAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the first ten unread messages and turns each into a MessageCard with a fixed type
     * value of 1, carrying its app URL and message code so a card can later be opened through
     * openMessageApp.
     */
    public void loadMessages() {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        params.put("hasRead", "NO");
        IdeaApi.getApiService().listMessageToRead(ApiParamsBuilder.getInstance().signParams(params, "/ump/message/listMessageToRead")).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<SuccessEntity<MessageToRead>>(refreshLayout.get()) {
            @Override
            public void onSuccess(SuccessEntity<MessageToRead> messageToReadSuccessEntity) {
                messageCards.clear();
                for (MessageToRead.ListBean bean : messageToReadSuccessEntity.getContent().getList()) {
                    MessageCard card = new MessageCard(bean.getApplicationName(), bean.getTitle(), bean.getCreateTime(), (String) bean.getApplicationIconPath(), bean.getContent(), bean.getAppUrl(), 1, bean.getMessageCode());
                    messageCards.add(card);
                }
                messageCount.set(messageToReadSuccessEntity.getContent().getTotal());
                multiDelegateAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the local rows at once, then asks the server for the collected applications. On
     * success it empties the table on the main thread, rewrites it on an io thread, and rereads it
     * on the main thread. The synchronized modifier covers only this call, not those later
     * callbacks.
     */
    public synchronized void loadCollectApplications() {
        loadCollects();
        IdeaApi.getApiService().mobileApplicationCollects(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().buildBaseParams(), "/ump/officeHallPageHome/mobileApplicationCollects")).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<SuccessEntity<ApplicationListEntity>>() {
            @Override
            public void onSuccess(SuccessEntity<ApplicationListEntity> applicationListEntitySuccessEntity) {
                // Because the table is emptied first, the existence check in
                // saveCollectApplications usually finds nothing, and each application is inserted
                // with a new time. Only an application code that repeats within the response takes
                // the update path, which overwrites its itemizeName with the later group's name.
                LitePal.deleteAll(CollectApplicationListLitePal.class);
                Observable.just(applicationListEntitySuccessEntity).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(entity -> {
                    saveCollectApplications(entity);
                    // The returned string only carries control through observeOn back to the main
                    // thread; its value is ignored.
                    return "刷新数据";
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(s -> {
                    loadCollects();
                });
            }
        });
    }

    /**
     * Sorts the server's application groups into recommended, hot and latest lists by each group's
     * recommendType. Each matching group adds up to twelve entries. Several groups of one type
     * append to each other, and the title comes from the last one; for example, RECOMMEND groups
     * of 10 and 5 give 15 entries.
     */
    public void loadRecommendApplications() {
        IdeaApi.getApiService().mobileApplicationItemize(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().buildBaseParams(), "/ump/officeHallPageHome/mobileApplicationItemize")).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<SuccessEntity<ApplicationListEntity>>() {
            @Override
            public void onSuccess(SuccessEntity<ApplicationListEntity> applicationListEntitySuccessEntity) {
                hotList.clear();
                recommendList.clear();
                latestList.clear();
                for (ApplicationListEntity.ListBeanX bean : applicationListEntitySuccessEntity.getContent().getList()) {
                    if (RecommendManageEnum.RECOMMEND.getCode().equals(bean.getRecommendType())) {
                        recommendList.addAll(takeFirstTwelve(bean));
                        recommendTitle.set(bean.getItemizeName());
                    }
                    if (RecommendManageEnum.HOT.getCode().equals(bean.getRecommendType())) {
                        hotList.addAll(takeFirstTwelve(bean));
                        hotTitle.set(bean.getItemizeName());
                    }
                    if (RecommendManageEnum.LATEST.getCode().equals(bean.getRecommendType())) {
                        latestList.addAll(takeFirstTwelve(bean));
                        latestTitle.set(bean.getItemizeName());
                    }
                }
                isRefreshing.set(true);
                multiDelegateAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Upserts every application of every group into the LitePal table, keyed by applicationCode.
     * The update path writes the same fields as the insert path, including the group's itemizeName
     * and the current time as text. It also saves each application's visit ident under its code
     * and service type. loadCollectApplications calls it on an io thread.
     */
    public void saveCollectApplications(SuccessEntity<ApplicationListEntity> applicationListEntitySuccessEntity) {
        for (int j = 0; j < applicationListEntitySuccessEntity.getContent().getList().size(); j++) {
            for (ApplicationListEntity.ListBeanX.ListBean bean : applicationListEntitySuccessEntity.getContent().getList().get(j).getList()) {
                // The existence check queries the table once per application, so each response
                // item costs one read before its write.
                if (LitePal.where("applicationCode=?", bean.getApplicationCode()).find(CollectApplicationListLitePal.class).size() > 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("itemizeName", applicationListEntitySuccessEntity.getContent().getList().get(j).getItemizeName());
                    contentValues.put("applicationCode", bean.getApplicationCode());
                    contentValues.put("applicationName", bean.getApplicationName());
                    contentValues.put("iconPath", bean.getIconPath());
                    contentValues.put("recommendType", bean.getRecommendType());
                    contentValues.put("visitWay", bean.getVisitWay());
                    contentValues.put("serviceType", bean.getServiceType());
                    contentValues.put("onlineAndOfflineTypes", bean.getOnlineAndOfflineTypes());
                    contentValues.put("time", System.currentTimeMillis() + "");
                    LitePal.updateAll(CollectApplicationListLitePal.class, contentValues, "applicationCode = ?", bean.getApplicationCode());
                } else {
                    CollectApplicationListLitePal entity = new CollectApplicationListLitePal();
                    entity.setApplicationCode(bean.getApplicationCode());
                    entity.setApplicationName(bean.getApplicationName());
                    entity.setIconPath(bean.getIconPath());
                    entity.setRecommendType(bean.getRecommendType());
                    entity.setTime(System.currentTimeMillis() + "");
                    entity.setServiceType(bean.getServiceType());
                    entity.setVisitWay(bean.getVisitWay());
                    entity.setItemizeName(applicationListEntitySuccessEntity.getContent().getList().get(j).getItemizeName());
                    entity.setOnlineAndOfflineTypes(bean.getOnlineAndOfflineTypes());
                    entity.save();
                }

                MobileVisitIdentSaver.getInstance().saveMobileVisitIdent(bean.getApplicationCode(), bean.getServiceType(), bean.getMobileVisitIdent());

            }
        }
    }

    /**
     * Replaces courseList with today's courses from the server and redraws the list.
     */
    public void loadTodayCourses() {
        IdeaApi.getApiService().selectTodayCourse(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().buildBaseParams(), "/normalservice/course/selectTodayCourse")).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<SuccessEntity<TodayCourseEntity>>() {
            @Override
            public void onSuccess(SuccessEntity<TodayCourseEntity> todayCourseEntitySuccessEntity) {
                courseList.clear();
                courseList.addAll(todayCourseEntitySuccessEntity.getContent().getList());
                multiDelegateAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the list of "view more" URLs for the current cardContent and opens the one at the
     * given position. Any exception from that lookup, such as an index beyond the list, shows the
     * toast saying there is nothing more.
     */
    public void viewMoreNews(Context activity, Integer index) {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("cardContent", cardContent.get());
        IdeaApi.getApiService().viewMore(ApiParamsBuilder.getInstance().signParams(params, "/ump/news/viewMore")).compose(RxUtils.bindLifecycle(getLifecycleProvider())).compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<SuccessEntity<List<String>>>() {
            @Override
            public void onSuccess(SuccessEntity<List<String>> listSuccessEntity) {
                try {
                    WebNavigator.getInstance().openWebPage(listSuccessEntity.getContent().get(index));
                } catch (Exception e) {
                    ToastHelper.showToast(activity, "暂无更多");
                }
            }

            // onError and onException are overridden with empty bodies, so a failed request ends
            // here with no toast and no page.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onException(ExceptionReason reason) {
            }
        });
    }
}
