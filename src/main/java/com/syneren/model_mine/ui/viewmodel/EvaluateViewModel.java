/*
 * Backs a rating screen where the user gives an application one to five stars and an optional
 * comment. The five star commands and loadEvaluateDetail both write the shared score field and the
 * five star icon fields. The star commands rebuild all five icons from scratch on each tap.
 * onResume reads the server config switches and shows or hides the comment box according to
 * commentType. submitEvaluate sends applicationCode, score and comment, and it refuses to send
 * while score is still 0. The caller must set applicationCode and commentType before loading or
 * resuming, because the requests read them at that moment.
 */
package com.syneren.model_mine.ui.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.mine.ConfigSettingEntity;
import com.syneren.librarybase.net.entity.mine.EvaluateDetailEntity;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_mine.R;

import java.util.Map;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;

import org.litepal.LitePalApplication;

public class EvaluateViewModel extends BaseViewModel {
    /**
     * Read on each successful config response. "APPLICATION" selects the application comment
     * switch. Any other non-empty value selects the service switch. An empty value leaves
     * commentVisibility as it is.
     */
    public String commentType;
    public ObservableField<String> applicationName=new ObservableField<>("");
    public ObservableField<String> applicationCode=new ObservableField<>("");
    public ObservableField<String> comment=new ObservableField<>("");
    /**
     * 0 means the user has not rated yet, and it blocks submitEvaluate. The star commands set it
     * to 1 through 5. loadEvaluateDetail may overwrite it with the value stored on the server.
     */
    private ObservableField<Integer> score=new ObservableField<>(0);
    public ObservableField<String> evaluateTitle=new ObservableField<>("");
    public ObservableField<String> evaluateHint=new ObservableField<>("");

    /**
     * Each field holds a mipmap resource id for one star view. The constructor starts all five as
     * the unselected icon.
     */
    public ObservableField<Integer> star1Icon;
    public ObservableField<Integer> star2Icon;
    public ObservableField<Integer> star3Icon;
    public ObservableField<Integer> star4Icon;
    public ObservableField<Integer> star5Icon;

    /**
     * Starts as GONE, so the comment box stays hidden until a config response reports the matching
     * switch as ON.
     */
    public ObservableField<Integer> commentVisibility=new ObservableField<>(View.GONE);
    public ObservableField<String> commentCounter=new ObservableField<>("0/500");

    /**
     * Each command is bound to one star view. Tapping star n lights stars 1 to n and sets score to
     * n, so tapping a lower star after a higher one lowers the rating.
     */
    public BindingCommand selectOneCommand;
    public BindingCommand selectTwoCommand;
    public BindingCommand selectThreeCommand;
    public BindingCommand selectFourCommand;
    public BindingCommand selectFiveCommand;

    public EvaluateViewModel(@NonNull Application application) {
        super(application);
        star1Icon=new ObservableField<>(R.mipmap.evaluate_unselect_start);
        star2Icon=new ObservableField<>(R.mipmap.evaluate_unselect_start);
        star3Icon=new ObservableField<>(R.mipmap.evaluate_unselect_start);
        star4Icon=new ObservableField<>(R.mipmap.evaluate_unselect_start);
        star5Icon=new ObservableField<>(R.mipmap.evaluate_unselect_start);

        selectOneCommand=new BindingCommand<>(this::selectOneStar);
        selectTwoCommand=new BindingCommand<>(this::selectTwoStars);
        selectThreeCommand=new BindingCommand<>(this::selectThreeStars);
        selectFourCommand=new BindingCommand<>(this::selectFourStars);
        selectFiveCommand=new BindingCommand<>(this::selectFiveStars);
    }

    /**
     * Clearing all five stars first is what lets a lower selection undo stars lit by an earlier,
     * higher one. Every select method and the server load call this before lighting stars.
     */
    private void resetStars(){
        //重置所有星星
        star1Icon.set(R.mipmap.evaluate_unselect_start);
        star2Icon.set(R.mipmap.evaluate_unselect_start);
        star3Icon.set(R.mipmap.evaluate_unselect_start);
        star4Icon.set(R.mipmap.evaluate_unselect_start);
        star5Icon.set(R.mipmap.evaluate_unselect_start);
    }

    private void selectOneStar(){
        resetStars();
        star1Icon.set(R.mipmap.evaluate_select_start);
        score.set(1);
    }

    private void selectTwoStars(){
        resetStars();
        star1Icon.set(R.mipmap.evaluate_select_start);
        star2Icon.set(R.mipmap.evaluate_select_start);
        score.set(2);
    }

    /**
     * Example: resetStars clears everything, stars 1 to 3 are lit, stars 4 and 5 stay unselected,
     * and score becomes 3.
     */
    private void selectThreeStars(){
        resetStars();
        star1Icon.set(R.mipmap.evaluate_select_start);
        star2Icon.set(R.mipmap.evaluate_select_start);
        star3Icon.set(R.mipmap.evaluate_select_start);
        score.set(3);
    }

    private void selectFourStars(){
        resetStars();
        star1Icon.set(R.mipmap.evaluate_select_start);
        star2Icon.set(R.mipmap.evaluate_select_start);
        star3Icon.set(R.mipmap.evaluate_select_start);
        star4Icon.set(R.mipmap.evaluate_select_start);
        score.set(4);
    }

    private void selectFiveStars(){
        resetStars();
        star1Icon.set(R.mipmap.evaluate_select_start);
        star2Icon.set(R.mipmap.evaluate_select_start);
        star3Icon.set(R.mipmap.evaluate_select_start);
        star4Icon.set(R.mipmap.evaluate_select_start);
        star5Icon.set(R.mipmap.evaluate_select_start);
        score.set(5);
    }

