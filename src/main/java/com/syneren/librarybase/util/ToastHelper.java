/*
 * Shows short toasts through ToastUtils with white text, one styled red for errors and one dark
 * grey.
 */
package com.syneren.librarybase.util;

import android.content.Context;
import android.graphics.Color;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    /**
     * 显示错误提示（红底白字）
     *
     * @param message 需要展示的消息
     */
    public static void showErrorToast(Context context, String message,boolean isSpan) {

        // Any exception from building or showing the toast is logged and swallowed, so a toast
        // never makes the caller fail.
        try {

            ToastUtils toastUtils = new ToastUtils();
            toastUtils.setBgColor(Color.RED);
            toastUtils.setTextColor(Color.WHITE);
            ToastUtils.showShort(message);
        } catch (Exception e) {
            me.andy.mvvmhabit.util.LogUtils.error(e.toString());
        }
    }

    /**
     *
     * @param context 上下文对象
     * @param message 需要展示的消息
     */
    public static void showToast(Context context, String message) {
        try {

            ToastUtils toastUtils = new ToastUtils();
            toastUtils.setBgColor(Color.parseColor("#333333"));
            toastUtils.setTextColor(Color.WHITE);
            ToastUtils.showShort(message);
        } catch (Exception e) {
            me.andy.mvvmhabit.util.LogUtils.error(e.toString());
        }
    }
}
