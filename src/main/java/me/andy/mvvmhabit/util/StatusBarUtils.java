/*
 * Colours the status bar by one of two paths. On Lollipop and later it sets the window's status
 * bar colour directly and lets content lay out beneath the bar. On older versions it makes the bar
 * translucent and places a coloured placeholder view of status-bar height in the decor view,
 * reusing it on later calls. Two colour rules are used: withAlpha scales a colour's alpha channel
 * by a 0–1 float, while blendColor darkens toward black by an int 0–255 and always returns an
 * opaque colour. The setDefault methods read the shared static colour and alpha fields.
 */
package me.andy.mvvmhabit.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.RequiresApi;

import me.andy.mvvmhabit.view.StatusBarView;

public class StatusBarUtils {

    /**
     * Shared defaults read by setDefaultStatusBar and setWindowDefaultStatusBar; left unset they
     * are 0 and 0f, which withAlpha turns into a fully transparent colour.
     */
    public static int statusBarColor;
    public static float statusBarAlpha;

    /**
     * Builds the placeholder for the KitKat path: full width, status-bar height, filled with the
     * darkened opaque colour from blendColor.
     */
    private static StatusBarView createStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        StatusBarView statusBarView = new StatusBarView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColor(color, alpha));
        return statusBarView;
    }

    /**
     * 设置状态栏深色浅色切换
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void setLightStatusBar(Window window, boolean dark){
        // Read-modify-write keeps the other visibility bits; dark = true adds
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark icons on a light bar, and false clears
        // it.
        int vis = window.getDecorView().getSystemUiVisibility();
        if(dark){
            vis |=View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }else{
            vis &=~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(vis);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's own status_bar_height dimension; an id of 0 means it was not
        // found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            // Fallback of 24 dp converted with the system display metrics, e.g. 72 px at density
            // 3.
            result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
        }
        return result;
    }

    /**
     * 设置全局状态栏
     */
    public static void setDefaultStatusBar(Activity activity) {
        setStatusBarColor(activity, statusBarColor, statusBarAlpha);
    }

    /**
     * set statusBar color
     *
     * @param activity    需要设置的activity
     * @param color       状态栏颜色值
     * @param statusAlpha 状态栏透明度
     */
    public static void setStatusBarColor(Activity activity, int color, @FloatRange(from = 0, to = 1) float statusAlpha) {
        setWindowStatusBarColor(activity.getWindow(), color, statusAlpha);
    }

    /**
     * set statusBar color
     *
     * @param window      需要设置的window
     */
    public static void setWindowDefaultStatusBar(Window window) {
        setWindowStatusBarColor(window, statusBarColor, statusBarAlpha);
    }

    /**
     * 设置window的状态栏颜色
     *
     * @param window      需要设置的window
     * @param color       状态栏颜色值
     * @param statusAlpha 状态栏透明度
     */
    public static void setWindowStatusBarColor(Window window, int color, @FloatRange(from = 0, to = 1) float statusAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag must be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS added, or
            // setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(withAlpha(color, statusAlpha));
            int uiFlags = window.getDecorView().getSystemUiVisibility();
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend under the status bar, so a
            // partly transparent colour shows the content behind it; both flags are ORed into the
            // existing ones.
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(uiFlags);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Assumes the decor view is a ViewGroup; the placeholder is drawn over the translucent
            // bar.
            setFakeStatusBarColor((ViewGroup) window.getDecorView(), color, statusAlpha);
        }
    }

    /**
     * set statusBar color
     *
     * @param activity 需要设置的activity
     * @param color    状态栏颜色值
     * @param alpha    状态栏透明度
     */
    public static void setCompatStatusBarColor(Activity activity, @ColorInt int color, int alpha) {
        //4.4版本及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Unlike setWindowStatusBarColor, this path uses blendColor with an int alpha, so the
            // result is opaque and darker, and it does not set the fullscreen layout flags.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //5.0以上系统状态栏透明
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色
            activity.getWindow().setStatusBarColor(blendColor(color, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4到5.0
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            // Only the last decor child is checked for an existing StatusBarView; if it is one,
            // its colour is updated in place so repeated calls do not stack placeholders.
            int count = viewGroup.getChildCount();
            if (count > 0) {
                if (viewGroup.getChildAt(count - 1) instanceof StatusBarView) {
                    viewGroup.getChildAt(count - 1).setBackgroundColor(blendColor(color, alpha));
                } else {
                    viewGroup.addView(createStatusBarView(activity, color, alpha));
                }
            } else {
                viewGroup.addView(createStatusBarView(activity, color, alpha));
            }

            // Needed because the translucent bar lets content start at the top of the screen;
            // fitting the content to system windows pushes it below the placeholder.
            setContentFitsWindows(activity);
        }
    }

    /*
     *设置内容区域适配系统窗口
     */
    private static void setContentFitsWindows(Activity activity) {
        ViewGroup fitWindowParent = (ViewGroup) activity.findViewById(android.R.id.content);
        // Must run after setContentView; otherwise the content frame has no first child and the
        // cast result is null.
        ViewGroup contentView = (ViewGroup) fitWindowParent.getChildAt(0);
        contentView.setFitsSystemWindows(true);
        // fitsSystemWindows adds top padding equal to the status bar, and clipToPadding keeps
        // children from drawing into that padding.
        contentView.setClipToPadding(true);
    }

    /**
     * 用占位View模拟状态栏颜色
     */
    public static void setFakeStatusBarColor(ViewGroup viewGroup, int color, @FloatRange(from = 0, to = 1) float statusAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int colorWithAlpha = withAlpha(color, statusAlpha);
            // The placeholder is found by the android.R.id.custom id, so later calls recolour the
            // same view instead of adding another.
            View customView = viewGroup.findViewById(android.R.id.custom);
            if (customView == null) {
                // No view is created for a fully transparent colour; an existing one is still
                // recoloured below, which can clear it to transparent.
                if (colorWithAlpha != 0) {
                    customView = new View(viewGroup.getContext());
                    customView.setId(android.R.id.custom);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(viewGroup.getContext()));
                    viewGroup.addView(customView, params);
                }
            }
            if (customView != null) {
                customView.setBackgroundColor(colorWithAlpha);
            }
        }
    }

    /**
     * Scales each RGB channel by 1 − alpha/255 and forces alpha to 255; e.g. alpha 51 gives a
     * fraction of 0.8, so a red value of 200 becomes 160.5 and truncates to 160. alpha 0 keeps the
     * colour, and alpha 255 gives black.
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        float fraction = (float) (1 - (float) alpha / 255);
        int sourceR = ((color & 0x00ff0000) >> 16);
        int sourceG = ((color & 0x0000ff00) >> 8);
        int sourceB = (color & 0x000000ff);
        int colorA = 255;
        int colorR = (int) (sourceR * fraction + 0.5);
        int colorG = (int) (sourceG * fraction + 0.5);
        int colorB = (int) (sourceB * fraction + 0.5);
        return (colorA << 24 | (colorR << 16) | (colorG << 8) | colorB);
    }

    public static int withAlpha(int baseColor, @FloatRange(from = 0, to = 1) float alpha) {
        // An alpha byte of 0 is treated as 255, so plain 0xRRGGBB values count as opaque; >>>
        // keeps the byte unsigned. E.g. 0x80FF0000 at 0.5 gives alpha 64, so the result is
        // 0x40FF0000, and 0x00112233 at 0.5 gives alpha 127.
        int a = (int) ((0 == (0xff000000 & baseColor) ? 255 : baseColor >>> 24) * alpha);
        return (0x00ffffff & baseColor) | (a << 24);
    }
}
