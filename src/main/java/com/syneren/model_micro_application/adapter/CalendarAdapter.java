/*
 * Renders one calendar day's entries as a timeline list, coloured by each entry's origin.
 * Personal-activity rows can be swiped to reveal a delete button and tapped to open their detail
 * screen. Every other origin is read-only and shows its date or its date ranges. A delete goes
 * through the API, bound to the view model's lifecycle and loading dialog, and on success the
 * first stored CheckDayCalendarLitePal row picks the day whose calendar data is requested again.
 * The timeline dot and connecting line depend on the row's adapter position, so position 1 and the
 * last position are drawn differently.
 */
package com.syneren.model_micro_application.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.micro_application.calendar.CalendarDailyEntity;
import com.syneren.librarybase.net.entity.micro_application.calendar.NoContentEntity;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.sqlite.litepal.calendar.CheckDayCalendarLitePal;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.view.SwipeMenuLayout;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.activity.PersonalAffairsDetailActivity;
import com.syneren.model_micro_application.calendarview.utils.CacheCalendarUtil;
import com.syneren.model_micro_application.calendarview.weiget.CircleView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.base.BaseViewModel;

import org.litepal.LitePal;

public class CalendarAdapter extends BaseQuickAdapter<CalendarDailyEntity.ContentBean.ListBean, BaseViewHolder> {

    /**
     * Used to start the detail screen, to build the CacheCalendarUtil and to show the toast after
     * a delete.
     */
    private Context context;
    /**
     * Supplies the lifecycle the delete request is bound to, the loading dialog and the host of
     * the request's observer.
     */
    private BaseViewModel viewModel;

    private List<CalendarDailyEntity.ContentBean.ListBean> data;

    /**
     * Both circle fields are reassigned on every bind, so they only hold the views of the most
     * recently bound row.
     */
    private CircleView circleView;
    private CircleView circleView1;

    public CalendarAdapter(int layoutResId, @Nullable List<CalendarDailyEntity.ContentBean.ListBean> data, Context context, BaseViewModel viewModel) {
        super(layoutResId, data);
        this.data = data;
        this.viewModel = viewModel;
        this.context = context;
    }

    /**
     * Passes the entry's ref code as the "code" extra; the ref code must be a String at runtime or
     * the cast throws ClassCastException.
     */
    private void openPersonalActivityDetail(CalendarDailyEntity.ContentBean.ListBean item, View view) {
        //跳转个人日程详情
        Intent intent = new Intent(context, PersonalAffairsDetailActivity.class);
        intent.putExtra("code", (String) item.getRefCode());
        context.startActivity(intent);
    }

