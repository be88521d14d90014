/*
 * Requests runtime permissions with RxPermissions, either for a fragment's activity or for an
 * activity, and signals success by posting a caller-supplied event on RxBus. Both methods share
 * one granted field in the lazily created singleton: a grant sets it to true, an error sets it to
 * false, and a denial only shows an error toast and leaves it as it was. Each method returns that
 * field as it is when subscribe returns, and the result of the request itself reaches callers
 * through the posted event.
 */
package com.syneren.librarybase.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.observers.DisposableObserver;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.util.LogUtils;

public class PermissionRequester {

    public static PermissionRequester getInstance() {
        return PermissionRequester.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final PermissionRequester instance = new PermissionRequester();
    }

    /**
     * Shared by both request methods and by every request made through the singleton; a denial
     * does not reset it to false.
     */
    private boolean granted = false;

    public boolean requestPermissionForFragment(final Fragment fragment, final Object event, String... permission) {
        // RxPermissions is built from fragment.getActivity(), so the fragment must be attached for
        // that to be non-null.
        RxPermissions rxPermissions = new RxPermissions(fragment.getActivity());
        rxPermissions.request(permission)
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isGranted) {
                        // For several permissions, request emits one combined result, which is
                        // true only when all of them are granted.
                        if (isGranted) {
                            granted = true;
                            RxBus.getDefault().post(event);
                        } else {
                            ToastHelper.showErrorToast(fragment.getContext(), "获取权限失败", false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logError(e.toString());
                        ToastHelper.showErrorToast(fragment.getContext(), "获取权限失败", false);
                        granted = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Returns the shared flag as it stands when subscribe returns; the result of this request
        // is delivered through onNext.
        return granted;

    }

    /**
     * Same flow as the fragment version, but the activity is used directly for RxPermissions and
     * for the error toast.
     */
    public boolean requestPermissionForActivity(final FragmentActivity activity, final Object event, String... permission) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(permission)
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isGranted) {
                        if (isGranted) {
                            granted = true;
                            RxBus.getDefault().post(event);
                        } else {
                            ToastHelper.showErrorToast(activity, "获取权限失败", false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logError(e.toString());
                        ToastHelper.showErrorToast(activity, "获取权限失败", false);
                        granted = false;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return granted;

    }


}
