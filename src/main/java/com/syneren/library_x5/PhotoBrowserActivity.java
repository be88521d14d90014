/*
 * Full-screen image gallery. It reads an array of image URLs and a starting URL from the intent
 * and shows each image in a PhotoView page of a ViewPager, loaded with Glide. A rotating loading
 * icon stays up while the visible page's image is not ready. loadedPositions records for each page
 * whether Glide has delivered its image. Pages set their slot on success and clear it when
 * destroyed, and onPageSelected reads it to decide between showing and hiding the spinner.
 * currentIndex tells the Glide callbacks whether the page that finished is the one on screen.
 */
package com.syneren.library_x5;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import me.andy.mvvmhabit.image.ImageLoader;

/**
 * 图片浏览类
 */
public class PhotoBrowserActivity extends Activity implements View.OnClickListener {
    /**
     * Both defaults are replaced from the intent in onCreate.
     */
    private String currentUrl = "";
    private String[] imageUrls = new String[0];

    private ViewPager pager;
    private ImageView loadingIcon;
    private TextView orderText;
    private TextView saveButton;
    private ImageView closeButton;
    private ObjectAnimator loadingAnimator;

    /**
     * Stays -1 until onCreate picks the starting page; the Glide callbacks compare their position
     * against it.
     */
    private int currentIndex = -1;
    /**
     * One slot per URL: slot i holds i once page i's image has loaded and -1 otherwise, so
     * loadedPositions[i] != i means the page is still loading.
     */
    private int[] loadedPositions = null;

    /**
     * 隐藏加载动画
     */
    private void hideLoading() {
        stopLoadingAnimation();
        loadingIcon.setVisibility(View.GONE);
    }

    /**
     * 重置加载状态
     */
    private void resetLoaded() {
        // Requires loadedPositions to be allocated, which onCreate does just before calling this.
        for (int i = 0; i < loadedPositions.length; i++) {
            loadedPositions[i] = -1;
        }
    }

    /**
     * 标记为已加载
     */
    private void markLoaded(int position) {
        // There is no bounds check. Callers pass adapter positions, which lie in
        // 0..imageUrls.length-1.
        loadedPositions[position] = position;
    }

    /**
     * 标记为未加载
     */
    private void markUnloaded(int position) {
        loadedPositions[position] = -1;
    }

