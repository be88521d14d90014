/*
 * Gives each view model an optional model, a weakly held lifecycle provider and one
 * UIChangeLiveData holder. The UI helpers (showDialog, dismissDialog, startActivity, finish,
 * onBackPressed) only place a value in the matching LiveData through send, which picks setValue or
 * postValue by thread; the screen that observes the holder does the work. onStateChanged turns
 * lifecycle events into the overridable hooks, and onCleared passes the end of life on to the
 * model.
 */
package me.andy.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.DefaultObserver.ExceptionReason;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * View model base: follows its screen's lifecycle and asks the screen, through UIChangeLiveData,
 * to show or hide the loading dialog, start an activity or finish.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleEventObserver {
    /**
     * Map keys for startActivity's params; BUNDLE is also the intent extra that ContainerActivity
     * reads as the fragment's arguments.
     */
    public static final String CLASS = "CLASS";
    public static final String BUNDLE = "BUNDLE";

    /**
     * Null when the one-argument constructor is used, which is why onCleared checks it.
     */
    protected M model;
    private UIChangeLiveData uc;
    /**
     * Weak, so this view model does not keep the provider reachable by itself.
     */
    private WeakReference<LifecycleProvider> lifecycle;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider getLifecycleProvider() {
        // Null when nothing was injected or the provider has since been collected.
        return lifecycle == null ? null : lifecycle.get();
    }

    public UIChangeLiveData getUC() {
        // Created on first use and then reused, so every helper and observer shares one holder.
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        send(getUC().showDialogEvent, title);
    }

    public void dismissDialog() {
        send(getUC().dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // CLASS is always present; BUNDLE only when a bundle was given, e.g. startActivity(clz)
        // yields a map with the single key CLASS.
        Map<String, Object> params = new HashMap<>();
        params.put(CLASS, clz);
        if (bundle != null) {
            params.put(BUNDLE, bundle);
        }
        send(getUC().startActivityEvent, params);
    }

    public void finish() {
        send(getUC().finishEvent, null);
    }

    public void onBackPressed() {
        send(getUC().onBackPressedEvent, null);
    }

    private static <T> void send(MutableLiveData<T> event, T value) {
        // setValue may only be called on the main thread; postValue hands the value over to it,
        // and several posts before it runs deliver only the last value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /**
     * The text shown for a request that failed before the server answered.
     */
    public String setErrorText(ExceptionReason reason) {
        // The text comes from DefaultObserver.setErrorText; the instance is built only to reach
        // that method and is then dropped.
        return new DefaultObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
            }
        }.setErrorText(reason);
    }

    /**
     * Stops the screen's pending work (countdowns, requests); called when the screen goes away.
     */
    public void clearRequest() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The hooks run only while this object observes a lifecycle; ON_ANY falls to default and
        // calls nothing.
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
    }

    /**
     * One-shot events from the view model to its screen.
     */
    public static final class UIChangeLiveData {
        public final MutableLiveData<String> showDialogEvent = new MutableLiveData<>();
        public final MutableLiveData<Void> dismissDialogEvent = new MutableLiveData<>();
        public final MutableLiveData<Map<String, Object>> startActivityEvent = new MutableLiveData<>();
        public final MutableLiveData<Void> finishEvent = new MutableLiveData<>();
        public final MutableLiveData<Void> onBackPressedEvent = new MutableLiveData<>();
    }
}
