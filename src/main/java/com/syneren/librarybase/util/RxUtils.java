package com.syneren.librarybase.util;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.n.c.a_2;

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
    public static io.reactivex.i applySchedulers() {
        return upstream -> upstream.c0(io.reactivex.v.a_2.b())
                .P(a_2.a());
    }


}
