/*
 * Holds the screen's view model, passed to the constructor and kept in a protected field for
 * subclasses.
 */
package me.andy.mvvmhabit.base;

import androidx.annotation.NonNull;

/**
 * View model of one list row, bound through an ItemBinding; it reaches its screen through the
 * screen's view model.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
