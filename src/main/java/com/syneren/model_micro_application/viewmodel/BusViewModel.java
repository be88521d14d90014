/*
 * Loads bus route, notice and note data through the shared API service and pushes the results into
 * bound lists and into views that the hosting screen assigns to the public fields. Each request is
 * bound to the lifecycle, runs on the schedulers from RxUtils and is handled by a DefaultObserver
 * whose onSuccess does the view work. generateData turns route data into a two-level expandable
 * list, setBusNoticeList fills a ViewFlipper with notices, and the note result shows or hides a
 * bottom text bar. All three requests send the one parameter map built in the constructor, and the
 * route and note results are also posted on RxBus.
 */
package com.syneren.model_micro_application.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.default_page.EmptyPageHelper;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.micro_application.bus.BusListEntity;
import com.syneren.librarybase.net.entity.micro_application.bus.BusNotesEntity;
import com.syneren.librarybase.net.entity.micro_application.bus.BusNoticeEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.adapter.ExpandableItemAdapter;
import com.syneren.model_micro_application.bean.Level0Item;
import com.syneren.model_micro_application.bean.Level1Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.util.LogUtils;

public class BusViewModel extends BaseViewModel {
    /**
     * setBusNoticeList needs this to inflate flipper items, so it must be set before a notice
     * result arrives.
     */
    public Context context;

    /**
     * Rows of the expandable route list. getBusListData only appends to it, so a second load adds
     * every route again after the first set.
     */
    public ObservableList<MultiItemEntity> multiItemEntities = new ObservableArrayList<>();

    /**
     * The request methods read this with get() when they subscribe, so the layout must be stored
     * here before the call or the observer receives null.
     */
    public ObservableField<EmptyLayout> emptyLayoutObservableField = new ObservableField<>();

    public ObservableField<ShimmerRecyclerView> shimmerRecyclerViewObservableField = new ObservableField<>();

    public ObservableField<SmartRefreshLayout> refreshLayoutObservableField = new ObservableField<>();

    /**
     * Every request shares this one map. getBusNoticeList writes pageNum and pageSize into it, and
     * those keys stay in it for later route and note requests.
     */
    private Map<String, Object> parameter;

    /**
     * The hosting screen fills in these view fields. setBusNoticeList writes to all three and
     * getNotesData writes to the two below.
     */
    public ViewFlipper bus_query_flipper;
    public LinearLayout bus_query_notice_lin;
    public TextView bus_notice_size_text;

    public TextView busQueryNoticeText;
    public LinearLayout busQueryBottomNoticeLin;

    public BusViewModel(@NonNull Application application) {
        super(application);

        parameter = ApiParamsBuilder.getInstance().getCommonParams();
    }

    /**
     * Maps each route to one Level0Item that holds a single Level1Item with the route's station
     * names and departure times, in list order. The boolean passed is true only when a route has
     * more than two stations, so 3 stations give true and 2 give false. An empty route list yields
     * an empty result.
     */
    private ArrayList<MultiItemEntity> generateData(SuccessEntity<BusListEntity> busListEntity) {
        List<BusListEntity.BusRouteInfoListBean> routeInfoListBeanList = busListEntity.getContent().getBusRouteInfoList();
        ArrayList<MultiItemEntity> renderList = new ArrayList<>();

        for (int i = 0; i < routeInfoListBeanList.size(); i++) {
            List<String> nameList = new ArrayList<>();
            List<String> times = new ArrayList<>();
            for(int index = 0;index < routeInfoListBeanList.get(i).getBusRouteStationList().size();index++){
                nameList.add(routeInfoListBeanList.get(i).getBusRouteStationList().get(index).getStationName());
            }

            Level0Item add;

            if(nameList.size() > 2){
                add = new Level0Item(routeInfoListBeanList.get(i).getOriginator(),
                        routeInfoListBeanList.get(i).getDestination(),
                        routeInfoListBeanList.get(i).getLabelName(),true);
            }else {
                add = new Level0Item(routeInfoListBeanList.get(i).getOriginator(),
                        routeInfoListBeanList.get(i).getDestination(),
                        routeInfoListBeanList.get(i).getLabelName(),false);
            }

            for(int index = 0;index < routeInfoListBeanList.get(i).getBusRouteTimeTableList().size();index++){
                times.add(routeInfoListBeanList.get(i).getBusRouteTimeTableList().get(index).getDepartureTime());
            }

            // Names and times go into the same child, so each route expands to exactly one child
            // row.
            add.addSubItem(new Level1Item(nameList,times));

            renderList.add(add);
        }

        return renderList;
    }


