/*
 * Every public loader funnels into the five-argument loadImage, which drops the call when the view
 * is null or its activity is finishing or destroyed, shows the placeholder for an empty source,
 * and otherwise starts a Glide request with the placeholder and error image set.
 * isActivityDestroyed unwraps the context to find that activity.
 */
package me.andy.mvvmhabit.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）。The source may be a URL or file path (String), a drawable resource id
 * (Integer), a Uri, a File or anything else Glide accepts. A null or empty source shows the
 * placeholder. An error image of 0 falls back to the placeholder.
 */
public class ImageLoader {

    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    private ImageLoader() {
    }

    /**
     * 加载图片
     */
    public void loadImage(Context context, Object source, ImageView imageView, int placeholderRes) {
        loadImage(context, source, imageView, placeholderRes, 0);
    }

    /**
     * 加载图片，指定占位图和失败图
     */
    public void loadImage(Context context, Object source, ImageView imageView, int placeholderRes, int errorRes) {
        if (imageView == null) {
            return;
        }
        // A null context is replaced by the view's own, so callers may pass null.
        if (context == null) {
            context = imageView.getContext();
        }
        if (isActivityDestroyed(context)) {
            // Glide refuses loads for a destroyed activity.
            return;
        }
        // errorRes 0 with placeholderRes 5 gives error 5; both 0 give 0, and then no error image
        // is set.
        int error = errorRes != 0 ? errorRes : placeholderRes;
        // Resource id 0 also counts as empty, alongside null and an empty string.
        if (source == null || (source instanceof String && ((String) source).isEmpty())
                || (source instanceof Integer && (Integer) source == 0)) {
            // Cancels a pending load of a recycled view before showing the placeholder.
            Glide.with(context).clear(imageView);
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            } else {
                // With no placeholder the old image is removed rather than left on a reused view.
                imageView.setImageDrawable(null);
            }
            return;
        }
        // Only non-zero ids are put on the options.
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (error != 0) {
            options = options.error(error);
        }
        // Glide.with ties the request to the context's lifecycle, and into cancels any earlier
        // request on the same view.
        Glide.with(context).load(source).apply(options).into(imageView);
    }

    /**
     * 加载资源图片
     */
    public void loadResource(Context context, int resId, ImageView imageView, int placeholderRes) {
        // The int is boxed to Integer, which Glide loads as a drawable resource; resId 0 shows the
        // placeholder.
        loadImage(context, resId, imageView, placeholderRes, 0);
    }

    /**
     * 加载图片，同loadImage
     */
    public void load(Context context, Object source, ImageView imageView, int placeholderRes) {
        loadImage(context, source, imageView, placeholderRes, 0);
    }

    /**
     * 加载网络图片
     */
    public void loadUrl(Context context, String url, ImageView imageView, int placeholderRes, int errorRes) {
        loadImage(context, url, imageView, placeholderRes, errorRes);
    }

    /**
     * 显示网络图片，同loadImage
     */
    public void display(Context context, String url, ImageView imageView, int placeholderRes) {
        loadImage(context, url, imageView, placeholderRes, 0);
    }

    /**
     * True when the context is null or belongs to an activity that is finishing or destroyed.
     */
    public static boolean isActivityDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        Context current = context;
        // Unwraps ContextThemeWrapper and the like to reach the activity, if any.
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            Context base = ((ContextWrapper) current).getBaseContext();
            // Stops on a missing or self-referencing base so the walk cannot loop forever.
            if (base == null || base == current) {
                break;
            }
            current = base;
        }
        // An application or service context is no activity, so loads for it always go ahead.
        if (current instanceof Activity) {
            Activity activity = (Activity) current;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
