/*
 * One lazily created process-wide bus; post pushes an event into a subject and toObservable
 * filters the stream by type.
 */
package me.andy.mvvmhabit.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: post an object, and every subscriber of its type receives it.
 */
public class RxBus {
    private static volatile RxBus defaultInstance;
    /**
     * toSerialized lets post be called from several threads at once.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType also passes subclasses of eventType; a subscriber sees only events posted after
        // it subscribes.
        return bus.ofType(eventType);
    }
}
