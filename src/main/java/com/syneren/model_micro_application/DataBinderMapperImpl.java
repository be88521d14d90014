/*
 * Maps layout ids and root-view tags to this module's binding classes. LAYOUTS and LAYOUT_IDS are
 * parallel lists. The position found in one is both the index into the other and the switch case,
 * so all three must keep the same order.
 */
package com.syneren.model_micro_application;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_micro_application.databinding.ActivityBusBinding;
import com.syneren.model_micro_application.databinding.ActivityCalendarBinding;
import com.syneren.model_micro_application.databinding.ActivityDepartmentBinding;
import com.syneren.model_micro_application.databinding.ActivityOfficePhoneBinding;
import com.syneren.model_micro_application.databinding.ActivityPersonalAffairsBinding;
import com.syneren.model_micro_application.databinding.ActivityPersonalAffairsDetailBinding;
import com.syneren.model_micro_application.databinding.ActivitySearchPhoneBindingImpl;

import java.util.Arrays;
import java.util.List;

/**
 * DataBinder映射实现类: the module's layouts, each checked against its root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final List<String> LAYOUTS = Arrays.asList("activity_bus", "activity_calendar", "activity_department",
            "activity_office_phone", "activity_personal_affairs", "activity_personal_affairs_detail", "activity_search_phone");
    private static final int[] LAYOUT_IDS = {R.layout.activity_bus, R.layout.activity_calendar, R.layout.activity_department,
            R.layout.activity_office_phone, R.layout.activity_personal_affairs, R.layout.activity_personal_affairs_detail, R.layout.activity_search_phone};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Linear search for the position of layoutId; an id that is not in the list ends at
        // LAYOUT_IDS.length.
        int index = 0;
        while (index < LAYOUT_IDS.length && LAYOUT_IDS[index] != layoutId) {
            index++;
        }
        if (index == LAYOUT_IDS.length) {
            // null tells the caller that the id is not one of this module's layouts.
            return null;
        }
        Object tag = view.getTag();
        // The root tag must read "layout/<name>_0", for example "layout/activity_bus_0" for index
        // 0; any other tag, null included, is rejected.
        if (!("layout/" + LAYOUTS.get(index) + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + LAYOUTS.get(index) + " is invalid. Received: " + tag);
        }
        switch (index) {
            case 0:
                return new ActivityBusBinding(bindingComponent, view);
            case 1:
                return new ActivityCalendarBinding(bindingComponent, view);
            case 2:
                return new ActivityDepartmentBinding(bindingComponent, view);
            case 3:
                return new ActivityOfficePhoneBinding(bindingComponent, view);
            case 4:
                return new ActivityPersonalAffairsBinding(bindingComponent, view);
            case 5:
                return new ActivityPersonalAffairsDetailBinding(bindingComponent, view);
            default:
                // Index 6, activity_search_phone, is the only layout built through its Impl class.
                return new ActivitySearchPhoneBindingImpl(bindingComponent, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Always null, so no layout here is bound from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The "layout/" prefix and a trailing "_0" are stripped before the lookup, so
        // "layout/activity_calendar_0" becomes "activity_calendar", index 1; a null or unknown tag
        // gives 0.
        int index = tag == null ? -1 : LAYOUTS.indexOf(tag.replace("layout/", "").replaceAll("_0$", ""));
        return index < 0 ? 0 : LAYOUT_IDS[index];
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 1 and 0 have names; any other id gives null.
        return localId == BR.viewModel ? "viewModel" : localId == BR._all ? "_all" : null;
    }
}
