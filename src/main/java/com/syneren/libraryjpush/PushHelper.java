/*
 * Sets up JPush and keeps the device's push alias tied to the stored staff code. clearAlias asks
 * the push server API to delete the old alias, using Basic credentials read from manifest
 * meta-data. It then calls setAlias whether the deletion succeeds, fails or cannot be started.
 * setAlias caches the code under "setAlias" and posts message 1001 to handler, which passes the
 * code to JPushInterface.setAlias on the handler's looper thread. clearNotifications clears the
 * JPush notifications and those of the Meizu, Xiaomi and HeyTap push clients.
 */
package com.syneren.libraryjpush;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.meizu.cloud.pushsdk.PushManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.DeleteAliasEntity;
import com.syneren.librarybase.sqlite.litepal.UserInfo;
import com.syneren.librarybase.util.Base64Utils;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.andy.mvvmhabit.util.LogUtils;

import org.litepal.LitePal;

/**
 * 用来处理推送初始化、alias 与通知的类
 */
public class PushHelper implements AliasCleaner {

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates the PushHelper, and that thread must have one.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only 1001 is handled, taking the alias from msg.obj; any other code is just logged.
            switch (msg.what) {
                // 设置 alias 的消息
                case 1001:
                    LogUtils.debug("Set alias in handler.");
                    JPushInterface.setAlias(context, 10086, (String) msg.obj);
                    break;
                default:
                    LogUtils.debug( "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Context used by the handler and clearAlias; initPush and clearNotifications use the context
     * passed to them instead.
     */
    private Context context;

    public PushHelper(Context context) {
        this.context = context;
    }

    /**
     * 获取 Manifest 中的 <meta-data></meta-data> 对应的值
     */
    private String getManifestMetaValue(Context context, String metaKey) {
        Bundle metaData = null;
        Object value=null;

        PackageManager pm = context.getPackageManager();
        ApplicationInfo ai;
        try {
            // GET_META_DATA is required, otherwise ai.metaData is left null.
            ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = ai.metaData;
            if ( metaData != null ) {
                value = metaData.get( metaKey );
            }
        }
        catch ( PackageManager.NameNotFoundException e ) {
            throw new RuntimeException( "Could not read the name in the manifest file.", e );
        }
        // A missing key, or no meta-data at all, throws at once. Any value found is returned
        // through toString, so numeric meta-data works too.
        if(value == null)
            throw new RuntimeException( "The name '" + metaKey + "' is not defined in the manifest file's meta data." );
        return value.toString();
    }

    @Override
    public void clearAlias() {
        final String staffCode = LitePal.findFirst(UserInfo.class).getStaffCode();
        // Without a staff code, no alias is deleted or set.
        if(ObjectUtils2.getInstance().isEmpty(staffCode))
            return;

        try {
            // Builds "Basic " plus the Base64 of appKey:secret; e.g. key "k" and secret "s" encode
            // the bytes of "k:s".
            final String authorizationString = "Basic "
                    + Base64Utils.encodeBase64(
                    (getManifestMetaValue(context, "JPUSH_APPKEY") + ":" + getManifestMetaValue(context, "JPUSH_APP_SECRET")).getBytes());

            // onNext and onError both call setAlias, so the new alias is set whether or not the
            // old one was removed.
            IdeaApi.getApiService().deleteAlias(staffCode, authorizationString, "application/json")
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new Observer<DeleteAliasEntity>() {
                        @Override
                        public void onNext(DeleteAliasEntity respondPayload) {
                            //旧 alias 清除成功
                            setAlias(staffCode);
                        }

                        @Override
                        public void onError(Throwable e) {
                            //旧 alias 清除失败
                            setAlias(staffCode);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        }
        catch (Exception e) {
            // If building the header or starting the request throws, for example on a missing
            // meta-data key, the alias is still set.
            setAlias(staffCode);
        }
    }



    /**
     * 初始化 Jpush
     */
    public void initPush(Context context,boolean isDebug) {
        // Debug mode is set before init.
        JPushInterface.setDebugMode(isDebug);
        JPushInterface.init(context);
    }

    /**
     * 通过 SDK 设置 Alias
     */
    public void setAlias(String staffCode) {
        if(ObjectUtils2.getInstance().isEmpty(staffCode))
            return;
        //缓存新的 alias
        SPUtils spUtils= SPUtils.getInstance();
        // The code is cached before the SDK call is queued on the handler.
        spUtils.put("setAlias",staffCode);
        handler.sendMessage(handler.obtainMessage(1001, staffCode));
    }



    public void deleteAlias() {
        // Removes the alias through the SDK alone, unlike clearAlias, which goes through the
        // server API.
        JPushInterface.deleteAlias(context, 10087);
    }

    /**
     * 清除各推送通道的通知
     */
    public void clearNotifications(Context context) {
        // Each push channel's client clears its own notifications, starting with JPush.
        JPushInterface.clearAllNotifications(context);

        PushManager.clearNotification(context);

        MiPushClient.clearNotification(context);

        com.heytap.mcssdk.PushManager.getInstance().clearNotifications();
    }
}
