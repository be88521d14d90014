/*
 * Bottom popup offering camera, album and cancel choices for changing the head picture. The
 * constructor finds the three buttons in the layout built by onCreateContentView and binds each to
 * a handler; camera and album ask PermissionRequester for permissions on the hosting activity and
 * dismiss the popup, while cancel only dismisses it. The show and dismiss animations slide the
 * content between the screen bottom and mid-screen over 200 ms.
 */
package com.syneren.model_mine.ui.popupwindow;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.syneren.librarybase.util.PermissionRequester;
import com.syneren.model_mine.R;

import me.andy.mvvmhabit.view.shape.RadiusTextView;

import razerdp.basepopup.BasePopupWindow;

public class ChangeHeadPopup extends BasePopupWindow {

    /**
     * The context must be a FragmentActivity, because the camera and album handlers cast it to one
     * for the permission request.
     */
    public ChangeHeadPopup(Context context) {
        super(context);
        TextView cameraTv = (RadiusTextView) findViewById(R.id.ch_camera_tv);
        TextView albumTv = (RadiusTextView) findViewById(R.id.ch_album_tv);
        ((RadiusTextView) findViewById(R.id.ch_cancel_tv)).setOnClickListener(this::onCancelClicked);
        cameraTv.setOnClickListener(v -> onCameraClicked(context, v));
        albumTv.setOnClickListener(v -> onAlbumClicked(context, v));
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Camera asks for the camera plus both storage permissions, and the popup is dismissed only
     * after the request has been started.
     */
    private void onCameraClicked(Context context, View view) {
        PermissionRequester.getInstance().requestPermissionForActivity(
                (FragmentActivity) context,
                "打开相机",
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        );
        dismiss();
    }

    /**
     * Album needs only the two storage permissions; here the popup is dismissed before the
     * request.
     */
    private void onAlbumClicked(Context context, View view) {
        dismiss();
        PermissionRequester.getInstance().requestPermissionForActivity(
                (FragmentActivity) context,
                "打开相册",
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        );
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_change_head);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Moves from the full screen height to half of it, so the content slides up from below the
        // screen; the dismiss animation uses the same two values reversed.
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenHeight() / 2, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight() / 2, ScreenUtils.getScreenHeight(), 200);
    }
}