    /**
     * Deletes one personal activity by its code. On success the first stored
     * CheckDayCalendarLitePal row decides which day is requested again; with no stored row nothing
     * is requested and no toast is shown.
     */
    private void deleteCalendarPersonalActivity(String personalActivityCodes, int pos) {
        Map<String, Object> map = ApiParamsBuilder.getInstance().buildBaseParams();
        String userCareer = LoginSession.getInstance().getUserInfo().getUserType();
        String userCode = LoginSession.getInstance().getUserInfo().getStaffCode();
        map.put("userCareer", userCareer);
        map.put("userCode", userCode);
        map.put("personalActivityCodes", personalActivityCodes);
        // The code goes into the request path, and the signature is computed over the common
        // parameters for the path template. Lifecycle binding is composed before the scheduler
        // switch, and doOnSubscribe shows the loading dialog as soon as the request is subscribed.
        IdeaApi.getApiService().deleteCalendarPersonalActivity(personalActivityCodes,
                ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().getCommonParams(),
                        "/generalservice/calendarPersonalActivity/%s"))
                .compose(RxUtils.<NoContentEntity>bindLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.<NoContentEntity>applySchedulers())
                .doOnSubscribe(disposable -> showLoadingDialog(disposable))
                .subscribe(new DefaultObserver<NoContentEntity>(viewModel) {
                    @Override
                    public void onSuccess(NoContentEntity noContentEntity) {
                        // findAll loads every stored row, but only the first is read.
                        List<CheckDayCalendarLitePal> list = LitePal.findAll(CheckDayCalendarLitePal.class);
                        if (list.size() > 0) {
                            // The parts are joined without padding, so a month of 5 gives a "5"
                            // segment here.
                            String calendarDate = list.get(0).getYear() + "-" +
                                    list.get(0).getMonth() + "-" +
                                    list.get(0).getDay();

                            // Parsing with a midnight suffix and formatting as yyyy-MM-dd pads
                            // single-digit parts, so month 5 and day 7 become 05 and 07. Start and
                            // end are built identically, giving a one-day range.
                            String startData = TimeUtils.millis2String(TimeUtils.string2Millis(calendarDate + " 00:00:00"), new SimpleDateFormat("yyyy-MM-dd"));
                            String endData = TimeUtils.millis2String(TimeUtils.string2Millis(calendarDate + " 00:00:00"), new SimpleDateFormat("yyyy-MM-dd"));
                            CacheCalendarUtil cacheCalendarUtil = new CacheCalendarUtil(context);
                            // Requests calendar data for that single day through a new
                            // CacheCalendarUtil built on the adapter's context.
                            cacheCalendarUtil.getCalendarMonthly(startData, endData, true);
                            ToastHelper.showToast(context, "删除成功！");
                        }
                    }
                });
    }

    // 删除事务
    private void onDeleteClick(CalendarDailyEntity.ContentBean.ListBean item, BaseViewHolder helper, View view) {
        // Sends the row's ref code, cast to String, to the delete request. The listener that calls
        // this is set on every row, but its button is visible only on personal-activity rows.
        deleteCalendarPersonalActivity((String) item.getRefCode(), helper.getAdapterPosition() - 1);
    }

    /**
     * Matches the consumer that doOnSubscribe expects and shows the view model's dialog.
     */
    private void showLoadingDialog(Object o) throws Exception {
        viewModel.showDialog();
    }

    /**
     * Maps an entry origin to its timeline colour: festivals green, solar terms purple, personal
     * activities teal, arrangements orange and anything else dark grey. A null origin throws
     * NullPointerException in the switch.
     */
    private int setColor(String s) {
        int color = 0;
        //判断待办事件属于哪种类型
        switch (s) {
            //元旦 传统节日法定节假日
            case "FESTIVAL":
                color = Color.parseColor("#7dc85f");
                break;
            //二十四节气
            case "CHINA_SOLAR_TERM":
                color = Color.parseColor("#a75ec5");
                break;
            //个人日程
            case "PERSONAL_ACTIVITY":
                color = Color.parseColor("#2CC2AB");
                break;
            //工作安排
            case "ARRANGE":
                color = Color.parseColor("#F39800");
                break;
            //默认颜色
            default:
                color = Color.parseColor("#333333");
                break;
        }
        return color;
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarDailyEntity.ContentBean.ListBean item) {
        SwipeMenuLayout menuLayout = helper.getView(R.id.item_calendar_swipemenulayout);
        TextView explainText = helper.getView(R.id.item_calendar_explain_text);
        // The origin decides the whole row layout. getActionOrigin must not return null, because
        // equals is called on it.
        if (item.getActionOrigin().equals("PERSONAL_ACTIVITY")) {
            helper.setText(R.id.item_calendar_name_text, "个人日程");//标题
            helper.getView(R.id.right).setVisibility(View.VISIBLE);//显示删除按钮
            // Tapping the content area opens the detail screen for this entry.
            helper.getView(R.id.content).setOnClickListener((v -> openPersonalActivityDetail(item, v)));
            explainText.setText((String) item.getContent());
            // Personal activities show one line of content with an ellipsis; the other origins
            // show two lines.
            explainText.setMaxLines(1);
            explainText.setEllipsize(TextUtils.TruncateAt.END);
            helper.setText(R.id.item_calendar_time_text, item.getActionDateTime());
            // Swiping is enabled only here, and the else branch turns it off again because holders
            // are reused across origins.
            menuLayout.setMenuEnabled(true);
            menuLayout.setSwipeEnable(true);
        } else {
            helper.setText(R.id.item_calendar_name_text, item.getTitle());
            helper.getView(R.id.right).setVisibility(View.GONE);
            // A no-op listener replaces any detail-opening listener that a reused holder kept from
            // a personal-activity row.
            helper.getView(R.id.content).setOnClickListener((v -> {
            }));
            explainText.setText((String) item.getContent());
            explainText.setMaxLines(2);
            explainText.setEllipsize(TextUtils.TruncateAt.END);
            // With no period list, only the first ten characters of actionDateTime are shown, so
            // that string must be at least ten characters long. When ObjectUtils2 reports it
            // empty, the time text is cleared.
            if (item.getActionDateTimePeriod() == null || item.getActionDateTimePeriod().size() <= 0) {
                if (!ObjectUtils2.getInstance().isEmpty(item.getActionDateTime())) {
                    helper.setText(R.id.item_calendar_time_text, item.getActionDateTime().substring(0, 10));
                } else {
                    helper.setText(R.id.item_calendar_time_text, "");
                }
            } else {
                StringBuilder stringBuilder = new StringBuilder();

                // Each period adds its start date and a space when start and end share their first
                // ten characters, otherwise start~end and a space. Two periods therefore give "A
                // B~C " with a trailing space.
                for (int i = 0; i < item.getActionDateTimePeriod().size(); i++) {

                    if (item.getActionDateTimePeriod().get(i).getFrom().substring(0, 10).equals(item.getActionDateTimePeriod().get(i).getTo().substring(0, 10))) {
                        stringBuilder.append(item.getActionDateTimePeriod().get(i).getFrom().substring(0, 10));
                        stringBuilder.append(" ");
                    } else {
                        stringBuilder.append(item.getActionDateTimePeriod().get(i).getFrom().substring(0, 10));
                        stringBuilder.append("~");
                        stringBuilder.append(item.getActionDateTimePeriod().get(i).getTo().substring(0, 10));
                        stringBuilder.append(" ");
                    }
                }
                helper.setText(R.id.item_calendar_time_text, stringBuilder.toString());
            }
            menuLayout.setMenuEnabled(false);
            menuLayout.setSwipeEnable(false);
        }
        // The delete listener is set on every row; only personal-activity rows make the button
        // visible.
        helper.getView(R.id.right).setOnClickListener((v -> onDeleteClick(item, helper, v)));

        //左侧时间轴
        circleView = helper.getView(R.id.item_calendar_circle);
        circleView.setInterval(DensityUtil.dp2px(0));
        circleView.setRadius(DensityUtil.dp2px(3));
        circleView.setShow(false);
        circleView.setOutsideColor(setColor(item.getActionOrigin()));
        circleView.setInsideColor(setColor(item.getActionOrigin()));

        circleView1 = helper.getView(R.id.item_calendar_circle1);
        circleView1.setInterval(DensityUtil.dp2px(0));
        circleView1.setRadius(DensityUtil.dp2px(3));
        circleView1.setShow(true);
        circleView1.setOutsideColor(setColor(item.getActionOrigin()));
        circleView1.setInsideColor(setColor(item.getActionOrigin()));
        // Position 1 shows circleView1 and the cut line. When position 1 is also the last
        // position, this branch still wins.
        if (helper.getAdapterPosition() == 1) {
            circleView1.setVisibility(View.VISIBLE);
            circleView.setVisibility(View.GONE);
            helper.getView(R.id.item_calendar_left_image1).setVisibility(View.INVISIBLE);
            helper.getView(R.id.item_calendar_left_image2).setVisibility(View.INVISIBLE);
            helper.getView(R.id.item_calendar_cut_line_image).setVisibility(View.VISIBLE);
        } else if (helper.getAdapterPosition() == getItemCount() - 1) {
            circleView.setVisibility(View.VISIBLE);
            circleView1.setVisibility(View.GONE);
            helper.getView(R.id.item_calendar_left_image1).setVisibility(View.INVISIBLE);
            helper.getView(R.id.item_calendar_left_image2).setVisibility(View.INVISIBLE);
            helper.getView(R.id.item_calendar_cut_line_image).setVisibility(View.INVISIBLE);
        } else {
            circleView.setVisibility(View.VISIBLE);
            circleView1.setVisibility(View.GONE);
            helper.getView(R.id.item_calendar_left_image1).setVisibility(View.INVISIBLE);
            helper.getView(R.id.item_calendar_left_image2).setVisibility(View.INVISIBLE);
            helper.getView(R.id.item_calendar_cut_line_image).setVisibility(View.VISIBLE);
        }

    }
}
