/*
 * Small RxJava helpers: one binds a stream to an RxLifecycle provider, the other subscribes
 * upstream on the IO scheduler and delivers results on the Android main thread when applied with
 * compose().
 */
package com.syneren.librarybase.util;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxUtils {
    /**
     * 绑定 RxLifecycle 的生命周期
     *
     * @param lifecycle 生命周期提供者
     */
    public static LifecycleTransformer bindLifecycle(LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    /**
     * 封装线程调度，配合compose操作符使用
     */
    public static io.reactivex.ObservableTransformer applySchedulers() {
        // subscribeOn moves the upstream work to IO threads, and observeOn then hands results to
        // the main thread for UI work.
        return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
