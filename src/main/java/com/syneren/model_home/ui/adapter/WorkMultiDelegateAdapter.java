/*
 * Binds a home dashboard list in which each WorkPosition's value picks one section layout, and
 * fills each section from fields on the WorkViewModel. The nested RecyclerView and ViewPager
 * adapters for the sections are stored on the view model. Each is created on the first bind and
 * only notified of data changes on later binds, so a rebind keeps one adapter per section. Clicks
 * on tabs and items change view-model state, such as the recommend type, the content category or
 * the selected news index. They then reload data through the view model or call
 * notifyDataSetChanged on this adapter to rebind everything. Some views captured during binding
 * are kept in fields and reused by the pager's scroll callback.
 */
package com.syneren.model_home.ui.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.syneren.librarybase.net.entity.ConfigEntity;
import com.syneren.librarybase.net.entity.home.ApplicationListEntity;
import com.syneren.librarybase.net.entity.home.ContentListEntity;
import com.syneren.librarybase.util.AppLauncher;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RedirectHandler;
import com.syneren.model_home.R;
import com.syneren.model_home.work.WorkPosition;
import com.syneren.model_home.ui.enums.RecommendManageEnum;
import com.syneren.model_home.ui.view.BezierView;
import com.syneren.model_home.ui.view.BounceBackViewPager;
import com.syneren.model_home.ui.viewmodel.WorkViewModel;
import com.syneren.model_home.ui.viewpagercards.CardPagerAdapter;
import com.syneren.model_home.ui.viewpagercards.MessageCard;
import com.syneren.model_home.ui.viewpagercards.ShadowTransformer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.util.DensityUtils;
import me.andy.mvvmhabit.util.LogUtils;
import me.andy.mvvmhabit.view.shape.RadiusTextView;
import me.andy.mvvmhabit.view.shape.delegate.ShapeDelegate;
import me.andy.mvvmhabit.view.shape.delegate.ShapeDelegate2;

public class WorkMultiDelegateAdapter extends BaseQuickAdapter<WorkPosition, BaseViewHolder> {
    private Context context;
    /**
     * Set on the first bind of the banner section only; later binds refresh bannerImageAdapter, so
     * both stay tied to the first banner view bound.
     */
    private Banner banner;
    private BannerImageAdapter bannerImageAdapter;
    /**
     * Reassigned by every section that has an empty state, just before it toggles visibility, so
     * it only refers to the right view inside the current convert call.
     */
    private LinearLayout nullLL;
    /**
     * moreTV and moreBV come from the message-card section and are driven by onMessageScroll while
     * that pager is dragged.
     */
    private TextView moreTV;
    private BezierView moreBV;
    /**
     * Last Bezier control point computed while the drag is tracked; read when the drag settles so
     * the curve animates back from that spot.
     */
    private float controlX = 0;
    private WorkViewModel viewModel;

    /**
     * Backing list of the recommendation grid; updateRecommendList replaces its contents in place,
     * so the HomeRecommendAdapter built on it keeps seeing the same list object.
     */
    public List<ApplicationListEntity.ListBeanX.ListBean> list = new ArrayList<>();
    /**
     * position is the index of the last tapped information content entry, used by "view more" and
     * reset to 0 when the category changes; adapterPosition is the holder being bound, used as the
     * key into the service-card maps.
     */
    private int position = 0, adapterPosition = 0;

