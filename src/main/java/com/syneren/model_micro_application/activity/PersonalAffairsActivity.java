/*
 * Lets the user write a personal calendar entry for one day and send it to the server. initData
 * reads the year, month and day from the "date" bundle and builds the date string. It records the
 * chosen day through CalendarSaver, wires the character counter and the save button, and
 * subscribes to String events on RxBus. A click with non-blank text runs save, which posts the
 * signed parameters and, on success, asks CacheCalendarUtil to reload that single day. The screen
 * closes only when the calendar-refresh string later arrives on the bus, and it then posts its own
 * saved event for other listeners.
 */
package com.syneren.model_micro_application.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.micro_application.calendar.NoContentEntity;
import com.syneren.librarybase.sqlite.litepal.upsert.CalendarSaver;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.librarybase.view.NormalTitleVIew;
import com.syneren.model_micro_application.BR;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.calendarview.utils.CacheCalendarUtil;
import com.syneren.model_micro_application.databinding.ActivityPersonalAffairsBinding;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Map;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.base.BaseViewModel;

public class PersonalAffairsActivity extends BaseActivity<ActivityPersonalAffairsBinding, BaseViewModel> {

    /**
     * Subscription to String events on RxBus, kept so onDestroy can remove it from
     * RxSubscriptions.
     */
    Disposable disposable;
    /**
     * Day chosen by the caller; month and day are used as plain ints, without zero padding.
     */
    private int year, month, day;
    /**
     * Starts as year-month-day without padding and is rewritten by save to yyyy-MM-dd before it is
     * sent and reused in onSuccess.
     */
    private String date;

    private void save() {
        try {
            // Midnight is appended so TimeUtils can parse it with its default date-time pattern,
            // then only the date part is formatted back: month 3 and day 5 go from "-3-5" to
            // "-03-05". The field keeps this padded form for later use.
            date = TimeUtils.date2String(TimeUtils.millis2Date(TimeUtils
                    .string2Millis(date + " 00:00:00")), new SimpleDateFormat("yyyy-MM-dd"));
            // The common parameters come first; the four entries below are added to that map
            // before it is signed.
            Map<String, String> map = ApiParamsBuilder.getInstance().getCommonParams();
            // The typed text is sent as entered, after trimming.
            map.put("personalActivityContent", binding.personalAffairsEd.getText().toString().trim());
            map.put("personalActivityDate", date);
            // Both user fields come from the logged-in session held by LoginSession.
            map.put("userCode", LoginSession.getInstance().getUserInfo().getStaffCode());
            map.put("userCareer", LoginSession.getInstance().getUserInfo().getUserType());
            // The request is signed for the given path, bound to the view model's lifecycle and
            // run on the schedulers RxUtils applies.
            IdeaApi.getApiService().saveCalendarPersonalActivity(ApiParamsBuilder.getInstance()
                    .signParams(map, "/generalservice/calendarPersonalActivity"))
                    .compose(RxUtils.bindLifecycle(viewModel.getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .doOnSubscribe(this::showSaveLoading)
                    .subscribe(new DefaultObserver<NoContentEntity>(viewModel) {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSuccess(NoContentEntity entity) {
                            // Reloads the month cache for just the saved day, using the same
                            // padded date as both start and end. This callback does not close the
                            // screen; closing waits for the bus event handled in onSaveSuccess.
                            new CacheCalendarUtil(PersonalAffairsActivity.this).getCalendarMonthly(
                                    date, date, true);
                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * Called on subscription, so the loading dialog is up before the request goes out.
     */
    private void showSaveLoading(Object o) throws Exception {
        viewModel.showDialog();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal_affairs;
    }

    @Override
    public void initData() {
        ((NormalTitleVIew) binding.title).setTitle("校历");
        // The caller must put a Bundle under "date" holding int keys year, month and day; without
        // that bundle the getInt calls fail.
        Bundle bundle = getIntent().getBundleExtra("date");
        year = bundle.getInt("year");
        month = bundle.getInt("month");
        day = bundle.getInt("day");
        date = year + "-" + month + "-" + day;
        // Records the chosen day through CalendarSaver, passing each part as a string.
        CalendarSaver.getInstance().saveCheckDayCalendar("" + year, "" + month, "" + day);

        binding.personalAffairsEd.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length over a fixed 100, e.g. 12 characters shows "12/100";
                // the count includes spaces that save later trims.
                binding.personalAffairsText.setText(charSequence.length() + "/100");
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.personalAffairsBtn.setOnClickListener(v -> onSaveClick(v));
        // Every String posted on the default bus reaches onSaveSuccess, which filters by value.
        RxSubscriptions.add(disposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(this::onSaveSuccess));
    }

    private void onSaveClick(View v) {
        // Text made only of spaces counts as empty, so no request is sent for it.
        if (binding.personalAffairsEd.getText().toString().trim().length() != 0) {
            save();
        } else {
            ToastHelper.showToast(this, "请输入点什么吧~");
        }
    }

    private void onSaveSuccess(String eventType) throws Exception {
        // Other strings are ignored. After finishing, the saved event is posted for other
        // subscribers; this screen's own subscription also receives it but it does not match here.
        if (eventType.equals("刷新校历数据")) {
            ToastHelper.showToast(this, "保存成功");
            finish();
            RxBus.getDefault().post("个人日程保存成功");
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal is skipped when ObjectUtils2 reports the disposable empty, as when initData
        // never reached the subscription.
        if (!ObjectUtils2.getInstance().isEmpty(disposable)) {
            RxSubscriptions.remove(disposable);
        }
    }
}
