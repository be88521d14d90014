/*
 * Asks the server for the latest version and, if a newer Android build exists, either posts its
 * download URL on RxBus or asks the user in a dialog. Both checks compare the installed version
 * code with realLatestVersion for each list entry whose clientCategory is "ANDROID". The download
 * needs a FragmentActivity context to request storage permissions. It then runs through OkGo's
 * file callback, which creates, updates and dismisses a progress dialog and hands the saved APK to
 * ApkInstaller.
 */
package com.syneren.librarybase.util;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syneren.librarybase.R;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.UpdateEntity;

import java.io.File;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;

public class AppUpdater {
    /**
     * Eagerly created singleton. The class keeps no fields of its own.
     */
    private static final AppUpdater instance = new AppUpdater();

    private AppUpdater() {
    }

    public static AppUpdater getInstance() {
        return instance;
    }

    /**
     * 调用 APP 接口判断是否有更新
     */
    public void checkUpdate() {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        Map<String, Object> signParams = ApiParamsBuilder.getInstance().signParams(params, "/ump/configAppUpdate/getLatestVersion");
        IdeaApi.getApiService().getLatestVersion(signParams)
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<UpdateEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<UpdateEntity> successEntity) {
                        List<UpdateEntity.ListBean> appUpdateInfos = successEntity.getContent().getList();
                        for (UpdateEntity.ListBean appUpdateInfo : appUpdateInfos) {
                            if ("ANDROID".equals(appUpdateInfo.getClientCategory())) {
                                int versionCode = AppUtils.getAppVersionCode();
                                // Example: installed code 12 and realLatestVersion 15 post the
                                // URL, while equal codes post nothing. Each qualifying entry posts
                                // its own event.
                                if (versionCode < appUpdateInfo.getRealLatestVersion()) {
                                    String downloadurl = appUpdateInfo.getUrl();
                                    // Posts a bare String on the default bus and shows no dialog
                                    // itself.
                                    RxBus.getDefault().post(downloadurl);

                                }
                            }
                        }
                    }

                    // Failures and exceptions are ignored, so a failed check is silent.
                    @Override
                    public void onFail(SuccessEntity<UpdateEntity> successEntity) {

                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                    }
                });
    }

    public void checkUpdateWithDialog(Activity activity) {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        Map<String, Object> signParams = ApiParamsBuilder.getInstance().signParams(params, "/ump/configAppUpdate/getLatestVersion");
        IdeaApi.getApiService().getLatestVersion(signParams)
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<UpdateEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<UpdateEntity> successEntity) {
                        List<UpdateEntity.ListBean> appUpdateInfos = successEntity.getContent().getList();
                        for (UpdateEntity.ListBean appUpdateInfo : appUpdateInfos) {
                            // Despite its name, this holds the server's latest version, which is
                            // compared against the installed code below.
                            int versionCode = appUpdateInfo.getRealLatestVersion();
                            if ("ANDROID".equals(appUpdateInfo.getClientCategory())) {
                                if (AppUtils.getAppVersionCode() < versionCode) {
                                    // The dialog is not cancelable and has only the update button,
                                    // so the user cannot dismiss it. One dialog appears per
                                    // qualifying entry.
                                    new AlertDialog.Builder(activity, R.style.MyAlertDialog)
                                            .setTitle("APP更新")
                                            .setMessage("发现有新的版本")
                                            .setCancelable(false)
                                            .setPositiveButton("更新", (dialog, which) -> startDownload(activity, appUpdateInfo, dialog, which)).create().show();
                                }
                            }


                        }
                    }

                    private void startDownload(Activity activity, UpdateEntity.ListBean appUpdateInfo, DialogInterface dialog, int which) {
                        downloadApk(activity, appUpdateInfo.getUrl());

                    }

                    @Override
                    public void onFail(SuccessEntity<UpdateEntity> successEntity) {

                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                    }
                });
    }

    public void showUpdateDialog(Context context, String downloadUrl) {
        // Unlike the check dialog, this one can be declined. The context must be a
        // FragmentActivity for the download to start.
        new AlertDialog.Builder(context, R.style.MyAlertDialog)
                .setTitle("APP更新")
                .setMessage("发现有新的版本是否更新？")
                .setPositiveButton("更新", (dialog, which) -> onUpdateConfirmed(context, downloadUrl, dialog, which))
                .setNegativeButton("放弃", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private void onUpdateConfirmed(Context context, String downloadUrl, DialogInterface dialog, int which) {
        downloadApk(context, downloadUrl);

    }

    private void downloadApk(Context context, String downloadUrl) {
        //请求读写外部存储器的权限，之后下载文件
        try {
            // The cast requires a FragmentActivity. Any other context throws ClassCastException,
            // which the catch turns into the error toast. The permission subscription is
            // registered with RxSubscriptions.
            RxSubscriptions.add(new RxPermissions((FragmentActivity) context).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> downloadFile(downloadUrl, context, granted)));

        } catch (Exception e) {
            me.andy.mvvmhabit.util.LogUtils.log(e);
            ToastHelper.showToast(context, "下载文件出错");
        }


    }

    /**
     * Saves to FileCacheManager's cache path under the fixed name "zhxy.apk". tag(this) marks the
     * request with the updater singleton. The Boolean argument is not read.
     */
    private void downloadFile(String downloadUrl, Context context, Boolean fileSavePath) throws Exception {
        //下载文件
        com.lzy.okgo.OkGo.<File>get(downloadUrl)
                .tag(this)
                .execute(new com.lzy.okgo.callback.FileCallback(FileCacheManager.getInstance().getFileCachePath(), "zhxy.apk") {
                    // State for one download: progressDialog is created in onStart and used by the
                    // later callbacks.
                    String apkPath;
                    ProgressDialog progressDialog;

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        me.andy.mvvmhabit.util.LogUtils.log(response.getException());
                        ToastHelper.showToast(context, "下载文件出错");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        ToastHelper.showToast(context, "开始下载文件，请稍后！");
                        super.onStart(request);
                        //设置ProgressDialog样式
                        progressDialog = new ProgressDialog(context);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setTitle("下载提示");
                        progressDialog.setMessage("当前下载进度:");
                        // Cancelling only hides the dialog. Nothing in this callback stops the
                        // transfer.
                        progressDialog.setCancelable(true);
                        progressDialog.show();
                        progressDialog.setMax(100);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        float down = progress.fraction; // 当前的下载百分比
                        me.andy.mvvmhabit.util.LogUtils.log("文件下载的进度--->" + down);
                        me.andy.mvvmhabit.util.LogUtils.log(progress.totalSize);
                        // fraction runs from 0 to 1 and the dialog maximum is 100, so 0.456 shows
                        // as 45 after the int cast.
                        progressDialog.setProgress((int) (down * 100));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<File> response) {//下载完成回调

                        progressDialog.dismiss();
                        // The absolute path of the saved file goes straight to ApkInstaller for
                        // installation.
                        apkPath = response.body().getAbsolutePath();
                        //安装APK
                        ApkInstaller.getInstance().install(context, apkPath);
                    }
                });
    }


}
