/*
 * A modal two-button dialog: the setters store the texts and listener, and onCreate puts them into
 * the layout when the dialog is first shown. Set everything before show, since later setter calls
 * do not update the views.
 */
package com.webank.facelight.ui.component;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.webank.facelight.R;

/** Asks whether to try again after a failed request. */
public class VerifyTipDialog extends Dialog {
    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    private String title;
    private String content;
    private String confirm;
    private String cancel;
    private OnDialogClickListener listener;

    public VerifyTipDialog(Activity activity) {
        super(activity);
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setContentText(String content) {
        this.content = content;
    }

    public void setConfirmText(String confirm) {
        this.confirm = confirm;
    }

    public void setCancelText(String cancel) {
        this.cancel = cancel;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wbcf_dialog_layout);
        // The back key and outside touches cannot dismiss the dialog, so the user must pick a
        // button.
        setCancelable(false);
        ((TextView) findViewById(R.id.wbcf_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.wbcf_dialog_tip)).setText(content);
        TextView yes = findViewById(R.id.wbcf_button_yes);
        TextView no = findViewById(R.id.wbcf_button_no);
        yes.setText(confirm);
        no.setText(cancel);
        // The buttons only call the listener and do not dismiss the dialog, so the listener must
        // do that, and one must be set before a tap.
        yes.setOnClickListener(v -> listener.onConfirm());
        no.setOnClickListener(v -> listener.onCancel());
    }
}
