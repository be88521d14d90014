/*
 * View model for one guide page. Its three observable fields start empty and are filled by whoever
 * creates the page, and layouts bound to them update when they are set.
 */
package com.syneren.model_launch.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.andy.mvvmhabit.base.BaseViewModel;

/**
 * One guide page: its picture, title and subtitle.
 */
public class GuideFragmentViewModel extends BaseViewModel {
    public ObservableField<Integer> image = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();

    public GuideFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
