/*
 * Backs the profile page: replacing the avatar and listing the user's profile entries.
 * uploadAvatar posts the image as multipart form data, then for each returned URL asks the server
 * to change the head icon, and on success writes the URL into the local UserInfo record and posts
 * a refresh event on RxBus. loadUserProfile shows a shimmer placeholder, fetches the profile,
 * decrypts its secret chunks into one JSON array of key/value objects and appends them to
 * userInfoItems before notifying the adapter.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;
import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.ImageUploadEntity;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.mine.ProfileEntity;
import com.syneren.librarybase.rsa.RsaKeys;
import com.syneren.librarybase.sqlite.litepal.UserInfo;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.model_mine.ui.adapter.ProfileAdapter;
import com.syneren.model_mine.ui.bean.KeyValuePair;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.andy.mvvmhabit.base.BaseApplication;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.util.LogUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.LitePal;

public class ProfileViewModel extends BaseViewModel {

    // 骨架屏列表，由View传入
    public ObservableField<ShimmerRecyclerView> shimmerRecyclerView = new ObservableField<>();

    // 用户信息
    public ObservableField<List<KeyValuePair>> userInfoItems = new ObservableField<>(new ArrayList<>());

    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 上传头像
     *
     * @param compressPath 图片路径
     */
    public void uploadAvatar(String compressPath) {
        // Any exception thrown while building the request is caught at the end and only logged, in
        // which case the upload is not started and no dialog appears.
        try {
            LogUtils.debug(compressPath);
            final File file = new File(compressPath);
            final MediaType MEDIA_TYPE = MediaType.parse("multipart/form-data");
            // OkHttp reads the file only when the body is written, so a missing or unreadable file
            // surfaces later through onError rather than in this try block.
            final RequestBody requestBody = RequestBody.create(MEDIA_TYPE, file);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("file", file.getName(), requestBody);
            Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
            // The upload sends the base params plus systemCode next to a single "file" part.
            params.put("systemCode", "PLATFORM_MOBILE");
            final List<MultipartBody.Part> parts = builder.build().parts();
            IdeaApi.getApiService().postImageUpload(params, parts)
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .doOnSubscribe(disposable -> showUploadDialog(disposable))
                    .subscribe(new DefaultObserver<SuccessEntity<ImageUploadEntity>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            // onError and onFail first let DefaultObserver do its own handling,
                            // then close the upload dialog opened in doOnSubscribe.
                            super.onError(throwable);
                            ProfileViewModel.this.dismissDialog();
                        }

                        @Override
                        public void onFail(SuccessEntity<ImageUploadEntity> successEntity) {
                            super.onFail(successEntity);
                            ProfileViewModel.this.dismissDialog();
                        }

                        @Override
                        public void onSuccess(SuccessEntity<ImageUploadEntity> imageUploadEntity) {
                            // Each result URL triggers its own signed changeHead request; with two
                            // URLs, two requests run and the local record ends with whichever URL
                            // succeeds last.
                            for (ImageUploadEntity.ResultBean resultBean : imageUploadEntity.getContent().getResult()) {
                                Map<String, Object> headParams = ApiParamsBuilder.getInstance().buildBaseParams();
                                headParams.put("headerIcon", resultBean.getUrl());
                                IdeaApi.getApiService()
                                        .changeHead(ApiParamsBuilder.getInstance().signParams(headParams, "/ump/user/front/changeHead"))
                                        .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                                        .compose(RxUtils.applySchedulers())
                                        .subscribe(new DefaultObserver<SuccessEntity>(ProfileViewModel.this) {
                                            @Override
                                            public void onSuccess(SuccessEntity successEntity) {
                                                ToastHelper.showToast(BaseApplication.getInstance().getBaseContext(), "头像上传成功");
                                                ContentValues values = new ContentValues();
                                                values.put("headIcon", resultBean.getUrl());
                                                // Only UserInfo rows whose openId equals the
                                                // logged-in user's are updated; "刷新头像" is then
                                                // posted for RxBus subscribers.
                                                LitePal.updateAll(UserInfo.class, values, "openId = ?", LoginSession.getInstance().getUserInfo().getOpenId());
                                                RxBus.getDefault().post("刷新头像");
                                            }
                                        });
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.debug(e.toString());
        }
    }

    /**
     * 加载个人资料
     */
    public void loadUserProfile(ProfileAdapter adapter) {
        // shimmerRecyclerView must already hold the View's list, or get() returns null and this
        // call throws NullPointerException; the same view is handed to the observer.
        shimmerRecyclerView.get().showShimmerAdapter();
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        IdeaApi.getApiService().userProfile(ApiParamsBuilder.getInstance().signParams(params, "/ump/user/front/data/info"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<ProfileEntity>>(shimmerRecyclerView.get()) {
                    @Override
                    public void onSuccess(SuccessEntity<ProfileEntity> profileEntity) {
                        try {
                            StringBuilder secretString = new StringBuilder();
                            for (String secretUserInfo : profileEntity.getContent().getSecretUserInfo()) {
                                // Chunks are decrypted one by one with the private key and joined
                                // in arrival order; the JSON array is parsed from the joined text,
                                // so chunk order matters.
                                secretString.append(RsaKeys.defaultCipher.decryptWithPrivateKey(RsaKeys.privateKeyAlt, secretUserInfo));
                            }
                            JSONArray jsonArray = new JSONArray(secretString.toString());
                            LogUtils.debug(jsonArray);
                            // Each element must be an object with "key" and "value"; getString
                            // throws JSONException when either is absent, which ends up in the
                            // catch below.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String key = jsonObject.getString("key");
                                String value = jsonObject.getString("value");
                                // Entries are appended to whatever the list already holds and are
                                // shown only when the loop has finished.
                                Objects.requireNonNull(userInfoItems.get()).add(new KeyValuePair(
                                        ObjectUtils2.getInstance().nullToEmpty(key),
                                        ObjectUtils2.getInstance().nullToEmpty(value))
                                );
                            }
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            // On a decryption or JSON error the entries added so far remain in the
                            // list but the adapter is not notified.
                            LogUtils.error(e.toString());
                        }
                    }
                });
    }

    /**
     * Same doOnSubscribe pattern as the other requests, with an upload message; the argument is
     * not read.
     */
    private void showUploadDialog(Object object) throws Exception {
        showDialog("头像上传中，请稍后");
    }

}
