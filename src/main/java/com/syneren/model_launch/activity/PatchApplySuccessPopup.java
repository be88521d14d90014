/*
 * Slide-up popup that reports a successfully applied patch and offers a restart. Cancel only
 * dismisses it. Restart relaunches LaunchActivity in a fresh task and then ends the current
 * process, so the app starts over from its launch screen with the patch in effect. Its layout
 * comes from the shared library's no-title choice tips view, and the texts are set in the
 * constructor.
 */
package com.syneren.model_launch.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.syneren.librarybase.R;

import me.andy.mvvmhabit.base.BaseApplication;

import razerdp.basepopup.BasePopupWindow;

public class PatchApplySuccessPopup extends BasePopupWindow {

    /**
     * The views are looked up right after super(context), which relies on the content view already
     * having been created by then.
     */
    public PatchApplySuccessPopup(Context context) {
        super(context);
        TextView pt_content = findViewById(R.id.pt_content);
        TextView pt_confirm = findViewById(R.id.pt_confirm);
        pt_confirm.setText("重启");
        findViewById(R.id.pt_cancel).setOnClickListener(v -> onCancelClick(v));
        pt_confirm.setOnClickListener(v -> onRestartClick(v));
        pt_content.setText("补丁应用成功，需重启APP生效！可能导致短暂黑屏。");
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_choice_tips_no_title);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom edge to half the screen height over 200 ms; on a 2000 px tall
        // screen it moves from 2000 to 1000. Dismissal runs the reverse.
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenHeight() / 2, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(ScreenUtils.getScreenHeight() / 2, ScreenUtils.getScreenHeight(), 200);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onRestartClick(View view) {
        dismiss();
        Intent launchActivityIntent = new Intent(BaseApplication.getInstance(), LaunchActivity.class);
        // NEW_TASK is required because the start comes from the application context, and combined
        // with CLEAR_TASK it removes every activity already in that task.
        launchActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                Intent.FLAG_ACTIVITY_CLEAR_TASK); // 清空任务栈中已有的Activity
        final ComponentName cn = launchActivityIntent.getComponent();
        // The intent was built with a class, so a component is always set and the intent always
        // becomes a main/launcher intent, like a start from the home screen.
        if (cn != null) {
            launchActivityIntent.setAction(Intent.ACTION_MAIN);
            launchActivityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        // The start request is handed to the system before this process is killed, so the
        // relaunched activity comes up in a new process.
        BaseApplication.getInstance().startActivity(launchActivityIntent);
        //结束进程
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }
}
