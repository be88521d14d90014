/*
 * Shows the popup_policy_agreement layout with the same bottom slide-in and slide-out animations
 * as the other popups. It wires no listeners of its own.
 */
package com.syneren.librarybase.popupwindow;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;

import com.blankj.utilcode.util.ScreenUtils;
import com.syneren.librarybase.R;

import razerdp.basepopup.BasePopupWindow;

//隐私政策用户协议
public class PolicyAgreementPopup extends BasePopupWindow {
    /**
     * Protected, so only subclasses or classes in this package can create it. The cast selects the
     * Dialog overload of the super constructor for the null argument.
     */
    protected PolicyAgreementPopup() {
        super((Dialog) null);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_policy_agreement);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenHeight() / 2, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight() / 2, ScreenUtils.getScreenHeight(), 200);
    }
}
