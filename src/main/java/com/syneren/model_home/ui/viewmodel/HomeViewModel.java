/*
 * Backs the home screen's popup menu: popupCommand opens an UnfoldPopup listing a single scan
 * item, anchored to whatever view anchorView holds.
 */
package com.syneren.model_home.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.syneren.librarybase.adapter.unfold.UnfoldBeanItem;
import com.syneren.librarybase.popupwindow.UnfoldPopup;
import com.syneren.model_home.R;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.util.LogUtils;

public class HomeViewModel extends BaseViewModel {

    /**
     * Must be set before popupCommand fires, because the popup takes its context.
     */
    public Fragment fragment;
    public ObservableField<View> anchorView = new ObservableField<>();
    private final List<UnfoldBeanItem> items = new ArrayList<>();


    public BindingCommand popupCommand = new BindingCommand(this::showPopup);


    public HomeViewModel(@NonNull Application application) {
        super(application);
        // Items are added once here, so every popup shows the same list.
        items.add(new UnfoldBeanItem("扫一扫", R.mipmap.home_apply_ewm));
    }


    private void showPopup(){
        // Any failure, including a null fragment, is logged instead of thrown, and no popup
        // appears.
        try {
            UnfoldPopup unfoldPopup = new UnfoldPopup(fragment.getContext(),items);
            unfoldPopup.showPopupWindow(anchorView.get());
        } catch (Exception e) {
            LogUtils.log(e.getMessage());
        }
    }

}
