/*
 * Runs initData and initViewObservable once per binding: onBindingReady clears loaded, and the
 * first onResume after it sets the flag and runs both.
 */
package me.andy.mvvmhabit.base;

import androidx.databinding.ViewDataBinding;

/**
 * BaseFragment that defers initData() and initViewObservable() to the first time the page is
 * resumed, i.e. shown, so pages of a pager load only when they are opened.
 */
public abstract class BaseLazyFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
    private boolean loaded;

    @Override
    protected void onBindingReady() {
        loaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes find loaded set and do nothing.
        if (!loaded) {
            loaded = true;
            initData();
            initViewObservable();
        }
    }
}
