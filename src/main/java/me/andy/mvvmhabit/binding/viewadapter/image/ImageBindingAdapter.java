/*
 * Chooses how to show a source on an ImageView by its runtime type.
 */
package me.andy.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

import me.andy.mvvmhabit.image.ImageLoader;

/**
 * Image adapter that generated bindings call: a URL is loaded, a resource id is set, and an
 * empty source shows the placeholder.
 */
public class ImageBindingAdapter {
    public static void setImage(ImageView imageView, Object source, int placeholderRes, int errorRes) {
        // A resource id of 0 counts as empty and falls through to the placeholder.
        if (source instanceof Integer && (Integer) source != 0) {
            imageView.setImageResource((Integer) source);
        } else if (source instanceof String && !((String) source).isEmpty()) {
            ImageLoader.getInstance().loadImage(imageView.getContext(), (String) source, imageView, placeholderRes);
        } else if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
    }
}
