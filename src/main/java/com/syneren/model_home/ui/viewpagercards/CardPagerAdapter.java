/*
 * Shows message cards in a ViewPager by inflating one card view per page and filling it from a
 * MessageCard. Two parallel lists track the data and the CardView of each page, and views holds
 * null for pages not currently instantiated. Elevation is taken from the first inflated card and
 * reused for every later one. Tapping a card shows a loading dialog, calls one of two message
 * endpoints depending on the card's source type, and opens the web page the response returns.
 */
package com.syneren.model_home.ui.viewpagercards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.message.ClickMessageToReadEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.DateFormatter;
import com.syneren.librarybase.util.WebNavigator;
import com.syneren.model_home.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.image.ImageLoader;
import me.andy.mvvmhabit.util.LoadingDialogManager;

public class CardPagerAdapter extends PagerAdapter implements CardSource {


    /**
     * Index-aligned with views; addItem grows both lists together.
     */
    private List<MessageCard> items;
    private List<View> views;
    /**
     * Stays 0 until the first page is instantiated.
     */
    private float elevation;

    public CardPagerAdapter() {
        items = new ArrayList<>();
        views = new ArrayList<>();
    }

    /**
     * Fills the card's text, time and icon and wires its click handler; runs on every
     * instantiation, so a recreated page gets a fresh click subscription.
     */
    private void bindItem(MessageCard item, View view) {
        TextView sourceTv = view.findViewById(R.id.item_wd_from_tv);
        TextView mainTv = view.findViewById(R.id.item_wd_tv);
        ImageView iconIv = view.findViewById(R.id.item_wd_iv);
        TextView timeTv = view.findViewById(R.id.item_wd_time);
        RelativeLayout itemParent = view.findViewById(R.id.item_wd_parent_rl);
        sourceTv.setText(item.getSource());
        mainTv.setText(item.getTitle());
        // With a label the line reads label, a middle dot, then the formatted time; otherwise only
        // the time is shown.
        if(ObjectUtils.isNotEmpty(item.getLabel())){
            timeTv.setText(item.getLabel() + " · " + DateFormatter.getInstance().formatTime(item.getTime()));
        }else{
            timeTv.setText(DateFormatter.getInstance().formatTime(item.getTime()));
        }
        ImageLoader.getInstance().load(view.getContext(), item.getIconUrl(), iconIv, R.drawable.default_icon_svg);
        // throttleFirst passes the first click and drops any further clicks for the next two
        // seconds, so one quick double tap starts a single request.
        RxView.clicks(itemParent)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    //启动web页面之前，显示加载框
                    LoadingDialogManager.getInstance().showDialog(itemParent.getContext(), "请稍后...");
                    // The dialog opened just above is dismissed in the request observer's
                    // onComplete.
                    handleMessageClick(item);
                });
    }

    @Override
    public float getElevation() {
        return elevation;
    }

    @Override
    public View getCardView(int position) {
        return views.get(position);
    }

    public void addItem(MessageCard item) {
        // A null placeholder keeps views the same length as items until the page is instantiated.
        views.add(null);
        items.add(item);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot makes getCardView return null, which ShadowTransformer checks before
        // touching a card.
        views.set(position, null);
    }

    /**
     * 清空这个card数据
     */
    public void clearItems() {
        // getCount drops to zero; the views list is left as it is.
        if (items != null) {
            items.clear();
        }
    }

    /**
     * Both branches sign the common parameters plus messageCode against the endpoint path, run the
     * call on the io scheduler and handle the response on the main thread, opening the appUrl from
     * the response content.
     */
    public void handleMessageClick(MessageCard item) {
        Map<String, Object> paramMap = ApiParamsBuilder.getInstance().getCommonParams();
        if (item.getSourceType() == 0) {//不做已读记录
            paramMap.put("messageCode", item.getMessageCode());
            IdeaApi.getApiService().clickMessageToDeal(ApiParamsBuilder.getInstance().signParams(paramMap, "/ump/message/clickMessageToDeal"))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<SuccessEntity<ClickMessageToReadEntity>>() {
                        @Override
                        public void onComplete() {
                            LoadingDialogManager.getInstance().dismissDialog();
                        }

                        @Override
                        public void onSuccess(SuccessEntity<ClickMessageToReadEntity> entity) {
                            WebNavigator.getInstance().openWebPage(entity.getContent().getAppUrl());
                        }
                    });
        } else {//做已读记录
            paramMap.put("messageCode", item.getMessageCode());
            IdeaApi.getApiService().clickMessageToRead(ApiParamsBuilder.getInstance().signParams(paramMap, "/ump/message/clickMessageToRead"))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<SuccessEntity<ClickMessageToReadEntity>>() {
                        @Override
                        public void onComplete() {
                            LoadingDialogManager.getInstance().dismissDialog();
                        }

                        @Override
                        public void onSuccess(SuccessEntity<ClickMessageToReadEntity> entity) {
                            WebNavigator.getInstance().openWebPage(entity.getContent().getAppUrl());
                            // Only the read-record branch posts this event to the default RxBus.
                            RxBus.getDefault().post("接收到新推送消息");
                        }
                    });
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated root view itself as the page key, so identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_wait_dispose, container, false);

        // Added by hand because inflate was told not to attach.
        container.addView(view);
        CardView cardView = view.findViewById(R.id.cardView);

        // Example: if the layout gives the card an elevation of 8, the first instantiation stores
        // 8 and every later card uses 8.
        if (elevation == 0) {
            elevation = cardView.getCardElevation();
        }

        cardView.setMaxCardElevation(elevation * 1.0F);
        // Stores the inner CardView, not the root, because the shadow logic casts getCardView
        // results to CardView.
        views.set(position, cardView);
        bindItem(items.get(position), view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all pages,
        // so changed items are bound again.
        return POSITION_NONE;
    }

}
