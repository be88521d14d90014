/*
 * Backs a screen of to-deal (type 0) and to-read (type 1) messages. It loads pages into the bound
 * messages list, opens a tapped message's web page, hides one or several messages, fetches
 * per-category counts and the application filter list, and drives the popups and multi-select back
 * behaviour. The adapter, empty layout, shimmer and refresh layout reach it through observable
 * fields and must be set before the network callbacks run, since the success handlers call them
 * directly. Each request builds the common parameters, signs them with its endpoint path, binds to
 * the lifecycle and applies the schedulers before subscribing. Counts leave through RxBus rather
 * than through fields.
 */
package com.syneren.model_message.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.utils.TextUtils;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.default_page.EmptyPageHelper;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.home.ApplicationGroupEntity;
import com.syneren.librarybase.net.entity.home.CountEntity;
import com.syneren.librarybase.net.entity.home.MessageToDeal;
import com.syneren.librarybase.net.entity.home.MessageToRead;
import com.syneren.librarybase.net.entity.message.ClickMessageToReadEntity;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.WebNavigator;
import com.syneren.model_message.R;
import com.syneren.model_message.model.item.MessageEntity;
import com.syneren.model_message.ui.bean.MessageItem;
import com.syneren.model_message.ui.adapter.AllMessageAdapter;
import com.syneren.model_message.ui.popupwindow.MessageTypePopupwindow;
import com.syneren.model_message.ui.popupwindow.WheelPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.util.LogUtils;

import org.litepal.LitePalApplication;

import razerdp.basepopup.BasePopupWindow;

/**
 * 待办待读数据模型
 */
public class AllMessageViewModel extends BaseViewModel {
    /**
     * Rows shown by the adapter; loadMessages clears it for page 1 and appends later pages, and
     * the delete callbacks remove items from it.
     */
    public ObservableList<MessageItem> messages = new ObservableArrayList<>();
    /**
     * View references kept so each list request can hand them to its observer; shimmer, refresh
     * and empty layout must be set before loadMessages is called, and the success handlers also
     * call emptyLayout directly.
     */
    public ObservableField<ShimmerRecyclerView> shimmerView = new ObservableField<>();
    public ObservableField<SmartRefreshLayout> refreshLayout = new ObservableField<>();
    public ObservableField<List<ApplicationGroupEntity.ApplicationsBean>> applications = new ObservableField<>(new ArrayList<>());
    public ObservableField<EmptyLayout> emptyLayout = new ObservableField<>();
    /**
     * Read when each new row is built, so fresh pages match the current checkbox state, and
     * checked by handleBack and deleteMessages to choose their path.
     */
    public ObservableField<Boolean> multiSelectMode = new ObservableField<>(false);
    public ObservableField<AllMessageAdapter> adapter = new ObservableField<>();
    public ObservableField<Integer> dealBarVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> checkedCount = new ObservableField<>(0);
    /**
     * Code sent by deleteSingleMessage; set it, together with selectedMessage, before calling that
     * method, because it reads both without checking them.
     */
    public ObservableField<String> messageCodes = new ObservableField<>("");
    public ObservableField<MessageItem> selectedMessage = new ObservableField<>();
    /**
     * Keyed by position. The batch delete's success handler removes every non-empty value from
     * messages and then clears the map, while the request itself is built from each item's
     * isSelected flag instead.
     */
    public Map<Integer, MessageItem> selectedMessages = new HashMap<>();

    public AllMessageViewModel(@NonNull Application application) {
        super(application);
    }

    //返回键
    public BindingCommand backCommand = new BindingCommand<>(() -> handleBack());
    // Visibility of the title's cancel label (multi-select) and of its back icon.
    public ObservableField<Integer> tipsField = new ObservableField<>(View.GONE);
    public ObservableField<Integer> choiceField = new ObservableField<>(View.VISIBLE);

