/*
 * Supplies images to Html.fromHtml by returning a placeholder drawable at once and filling it in
 * when Glide finishes loading the URL. The loaded bitmap is scaled to the screen width minus twice
 * the TextView's left offset. The drawable's bounds are then set to the scaled size, and the
 * TextView's text is set again so the spanned text is laid out with the new image size.
 */
package com.syneren.librarybase.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class HtmlImageGetter implements Html.ImageGetter {

    private Context context;
    private TextView textView;
    /**
     * Read once in the constructor; later changes in screen width are not picked up.
     */
    private int screenWidth;

    public HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public Drawable getDrawable(String source) {
        final ScaledBitmapDrawable scaledBitmapDrawable = new ScaledBitmapDrawable();

        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int padding = textView.getLeft() * 2;
                // Example: a 1080 px screen with a left offset of 30 gives a target width of 1020.
                // A 510 px wide image then gets scale 2.0 and a 2040 px one gets 0.5. Height
                // scales by the same factor.
                float scale = (screenWidth - padding) / (float) resource.getWidth();

                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);

                // 创建缩放后的Bitmap
                Bitmap scaledBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                scaledBitmapDrawable.bitmap = scaledBitmap;

                // 设置Drawable的bounds
                scaledBitmapDrawable.setBounds(0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());

                // 刷新 HTML 文本
                if (textView != null) {
                    textView.invalidate();
                    textView.setText(textView.getText());
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });

        // Returned before loading completes. With zero bounds and no bitmap it takes no space and
        // draws nothing until onResourceReady runs.
        return scaledBitmapDrawable;
    }

    public class ScaledBitmapDrawable extends BitmapDrawable {
        /**
         * Set from the Glide callback. draw paints this field at the origin of the canvas, not the
         * BitmapDrawable's own bitmap.
         */
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }
}
