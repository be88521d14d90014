/*
 * Collects a feedback title, description, contact and up to maxPictureCount pictures, then sends
 * them to the feedback endpoint. Pictures are picked after a storage-permission request through
 * the picture selector, whose result goes back to the Activity. uploadImages uploads every chosen
 * path in one multipart request, stores the returned URLs in pictureUrls and only then checks the
 * text fields, or checks them at once when no picture is chosen. With all three fields filled a
 * confirmation popup appears; submitFeedback sends the fields, URLs and staff code, shows a
 * success tip and finishes the page after 2500 ms.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.ImageUploadEntity;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.popupwindow.ChoiceTipsPopupNoTitle;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.model_mine.R;

import java.io.File;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.engine.PictureImageEngine;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.litepal.LitePalApplication;

public class SubmitFeedBackViewModel extends BaseViewModel {

    /**
     * 反馈标题
     */
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * 问题和建议描述
     */
    public ObservableField<String> description = new ObservableField<>("");
    /**
     * 联系方式
     */
    public ObservableField<String> contact = new ObservableField<>("");
    /**
     * 字数显示
     */
    public ObservableField<String> wordCountText = new ObservableField<>("0/500");
    /**
     * 文本长度
     */
    public ObservableField<Integer> textLength = new ObservableField<>(0);

    // 选中的图片路径
    public ObservableList<String> imagePaths = new ObservableArrayList<>();
    // Context 传递进来
    public ObservableField<Context> context = new ObservableField<>();
    // 待上传的图片文件
    public ObservableList<File> imageFiles = new ObservableArrayList<>();
    // 上传图片返回的地址，逗号分隔
    public ObservableField<StringBuilder> pictureUrls = new ObservableField<>(new StringBuilder());

    // 最大图片数
    public int maxPictureCount = 4;
    /** The picture chooser shows while fewer than maxPictureCount pictures are chosen. */
    public ObservableField<Integer> visibility = new ObservableField<>(View.VISIBLE);

    public SubmitFeedBackViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 图片选择
     */
    public BindingCommand choosePictureCommand = new BindingCommand(() -> requestStoragePermission());

    private void requestStoragePermission() {
        // context must already hold a FragmentActivity, or this cast throws ClassCastException
        // before any permission is asked.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context.get());
        // RxPermissions emits one Boolean that is true only if both storage permissions are
        // granted; a denial of either gets the same toast as an error.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new io.reactivex.observers.DisposableObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.showErrorToast(context.get(), "获取权限失败", false);
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            openGallery();
                        } else {
                            ToastHelper.showErrorToast(context.get(), "获取权限失败", false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both dialog helpers just open the default dialog when their request is subscribed; the
     * argument is not read.
     */
    private void showUploadDialog(Object disposable) throws Exception {
        showDialog();
    }

    private void showSubmitDialog(Object disposable) throws Exception {
        showDialog();
    }

    private void submitFeedbackIfValid() {
        // Fields are checked in order title, description, contact; the first empty one shows its
        // tip and stops, so with only a title filled the user sees the description prompt.
        if (ObjectUtils2.getInstance().isEmpty(title.get())) {
            TipsPopup tipsPopup = new TipsPopup(LitePalApplication.getContext(), "请输入标题", R.mipmap.tips_icon);
            tipsPopup.showPopupWindow();
            return;
        }
        if (ObjectUtils2.getInstance().isEmpty(description.get())) {
            TipsPopup tipsPopup = new TipsPopup(LitePalApplication.getContext(), "请输入问题和建议描述", R.mipmap.tips_icon);
            tipsPopup.showPopupWindow();
            return;
        }
        if (ObjectUtils2.getInstance().isEmpty(contact.get())) {
            TipsPopup tipsPopup = new TipsPopup(LitePalApplication.getContext(), "请输入联系方式", R.mipmap.tips_icon);
            tipsPopup.showPopupWindow();
            return;
        }

        // This only shows the confirmation popup; this method does not call submitFeedback itself.
        new ChoiceTipsPopupNoTitle(context.get(), "确认立即提交反馈？").showPopupWindow();
    }

    /**
     * 提交反馈
     */
    public void submitFeedback() {
        // Expects pictureUrls to hold the URLs of an upload done just before, trailing comma
        // included, and sends it as one string.
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("title", title.get());
        params.put("description", description.get());
        params.put("contact", contact.get());
        params.put("pictureUrls", pictureUrls.get().toString());
        params.put("staffCode", LoginSession.getInstance().getUserInfo().getStaffCode());
        IdeaApi.getApiService().feedbackAdd(ApiParamsBuilder.getInstance().signParams(params, "/ump/feedback/add"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(disposable -> showSubmitDialog(disposable))
                .subscribe(new DefaultObserver<SuccessEntity>(SubmitFeedBackViewModel.this) {
                    @Override
                    public void onSuccess(SuccessEntity successEntity) {
                        TipsPopup tipsPopup = new TipsPopup(LitePalApplication.getContext(), "反馈提交成功", R.mipmap.tips_success_icon);
                        tipsPopup.showPopupWindow();

                        // The page is finished 2500 ms after the success tip appears, leaving the
                        // tip on screen for that time; the Handler uses the Looper of the thread
                        // running onSuccess.
                        new Handler().postDelayed(() -> {
                            finishPage();

                        }, 2500);
                    }

                    private void finishPage() {
                        SubmitFeedBackViewModel.this.finish();
                    }

                });
    }

    // 打开图片选择器
    public void openGallery() {
        // context must be an Activity; selection is capped at maxPictureCount, 4 by default, and
        // the chosen files come back through that Activity's result with request code 188, not to
        // this ViewModel.
        PictureSelector.create(((Activity) context.get()))
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .loadImageEngine(PictureImageEngine.getInstance())
                .maxSelectNum(maxPictureCount)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .scaleEnabled(true)
                .forResult(188);
    }

    /**
     * 上传图片
     */
    public void uploadImages() {
        // With no chosen paths nothing is uploaded and validation runs straight away.
        if (imagePaths.size() > 0) {
            // imageFiles is rebuilt from imagePaths on every call, so only the currently chosen
            // pictures are sent.
            imageFiles.clear();
            for (String compress : imagePaths) {
                File compressFile = new File(compress);
                imageFiles.add(compressFile);
            }

            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            for (File file : imageFiles) {
                final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // All files share the form name "file" and travel in one request.
                builder.addFormDataPart("file", file.getName(), requestBody);
            }
            final List<MultipartBody.Part> parts = builder.build().parts();
            Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
            params.put("systemCode", "PLATFORM_MOBILE");
            IdeaApi.getApiService().postImageUpload(params, parts)
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .doOnSubscribe(disposable -> showUploadDialog(disposable))
                    .subscribe(new DefaultObserver<SuccessEntity<ImageUploadEntity>>(SubmitFeedBackViewModel.this) {
                        @Override
                        public void onSuccess(SuccessEntity<ImageUploadEntity> imageUploadEntity) {
                            // The buffer is reset before filling, so a second attempt after failed
                            // validation uploads again and replaces the earlier URLs; two pictures
                            // with URLs a and b give "a,b,".
                            pictureUrls.get().setLength(0);
                            for (ImageUploadEntity.ResultBean resultBean : imageUploadEntity.getContent().getResult()) {
                                pictureUrls.get().append(resultBean.getUrl()).append(",");
                            }

                            // Validation runs after the upload, so pictures are uploaded even when
                            // a text field is still empty.
                            submitFeedbackIfValid();
                        }
                    });
        } else {
            submitFeedbackIfValid();
        }
    }
}
