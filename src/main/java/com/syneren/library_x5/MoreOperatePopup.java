/*
 * Bottom popup offering actions on one file path: open with another app, share through
 * QqShareHelper, print (PDF only), delete, or cancel. The constructor finds each button and binds
 * it. Each action hands the path to a helper singleton from librarybase and then dismisses the
 * popup. Action clicks are throttled so a quick double tap runs the action once. The show and
 * dismiss animations move the content between the bottom of the screen and its middle.
 */
package com.syneren.library_x5;

import android.content.Context;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.syneren.librarybase.util.FileCacheManager;
import com.syneren.librarybase.util.FileOpenHelper;
import com.syneren.librarybase.util.PdfPrintHelper;
import com.syneren.librarybase.util.QqShareHelper;

import com.jakewharton.rxbinding2.view.RxView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.andy.mvvmhabit.util.LogUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description: 更多操作弹窗
 */
public class MoreOperatePopup extends BasePopupWindow {
    public MoreOperatePopup(Context context, String path) {
        super(context);
        LogUtils.log(path);
        // These ids belong to popup_more_operate, the layout returned by onCreateContentView.
        TextView otherAppOpenTv = findViewById(R.id.pmo_other_app_open_tv);
        TextView shareQqTv = findViewById(R.id.pmo_share_qq_tv);
        TextView printTv = findViewById(R.id.pmo_print_tv);
        TextView cancelTv = findViewById(R.id.pmo_cancel_tv);
        TextView deleteTv = findViewById(R.id.pmo_delete_tv);

        // The test is a case-sensitive suffix match: "a.pdf" keeps the print button, while "a.PDF"
        // or an empty path hides it.
        if(!path.endsWith("pdf")) {
            printTv.setVisibility(View.GONE);
        }

        // throttleFirst(2, SECONDS) lets the first click through and drops further clicks for two
        // seconds. The click object o is passed on to the handlers, which ignore it.
        RxView.clicks(otherAppOpenTv).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> openWithOtherApp(context, path, o));
        RxView.clicks(shareQqTv).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> shareToQq(context, path, o));
        RxView.clicks(printTv).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> printFile(context, path, o));
        RxView.clicks(deleteTv).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> deleteFile(path, o));
        // Cancel only dismisses, so it uses a plain listener with no throttling.
        cancelTv.setOnClickListener(view -> onCancelClick(view) );
        // A tap outside the popup closes it.
        setOutSideDismiss(true);//点击外部关闭
        setOutSideTouchable(true);
    }

    /**
     * 已其他应用打开
     */
    private void openWithOtherApp(Context context, String path, Object o) throws Exception {
        FileOpenHelper.getInstance().openWithOtherApp(context, path);
        dismiss();
    }

    /**
     * 分享到QQ
     */
    private void shareToQq(Context context, String path, Object o) throws Exception {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // The authority is "<application package>.fileprovider", so the manifest must declare a
        // FileProvider with that authority whose paths cover this file; otherwise getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", new File(path));
        QqShareHelper.getInstance().shareFile(context, uri);
        dismiss();
    }

    /**
     * 打印文件
     */
    private void printFile(Context context, String path, Object o) throws Exception {
        PdfPrintHelper.getInstance().printPdf(context, path);
        dismiss();
    }

    /**
     * 删除文件
     */
    private void deleteFile(String path, Object o) throws Exception {
        // Deletion is left to FileCacheManager. The popup only dismisses afterwards and tells the
        // hosting page nothing.
        FileCacheManager.getInstance().deletePath(path);
        dismiss();
    }


    /**
     * 取消
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    @Override public View onCreateContentView() {
        return createPopupById(R.layout.popup_more_operate);
    }

    @Override protected Animation onCreateShowAnimation() {
        // Slides in from a full screen height down to half of it over 200 ms. The dismiss
        // animation below runs the same path in reverse.
        return getTranslateVerticalAnimation(
                                        ScreenUtils.getScreenHeight(),
                                        ScreenUtils.getScreenHeight()/2, 200
        );
    }

    @Override protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(
                ScreenUtils.getScreenHeight() / 2,
                ScreenUtils.getScreenHeight(), 200
        );
    }
}
