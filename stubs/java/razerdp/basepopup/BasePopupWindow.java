// Stand-in for BasePopup 2.x (not served by any registry): only the members this app calls, over android.widget.PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Popup whose content comes from {@link #onCreateContentView()} (built in the constructor, so
 * subclasses can call findViewById right after super). It is shown in a focusable PopupWindow over
 * the Activity's decor view: full screen with the content centred on a dim mask, or below an anchor.
 * Tapping the mask outside the content dismisses unless setOutSideDismiss(false); back dismisses.
 * When built with a non-Activity context, the foreground Activity of the process is used.
 */
public abstract class BasePopupWindow {
    private static final String TAG = "BasePopupWindow";

    private Context context;
    private FrameLayout root;
    private View contentView;
    private PopupWindow window;
    private OnDismissListener onDismissListener;
    private boolean outSideDismiss = true;

    public BasePopupWindow(Context context) {
        init(context);
    }

    public BasePopupWindow(Dialog dialog) {
        init(dialog != null ? dialog.getContext() : null);
    }

    private void init(Context given) {
        Activity activity = findActivity(given);
        if (activity == null) activity = foregroundActivity();
        context = activity != null ? activity : given != null ? given : currentApplication();
        root = new FrameLayout(context);
        root.setBackgroundColor(0x8f000000);
        root.setOnClickListener(v -> {
            if (outSideDismiss) dismiss();
        });
        contentView = onCreateContentView();
        if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            FrameLayout.LayoutParams flp = lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp
                    : lp instanceof ViewGroup.MarginLayoutParams ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp)
                    : lp != null ? new FrameLayout.LayoutParams(lp)
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (flp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) flp.gravity = Gravity.CENTER;
            contentView.setClickable(true); // taps on the content are not taps outside it
            root.addView(contentView, flp);
        }
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only onDismiss is called here, after the window has gone. BasePopup's listener also has
        // onBeforeDismiss, which can keep the popup open, and this listener class lacks it.
        window.setOnDismissListener(() -> {
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
    }

    /** Returns the popup's content, usually {@code createPopupById(R.layout.x)}. */
    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** Kept for subclasses; dismissing is immediate, so this animation is not played. */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    /** The Activity the popup shows over (or the given context when no Activity was found). */
    public Context getContext() {
        return context;
    }

    /** Vertical slide from y offset start to y offset end (pixels), over durationMillis. */
    protected Animation getTranslateVerticalAnimation(int start, int end, int durationMillis) {
        Animation animation = new TranslateAnimation(0, 0, start, end);
        animation.setDuration(durationMillis);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        root.setBackgroundColor(color);
        return this;
    }

    /** Whether a tap outside the content dismisses the popup (default true). */
    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        outSideDismiss = dismiss;
        return this;
    }

    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        window.setOutsideTouchable(touchable);
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    /** Shows full screen over the Activity's window, the content centred. */
    public void showPopupWindow() {
        show(null);
    }

    /** Shows below the anchor view, filling the space under it. */
    public void showPopupWindow(View anchor) {
        show(anchor);
    }

    private void show(View anchor) {
        if (window.isShowing()) return;
        Activity activity = findActivity(anchor != null ? anchor.getContext() : context);
        if (activity == null) activity = findActivity(context);
        if (anchor == null && (activity == null || activity.isFinishing() || activity.isDestroyed())) {
            Log.w(TAG, "no Activity to show " + getClass().getName() + " over");
            return;
        }
        View parent = anchor != null ? anchor : activity.getWindow().getDecorView();
        if (parent.getWindowToken() == null) {
            parent.post(() -> show(anchor)); // runs once the view is attached to its window
            return;
        }
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int below = anchor.getRootView().getHeight() - location[1] - anchor.getHeight();
            window.setHeight(below > 0 ? below : ViewGroup.LayoutParams.WRAP_CONTENT);
            window.showAsDropDown(anchor);
        } else {
            window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            window.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
        Animation animation = onCreateShowAnimation();
        if (animation != null && contentView != null) contentView.startAnimation(animation);
    }

    public void dismiss() {
        if (window.isShowing()) window.dismiss();
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The process's foreground Activity, read from ActivityThread's records (also kept by Robolectric). */
    private static Activity foregroundActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Activity best = null;
            int bestRank = -1;
            for (Object record : ((Map<?, ?>) field(threadClass, "mActivities").get(thread)).values()) {
                Activity a = (Activity) field(record.getClass(), "activity").get(record);
                if (a == null || a.isFinishing() || a.isDestroyed()) continue;
                boolean resumed = !flag(record, record.getClass(), "paused", false) && flag(a, Activity.class, "mResumed", true);
                int rank = (resumed ? 2 : 0) + (a.hasWindowFocus() ? 1 : 0);
                if (rank > bestRank) {
                    best = a;
                    bestRank = rank;
                }
            }
            return best;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static boolean flag(Object o, Class<?> c, String name, boolean fallback) {
        try {
            return field(c, name).getBoolean(o);
        } catch (Throwable t) {
            return fallback;
        }
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Throwable t) {
            return null;
        }
    }

    /** Called after the popup has been dismissed. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