    /**
     * Has the shape doOnSubscribe needs. The subscription argument is ignored, and the only effect
     * is showing the base class loading dialog when the submit request starts.
     */
    private void showRequestDialog(Object o) throws Exception {
        showDialog();
    }
    /**
     * Fetches the grade this user gave earlier for applicationCode and restores it into the
     * comment, score and star fields. It shows no loading dialog.
     */
    public void loadEvaluateDetail(){
        Map<String,Object> params= ApiParamsBuilder.getInstance().getCommonParams();
        params.put("applicationCode",applicationCode.get());
        IdeaApi.getApiService().applicationGradeByUser(ApiParamsBuilder.getInstance().signParams(params,"/ump/officeHallPageHome/applicationGradeByUser"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<EvaluateDetailEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<EvaluateDetailEntity> success) {
                        // Comment and score are applied only when non-empty, so a user with no
                        // earlier grade keeps the defaults: empty text, score 0 and all stars
                        // unselected.
                        if(!ObjectUtils2.getInstance().isEmpty(success.getContent().getComment())){
                            comment.set(success.getContent().getComment());
                        }
                        if(!ObjectUtils2.getInstance().isEmpty(success.getContent().getScore())){
                            score.set(success.getContent().getScore());
                            // Stars are cleared before the switch lights them. For example, a
                            // stored score of 2 lights stars 1 and 2. A score outside 1 to 5 still
                            // sets score, but no case matches, so every star stays unselected.
                            resetStars();
                            switch (success.getContent().getScore()){
                                case 1:
                                    star1Icon.set(R.mipmap.evaluate_select_start);
                                    break;
                                case 2:
                                    star1Icon.set(R.mipmap.evaluate_select_start);
                                    star2Icon.set(R.mipmap.evaluate_select_start);
                                    break;
                                case 3:
                                    star1Icon.set(R.mipmap.evaluate_select_start);
                                    star2Icon.set(R.mipmap.evaluate_select_start);
                                    star3Icon.set(R.mipmap.evaluate_select_start);
                                    break;
                                case 4:
                                    star1Icon.set(R.mipmap.evaluate_select_start);
                                    star2Icon.set(R.mipmap.evaluate_select_start);
                                    star3Icon.set(R.mipmap.evaluate_select_start);
                                    star4Icon.set(R.mipmap.evaluate_select_start);
                                    break;
                                case 5:
                                    star1Icon.set(R.mipmap.evaluate_select_start);
                                    star2Icon.set(R.mipmap.evaluate_select_start);
                                    star3Icon.set(R.mipmap.evaluate_select_start);
                                    star4Icon.set(R.mipmap.evaluate_select_start);
                                    star5Icon.set(R.mipmap.evaluate_select_start);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Re-reads the config switches each time the page resumes, so commentVisibility follows the
     * latest server setting. onError and onFail are overridden with empty bodies, so a failed
     * request changes nothing here.
     */
    @Override
    public void onResume() {
        super.onResume();
        IdeaApi.getApiService().configSetting(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().getCommonParams(),"/ump/configSetting/all"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<ConfigSettingEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<ConfigSettingEntity> success) {
                        // An empty commentType returns before either switch is read, so the
                        // comment box keeps its current visibility (GONE at first).
                        if(ObjectUtils2.getInstance().isEmpty(commentType)) return;
                        // Only the exact string "ON" shows the box. Null, empty or any other value
                        // hides it. The same rule applies to the service switch below.
                        if("APPLICATION".equals(commentType)){
                            //应用评论开关
                            if(!"ON".equals(success.getContent().getAPPLICATION_COMMENT())){
                                //关闭
                                commentVisibility.set(View.GONE);
                            }else {
                                commentVisibility.set(View.VISIBLE);
                            }
                        }else {
                            //业务评论开关
                            if(!"ON".equals(success.getContent().getSERVICE_COMMENT())){
                                //关闭
                                commentVisibility.set(View.GONE);
                            }else {
                                commentVisibility.set(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onFail(SuccessEntity entity) {
                    }
                });
    }

    /**
     * With score 0, a tips popup asks for a rating and the method returns without calling the API.
     * Otherwise comment is sent as it stands, which is the empty string if the user typed nothing.
     */
    public void submitEvaluate(){
        if(score.get()==0){
            TipsPopup tipsPopup=new TipsPopup(LitePalApplication.getContext(),"请评分", R.mipmap.tips_icon);
            tipsPopup.showPopupWindow();
            return;
        }
        Map<String,Object> params= ApiParamsBuilder.getInstance().getCommonParams();
        params.put("applicationCode",applicationCode.get());
        params.put("score",score.get());
        params.put("comment",comment.get());
        // Unlike the load calls, this request shows the loading dialog on subscribe and passes
        // this view model to DefaultObserver.
        IdeaApi.getApiService().addApplicationGradeByUser(ApiParamsBuilder.getInstance().signParams(params,"/ump/officeHallPageHome/addApplicationGradeByUser"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(o -> showRequestDialog(o))
                .subscribe(new DefaultObserver<SuccessEntity>(this) {
                    @Override
                    public void onSuccess(SuccessEntity success) {
                        new TipsPopup(LitePalApplication.getContext(),"评价成功",R.mipmap.tips_success_icon).showPopupWindow();
                        // The success tip is shown first, and finish is posted 2000 ms later so
                        // the tip is visible before the page closes.
                        Handler handler=new Handler();
                        handler.postDelayed(() -> finishPage(),2000);
                    }

                    // Qualified with EvaluateViewModel.this so that the call reaches the view
                    // model's finish from inside the anonymous observer.
                    private void finishPage(){
                       EvaluateViewModel.this.finish();
                    }
                });
    }

}
