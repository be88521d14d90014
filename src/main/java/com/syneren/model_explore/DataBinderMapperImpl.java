/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. getDataBinder first turns a layout resource id into a small local id through layoutIds.
 * It then checks the root view's tag in a switch and builds the matching binding. tagToLayoutId
 * gives the reverse lookup from a tag string to a layout id, and brIdToName turns binding variable
 * ids into names. collectDependencies returns mappers from four other packages, which the runtime
 * can consult alongside this one.
 */
package com.syneren.model_explore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_explore.databinding.ActivityExploreGuideBindingImpl;
import com.syneren.model_explore.databinding.ActivitySearchBindingImpl;
import com.syneren.model_explore.databinding.FragmentApplyBindingImpl;
import com.syneren.model_explore.databinding.FragmentDepartmentBindingImpl;
import com.syneren.model_explore.databinding.FragmentExploreBindingImpl;
import com.syneren.model_explore.databinding.FragmentExploreV6BindingImpl;
import com.syneren.model_explore.databinding.FragmentLetterBindingImpl;
import com.syneren.model_explore.databinding.FragmentServeBindingImpl;
import com.syneren.model_explore.databinding.FragmentServeV6BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 9 and zero is kept free, because SparseIntArray.get returns 0 for a
     * missing key and getDataBinder reads 0 as a layout this mapper does not know.
     */
    private static final int LAYOUT_ACTIVITYEXPLOREGUIDE = 1;
    private static final int LAYOUT_ACTIVITYSEARCH = 2;
    private static final int LAYOUT_FRAGMENTAPPLY = 3;
    private static final int LAYOUT_FRAGMENTDEPARTMENT = 4;
    private static final int LAYOUT_FRAGMENTEXPLORE = 5;
    private static final int LAYOUT_FRAGMENTEXPLOREV6 = 6;
    private static final int LAYOUT_FRAGMENTLETTER = 7;
    private static final int LAYOUT_FRAGMENTSERVE = 8;
    private static final int LAYOUT_FRAGMENTSERVEV6 = 9;

    /**
     * Keyed by R.layout id and valued by the local LAYOUT_ constants; sized 9 to hold exactly the
     * nine entries put in the static block.
     */
    private static final SparseIntArray layoutIds;
    /**
     * Inverse lookup from a root view tag string to its R.layout id, read only by getLayoutId.
     */
    private static final HashMap<String, Integer> tagToLayoutId;
    /**
     * Binding variable id to name; keys 0 and 1 match allId and viewModelId in BindingVariableIds.
     */
    private static final SparseArray<String> brIdToName;

    static {
        layoutIds = new SparseIntArray(9);
        layoutIds.put(R.layout.activity_explore_guide, LAYOUT_ACTIVITYEXPLOREGUIDE);
        layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        layoutIds.put(R.layout.fragment_apply, LAYOUT_FRAGMENTAPPLY);
        layoutIds.put(R.layout.fragment_department, LAYOUT_FRAGMENTDEPARTMENT);
        layoutIds.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
        layoutIds.put(R.layout.fragment_explore_v6, LAYOUT_FRAGMENTEXPLOREV6);
        layoutIds.put(R.layout.fragment_letter, LAYOUT_FRAGMENTLETTER);
        layoutIds.put(R.layout.fragment_serve, LAYOUT_FRAGMENTSERVE);
        layoutIds.put(R.layout.fragment_serve_v6, LAYOUT_FRAGMENTSERVEV6);
    }

    static {
        brIdToName = new SparseArray<>(2);
        brIdToName.put(0, "_all");
        brIdToName.put(1, "viewModel");
    }

    static {
        tagToLayoutId = new HashMap<>(9);
        tagToLayoutId.put("layout/activity_explore_guide_0", R.layout.activity_explore_guide);
        tagToLayoutId.put("layout/activity_search_0", R.layout.activity_search);
        tagToLayoutId.put("layout/fragment_apply_0", R.layout.fragment_apply);
        tagToLayoutId.put("layout/fragment_department_0", R.layout.fragment_department);
        tagToLayoutId.put("layout/fragment_explore_0", R.layout.fragment_explore);
        tagToLayoutId.put("layout/fragment_explore_v6_0", R.layout.fragment_explore_v6);
        tagToLayoutId.put("layout/fragment_letter_0", R.layout.fragment_letter);
        tagToLayoutId.put("layout/fragment_serve_0", R.layout.fragment_serve);
        tagToLayoutId.put("layout/fragment_serve_v6_0", R.layout.fragment_serve_v6);
    }

    /**
     * Builds a new list on each call, holding the mappers of four other packages in this order;
     * the capacity of 4 matches the four adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.syneren.library_res.DataBinderMapperImpl());
        result.add(new com.syneren.librarybase.DataBinderMapperImpl());
        result.add(new me.andy.mvvmhabit.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout not registered here yields 0, so the whole switch is skipped and null is
        // returned.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag is rejected before the switch with a plain RuntimeException, not the
            // per-layout IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: layoutId R.layout.fragment_apply maps to 3, so the tag must equal
            // layout/fragment_apply_0 exactly and a FragmentApplyBindingImpl is built; any other
            // tag throws, and the message includes the received value.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYEXPLOREGUIDE: {
                    if("layout/activity_explore_guide_0".equals(tag)) {
                        return new ActivityExploreGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_explore_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPPLY: {
                    if("layout/fragment_apply_0".equals(tag)) {
                        return new FragmentApplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apply is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEPARTMENT: {
                    if("layout/fragment_department_0".equals(tag)) {
                        return new FragmentDepartmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_department is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXPLORE: {
                    if("layout/fragment_explore_0".equals(tag)) {
                        return new FragmentExploreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXPLOREV6: {
                    if("layout/fragment_explore_v6_0".equals(tag)) {
                        return new FragmentExploreV6BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_explore_v6 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLETTER: {
                    if("layout/fragment_letter_0".equals(tag)) {
                        return new FragmentLetterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_letter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSERVE: {
                    if("layout/fragment_serve_0".equals(tag)) {
                        return new FragmentServeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_serve is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSERVEV6: {
                    if("layout/fragment_serve_v6_0".equals(tag)) {
                        return new FragmentServeV6BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_serve_v6 is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts absent from layoutIds, since each known case either returns or
        // throws.
        return null;
    }

    /**
     * For a multi-root view only the first element's tag is checked. A null or empty array returns
     * null at once. Otherwise the method throws only when a known layout has an untagged first
     * view, and returns null in every other case.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
           if(tag == null) {
                throw new RuntimeException("view must have a tag");
           }
        }
        return null;
    }

    /**
     * Returns 0 both for a null tag and for any tag not in tagToLayoutId, so a caller cannot tell
     * the two cases apart.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives _all for 0, viewModel for 1 and null for any other id, because SparseArray.get returns
     * null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = brIdToName.get(localId);
        return tmpVal;
    }
}
