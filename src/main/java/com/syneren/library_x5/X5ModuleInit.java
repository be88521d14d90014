/*
 * Module start-up hook that prepares the Tencent X5 browser core through QbSdk. It passes a
 * settings map, registers a listener that logs core download and install progress, allows
 * downloads over mobile data, and then calls initX5Environment with a callback that logs whether
 * the view core loaded. onInitAhead runs all of this, and onInitLow does nothing.
 */
package com.syneren.library_x5;

import android.app.Application;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.syneren.librarybase.base.IModuleInit;

import java.util.HashMap;

import me.andy.mvvmhabit.util.LogUtils;

/**
 * @Description: 前置启动项 X5
 */
public class X5ModuleInit implements IModuleInit{
    /**
     * 初始化X5内核
     */
    private void initX5(Context context) {
        // The settings map and the listener are handed to QbSdk before initX5Environment is
        // called, so they are in place for that initialisation.
        HashMap<String, Object> map = new HashMap<>();
        //开启X5内核急速模式
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        // The listener only logs the status codes and progress values it receives.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                LogUtils.log("onDownloadFinish：" + i);
            }

            @Override
            public void onInstallFinish(int i) {
                LogUtils.log("onInstallFinish：" + i);
            }

            @Override
            public void onDownloadProgress(int i) {
                LogUtils.log("onDownloadProgress：" + i);
            }
        });
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
                // x5内核初始化完成的回调
                LogUtils.log("X5内核加载：" + b);
            }
        };

        // Allows the core to be downloaded without Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(context, cb);
    }

    @Override
    public boolean onInitAhead(Application application) {
        //初始化X5内核
        initX5(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        return false;
    }
}