    /**
     * 取消动画
     */
    private void stopLoadingAnimation() {
        // Both the ObjectAnimator and any view Animation are cancelled, so whichever one is
        // spinning the icon stops.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        if (loadingIcon.getAnimation() != null) {
            loadingIcon.getAnimation().cancel();
        }
    }

    /**
     * 查找当前图片位置
     */
    private int indexOfCurrentUrl() {
        // Returns the first match, so with duplicate URLs the earliest index wins. Returns -1 when
        // the URL is absent or either value is null.
        if (imageUrls == null || currentUrl == null) {
            return -1;
        }
        for (int i = 0; i < imageUrls.length; i++) {
            if (currentUrl.equals(imageUrls[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 保存当前图片
     */
    private void saveCurrentImage() {
        ViewGroup itemContainer = (ViewGroup) pager.findViewWithTag(pager.getCurrentItem());
        if (itemContainer == null) {
            return;
        }
        PhotoView photoView = (PhotoView) itemContainer.getChildAt(0);
    }

    /**
     * 加载默认图
     */
    private void showDefaultImage(){
        // Reuses the centre loading icon for the placeholder and stops its rotation first so the
        // image stays still.
        loadingIcon.setVisibility(View.VISIBLE);
        stopLoadingAnimation();
        loadingIcon.setImageResource(R.mipmap.default_image);
    }

    /**
     * 展示加载动画
     */
    private void showLoading() {
        loadingIcon.setVisibility(View.VISIBLE);
        loadingIcon.setImageResource(R.mipmap.loading);
        // The animator is built once and reused, and every call restarts it. It makes one full
        // turn every 2000 ms and repeats forever.
        if (loadingAnimator == null) {
            loadingAnimator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0, 360);
            loadingAnimator.setDuration(2000);
            loadingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            // setAutoCancel exists from API 18 on. With it set, starting this animator cancels any
            // running animator on the same target and property.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                loadingAnimator.setAutoCancel(true);
            }
        }
        loadingAnimator.start();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.crossIv) {
            finish();
        }else if (id == R.id.saveTv) {
            saveCurrentImage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_photo_browser);

        // The intent must carry a non-empty "imageUrls" array. A missing array fails when
        // loadedPositions is allocated, and an empty one fails at loadedPositions[currentIndex]
        // further down.
        imageUrls = getIntent().getStringArrayExtra("imageUrls");
        currentUrl = getIntent().getStringExtra("curImageUrl");
        loadedPositions = new int[imageUrls.length];
        resetLoaded();
        orderText = (TextView) findViewById(R.id.photoOrderTv);
        saveButton = (TextView) findViewById(R.id.saveTv);
        saveButton.setOnClickListener(this);
        loadingIcon = (ImageView) findViewById(R.id.centerIv);
        closeButton = (ImageView) findViewById(R.id.crossIv);
        closeButton.setOnClickListener(this);
        pager = (ViewPager) findViewById(R.id.pager);
        // 设置图片之间的间隔
        pager.setPageMargin((int) (15 * getResources().getDisplayMetrics().density));
        pager.setAdapter(new PagerAdapter() {

            // Tapping a photo closes the browser, the same as the cross button.
            private void onCloseClick(View view){
                finish();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Clearing the mark means that returning to this page shows the spinner again
                // until Glide reports the image.
                markUnloaded(position);
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return imageUrls.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                if(imageUrls[position] == null || "".equals(imageUrls[position])){
                    return null;
                }
                PhotoView photoView = new PhotoView(PhotoBrowserActivity.this);
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                photoView.setOnClickListener(view -> onCloseClick(view));
                // Glide is not started for a destroyed activity. The empty PhotoView is still
                // added and returned.
                if(!ImageLoader.isActivityDestroyed(PhotoBrowserActivity.this)) {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(PhotoBrowserActivity.this)
                            .load(imageUrls[position]) //传入图片url
                            .apply(new RequestOptions()
                                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                    .dontAnimate());

                    requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Only the page on screen hides the spinner. The placeholder is then
                            // shown, and returning false leaves Glide's normal failure handling in
                            // place.
                            if (position == currentIndex) {
                                hideLoading();
                            }
                            showDefaultImage();
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The page is marked loaded before the comparison, so a later
                            // onPageSelected for it hides the spinner instead of showing it.
                            markLoaded(position);
                            if (position == currentIndex) {
                                hideLoading();
                            }
                            return false;
                        }
                    });
                    requestBuilder.into(photoView);
                }

                container.addView(photoView);
                return photoView;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // The PhotoView returned by instantiateItem is itself the page's key object.
                return arg0 == arg1;
            }
        });

        // 跳转到对应的位置
        if (indexOfCurrentUrl() == -1) {
            currentIndex = 0;
        } else {
            currentIndex = indexOfCurrentUrl();
        }
        pager.setCurrentItem(currentIndex);
        // The pager's tag mirrors the current index and is kept in step by onPageSelected.
        pager.setTag(currentIndex);

        // All slots are still -1 at this point, so the spinner shows until the starting page's
        // onResourceReady hides it.
        if (loadedPositions[currentIndex] != currentIndex) {
            showLoading();
        }
        // The counter is 1-based: index 2 of 5 URLs shows "3/5".
        orderText.setText((currentIndex + 1) + "/" + imageUrls.length);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int arg0) {
                if (loadedPositions[arg0] != arg0) {
                    showLoading();
                } else {
                    hideLoading();
                }
                // currentIndex is updated here so that Glide callbacks still pending for this page
                // now hide the spinner when they finish.
                currentIndex = arg0;

                orderText.setText((arg0 + 1) + "/" + imageUrls.length);
                // 记录当前的索引
                pager.setTag(arg0);
            }

        });

    }

    @Override
    protected void onDestroy() {
        // The infinitely repeating animator is stopped before the pager's pages are removed and
        // the pager is dropped.
        stopLoadingAnimation();
        if (pager != null) {
            pager.removeAllViews();
            pager = null;
        }
        super.onDestroy();
    }
 }
