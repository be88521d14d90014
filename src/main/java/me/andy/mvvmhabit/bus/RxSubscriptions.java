/*
 * Keeps one static CompositeDisposable shared by every caller for the life of the process.
 */
package me.andy.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the bus subscriptions that screens add while they live and remove when they go away.
 */
public class RxSubscriptions {
    private static CompositeDisposable subscriptions = new CompositeDisposable();

    public static boolean isDisposed() {
        return subscriptions.isDisposed();
    }

    public static void add(Disposable disposable) {
        if (disposable != null) {
            subscriptions.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            // CompositeDisposable.remove also disposes the subscription it removes.
            subscriptions.remove(disposable);
        }
    }

    public static void clear() {
        // clear disposes every held subscription but keeps the container usable, so later add
        // calls still work and isDisposed stays false.
        subscriptions.clear();
    }
}
