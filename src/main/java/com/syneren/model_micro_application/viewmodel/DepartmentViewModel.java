/*
 * Holds no state or behavior of its own; the constructor only hands the application to
 * BaseViewModel.
 */
package com.syneren.model_micro_application.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.andy.mvvmhabit.base.BaseViewModel;

public class DepartmentViewModel extends BaseViewModel {
    public DepartmentViewModel(@NonNull Application application) {
        super(application);
    }
}
