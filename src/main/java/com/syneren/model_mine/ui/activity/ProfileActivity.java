/*
 * Avatar changes run through String events on the shared RxBus. openPicker opens the album or the
 * camera through PictureSelector, or reloads the avatar. onActivityResult hands each picked file
 * to the view model for upload. Reloading reads the head icon from the stored session, so the
 * shown avatar follows the saved user info rather than the picked local file.
 */
package com.syneren.model_mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.model_mine.BindingVariableIds;
import com.syneren.model_mine.R;
import com.syneren.model_mine.databinding.ActivityProfileBinding;
import com.syneren.model_mine.ui.adapter.ProfileAdapter;
import com.syneren.model_mine.ui.popupwindow.ChangeHeadPopup;
import com.syneren.model_mine.ui.viewmodel.ProfileViewModel;

import io.reactivex.disposables.Disposable;
import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.bus.RxSubscriptions;
import me.andy.mvvmhabit.image.ImageLoader;

/**
 * The user's profile rows; the avatar row opens ChangeHeadPopup, whose granted choice opens the
 * camera or the album, and the picked picture is uploaded as the new avatar.
 */
public class ProfileActivity extends BaseActivity<ActivityProfileBinding, ProfileViewModel> {
    private Disposable subscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_profile;
    }

    @Override
    public int initVariableId() {
        return BindingVariableIds.VIEW_MODEL;
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("个人资料");
        // The stored session's head icon is loaded at once, with the bundled default picture as
        // placeholder.
        ImageLoader.getInstance().loadImage(this, LoginSession.getInstance().getUserInfo().getHeadIcon(), binding.headImage, R.mipmap.default_user_image);
        binding.headImage.setOnClickListener(v -> new ChangeHeadPopup(this).showPopupWindow());
        subscription = RxBus.getDefault().toObservable(String.class).subscribe(this::openPicker);
        RxSubscriptions.add(subscription);
        ProfileAdapter adapter = new ProfileAdapter(R.layout.item_profile, viewModel.userInfoItems.get());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The view model receives the RecyclerView itself before loading starts, so it can act on
        // the list while loadUserProfile runs.
        viewModel.shimmerRecyclerView.set(binding.recyclerView);
        viewModel.loadUserProfile(adapter);
    }

    /**
     * Runs for every String posted on the bus while the activity lives, and ignores texts other
     * than these three. The album allows one picture, and both pickers answer with CHOOSE_REQUEST.
     */
    private void openPicker(String event) {
        if ("打开相册".equals(event)) {
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST);
        } else if ("打开相机".equals(event)) {
            PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).forResult(PictureConfig.CHOOSE_REQUEST);
        } else if ("刷新头像".equals(event)) {
            ImageLoader.getInstance().loadImage(this, LoginSession.getInstance().getUserInfo().getHeadIcon(), binding.headImage, R.mipmap.default_user_image);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; every returned item is uploaded,
        // though with one-picture selection the loop normally runs once.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                viewModel.uploadAvatar(media.getRealPath());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the subscription stops bus events from opening pickers for a destroyed
        // activity.
        RxSubscriptions.remove(subscription);
    }
}
