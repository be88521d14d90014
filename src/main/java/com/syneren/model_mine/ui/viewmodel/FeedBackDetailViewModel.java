/*
 * Loads one feedback record by its code and copies its fields into bindable fields for a detail
 * screen. loadFeedbackDetail is the single entry point. Its success handler fills the picture
 * URLs, the deal time and result (with a waiting placeholder when empty), title, description,
 * contact, and a status label with a matching colour. When pictures come back, imageAdapter must
 * already be set by the screen, because the handler calls notifyDataSetChanged on it.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.mine.FeebakDetailEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.DateFormatter;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_mine.R;
import com.syneren.model_mine.ui.adapter.FeedBackImageAdapter;

import java.util.Map;

import me.andy.mvvmhabit.base.BaseViewModel;

public class FeedBackDetailViewModel extends BaseViewModel {
    public ObservableField<String> dealTime=new ObservableField<>("");
    public ObservableField<String> dealResult=new ObservableField<>("");
    public ObservableField<String> title=new ObservableField<>("");
    public ObservableField<String> description=new ObservableField<>("");
    public ObservableField<String> contact=new ObservableField<>("");
    public ObservableField<String> dealStatus=new ObservableField<>("");
    /**
     * Only appended to and never cleared here, so each load adds its URLs after any that are
     * already present.
     */
    public ObservableList<String> pictureUrls=new ObservableArrayList<>();
    public ObservableField<Integer> imageVisibility=new ObservableField<>(View.GONE);
    public ObservableField<FeedBackImageAdapter> imageAdapter=new ObservableField<>();
    /**
     * Holds a colour resource id, not a colour value. It starts as color_C9C9C9 and changes to
     * color_2396F5 only for the WAIT_TO_DEAL status.
     */
    public ObservableField<Integer> statusColor=new ObservableField<>(R.color.color_C9C9C9);
    public FeedBackDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Has the shape doOnSubscribe needs. It ignores its argument and shows the base class loading
     * dialog when the request starts.
     */
    private void showLoadingDialog(Object o) throws Exception {
        showDialog();
    }

    public void loadFeedbackDetail(String feedbackCode){
        Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
        params.put("feedbackCode",feedbackCode);
        IdeaApi.getApiService().feedbackDetail(ApiParamsBuilder.getInstance().signParams(params, "/ump/feedback/view"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(o -> showLoadingDialog(o))
                .subscribe(new DefaultObserver<SuccessEntity<FeebakDetailEntity>>(this) {
                    @Override
                    public void onSuccess(SuccessEntity<FeebakDetailEntity> success) {
                        pictureUrls.addAll(success.getContent().getPictureUrls());
                        // The picture area is made visible, and the adapter refreshed, only when
                        // at least one URL is present.
                        if(pictureUrls.size()>0){
                            imageVisibility.set(View.VISIBLE);
                            imageAdapter.get().notifyDataSetChanged();
                        }else {
                            imageVisibility.set(View.GONE);
                        }
                        // An empty deal time or result means the feedback has not been handled, so
                        // the placeholder text is shown. A non-empty time is cast to String and
                        // formatted with DateFormatter, and a non-empty result is cast and shown
                        // as is. A non-String value would make the cast throw ClassCastException.
                        if(ObjectUtils2.getInstance().isEmpty(success.getContent().getDealTime())){
                            dealTime.set("等待系统处理");
                        }else {
                            dealTime.set(DateFormatter.getInstance().formatTime((String) success.getContent().getDealTime()));
                        }
                        if(ObjectUtils2.getInstance().isEmpty(success.getContent().getDealResult())){
                            dealResult.set("等待系统处理");
                        }else {
                            dealResult.set((String) success.getContent().getDealResult());
                        }
                        title.set(success.getContent().getTitle());
                        description.set(success.getContent().getDescription());
                        contact.set(success.getContent().getContact());
                        // Any status other than exactly WAIT_TO_DEAL, including null, is shown as
                        // handled with the grey colour.
                        if("WAIT_TO_DEAL".equals(success.getContent().getDealStatus())){
                            dealStatus.set("未处理");
                            statusColor.set(R.color.color_2396F5);
                        }else {
                            dealStatus.set("已处理");
                            statusColor.set(R.color.color_C9C9C9);
                        }
                    }
                });
    }

}
