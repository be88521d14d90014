/*
 * Runs a signed phone search and flattens the returned contact tree into searchBeans, which backs
 * the search adapter. Each node becomes a header row followed by one row per phone number, and its
 * children are added after them depth-first. Page 1 starts a new result list while later pages
 * append to it, and the empty view is shown only when the whole list is still empty.
 */
package com.syneren.model_micro_application.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.micro_application.office_phone.OPSearchEntity;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.adapter.SearchPhoneAdapter;
import com.syneren.model_micro_application.bean.OPSearchBean;

import java.util.Map;
import java.util.Objects;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;

public class SearchPhoneViewModel extends BaseViewModel {


    public ObservableList<OPSearchBean> searchBeans = new ObservableArrayList<>();

    public SearchPhoneAdapter searchPhoneAdapter;

    public ObservableField<EmptyLayout> emptyLayoutObservableField = new ObservableField<>();

    public ObservableField<SmartRefreshLayout> refreshLayoutObservableField = new ObservableField<>();

    public EditText editText;

    /**
     * Starts hidden, and no code in this class changes it.
     */
    public ObservableField<Integer> showDelete = new ObservableField<>(View.GONE);

    public BindingCommand deleteBindingCommand = new BindingCommand<>(this::resetSearch);

    public BindingCommand finishBindingCommand = new BindingCommand<>(this::finish);

    public SearchPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Clears the empty view, the input and the results so the screen returns to its blank state.
     * editText, searchPhoneAdapter and the empty layout must be set before it runs.
     */
    private void resetSearch() {
        emptyLayoutObservableField.get().hide();
        editText.setText("");
        searchBeans.clear();
        searchPhoneAdapter.notifyDataSetChanged();
        editText.setSelection(0);
    }

    /**
     * For a node A with numbers x and y and one child B with no numbers, the rows added are A as
     * header, x, y, then B as header. A null node adds nothing.
     */
    private void saveData(OPSearchEntity.ListBean listBean) {
        if (ObjectUtils2.getInstance().isEmpty(listBean)) {
            return;
        }
        OPSearchBean parentBean = new OPSearchBean(listBean.getLevelNumber(), true, listBean.getName());
        searchBeans.add(parentBean);

        if (!ObjectUtils2.getInstance().isEmpty(listBean.getPhoneNumber())) {
            for (String s : listBean.getPhoneNumber()) {
                OPSearchBean searchBean = new OPSearchBean(listBean.getLevelNumber(), false, s);
                searchBeans.add(searchBean);
            }
        }

        for (OPSearchEntity.ListBean childrenBean : listBean.getChildren()) {
            saveData(childrenBean);
        }
    }

    public void searchPhone(int pageNum, String title) {
        Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
        // For page 1 the list is cleared before the request is sent, so it stays empty while that
        // request is in flight. Each page holds up to 200 entries.
        if (pageNum == 1) {
            searchBeans.clear();
        }
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "200");
        params.put("refOrigin", "DEPARTMENT");
        params.put("searchContent", title);
        params = ApiParamsBuilder.getInstance().signParams(params, "/generalservice/contact/searchPhoneNumber");
        IdeaApi.getApiService().searchPhoneNumber(params)
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<SuccessEntity<OPSearchEntity>>(refreshLayoutObservableField.get(), emptyLayoutObservableField.get()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(SuccessEntity<OPSearchEntity> successEntity) {
                for (OPSearchEntity.ListBean listBean : successEntity.getContent().getList()) {
                    saveData(listBean);
                }

                // The check uses the total list size, so a later page that returns nothing keeps
                // the earlier rows and shows no empty view.
                if (searchBeans.size() == 0) {
                    Objects.requireNonNull(emptyLayoutObservableField.get()).showEmpty(R.mipmap.no_search_data_icon, "未找到结果，换个关键词吧");
                } else {
                    Objects.requireNonNull(emptyLayoutObservableField.get()).hide();
                    // The adapter is redrawn only when rows exist; with zero rows only the empty
                    // view changes.
                    searchPhoneAdapter.notifyDataSetChanged();
                }

            }
        });
    }

}
