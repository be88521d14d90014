/*
 * Provides one shared helper that asks for the CALL_PHONE runtime permission through RxPermissions
 * and, once the answer arrives, opens the dialer with the given number filled in. A refusal or an
 * error in the permission stream shows an error toast instead.
 */
package com.syneren.model_micro_application.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syneren.librarybase.util.ToastHelper;

import io.reactivex.observers.DisposableObserver;

public class CallPhoneUtil {
    private static final CallPhoneUtil ourInstance = new CallPhoneUtil();

    public static CallPhoneUtil getInstance() {
        return ourInstance;
    }

    private CallPhoneUtil() {
    }

    public void callPhone(Context context, String phone) {
        // The context must be a FragmentActivity because RxPermissions attaches to it; any other
        // Context makes this cast throw ClassCastException.
        new RxPermissions((FragmentActivity) context)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // The number is appended to tel: unchanged, and ACTION_DIAL only shows
                            // it in the dialer, leaving the call itself to the user.
                            intent.setData(Uri.parse("tel:" + phone));
                            context.startActivity(intent);
                        } else {
                            ToastHelper.showErrorToast(context, "获取权限失败", false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showErrorToast(context, "获取权限失败", false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
