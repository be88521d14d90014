/*
 * Downloads the whole contact tree in one signed request, replaces the local LitePal tables with
 * it, then shows the entries under one parent from the local copy. getOfficePhoneList wipes both
 * tables, walks the tree depth-first through savePhoneData and calls getData. getData queries the
 * rows whose parentId equals the parentId field and feeds them to a lazily created adapter. The
 * view fields must be assigned before getData runs, and listBeans is shared with the adapter, so
 * it is changed in place rather than replaced.
 */
package com.syneren.model_micro_application.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syneren.librarybase.default_page.EmptyLayout;
import com.syneren.librarybase.default_page.EmptyPageHelper;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.micro_application.office_phone.OfficePhoneEntity;
import com.syneren.librarybase.sqlite.litepal.micro.OfficePhoneLitePal;
import com.syneren.librarybase.sqlite.litepal.office_phone.AddressListThreeLitePal;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.activity.SearchPhoneActivity;
import com.syneren.model_micro_application.adapter.OfficePhoneAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.binding.command.BindingCommand;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.view.shape.RadiusTextView;

import org.litepal.LitePal;

public class OfficePhoneViewModel extends BaseViewModel {

    public Context context;

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> firstTitle = new ObservableField<>("");
    /**
     * Starts at the root marker. getData filters rows by this value and hides radiusTextView only
     * while the value equals the marker.
     */
    public ObservableField<String> parentId = new ObservableField<>("DEPARTMENT_ROOT");

    public ObservableField<Integer> showTitle = new ObservableField<>(View.GONE);

    public RecyclerView recyclerView;

    public EmptyLayout emptyLayout;

    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Shown only when browsing below the root, as set at the end of getData.
     */
    public me.andy.mvvmhabit.view.shape.RadiusTextView radiusTextView;

    private OfficePhoneAdapter officePhoneAdapter;

    public BindingCommand searchCommand = new BindingCommand<>(this::openSearchPage);

    public BindingCommand finishCommand = new BindingCommand<>(this::closePage);

    private void openSearchPage() {
        startActivity(SearchPhoneActivity.class);
    }

    private void closePage() {
        finish();
    }

    public OfficePhoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Backing list of the adapter. getData appends to it and only the success path of
     * getOfficePhoneList clears it, so calling getData twice without a fetch lists each row twice.
     */
    private List<OfficePhoneEntity.ListBean> listBeans = new ArrayList<>();

    /**
     * Stores one node, then its children, so a parent row is saved before its descendants. Null
     * nodes are skipped, and the node's phone numbers are appended to the new row's list before
     * save.
     */
    private void savePhoneData(OfficePhoneEntity.ListBean listBean) {
        if (ObjectUtils2.getInstance().isEmpty(listBean)) {
            return;
        }
        OfficePhoneLitePal officePhoneLitePal = new OfficePhoneLitePal();
        officePhoneLitePal.setIconClass(listBean.getIconClass());
        officePhoneLitePal.setLastLevel(listBean.isLastLevel());

        officePhoneLitePal.setLevelNumber(listBean.getLevelNumber());

        officePhoneLitePal.setMid(listBean.getId());
        officePhoneLitePal.setName(listBean.getName());
        officePhoneLitePal.setParentId(listBean.getParentId());
        officePhoneLitePal.setSort(listBean.getSort());
        if (!ObjectUtils2.getInstance().isEmpty(listBean.getPhoneNumber())) {
            for (String str : listBean.getPhoneNumber()) {
                officePhoneLitePal.getPhoneNumber().add(str);
            }
        }
        officePhoneLitePal.save();
        // A last-level entry's numbers are also its department's address list (DepartmentActivity).
        if (listBean.isLastLevel() && !ObjectUtils2.getInstance().isEmpty(listBean.getPhoneNumber())) {
            for (String phone : listBean.getPhoneNumber()) {
                AddressListThreeLitePal address = new AddressListThreeLitePal();
                address.setmId(listBean.getId());
                address.setName(listBean.getName());
                address.setParentId(listBean.getParentId());
                address.setPhone(phone);
                address.save();
            }
        }

        // Recursion follows children to any depth, and a node with an empty child list ends the
        // branch.
        for (OfficePhoneEntity.ListBean bean : listBean.getChildren()) {
            savePhoneData(bean);
        }
    }

    public void getData() {
        // Only the name, numbers, id and parent id are copied back into each bean, so level, sort,
        // icon and last-level values stay unset in the displayed list.
        List<OfficePhoneLitePal> listBeans2 = LitePal.where("parentId =?", parentId.get()).find(OfficePhoneLitePal.class);
        for (OfficePhoneLitePal officePhoneLitePal : listBeans2) {
            OfficePhoneEntity.ListBean bean = new OfficePhoneEntity.ListBean();
            bean.setName(officePhoneLitePal.getName());
            bean.setPhoneNumber(officePhoneLitePal.getPhoneNumber());
            bean.setId(officePhoneLitePal.getMid());
            bean.setParentId(officePhoneLitePal.getParentId());
            listBeans.add(bean);
        }
        // The first call creates the adapter and layout manager. Later calls only redraw, since
        // the adapter already holds listBeans.
        if (ObjectUtils2.getInstance().isEmpty(officePhoneAdapter)) {
            officePhoneAdapter = new OfficePhoneAdapter(R.layout.item_office_phone, listBeans);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(officePhoneAdapter);
        } else {
            officePhoneAdapter.notifyDataSetChanged();
        }
        // Emptiness is judged from the whole list after this call's rows are added.
        new EmptyPageHelper<OfficePhoneEntity.ListBean>().checkEmpty(listBeans, emptyLayout);

        if ("DEPARTMENT_ROOT".equals(parentId.get())) {
            radiusTextView.setVisibility(View.GONE);
        } else {
            radiusTextView.setVisibility(View.VISIBLE);
        }
    }

    public void getOfficePhoneList() {
        Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
        // Only one page of up to 1000 first-level entries is requested, and no further page is
        // fetched.
        params.put("pageNum", "1");
        params.put("pageSize", "1000");
        params.put("levelNumber", "1");
        params.put("refOrigin", "DEPARTMENT");
        // All fields are put before signing, and the signed map replaces params for the request.
        params = ApiParamsBuilder.getInstance().signParams(params, "/generalservice/contact/listContact");
        IdeaApi.getApiService().getOfficePhoneList(params)
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<OfficePhoneEntity>>(smartRefreshLayout, this, emptyLayout) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(SuccessEntity<OfficePhoneEntity> successEntity) {
                        // The list and both tables are cleared before saving, so rows from an
                        // earlier fetch do not mix with the new tree. getData then reloads from
                        // the fresh tables for the current parentId.
                        listBeans.clear();
                        LitePal.deleteAll(OfficePhoneLitePal.class);
                        LitePal.deleteAll(AddressListThreeLitePal.class);
                        for (OfficePhoneEntity.ListBean entity : successEntity.getContent().getList()) {
                            savePhoneData(entity);
                        }

                        getData();

                    }
                });
    }

    /**
     * 刷新
     */
    public void refreshData() {
        // Refresh reruns the full download and table rebuild rather than rereading the local copy.
        getOfficePhoneList();
    }
}
