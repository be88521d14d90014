/*
 * Popup window showing the popup_loading layout; its protected constructor passes the base class a
 * null Dialog.
 */
package me.andy.mvvmhabit.util;

import android.app.Dialog;
import android.view.View;

import me.andy.mvvmhabit.R;

import razerdp.basepopup.BasePopupWindow;

public class LoadingPopup extends BasePopupWindow {
    protected LoadingPopup() {
        super((Dialog) null);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_loading);
    }
}