    /**
     * With toggle false the arrow turns from 0 to 180 degrees around its centre; with toggle true
     * it turns from 180 to 360, which looks the same as 0. setFillAfter keeps the end angle, so
     * the arrow does not snap back.
     */
    private void rotateArrow(View view, boolean toggle) {
        Animation animation;
        if (toggle) {
            animation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        animation.setFillAfter(true); // 动画执行完后是否停留在执行完的状态
        animation.setFillBefore(false);//禁止返回时又重头执行后返回
        animation.setDuration(250); // 动画持续时间
        animation.setInterpolator(new LinearInterpolator());//匀速旋转
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }


    /**
     * 处理返回逻辑
     */
    private void handleBack() {
        // In multi-select mode, back only hides each row's checkbox and posts the cancel event on
        // RxBus; multiSelectMode itself is not changed in this method. Otherwise the screen is
        // finished.
        if (multiSelectMode.get()) {
            for (MessageItem messageItem : messages) {
                messageItem.setShowCheckBox(false);
            }

            RxBus.getDefault().post("取消多选");
        } else {
            finish();
        }
    }


    //转轮切换应用
    public void showWheelPopup(Context context, int codePosition) {
        // Nothing opens until loadApplicationGroups has filled the list; any exception from
        // building or showing the wheel is logged and swallowed.
        if (applications.get().size() == 0) {
            return;
        }
        try {
            new WheelPopup(context, applications.get(), codePosition).showPopupWindow();
        } catch (Exception e) {
            LogUtils.log(e.toString());
        }
    }

    /**
     * The arrow rotates half a turn as the type popup opens and returns when it is dismissed; the
     * listener is attached after showing and covers only this popup.
     */
    public void showMessageTypePopup(View v, Context context, List<MessageEntity> list, View arrow) {
        BasePopupWindow popup = new MessageTypePopupwindow(context, list);
        popup.showPopupWindow(v);
        rotateArrow(arrow, false);
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateArrow(arrow, true);
            }
        });

    }

    /**
     * 处理弹窗
     */
    private void showDealDialog(Object t) throws Exception {
        // The Disposable handed over by doOnSubscribe is ignored. All four of these variants
        // simply call the inherited showDialog, and the throws clause matches the RxJava consumer
        // they run inside.
        showDialog();
    }

    /**
     * 处理弹窗
     */
    private void showReadDialog(Object t) throws Exception {
        showDialog();
    }

    private void showHiddenDialog(Object t) throws Exception {
        showDialog();
    }

    private void showDeleteDialog(Object t) throws Exception {
        showDialog();
    }

    /**
     * messageType 0 posts to the to-deal click endpoint and every other value posts to the to-read
     * one. Both add messageCode to the common parameters, show the dialog on subscribe and, on
     * success, open the returned appUrl through WebNavigator.
     */
    public void clickMessage(String messageCode, int messageType) {
        Map<String, Object> commonParams = ApiParamsBuilder.getInstance().getCommonParams();
        commonParams.put("messageCode", messageCode);
        if (messageType == 0) {
            IdeaApi.getApiService().clickMessageToDeal(ApiParamsBuilder.getInstance().signParams(commonParams, "/ump/message/clickMessageToDeal"))
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .doOnSubscribe(t -> showDealDialog(t))
                    .subscribe(new DefaultObserver<SuccessEntity<ClickMessageToReadEntity>>(this) {
                        @Override
                        public void onSuccess(SuccessEntity<ClickMessageToReadEntity> baseEntity) {

                            String appUrl = baseEntity.getContent().getAppUrl();
                            WebNavigator.getInstance().openWebPage(appUrl);
                        }
                    });
        } else {
            IdeaApi.getApiService().clickMessageToRead(ApiParamsBuilder.getInstance().signParams(commonParams, "/ump/message/clickMessageToRead"))
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .doOnSubscribe(t -> showReadDialog(t))
                    .subscribe(new DefaultObserver<SuccessEntity<ClickMessageToReadEntity>>(this) {
                        @Override
                        public void onSuccess(SuccessEntity<ClickMessageToReadEntity> baseEntity) {
                            String appUrl = baseEntity.getContent().getAppUrl();
                            WebNavigator.getInstance().openWebPage(appUrl);
                        }
                    });
        }
    }

    /**
     * type 0 and 1 choose the category; any other value sends no messageCategory. Each entry of
     * the returned count list is posted to RxBus as its own event, so listeners get one event per
     * bean.
     */
    public void countMessages(int type) {
        Map<String, Object> commonParams = ApiParamsBuilder.getInstance().getCommonParams();
        if (type == 0) {
            commonParams.put("messageCategory", "WAIT_TO_DEAL");
        } else if (type == 1) {
            commonParams.put("messageCategory", "WAIT_TO_READ");
        }
        IdeaApi.getApiService().countMessage(ApiParamsBuilder.getInstance().signParams(commonParams, "/ump/message/countMessage"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<CountEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<CountEntity> baseEntity) {
                        // An empty count list posts nothing.
                        List<CountEntity.CountListBean> countList = baseEntity.getContent().getCountList();
                        for (CountEntity.CountListBean countListBean : countList) {
                            RxBus.getDefault().post(countListBean);
                        }

                    }
                });
    }

    public void deleteMessages(int type) {
        // Outside multi-select mode, the single message held in messageCodes and selectedMessage
        // is deleted instead. Here type 0 means to-deal and any other value means to-read.
        if (!multiSelectMode.get()) {
            deleteSingleMessage(type);
        } else {
            Map<String, Object> commonParams = ApiParamsBuilder.getInstance().getCommonParams();
            if (type == 0) {
                commonParams.put("messageCategory", "WAIT_TO_DEAL");
            } else {
                commonParams.put("messageCategory", "WAIT_TO_READ");
            }
            // Codes of items with isSelected true are joined with a trailing comma, so A and B
            // give "A,B,"; with none selected, the parameter is an empty string.
            StringBuilder messageCodeString = new StringBuilder();
            for (MessageItem message : messages) {
                if (message.isSelected()) {
                    messageCodeString.append(message.getMessageCode());
                    messageCodeString.append(",");
                }
            }
            commonParams.put("messageCodes", messageCodeString.toString());
            IdeaApi.getApiService().hiddenMessage(ApiParamsBuilder.getInstance().signParams(commonParams, "/ump/message/hidden"))
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .doOnSubscribe(t -> showHiddenDialog(t))
                    .subscribe(new DefaultObserver<SuccessEntity<ClickMessageToReadEntity>>(this) {
                        @Override
                        public void onSuccess(SuccessEntity<ClickMessageToReadEntity> baseEntity) {

                            // Removal goes by object taken from the map, not by index, so earlier
                            // removals do not shift later ones. The adapter then refreshes, the
                            // map is cleared and the empty page is rechecked before the success
                            // tip.
                            for (Integer position : selectedMessages.keySet()) {
                                if (!ObjectUtils2.getInstance().isEmpty(selectedMessages.get(position))) {
                                    LogUtils.log(position);
                                    messages.remove(selectedMessages.get(position));
                                }
                            }
                            adapter.get().notifyDataSetChanged();
                            selectedMessages.clear();
                            EmptyPageHelper emptyPageHelper = new EmptyPageHelper();
                            emptyPageHelper.checkEmpty(messages, emptyLayout.get());
                            // The tip is built on the LitePal application context, not on an
                            // Activity.
                            new TipsPopup(LitePalApplication.getContext(), "删除成功", R.mipmap.tips_success_icon).showPopupWindow();

                        }
                    });
        }
    }

    public void deleteSingleMessage(int type) {
        Map<String, Object> commonParams = ApiParamsBuilder.getInstance().getCommonParams();
        if (type == 0) {
            commonParams.put("messageCategory", "WAIT_TO_DEAL");
        } else {
            commonParams.put("messageCategory", "WAIT_TO_READ");
        }
        commonParams.put("messageCodes", messageCodes.get());
        IdeaApi.getApiService().hiddenMessage(ApiParamsBuilder.getInstance().signParams(commonParams, "/ump/message/hidden"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe(t -> showDeleteDialog(t))
                .subscribe(new DefaultObserver<SuccessEntity<ClickMessageToReadEntity>>(this) {
                    @Override
                    public void onSuccess(SuccessEntity<ClickMessageToReadEntity> baseEntity) {
                        // Only the item held in selectedMessage is removed once the server
                        // confirms; the list, empty page and tip then update as in the batch path.
                        messages.remove(selectedMessage.get());
                        adapter.get().notifyDataSetChanged();
                        EmptyPageHelper emptyPageHelper = new EmptyPageHelper();
                        emptyPageHelper.checkEmpty(messages, emptyLayout.get());
                        new TipsPopup(LitePalApplication.getContext(), "删除成功", R.mipmap.tips_success_icon).showPopupWindow();
                    }
                });
    }

    /**
     * type 0 queries to-deal messages, where the hasRead argument is sent as dealStatus; any other
     * type queries to-read messages, where it is sent as hasRead. Empty applicationCode or hasRead
     * values are left out, so the "全部" entry with code "" means no filter. Pages hold 20 items.
     */
    public void loadMessages(int type, int pageNum, String hasRead, String applicationCode) {
        if (type == 0) {
            Map<String, Object> commonParams = ApiParamsBuilder.getInstance().getCommonParams();
            commonParams.put("pageNum", pageNum + "");
            commonParams.put("pageSize", "20");
            if (!TextUtils.isEmpty(applicationCode)) {
                commonParams.put("applicationCode", applicationCode);
            }
            if (!TextUtils.isEmpty(hasRead)) {
                commonParams.put("dealStatus", hasRead);
            }
            IdeaApi.getApiService().listMessageToDeal(ApiParamsBuilder.getInstance().signParams(commonParams, "/ump/message/listMessageToDeal"))
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new DefaultObserver<SuccessEntity<MessageToDeal>>(shimmerView.get(), refreshLayout.get(), emptyLayout.get()) {
                        @Override
                        public void onSuccess(SuccessEntity<MessageToDeal> baseEntity) {
                            // Page 1 replaces the list; any other page appends to it.
                            if (pageNum == 1) {
                                messages.clear();
                            }
                            List<MessageToDeal.ListBean> list = baseEntity.getContent().getList();
                            for (MessageToDeal.ListBean entity : list) {
                                String readStatus = "";
                                // dealStatus WAIT_TO_DEAL with hasRead YES gives 未办已读, and with
                                // any other hasRead gives 待办未读; every other dealStatus gives 已办已读.
                                if ("WAIT_TO_DEAL".equals(entity.getDealStatus())) {
                                    if ("YES".equals(entity.getHasRead())) {
                                        readStatus = "未办已读";
                                    } else {
                                        readStatus = "待办未读";
                                    }
                                } else {
                                    readStatus = "已办已读";
                                }
                                // Rows carry type 0 for to-deal, take their checkbox visibility
                                // from the current multiSelectMode and start unselected.
                                messages.add(new MessageItem(entity.getCreateTime(), (String) entity.getApplicationIconPath(), entity.getApplicationName(), readStatus, entity.getContent(), entity.getTitle(), entity.getAppUrl(), 0, entity.getMessageCode(), multiSelectMode.get(), false));
                            }
                            // The empty check covers the whole list, so an empty later page keeps
                            // earlier rows and hides the empty layout.
                            if (messages.size() == 0) {
                                emptyLayout.get().showEmpty(R.mipmap.no_message_data_icon, "暂时没有消息哦");
                            } else {
                                emptyLayout.get().hide();
                            }
                            adapter.get().notifyDataSetChanged();
                        }
                    });
        } else {
            Map<String, Object> commonParams = ApiParamsBuilder.getInstance().getCommonParams();
            commonParams.put("pageNum", pageNum + "");
            commonParams.put("pageSize", "20");
            if (!TextUtils.isEmpty(applicationCode)) {
                commonParams.put("applicationCode", applicationCode);
            }
            if (!TextUtils.isEmpty(hasRead)) {
                commonParams.put("hasRead", hasRead);
            }
            IdeaApi.getApiService().listMessageToRead(ApiParamsBuilder.getInstance().signParams(commonParams, "/ump/message/listMessageToRead"))
                    .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new DefaultObserver<SuccessEntity<MessageToRead>>(shimmerView.get(), refreshLayout.get(), emptyLayout.get()) {
                        @Override
                        public void onSuccess(SuccessEntity<MessageToRead> baseEntity) {
                            if (pageNum == 1) {
                                messages.clear();
                            }
                            List<MessageToRead.ListBean> list = baseEntity.getContent().getList();
                            for (MessageToRead.ListBean entity : list) {
                                String readStatus = "";
                                // To-read rows depend only on hasRead: YES gives 已阅, and anything
                                // else, null included, gives 待阅.
                                if ("YES".equals(entity.getHasRead())) {
                                    readStatus = "已阅";
                                } else {
                                    readStatus = "待阅";
                                }
                                // Built like the to-deal row, but with type 1.
                                messages.add(new MessageItem(entity.getCreateTime(), (String) entity.getApplicationIconPath(), entity.getApplicationName(), readStatus, entity.getContent(), entity.getTitle(), entity.getAppUrl(), 1, entity.getMessageCode(), multiSelectMode.get(), false));
                            }
                            if (messages.size() == 0) {
                                emptyLayout.get().showEmpty(R.mipmap.no_message_data_icon, "暂时没有消息哦");
                            } else {
                                emptyLayout.get().hide();
                            }
                            adapter.get().notifyDataSetChanged();
                        }
                    });
        }
    }


    public void loadApplicationGroups(int type) {
        // Fetches the application filter list for the chosen category; the wheel popup reads it.
        Map<String, Object> commonParams = ApiParamsBuilder.getInstance().getCommonParams();
        if (type == 0) {
            commonParams.put("messageCategory", "WAIT_TO_DEAL");
        } else if (type == 1) {
            commonParams.put("messageCategory", "WAIT_TO_READ");
        }
        // Unlike in loadMessages, these paging values go in as Integers, not strings; type values
        // other than 0 or 1 send no category.
        commonParams.put("pageSize", 0);
        commonParams.put("pageNum", 1);
        IdeaApi.getApiService().applicationGroup(ApiParamsBuilder.getInstance().signParams(commonParams, "/ump/message/applicationGroup"))
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<ApplicationGroupEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<ApplicationGroupEntity> baseEntity) {
                        // The server list replaces the field, then a "全部" entry with an empty code
                        // is appended to the end of that list.
                        applications.set(baseEntity.getContent().getApplications());
                        ApplicationGroupEntity.ApplicationsBean allApplication = new ApplicationGroupEntity.ApplicationsBean();
                        allApplication.setName("全部");
                        allApplication.setCode("");
                        applications.get().add(allApplication);
                    }
                });
    }


}
