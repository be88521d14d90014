/*
 * Shows a service list split into sections. It is first seeded from the cached LitePal table into
 * viewModel.serverItems, then reloaded by the view model with the current label filter on
 * pull-to-refresh, on resume and on the "确定" filter event. The adapter, the SuspensionDecoration
 * and the IndexBar all read that same serverItems list, and they are re-bound when "刷新数据" arrives.
 * While the list sits at its top, a tap in a header band picks one of four screen-width quarters
 * and acts on that slot of the user's recent-use records. Collect events, filter events and tab
 * events arrive over the RxBus and are unsubscribed in onDestroy.
 */
package com.syneren.model_explore.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syneren.librarybase.enumeration.FragmentEnum;
import com.syneren.librarybase.sqlite.litepal.explore.ExploreServerListLitePal;
import com.syneren.librarybase.sqlite.litepal.explore.LabelContentListLitePal;
import com.syneren.librarybase.sqlite.litepal.explore.RecentlyUseLitePal;
import com.syneren.librarybase.sqlite.litepal.upsert.ExploreSaver;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RecyclerScrollHelper;
import com.syneren.librarybase.view.indexBar.widget.IndexBar;
import com.syneren.model_explore.BindingVariableIds;
import com.syneren.model_explore.R;
import com.syneren.model_explore.databinding.FragmentServeBinding;
import com.syneren.model_explore.ui.adapter.FragmentServerVerticalAdapter;
import com.syneren.model_explore.ui.entity.ServerEntity2;
import com.syneren.model_explore.ui.indexBar.SuspensionDecoration;
import com.syneren.model_explore.ui.popupwindow.ExplorePopupwindow;
import com.syneren.model_explore.ui.viewmodel.ServerFragmentViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseLazyFragment;

import org.litepal.LitePal;

import razerdp.basepopup.BasePopupWindow;

public class ServerFragment extends BaseLazyFragment<FragmentServeBinding, ServerFragmentViewModel> {
    /**
     * Reused buffer, cleared and refilled from the database on each header tap.
     */
    private List<RecentlyUseLitePal> recentlyUsed = new ArrayList<>();