    /**
     * Maps each section number to its layout; types 3 and 41 share the services layout.
     */
    public WorkMultiDelegateAdapter(@Nullable List<WorkPosition> data, Context context, WorkViewModel viewModel) {
        super(data);
        new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.viewModel = viewModel;
        setMultiTypeDelegate(new MultiTypeDelegate<WorkPosition>() {
            // The view type is the WorkPosition value itself, so it must match one of the numbers
            // registered below.
            @Override
            protected int getItemType(WorkPosition workbeans) {
                //根据你的实体类来判断布局类型
                return workbeans.getValue();
            }
        });

        getMultiTypeDelegate()
                .registerItemType(2, R.layout.home_wait_dispose)
                .registerItemType(1, R.layout.home_banner)
                .registerItemType(5, R.layout.home_collect)
                .registerItemType(41, R.layout.home_servers)
                .registerItemType(6, R.layout.home_curriculum)
                .registerItemType(7, R.layout.home_calendar)
                .registerItemType(3, R.layout.home_servers)
                .registerItemType(9, R.layout.home_affairs)// 待办事项
                .registerItemType(10, R.layout.home_e_card)// 一卡通
                .registerItemType(8, R.layout.home_recommend)// 应用推荐
                .registerItemType(11, R.layout.home_information);// 信息类
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkPosition item) {
        // Stored before the switch because the service-card case keys its view-model maps and the
        // previous-item check by this position.
        adapterPosition = helper.getAdapterPosition();
        int viewType = helper.getItemViewType();
        switch (viewType) {
            //待处理
            case 2:
                helper.setText(R.id.wd_no_message_tv, "暂无提醒通知");
                helper.setText(R.id.message_title, viewModel.messageTitle.get());
                nullLL = helper.getView(R.id.wd_no_message_ll);
                FrameLayout flContainer = helper.getView(R.id.wd_message_fl);
                moreTV = helper.getView(R.id.more_tv);
                moreBV = helper.getView(R.id.more_bv);

                // An empty card list shows the placeholder and hides the pager frame; otherwise
                // the reverse.
                if (viewModel.messageCards.size() == 0) {
                    nullLL.setVisibility(View.VISIBLE);
                    flContainer.setVisibility(View.GONE);
                } else {
                    nullLL.setVisibility(View.GONE);
                    flContainer.setVisibility(View.VISIBLE);
                }

                TextView wdCount = helper.getView(R.id.message_count);
                TextView wdMore = helper.getView(R.id.message_more);
                // Badge count capped for display: 150 gives "99+" and "查看更多 99+", 7 gives "7" and
                // "查看更多 7", and 0 or below hides the badge and shows plain "查看更多".
                int size = viewModel.messageCount.get();
                if (size > 0) {
                    wdCount.setVisibility(View.VISIBLE);
                    if (size > 99) {
                        wdCount.setText("99+");
                        wdMore.setText("查看更多 99+");
                    } else {
                        wdCount.setText(size + "");
                        wdMore.setText("查看更多 " + size);
                    }
                } else {
                    wdMore.setText("查看更多");
                    wdCount.setVisibility(View.GONE);
                }
                BounceBackViewPager vp = helper.getView(R.id.wd_vp);
                // The pager reports each drag to onMessageScroll, which moves the "more" label and
                // can open the message list.
                vp.setOnScrollListener((moveDistance, isUp) -> onMessageScroll(moveDistance, isUp));
                // throttleFirst keeps only the first click in any two-second window, so a double
                // tap opens the message screen once; isAffair false selects the message view
                // rather than affairs.
                com.jakewharton.rxbinding2.view.RxView.clicks(wdMore).throttleFirst(2, TimeUnit.SECONDS).subscribe(obj ->
                        ARouter.getInstance().build("/model_message/MessageDetailActivity")
                                .withBoolean("isAffair", false)
                                .navigation());

                // The card adapter and its shadow transformer are attached to the pager only when
                // the view model has no adapter yet; in both branches fillCardPager rebuilds the
                // cards from messageCards.
                if (ObjectUtils2.getInstance().isEmpty(viewModel.cardPagerAdapter)) {
                    viewModel.cardPagerAdapter = new CardPagerAdapter();
                    final ShadowTransformer fragmentCardShadowTransformer =
                            new ShadowTransformer(vp, viewModel.cardPagerAdapter);
                    fragmentCardShadowTransformer.setScaled(false);
                    vp.setAdapter(viewModel.cardPagerAdapter);
                    vp.setPageTransformer(false, fragmentCardShadowTransformer);
                    vp.setOffscreenPageLimit(0);
                    fillCardPager(viewModel.messageCards, viewModel.cardPagerAdapter, vp);
                } else {
                    fillCardPager(viewModel.messageCards, viewModel.cardPagerAdapter, vp);
                }
                break;

            // 轮播图
            case 1:
                // The banner adapter wraps viewModel.bannerList directly, so later binds only need
                // notifyDataSetChanged to show changes to that list.
                if (ObjectUtils.isEmpty(banner)) {
                    banner = helper.getView(R.id.banner);
                    bannerImageAdapter = new BannerImageAdapter<ConfigEntity.ListBean>(viewModel.bannerList) {
                        @Override
                        public void onBindView(BannerImageHolder holder, ConfigEntity.ListBean data, int position, int size) {
                            // Each banner entry's icon path is loaded into the holder's image
                            // view, with the request scoped to that item view.
                            Glide.with(holder.itemView).load(data.getIconPath()).into(holder.imageView);
                        }
                    };
                    banner.setAdapter(bannerImageAdapter).setIndicator(new CircleIndicator(context));
                } else {

                    bannerImageAdapter.notifyDataSetChanged();
                }
                // onBannerClick looks up the tapped entry by its index in bannerList.
                banner.setOnBannerListener((data, position) -> onBannerClick(data, position));
                break;
            // 应用推荐
            case 8:
                helper.setText(R.id.recommend_title, viewModel.recommendTabTitle.get());

                RadiusTextView recommend1 = helper.getView(R.id.recommend_rtv1);
                RadiusTextView recommend2 = helper.getView(R.id.recommend_rtv2);
                RadiusTextView recommend3 = helper.getView(R.id.recommend_rtv3);
                nullLL = helper.getView(R.id.wd_no_message_ll);
                RecyclerView rv = helper.getView(R.id.rv);
                recommend1.setText(viewModel.recommendTitle.get());
                recommend2.setText(viewModel.latestTitle.get());
                recommend3.setText(viewModel.hotTitle.get());

                // During a refresh all three tabs are reset and the first tab is selected with
                // recommendList copied into list, so a refresh returns to that tab. The latest and
                // hot handlers clear isRefreshing so later binds keep the tab the user picked.
                if (viewModel.isRefreshing.get()) {
                    styleUnselectedTab(recommend1);
                    styleUnselectedTab(recommend2);
                    styleUnselectedTab(recommend3);
                    updateRecommendList(viewModel.recommendList, RecommendManageEnum.RECOMMEND, recommend1);
                }

                // The grid is built on the field list with four columns; later binds only notify
                // because list has been updated in place.
                if (ObjectUtils.isEmpty(viewModel.homeRecommendAdapter)) {
                    viewModel.homeRecommendAdapter = new HomeRecommendAdapter(R.layout.item_grid_view, list);
                    rv.setLayoutManager(new GridLayoutManager(context, 4));
                    rv.setAdapter(viewModel.homeRecommendAdapter);
                } else {
                    LogUtils.print(list);
                    viewModel.homeRecommendAdapter.notifyDataSetChanged();
                }

                if (list.size() > 0) {
                    nullLL.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                } else {
                    nullLL.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    // The placeholder names the selected tab, using the message of the
                    // recommendType stored by updateRecommendList.
                    helper.setText(R.id.wd_no_message_tv, String.format("暂无%s", viewModel.recommendType.get().getMessage()));
                }
                // Each tab click restyles all tabs, swaps the grid contents and rebinds every
                // section through notifyDataSetChanged.
                recommend1.setOnClickListener((v) -> onRecommendClick(recommend1, recommend2, recommend3, v));
                recommend2.setOnClickListener((v) -> onLatestClick(recommend1, recommend2, recommend3, v));
                recommend3.setOnClickListener((v) -> onHotClick(recommend1, recommend2, recommend3, v));

                break;
            // 收藏
            case 5:
                helper.setText(R.id.hc_tv, viewModel.collectTitle.get());
                helper.setText(R.id.hc_ctv, "编辑");
                // The edit-button subscription and the grid setup run together with the adapter's
                // creation, so they happen on the first bind of this section only.
                if (ObjectUtils2.getInstance().isEmpty(viewModel.collectAdapter)) {
                    RxSubscriptions.add(com.jakewharton.rxbinding2.view.RxView.clicks(helper.getView(R.id.hc_ctv)).throttleFirst(2, TimeUnit.SECONDS).subscribe(obj -> {
                        ARouter.getInstance().build("/model_mine/CollectServerActivity").navigation();
                    }));
                    RecyclerView rv2 = helper.getView(R.id.hc_rv);
                    viewModel.collectAdapter = new CollectAdapter(R.layout.item_grid_view, viewModel.collectList);
                    rv2.setLayoutManager(new GridLayoutManager(context, 4));
                    rv2.setAdapter(viewModel.collectAdapter);
                } else {
                    viewModel.collectAdapter.notifyDataSetChanged();
                }

                break;
            // 服务卡片
            case 41:
                RecyclerView recyclerView = helper.getView(R.id.servers_rv);

                // Binds only when both the control adapter and the card list for this adapter
                // position exist in the view model's maps; otherwise the section keeps whatever it
                // showed before.
                if (!ObjectUtils2.getInstance().isEmpty(viewModel.controlAdapters.get(adapterPosition)) && !ObjectUtils2.getInstance().isEmpty(viewModel.cardListMap.get(adapterPosition))) {
                    // 前一项也是服务卡片时隐藏分隔线
                    if (adapterPosition > 0) {
                        // Reads viewModel.itemList at the previous index, so that list has to be
                        // in the same order as this adapter's data; the first item always shows
                        // the divider.
                        if (viewModel.itemList.get(adapterPosition - 1).getValue() == 41) {
                            helper.getView(R.id.cut).setVisibility(View.GONE);
                        } else {
                            helper.getView(R.id.cut).setVisibility(View.VISIBLE);
                        }
                    } else {
                        helper.getView(R.id.cut).setVisibility(View.VISIBLE);
                    }
                    // One grid column per card, e.g. 3 cards give 3 columns in a single row. This
                    // needs a nonzero size, which the isEmpty check above is taken to ensure.
                    recyclerView.setLayoutManager(new GridLayoutManager(context, viewModel.cardListMap.get(adapterPosition).size()));
                    // The adapter for this position is reattached on every bind, so each service
                    // card row shows the adapter stored under its own position.
                    recyclerView.setAdapter(viewModel.controlAdapters.get(adapterPosition));
                }
                break;
            // 信息类
            case 11:
                TextView tv1 = helper.getView(R.id.information_title1);
                TextView tv2 = helper.getView(R.id.information_title2);
                TextView tv3 = helper.getView(R.id.information_viewMore);
                RecyclerView rv5_1 = helper.getView(R.id.rv1);
                RecyclerView rv5_2 = helper.getView(R.id.rv2);
                LinearLayout ll = helper.getView(R.id.information_bottom);
                helper.setText(R.id.wd_no_message_tv, "暂无数据");
                nullLL = helper.getView(R.id.wd_no_message_ll);
                // tv1 takes the first child's name. The second title is shown only when childList
                // has exactly two entries; one entry, or more than two, hides it.
                if (ObjectUtils.isNotEmpty(viewModel.childList)) {
                    tv1.setText(viewModel.childList.get(0).getCardName());
                    if (viewModel.childList.size() == 2) {
                        tv2.setVisibility(View.VISIBLE);
                        tv2.setText(viewModel.childList.get(1).getCardName());
                    } else {
                        tv2.setVisibility(View.GONE);
                    }
                }
                // Horizontal list of content entries built on viewModel.contentList; tapping an
                // entry is handled by onInformationItemClick.
                if (ObjectUtils.isEmpty(viewModel.homeInformationAdapter)) {
                    viewModel.homeInformationAdapter = new HomeInformationAdapter(R.layout.item_information_h, viewModel.contentList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv5_1.setLayoutManager(layoutManager);
                    rv5_1.setAdapter(viewModel.homeInformationAdapter);
                } else {
                    viewModel.homeInformationAdapter.notifyDataSetChanged();
                }
                tv1.setOnClickListener((v) -> onCategoryFirstClick(tv1, tv2, v));
                tv2.setOnClickListener((v) -> onCategorySecondClick(tv2, tv1, v));
                // On the first bind, news is loaded for the first content entry before the news
                // adapter is built on newsList. If that throws, for example because contentList is
                // empty, the error is logged and informationAdapter stays unset, so the next bind
                // tries again.
                try {
                    if (ObjectUtils.isEmpty(viewModel.informationAdapter)) {
                        viewModel.loadNewsList(viewModel.contentList.get(0).getCodeX());
                        viewModel.informationAdapter = new InformationAdapter(R.layout.item_information_view_pager, viewModel.newsList, context, viewModel);
                        rv5_2.setLayoutManager(new LinearLayoutManager(context));
                        rv5_2.setAdapter(viewModel.informationAdapter);
                    } else {
                        viewModel.informationAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    LogUtils.error(e.getMessage());
                }

                // homeInformationAdapter is non-null here, since the block above creates it when
                // missing; the listener is set on every bind.
                viewModel.homeInformationAdapter.setOnItemClickListener(this::onInformationItemClick);
                // The whole news area is swapped for the "暂无数据" placeholder when newsList is
                // empty.
                if (ObjectUtils.isNotEmpty(viewModel.newsList)) {
                    nullLL.setVisibility(View.GONE);
                    ll.setVisibility(View.VISIBLE);
                } else {
                    nullLL.setVisibility(View.VISIBLE);
                    ll.setVisibility(View.GONE);

                }
                // "View more" uses the position field, the index of the last tapped content entry,
                // or 0 after a category switch.
                tv3.setOnClickListener(v -> onInformationMoreClick(v));
                break;
            // 课程
            case 6:

                helper.setText(R.id.curriculum_title, viewModel.courseTitle.get());
                // Clicks on "more" are throttled to one per two seconds before dispatching through
                // AppLauncher.
                RxSubscriptions.add(com.jakewharton.rxbinding2.view.RxView.clicks(helper.getView(R.id.curriculum_more)).throttleFirst(2, TimeUnit.SECONDS).
                        subscribe(obj -> onCurriculumMoreClick(obj)));
                RecyclerView rv3 = helper.getView(R.id.ho_rv);
                nullLL = helper.getView(R.id.wd_no_message_ll);
                helper.setText(R.id.wd_no_message_tv, "今日暂无课程");

                // An empty course list shows the "no course today" placeholder instead of the
                // horizontal list.
                if (viewModel.courseList.size() > 0) {
                    nullLL.setVisibility(View.GONE);
                    rv3.setVisibility(View.VISIBLE);
                } else {
                    nullLL.setVisibility(View.VISIBLE);
                    rv3.setVisibility(View.GONE);
                }

                // The horizontal course list is built on courseList once; later binds only notify
                // it.
                if (ObjectUtils2.getInstance().isEmpty(viewModel.curriculumAdapter)) {
                    viewModel.curriculumAdapter = new CurriculumAdapter(R.layout.item_curriculum, viewModel.courseList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv3.setLayoutManager(layoutManager);
                    rv3.setAdapter(viewModel.curriculumAdapter);
                } else {
                    viewModel.curriculumAdapter.notifyDataSetChanged();
                }
                break;
            // 日程
            case 7:

                helper.setText(R.id.calendar_title, viewModel.scheduleTitle.get());
                helper.setText(R.id.hc_week, viewModel.weekText.get());
                long time = System.currentTimeMillis();
                Date date = new Date(time);
                // Formats the current time in the device's default locale as a weekday
                // abbreviation followed by a two-digit month and day with Chinese unit characters.
                SimpleDateFormat format = new SimpleDateFormat("E MM月dd日");
                helper.setText(R.id.hc_time, format.format(date));
                RecyclerView rv1 = helper.getView(R.id.rv);
                // The vertical schedule list is built on calendarList once; later binds only
                // notify it.
                if (ObjectUtils2.getInstance().isEmpty(viewModel.homeCalendarAdapter)) {
                    viewModel.homeCalendarAdapter = new HomeCalendarAdapter(R.layout.item_home_calendar, viewModel.calendarList);
                    rv1.setLayoutManager(new LinearLayoutManager(context));
                    rv1.setAdapter(viewModel.homeCalendarAdapter);
                } else {
                    viewModel.homeCalendarAdapter.notifyDataSetChanged();
                }
                TextView tvTV = helper.getView(R.id.hc_no_data);
                // This section has its own no-data text view rather than the shared placeholder
                // layout.
                if (viewModel.calendarList.size() > 0) {
                    tvTV.setVisibility(View.GONE);
                    rv1.setVisibility(View.VISIBLE);
                } else {
                    tvTV.setVisibility(View.VISIBLE);
                    rv1.setVisibility(View.GONE);

                }

                // Clicks on the calendar "more" button are throttled to one per two seconds before
                // dispatching through AppLauncher.
                RxSubscriptions.add(com.jakewharton.rxbinding2.view.RxView.clicks(helper.getView(R.id.calendar_more)).throttleFirst(2, TimeUnit.SECONDS).
                        subscribe(obj -> onCalendarMoreClick(obj)));
                break;
            // 待办事项
            case 9:
                helper.setText(R.id.affairs_title, viewModel.affairTitle.get());

                TextView affairsCount = helper.getView(R.id.affairs_count);
                TextView affairsMore = helper.getView(R.id.affairs_more);
                // Same display cap as the message badge: above 99 shows "99+", 0 or below hides
                // the badge.
                int size2 = viewModel.affairCount.get();
                if (size2 > 0) {
                    affairsCount.setVisibility(View.VISIBLE);
                    if (size2 > 99) {
                        affairsCount.setText("99+");
                        affairsMore.setText("查看更多 99+");
                    } else {
                        affairsCount.setText(size2 + "");
                        affairsMore.setText("查看更多 " + size2);
                    }
                } else {
                    affairsMore.setText("查看更多");
                    affairsCount.setVisibility(View.GONE);
                }
                // isAffair true opens the message screen in its affairs view.
                affairsMore.setOnClickListener(v -> ARouter.getInstance().build("/model_message/MessageDetailActivity")
                        .withBoolean("isAffair", true)
                        .navigation());

                RecyclerView rv4 = helper.getView(R.id.rv);
                // The vertical affair list is built on affairList once; later binds only notify
                // it.
                if (ObjectUtils.isEmpty(viewModel.affairAdapter)) {
                    viewModel.affairAdapter = new AffairAdapter(R.layout.item_affair, viewModel.affairList);
                    rv4.setLayoutManager(new LinearLayoutManager(context));
                    rv4.setAdapter(viewModel.affairAdapter);
                } else {
                    viewModel.affairAdapter.notifyDataSetChanged();
                }

                // Set on every bind; onAffairItemClick uses the clicked position as an index into
                // affairList, the list this adapter was built on.
                viewModel.affairAdapter.setOnItemClickListener(this::onAffairItemClick);
                nullLL = helper.getView(R.id.wd_no_message_ll);
                helper.setText(R.id.wd_no_message_tv, "暂无待办");
                if (viewModel.affairList.size() > 0) {
                    nullLL.setVisibility(View.GONE);
                    rv4.setVisibility(View.VISIBLE);
                } else {
                    nullLL.setVisibility(View.VISIBLE);
                    rv4.setVisibility(View.GONE);
                }
                break;
            // 一卡通
            case 10:
                helper.setText(R.id.e_card_title, viewModel.eCardTitle.get());

                helper.setText(R.id.e_card_balance, viewModel.cardBalance.get());
                helper.setText(R.id.e_card_name, viewModel.shopName.get());
                helper.setText(R.id.e_card_time, viewModel.cardTradeTime.get());
                helper.setText(R.id.e_card_price, viewModel.cardTradeAmount.get());

                nullLL = helper.getView(R.id.wd_no_message_ll);
                RelativeLayout rl2 = helper.getView(R.id.e_card_rl);

                // The placeholder appears only when shop name, trade time and trade amount are all
                // empty; any one of them being present shows the transaction row.
                if (ObjectUtils.isEmpty(viewModel.shopName.get()) && ObjectUtils.isEmpty(viewModel.cardTradeTime.get()) && ObjectUtils.isEmpty(viewModel.cardTradeAmount.get())) {
                    nullLL.setVisibility(View.VISIBLE);
                    helper.setText(R.id.wd_no_message_tv, "暂无消费记录");
                    rl2.setVisibility(View.GONE);
                } else {
                    nullLL.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                }

                // Clicks on the e-card "more" button are throttled to one per two seconds.
                RxSubscriptions.add(com.jakewharton.rxbinding2.view.RxView.clicks(helper.getView(R.id.e_card_more)).throttleFirst(2, TimeUnit.SECONDS).
                        subscribe(obj -> onECardMoreClick(obj)));
                break;
            default:
                break;
        }
    }

    public void setItemCallback(ItemCallback callback) {
    }

    public interface ItemCallback {
    }

    /**
     * Copies source into list with clear then addAll, so the grid adapter keeps its list
     * reference. It records the chosen tab type in the view model and paints the given tab blue
     * with white text. Callers reset all three tabs first, so only this one ends up highlighted.
     */
    private void updateRecommendList(List<ApplicationListEntity.ListBeanX.ListBean> source, RecommendManageEnum management, RadiusTextView rtv) {
        list.clear();
        list.addAll(source);
        viewModel.recommendType.set(management);
        ShapeDelegate2 delegate2 = rtv.getDelegate();
        delegate2.setBackgroundColor(Color.parseColor("#2396F5"));
        ((ShapeDelegate) delegate2).setTextColor(Color.WHITE);
        ((ShapeDelegate) delegate2).apply();
    }

    /**
     * Rebuilds the pager from scratch on every call. It clears the old items, adds the cards,
     * notifies so the ViewPager redraws, then returns to the first card.
     */
    private void fillCardPager(List<MessageCard> cards, CardPagerAdapter cardPagerAdapter, ViewPager vp) {
        cardPagerAdapter.clearItems();

        // 按原数据复制出新的卡片再填充
        for (int i = 0; i < cards.size(); i++) {
            cardPagerAdapter.addItem(new MessageCard(cards.get(i).getSource(), cards.get(i).getTitle(), cards.get(i).getTime(), cards.get(i).getIconUrl(), cards.get(i).getLabel(), cards.get(i).getLinkUrl(), cards.get(i).getSourceType(), cards.get(i).getMessageCode()));
        }
        cardPagerAdapter.notifyDataSetChanged();
        vp.setCurrentItem(0);
    }

    private void onAffairItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is the clicked row in the affair adapter, which was built on affairList, so
        // it indexes that list directly.
        viewModel.openMessageApp(viewModel.affairList.get(position).getMessageCode());
    }

    /**
     * Declared to throw because it runs inside an Rx subscriber; opens the e-card target using the
     * e-card fields held on the view model.
     */
    private void onECardMoreClick(Object obj) throws Exception {
        AppLauncher.getInstance().dispatchByType(context, viewModel.eCardNumber.get(), viewModel.eCardHint.get(), viewModel.eCardLabel.get(), viewModel.collectVisitIdent.get());
    }

    /**
     * Unlike the latest and hot handlers, this one leaves isRefreshing unchanged.
     */
    private void onRecommendClick(RadiusTextView recommend1, RadiusTextView recommend2, RadiusTextView recommend3, View v) {
        styleUnselectedTab(recommend1);
        styleUnselectedTab(recommend2);
        styleUnselectedTab(recommend3);
        updateRecommendList(viewModel.recommendList, RecommendManageEnum.RECOMMEND, recommend1);
        notifyDataSetChanged();
    }

    private void onInformationMoreClick(View v) {
        // Passes the index of the last tapped content entry, or 0 after a category switch.
        viewModel.viewMoreNews(context, position);
    }

    private void onCalendarMoreClick(Object obj) throws Exception {
        AppLauncher.getInstance().dispatchByType(context, viewModel.scheduleHint.get(), viewModel.courseHint.get(), viewModel.calendarHint.get(), viewModel.affairVisitIdent.get());
    }

    /**
     * Clears the selection flag on every content entry, sets it on the tapped one, and remembers
     * the index for "view more". It then loads the news list for that entry's code; the local list
     * shadows the recommendation field of the same name.
     */
    private void onInformationItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        List<ContentListEntity.ContentBean> list = viewModel.contentList;
        for (ContentListEntity.ContentBean item1 : list) {
            item1.setSelect(false);
        }
        list.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
        viewModel.loadNewsList(viewModel.contentList.get(position).getCodeX());
    }

    private void onCategorySecondClick(TextView tv2, TextView tv1, View v) {
        // Resets the content index, stores the second child's category and reloads content for it.
        // It then marks tv2 dark and tv1 grey; this tab is only visible when childList has two
        // entries.
        position = 0;
        viewModel.cardContent.set(viewModel.childList.get(1).getCardCategory());
        viewModel.loadContentList(viewModel.childList.get(1).getCardCategory());
        tv2.setTextColor(Color.parseColor("#333333"));
        tv1.setTextColor(Color.parseColor("#999999"));
    }

    private void onCategoryFirstClick(TextView tv1, TextView tv2, View v) {
        // Mirror of the second-category handler for the first child: resets the index, reloads
        // content and darkens tv1 while greying tv2.
        position = 0;
        viewModel.cardContent.set(viewModel.childList.get(0).getCardCategory());
        viewModel.loadContentList(viewModel.childList.get(0).getCardCategory());
        tv1.setTextColor(Color.parseColor("#333333"));
        tv2.setTextColor(Color.parseColor("#999999"));
    }

    private void onHotClick(RadiusTextView recommend1, RadiusTextView recommend2, RadiusTextView recommend3, View v) {
        // Clearing isRefreshing stops convert from forcing the first tab back on the rebind that
        // notifyDataSetChanged triggers.
        viewModel.isRefreshing.set(false);

        styleUnselectedTab(recommend1);
        styleUnselectedTab(recommend2);
        styleUnselectedTab(recommend3);
        updateRecommendList(viewModel.hotList, RecommendManageEnum.HOT, recommend3);
        notifyDataSetChanged();
    }

    private void onLatestClick(RadiusTextView recommend1, RadiusTextView recommend2, RadiusTextView recommend3, View v) {
        // Same flow as the hot tab, selecting latestList and the middle tab instead.
        viewModel.isRefreshing.set(false);

        styleUnselectedTab(recommend1);
        styleUnselectedTab(recommend2);
        styleUnselectedTab(recommend3);
        updateRecommendList(viewModel.latestList, RecommendManageEnum.LATEST, recommend2);
        notifyDataSetChanged();
    }

    /**
     * Unselected tab look: white background, grey text and a 1 dp light grey border, applied to
     * the view's shape delegate.
     */
    private void styleUnselectedTab(RadiusTextView rtv) {
        ShapeDelegate2 delegate2 = rtv.getDelegate();
        delegate2.setBackgroundColor(Color.WHITE);
        ((ShapeDelegate) delegate2).setTextColor(Color.parseColor("#666666"));
        ((ShapeDelegate) delegate2).setStrokeColor(Color.parseColor("#DEE0E0"));
        ((ShapeDelegate) delegate2).setStrokeWidth(DensityUtils.dpToPx(1f));
        ((ShapeDelegate) delegate2).apply();
    }

    private void onBannerClick(Object data, int position) {
        // Uses only the index, looking the entry up again in viewModel.bannerList rather than
        // using the data argument.
        RedirectHandler.getInstance().handleRedirect(viewModel.bannerList.get(position));
    }

    /**
     * Declared to throw because it runs inside an Rx subscriber; dispatches through AppLauncher
     * with the card fields held on the view model.
     */
    private void onCurriculumMoreClick(Object obj) throws Exception {
        AppLauncher.getInstance().dispatchByType(context, viewModel.cardStatus.get(), viewModel.cardNote.get(), viewModel.cardHint.get(), viewModel.mobileVisitIdent.get());
    }

    /**
     * The true branch tracks the drag, and the false branch settles it. A leftward drag has a
     * negative distance; past 15 dp the label reads "松开更多", and settling past that threshold opens
     * the message list.
     */
    private void onMessageScroll(float moveDistance, boolean isUp) {
        if (isUp) {
            if (moveDistance < 0 && Math.abs(moveDistance) > DensityUtils.dpToPx(15f)) {
                moreTV.setText("松开更多");
            } else {
                moreTV.setText("更多");
            }

            // The label moves at half the drag distance, so a drag of -60 px shifts it 30 px left.
            moreTV.setTranslationX(moveDistance / 2f);
            // The control point starts at the screen's right edge and moves left 2.5 times as fast
            // as the drag: with a 1080 px screen and a drag of -100, controlX is 830.
            controlX = (float) ((ScreenUtils.getScreenWidth()) + 2.5 * moveDistance);
            moreBV.setControlX(controlX);
        } else {
            moreTV.setText("更多");
            if (moveDistance < 0 && Math.abs(moveDistance) > DensityUtils.dpToPx(15f)) {
                ARouter.getInstance().build("/model_message/MessageDetailActivity")
                        .withBoolean("isAffair", false)
                        .navigation();
            }
            // Animates the curve back from the last tracked control point, while the label slides
            // from half the final distance back to 0 over 300 ms.
            moreBV.animateControlX(controlX);
            PropertyValuesHolder cardTranslationX = PropertyValuesHolder.ofFloat("translationX", moveDistance / 2f, 0);
            ObjectAnimator.ofPropertyValuesHolder(moreTV, cardTranslationX).setDuration(300).start();
        }
    }
}
