/*
 * Base of models; BaseViewModel.onCleared calls the empty onCleared hook here.
 */
package me.andy.mvvmhabit.base;

/**
 * Data-source side of a view model; the app's models keep no state here.
 */
public class BaseModel {
    public void onCleared() {
    }
}