    /**
     * The argument is ignored. The signature only lets the method serve as the doOnSubscribe
     * callback, so the dialog shows as the route request starts.
     */
    private void showLoadingDialog(Object o) throws Exception {
        showDialog();
    }

    @SuppressLint("SetTextI18n")
    private void setBusNoticeList(BusNoticeEntity busNoticeEntity){
        for(int index = 0;index < busNoticeEntity.getList().size();index++){
            View view = View.inflate(context, R.layout.item_flipper,null);
            TextView remindTextView = view.findViewById(R.id.bus_notice_text);
            remindTextView.setText(busNoticeEntity.getList().get(index).getNoticeDetail());
            bus_query_flipper.addView(view);
        }

        LogUtils.log(busNoticeEntity.getTotal());
        // Visibility and the count label use the server's total rather than the size of the
        // returned page, so a total of 25 with a page of 10 still shows 25.
        if(busNoticeEntity.getTotal() == 0) {
            bus_query_notice_lin.setVisibility(View.GONE);
        }
        else {
            bus_query_notice_lin.setVisibility(View.VISIBLE);
        }
        bus_notice_size_text.setText(busNoticeEntity.getTotal()+"个公告");
    }


    /**
     * Requests the route list with the shared parameters. The adapter passed in must be the one
     * bound to multiItemEntities, since only that adapter is told to redraw.
     */
    public void getBusListData(ExpandableItemAdapter adapter) {
        IdeaApi.getApiService().getBusList(parameter)
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::showLoadingDialog)
                .subscribe(new DefaultObserver<SuccessEntity<BusListEntity>>(this, emptyLayoutObservableField.get()) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(SuccessEntity<BusListEntity> busListSuccessEntity) {
                        // The raw route content is posted before the list is built, so subscribers
                        // get it whatever the list shows.
                        RxBus.getDefault().post(busListSuccessEntity.getContent());

                        multiItemEntities.addAll(generateData(busListSuccessEntity));
                        adapter.notifyDataSetChanged();
                        // The empty page is decided from the route list itself, after the rows
                        // were added.
                        new EmptyPageHelper<BusListEntity.BusRouteInfoListBean>().checkEmpty(busListSuccessEntity.getContent().getBusRouteInfoList(), emptyLayoutObservableField.get());
             }
        });
    }

    /**
     * Asks for one page of notices: parameterId becomes pageNum and the page size is fixed at 10.
     * The observer gets the shimmer, refresh and empty layouts as read from their fields at this
     * moment.
     */
    public void getBusNoticeList(int parameterId){
        parameter.put("pageNum",""+parameterId);
        parameter.put("pageSize","10");
        IdeaApi.getApiService().getBusNoticeList(parameter)
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<SuccessEntity<BusNoticeEntity>>(shimmerRecyclerViewObservableField.get(),refreshLayoutObservableField.get(),emptyLayoutObservableField.get()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(SuccessEntity<BusNoticeEntity> busNoticeEntitySuccessEntity) {
               LogUtils.log(busNoticeEntitySuccessEntity);
               setBusNoticeList(busNoticeEntitySuccessEntity.getContent());
            }
        });
    }

    /**
     * Loads the bottom note. The observer is given no views, so only onSuccess touches the screen.
     */
    public void getNotesData() {
        IdeaApi.getApiService().getBusNotes(parameter)
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<SuccessEntity<BusNotesEntity>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(SuccessEntity<BusNotesEntity> successEntity) {
                // A fixed string is posted on every success, before the note is checked.
                RxBus.getDefault().post("发送");
                // The bar is hidden when there is no content object or its text has zero length;
                // otherwise the text is shown as it is.
                if(ObjectUtils2.getInstance().isEmpty(successEntity.getContent())){
                    busQueryBottomNoticeLin.setVisibility(View.GONE);
                }else if(successEntity.getContent().getContent().length() == 0){
                    busQueryBottomNoticeLin.setVisibility(View.GONE);
                }
                else {
                    busQueryBottomNoticeLin.setVisibility(View.VISIBLE);
                    busQueryNoticeText.setText(successEntity.getContent().getContent());
                }
            }
        });
    }
}
