/*
 * Handles broadcasts from the JPush SDK. Every intent's extras are logged, and the push ticket
 * found in the JSON extra is saved in a field. The action then picks the branch: registration,
 * custom-message and rich-push intents are only logged, and a received notification is announced
 * on RxBus. An opened notification either fetches the pushed content by ticket and routes click
 * messages, or shows a tip when the stored user has no open id. describeBundle must run before
 * handlePushClick, because the request uses the ticket it sets.
 */
package com.syneren.libraryjpush;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.PushEntity;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.MessageClickHandler;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;

import java.util.Iterator;
import java.util.List;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePalApplication;

/**
 * 自定义接收器
 */
public class MyJpushBroadcastReceiver extends BroadcastReceiver {

    /**
     * Holds the ticket from the latest extra on this instance that had one. An extra that is
     * empty, has no ticket or is not valid JSON leaves the earlier value, which starts as "".
     */
    private String ticket="";

    private void handlePushClick(final Context context) {
        // The current activity list is only logged for debugging.
        List<Activity> activityList=ActivityUtils.getActivityList();
        for(Activity activity:activityList){
            LogUtils.debug("------>"+activity);
        }
        // The base params are signed together with a path built from the ticket, e.g. ticket "abc"
        // gives "/ticket/abc", and the call is composed through RxUtils.applySchedulers.
        IdeaApi.getApiService().getPushContent(ticket,ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance()
                .buildBaseParams(),String.format("/ticket/%s", ticket))).compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<PushEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<PushEntity> pushEntitySuccessEntity) {
                        LogUtils.debug(pushEntitySuccessEntity);
                        // Only the CLICK_MESSAGE type is acted on, passing the message category
                        // and code to MessageClickHandler; other types are ignored.
                        switch (pushEntitySuccessEntity.getContent().getExtra().getType()){
                            case "CLICK_MESSAGE":
                                MessageClickHandler.getInstance().handleMessageClick(context,
                                        pushEntitySuccessEntity.getContent().getExtra().getMessageCategory(),
                                        pushEntitySuccessEntity.getContent().getExtra().getMessageCode());
                                break;
                        }
                    }
                });
    }

    // 打印所有的 intent extra 数据，并记录 extra 中的 ticket
    private String describeBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();

        for (String key : bundle.keySet()) {
            // The notification id is read as an int and the connection flag as a boolean; every
            // other key goes through the generic get.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra string is skipped with a warning, so ticket keeps its
                // previous value.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.warn("This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each key of the extra JSON is logged, and the value under "ticket" is
                        // also stored for a later click.
                        if("ticket".equals(myKey)){
                            ticket=json.optString(myKey);
                        }
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON fails in the constructor before any key is read, so it is
                    // only logged and ticket is unchanged.
                    LogUtils.error("Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }


    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // describeBundle runs first for every action, so ticket is refreshed before the
            // NOTIFICATION_OPENED branch uses it.
            LogUtils.debug( "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + describeBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.debug( "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.debug( "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.debug( "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.debug( "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                // Posts a plain string on the default RxBus so subscribers can react to a new
                // notification.
                RxBus.getDefault().post("接收到新推送消息");
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.debug( "[MyReceiver] 用户点击打开了通知");
                // The content is fetched only when the stored login session has a non-empty open
                // id; otherwise a tip says another device received the message.
                if(!ObjectUtils2.getInstance().isEmpty(LoginSession.getInstance().getUserInfo().getOpenId())) {
                    handlePushClick(context);
                }else {
                    new TipsPopup(LitePalApplication.getContext(),
                            "消息已由其他设备接收！",R.mipmap.tips_icon).showPopupWindow();
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.debug( "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            } else {
                LogUtils.debug( "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }
}
