/*
 * Singleton that hands PictureSelector's image requests to ImageLoader.
 */
package me.andy.mvvmhabit.engine;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;

import me.andy.mvvmhabit.image.ImageLoader;

/**
 * PictureSelector 的图片加载引擎，经 ImageLoader（Glide）加载。
 */
public class PictureImageEngine implements ImageEngine {

    private static final PictureImageEngine instance = new PictureImageEngine();

    public static PictureImageEngine getInstance() {
        return instance;
    }

    private PictureImageEngine() {
    }

    /**
     * 加载图片（相册缩略图、预览）
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        // Placeholder 0 means no placeholder and no error image, and an empty url just clears the
        // view's image.
        ImageLoader.getInstance().loadImage(context, url, imageView, 0);
    }
}
