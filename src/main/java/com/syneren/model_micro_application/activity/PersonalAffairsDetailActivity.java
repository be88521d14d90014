/*
 * Shows one personal calendar entry, identified by the "code" extra, and lets the user delete it.
 * initData sets the title, loads the entry from the server into the time and content text views,
 * wires the delete button and subscribes to String events on RxBus. After a successful delete it
 * reads the first stored CheckDayCalendarLitePal row, turns it into a yyyy-MM-dd date and asks
 * CacheCalendarUtil to reload that day. The screen closes only when the calendar-refresh string
 * arrives on the bus.
 */
package com.syneren.model_micro_application.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.micro_application.calendar.NoContentEntity;
import com.syneren.librarybase.net.entity.micro_application.calendar.PersonalAffairsDetailEntity;
import com.syneren.librarybase.sqlite.litepal.calendar.CheckDayCalendarLitePal;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_micro_application.BR;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.calendarview.utils.CacheCalendarUtil;
import com.syneren.model_micro_application.databinding.ActivityPersonalAffairsDetailBinding;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.List;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.base.BaseViewModel;

import org.litepal.LitePal;

public class PersonalAffairsDetailActivity extends BaseActivity<ActivityPersonalAffairsDetailBinding, BaseViewModel> {

    /**
     * Subscription to String events on RxBus, kept so onDestroy can remove it.
     */
    Disposable disposable;
    /**
     * Entry id taken from the intent extras, used both to fetch and to delete the entry.
     */
    private String code;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal_affairs_detail;
    }

    @Override
    public void initData() {
        NormalTitleVIew view = (NormalTitleVIew) binding.title;
        view.setTitle("校历");
        view.setLeftImage(R.mipmap.return_icon);
        // getExtras must be non-null here; if "code" is absent, code is null and that null goes to
        // both requests.
        code = getIntent().getExtras().getString("code");
        getCalendarPersonalActivity();
        binding.personalAffairsDetailDeleteBtn.setOnClickListener(v -> onDeleteClick(v));
        RxSubscriptions.add(disposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(this::onDeleteSuccess));
    }

    private void onDeleteClick(View v) {
        // The code is passed as its own argument, while the signature is computed over the path
        // that still holds the %s placeholder.
        IdeaApi.getApiService().deleteCalendarPersonalActivity(code, ApiParamsBuilder.getInstance()
                .signParams(ApiParamsBuilder.getInstance().getCommonParams(), "/generalservice/calendarPersonalActivity/%s"))
                .compose(RxUtils.bindLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::showDeleteLoading)
                .subscribe(new DefaultObserver<NoContentEntity>(viewModel) {
                    @Override
                    public void onSuccess(NoContentEntity entity) {
                        // This screen does not keep the entry's day; it comes from the first saved
                        // CheckDayCalendarLitePal row. With no rows nothing is reloaded, and the
                        // screen stays open unless a refresh string arrives from elsewhere.
                        List<CheckDayCalendarLitePal> calendarLitePals = LitePal.findAll(CheckDayCalendarLitePal.class);
                        if (calendarLitePals.size() > 0) {
                            String date = calendarLitePals.get(0).getYear() + "-" + calendarLitePals.get(0).getMonth() + "-" + calendarLitePals.get(0).getDay();
                            // Midnight is appended for parsing and the result is formatted as
                            // yyyy-MM-dd, so month 3 and day 5 become "-03-05".
                            date = TimeUtils.date2String(TimeUtils.millis2Date(TimeUtils
                                    .string2Millis(date + " 00:00:00")), new SimpleDateFormat("yyyy-MM-dd"));
                            new CacheCalendarUtil(PersonalAffairsDetailActivity.this).getCalendarMonthly(date, date, true);
                        }
                    }
                });
    }

    /**
     * Runs on subscription, so the loading dialog shows while the delete request is pending.
     */
    private void showDeleteLoading(Object o) throws Exception {
        viewModel.showDialog();
    }

    /**
     * Fetches the entry by code and fills the two text views from its content object; the time
     * shown is the creation date the server returns.
     */
    private void getCalendarPersonalActivity() {
        IdeaApi.getApiService().getCalendarPersonalActivity(code, ApiParamsBuilder.getInstance()
                .signParams(ApiParamsBuilder.getInstance().getCommonParams(),"/generalservice/calendarPersonalActivity/%s"))
                .compose(RxUtils.bindLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(this::showDetailLoading)
                .subscribe(new DefaultObserver<PersonalAffairsDetailEntity>(viewModel) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(PersonalAffairsDetailEntity entity) {
                binding.personalAffairsDetailTimeText.setText(entity.getContent().getCreatedDate());
                binding.personalAffairsDetailContentText.setText(entity.getContent().getPersonalActivityContent());
            }
        });
    }

    /**
     * Runs on subscription, so the loading dialog shows while the detail request is pending.
     */
    private void showDetailLoading(Object o) throws Exception {
        viewModel.showDialog();
    }

    private void onDeleteSuccess(String eventType) throws Exception {
        // Only the calendar-refresh string closes the screen; any other String on the bus is
        // ignored.
        if (eventType.equals("刷新校历数据")) {
            ToastHelper.showToast(this, "删除成功！");
            finish();
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription made in initData.
        RxSubscriptions.remove(disposable);
    }
}