    private FragmentServerVerticalAdapter adapter;
    private SuspensionDecoration suspensionDecoration;
    /**
     * Comma-joined label codes with a trailing comma, for example "A,B," for labels A and B. It is
     * passed unchanged to loadServices, and "" is what goes there when no label is selected.
     */
    private String selectedLabelCodes = "";
    /**
     * Holds the cached rows read once by loadServerList. The rows shown on screen are the
     * ServerEntity2 copies in viewModel.serverItems.
     */
    private List<ExploreServerListLitePal> serverList = new ArrayList<>();
    /**
     * Written by the scroll listener and read by handleHeaderTouch. Header taps count only while
     * this is true.
     */
    private boolean isAtTop = true;
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    private Disposable collectSubscription, refreshSubscription, tabSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_serve;
    }

    @Override
    public void initData() {
        // Set before anything can trigger a load.
        viewModel.emptyLayout.set(binding.emptyLayout);

        // 首先加载本地SQLite数据
        loadServerList();

        // Runs after loadServerList, so the adapter, decoration and index bar are first built over
        // a list that already holds the cached rows.
        setupRecyclerView();
        setupRefreshLayout();

        // 获取标签数据
        viewModel.loadLabelGroups();

        setupListeners();
        viewModel.context.set(getContext());

        // 收藏
        RxSubscriptions.add(collectSubscription = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(ServerEntity2.class)
                .subscribe(this::onCollectChanged));

        // 筛选事件
        RxSubscriptions.add(refreshSubscription = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(String.class)
                .subscribe(this::onFilterEvent));

        // Tab 切换监听事件
        RxSubscriptions.add(tabSubscription = me.andy.mvvmhabit.bus.RxBus.getDefault().toObservable(FragmentEnum.class)
                .subscribe(this::onFragmentSelected));
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        // Shares viewModel.serverItems instead of taking a copy. Updates made by the view model
        // show after notifyDataSetChanged in refreshIndexBar.
        adapter = new FragmentServerVerticalAdapter(
                R.layout.item_fs_vertical,
                viewModel.serverItems,
                getContext()
        );

        binding.recyclerView.setAdapter(adapter);

        // 配置悬浮标题
        suspensionDecoration = new SuspensionDecoration(getContext(), viewModel.serverItems);
        binding.recyclerView.addItemDecoration(suspensionDecoration);

        // 设置索引条
        IndexBar indexBar = binding.indexBar;
        indexBar.setNeedRealIndex(true);
        // The index bar gets the same layout manager the RecyclerView uses.
        indexBar.setLayoutManager(layoutManager);

        // 筛选
        binding.filtrateLayout.setOnClickListener(view -> {
            showFilterPopup(view);
        });

        // The same binding sequence as refreshIndexBar, run once here over whatever cached rows
        // loadServerList added.
        IndexBar bar = binding.indexBar;
        bar.setNeedRealIndex(true);
        bar.setSourceData(viewModel.serverItems);
        bar.invalidate();
        binding.indexBar.requestLayout();
        suspensionDecoration.setItems(viewModel.serverItems);
    }

    private void setupRefreshLayout() {
        viewModel.refreshLayout.set(binding.refreshLayout);
        binding.refreshLayout.setEnableLoadMore(false); // 禁用加载更多
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        // 监听滑动和触摸事件
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition > 0) {
                        binding.indexBar.setBaseIndexTag(viewModel.serverItems.get(firstVisibleItemPosition).getSectionTag());
                    }
                    isAtTop = firstVisibleItemPosition == 0;
                }
            }
        });

        // Always returns false from handleHeaderTouch, so the RecyclerView still gets every event
        // for scrolling and item clicks.
        binding.recyclerView.setOnTouchListener((v, event) -> handleHeaderTouch(v, event));
    }

    /**
     * Pull-to-refresh keeps the current label filter and also refetches the label groups that the
     * filter popup shows.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        viewModel.loadServices(selectedLabelCodes);
        viewModel.loadLabelGroups();
    }

    /**
     * The event's isCollect value picks the call directly. "YES" calls collectServer, and any
     * other value, including null, calls cancelCollectServer. This is the reverse of the check
     * ApplyFragment makes on its own event.
     */
    private void onCollectChanged(ServerEntity2 serverEntity) throws Exception {
        if ("YES".equals(serverEntity.getIsCollect())) {
            viewModel.collectServer(serverEntity.getApplicationCode());
        } else {
            viewModel.cancelCollectServer(serverEntity.getApplicationCode());
        }
    }

    /**
     * "确定" rebuilds the filter from LitePal label rows whose isSelect column holds the text
     * 'true'. The label text turns blue when the filter is non-empty and dark grey when it is
     * empty, and then services are reloaded. "刷新数据" only re-binds the list views. Any other string
     * matches no case and is ignored.
     */
    private void onFilterEvent(String message) throws Exception {
        switch (message) {
            case "确定":
                StringBuilder labelCodes = new StringBuilder();
                List<LabelContentListLitePal> selectedLabels = LitePal.where("isSelect='true'").find(LabelContentListLitePal.class);
                for (LabelContentListLitePal label : selectedLabels) {
                    labelCodes.append(label.getLabelCode()).append(",");
                }
                selectedLabelCodes = labelCodes.toString();

                if (ObjectUtils2.getInstance().isEmpty(selectedLabelCodes)) {
                    binding.filtrateText.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.color_dark_333333));
                } else {
                    binding.filtrateText.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.color_0A82E6));
                }

                viewModel.loadServices(selectedLabelCodes);
                break;

            case "刷新数据":
                refreshIndexBar();
                break;
        }
    }

    private void onFragmentSelected(FragmentEnum fragmentEnum) throws Exception {
        if (fragmentEnum == FragmentEnum.SERVER) {
            RecyclerScrollHelper.getInstance().smoothScrollToTop(binding.recyclerView);
        }
    }

    /**
     * The popup is anchored to the filter row. The arrow turns 0→180 when the popup opens and
     * 180→360 when it is dismissed, so it ends facing its starting way.
     */
    private void showFilterPopup(View v) {
        BasePopupWindow popupWindow = new ExplorePopupwindow(getContext());
        popupWindow.showPopupWindow(binding.filtrateLayout);
        rotateArrow(binding.filtrateIcon, false);
        popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateArrow(binding.filtrateIcon, true);
            }
        });
    }

    /**
     * The width is split into quarters with >>2. On a 1080 px screen each quarter is 270 px, so a
     * lift at x=300 with y between 45dp and 150dp picks slot 1. The bounds are strict, so x
     * exactly on a boundary, like 270, picks no slot. Only ACTION_UP while isAtTop is checked.
     */
    private boolean handleHeaderTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isAtTop) {
            if (event.getX() > 0 && event.getX() < ScreenUtils.getScreenWidth() >> 2 && event.getY() > SizeUtils.dp2px(45) && event.getY() < SizeUtils.dp2px(150)) {
                openRecentApp(0);
            }
            if (event.getX() > ScreenUtils.getScreenWidth() >> 2 && event.getX() < (ScreenUtils.getScreenWidth() >> 2) * 2 && event.getY() > SizeUtils.dp2px(45) && event.getY() < SizeUtils.dp2px(150)) {
                openRecentApp(1);
            }
            if (event.getX() > (ScreenUtils.getScreenWidth() >> 2) * 2 && event.getX() < (ScreenUtils.getScreenWidth() >> 2) * 3 && event.getY() > SizeUtils.dp2px(45) && event.getY() < SizeUtils.dp2px(150)) {
                openRecentApp(2);
            }
            if (event.getX() > (ScreenUtils.getScreenWidth() >> 2) * 3 && event.getX() < (ScreenUtils.getScreenWidth() >> 2) * 4 && event.getY() > SizeUtils.dp2px(45) && event.getY() < SizeUtils.dp2px(150)) {
                openRecentApp(3);
            }
        }
        return false;
    }

    /**
     * 最近应用路由执行
     */
    private void openRecentApp(int index) {
        // Reads at most four records for the current openId, newest first, and passes the chosen
        // one's fields to ExploreSaver.saveRecentlyUse. If fewer than index+1 records exist, the
        // IndexOutOfBoundsException is caught and printed, so the tap does nothing. A missing user
        // info is caught in the same way.
        try {
            // 读盘获取最近使用记录
            recentlyUsed.clear();
            String openIdStr = LoginSession.getInstance().getUserInfo().getOpenId();
            recentlyUsed.addAll(LitePal.where("openId=?", openIdStr).order("time desc").limit(4)
                    .find(RecentlyUseLitePal.class));

            ExploreSaver.getInstance().saveRecentlyUse(recentlyUsed.get(index).getApplicationCode(),
                    recentlyUsed.get(index).getApplicationName(),
                    recentlyUsed.get(index).getServiceType(),
                    recentlyUsed.get(index).getIconPath(),
                    recentlyUsed.get(index).getListType(),
                    recentlyUsed.get(index).getVisitWay());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void rotateArrow(View arrowView, boolean isPositive) {
        RotateAnimation animation;
        if (isPositive) {
            animation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        // fillAfter keeps the arrow at its end angle after the 250 ms linear turn, instead of
        // snapping back to its starting angle.
        animation.setFillAfter(true);
        animation.setFillBefore(false);
        animation.setDuration(250);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(Animation.REVERSE);
        arrowView.startAnimation(animation);
    }

    /**
     * Tells the adapter first, then re-binds the index bar and decoration to serverItems. When a
     * filter is active, the base tag becomes the first row's section. With an empty list, get(0)
     * throws and the exception is caught, so the tag is left as it was.
     */
    private void refreshIndexBar() {
        adapter.notifyDataSetChanged();
        IndexBar bar = binding.indexBar;
        bar.setNeedRealIndex(true);
        bar.setSourceData(viewModel.serverItems);
        bar.invalidate();
        binding.indexBar.requestLayout();
        suspensionDecoration.setItems(viewModel.serverItems);
        try {
            if (!ObjectUtils2.getInstance().isEmpty(selectedLabelCodes))
                binding.indexBar.setBaseIndexTag(viewModel.serverItems.get(0).getSectionTag());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadServerList() {
        try {
            // Appends every cached row and copies each into a ServerEntity2, turning the two
            // counts into strings with + "". A LitePal failure is printed and leaves whatever rows
            // were already added.
            serverList.addAll(LitePal.findAll(ExploreServerListLitePal.class));
            for (ExploreServerListLitePal server : serverList) {
                viewModel.serverItems.add(new ServerEntity2(
                        server.getApplicationCode(),
                        server.getApplicationName(),
                        server.getServiceType(),
                        server.getIconPath(),
                        server.getIsCollect(),
                        server.getCollectAmount() + "",
                        server.getAccessAmount() + "",
                        server.getListType(),
                        server.getVisitWay()
                ));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.viewModelId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each bus subscription is dropped after the base teardown, so no event reaches this
        // fragment once it is destroyed.
        RxSubscriptions.remove(collectSubscription);
        RxSubscriptions.remove(refreshSubscription);
        RxSubscriptions.remove(tabSubscription);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads with the last applied filter, so a filter chosen earlier stays in
        // effect when returning to this screen.
        viewModel.loadServices(selectedLabelCodes);
    }
}
