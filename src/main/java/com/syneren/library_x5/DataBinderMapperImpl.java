/*
 * Turns data binding requests for this module's three layouts (activity_open_fail,
 * activity_temporary, activity_x5) into binding objects. A layout resource id is translated to a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is compared with the
 * expected "layout/<name>_0" string, and the matching *BindingImpl is built. getLayoutId runs the
 * other way, from tag to resource id, through LayoutIdMap. collectDependencies lists the mappers
 * of the modules this one builds on. The lookup table, the switch cases and LayoutIdMap must name
 * the same three layouts with the same tags.
 */
package com.syneren.library_x5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.library_x5.databinding.ActivityOpenFailBindingImpl;
import com.syneren.library_x5.databinding.ActivityTemporaryBindingImpl;
import com.syneren.library_x5.databinding.ActivityX5BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder映射实现类
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYOPENFAIL = 1;
    private static final int LAYOUT_ACTIVITYTEMPORARY = 2;
    private static final int LAYOUT_ACTIVITYX5 = 3;
    /**
     * Keyed by R.layout value with the local constant as value, and filled by the static block
     * below before any lookup can run.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_fail, LAYOUT_ACTIVITYOPENFAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temporary, LAYOUT_ACTIVITYTEMPORARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x5, LAYOUT_ACTIVITYX5);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the mappers added below. Each one is returned so that layouts
        // and BR ids belonging to those modules can be resolved too.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.syneren.library_baidumap.DataBinderMapperImpl());
        result.add(new com.syneren.library_camerax.DataBinderMapperImpl());
        result.add(new com.syneren.library_res.DataBinderMapperImpl());
        result.add(new com.syneren.librarybase.DataBinderMapperImpl());
        result.add(new com.syneren.model_face_recognition.DataBinderMapperImpl());
        result.add(new com.syneren.model_pay.DataBinderMapperImpl());
        result.add(new com.syneren.model_user_info.DataBinderMapperImpl());
        result.add(new me.andy.mvvmhabit.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdMap.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.activity_x5 gives 3 and reaches the LAYOUT_ACTIVITYX5 case, while
        // a layout id from another module gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0){
            Object tag = view.getTag();
            // A registered layout whose root view has no tag cannot be matched, so it fails with a
            // RuntimeException instead of returning null.
            if(tag == null){
                throw new RuntimeException("view must have a tag");
              }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYOPENFAIL: {
                    // The tag must equal the string exactly. Calling equals on the literal also
                    // copes with a tag that is not a String, which lands in the
                    // IllegalArgumentException below.
                    if ("layout/activity_open_fail_0".equals(tag)) {
                        return new ActivityOpenFailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_open_fail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEMPORARY: {
                    if ("layout/activity_temporary_0".equals(tag)) {
                        return new ActivityTemporaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_temporary is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYX5: {
                    if ("layout/activity_x5_0".equals(tag)) {
                        return new ActivityX5BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_x5 is invalid. Received: " + tag);
                }
            }
        }
        // Layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP end here.
        return null;
    }

    private static class LayoutIdMap{
        static final HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap<String, Integer>(3);
             // Each key must be the same string getDataBinder compares against, and each value the
             // same resource id used in INTERNAL_LAYOUT_ID_LOOKUP.
             layoutIds.put("layout/activity_open_fail_0", R.layout.activity_open_fail);
             layoutIds.put("layout/activity_temporary_0", R.layout.activity_temporary);
             layoutIds.put("layout/activity_x5_0", R.layout.activity_x5);
        }
    }

    private static class BrIdMap{
        static final SparseArray<String> brNames;

        static {
            brNames = new SparseArray<String>(2);
            brNames.put(0, "_all");
            // With this entry convertBrIdToString(1) returns "viewModel", the variable name the
            // activities bind through BR.viewModel.
            brNames.put(1, "viewModel");
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0){
            return null;
        }
        // This overload only verifies that the first view has a tag and returns null even for this
        // module's layouts; only the single-view overload builds bindings.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0){
            Object tag = views[0].getTag();
            if(tag == null){
                throw new RuntimeException("view must have a tag");
              }
        }
        return null;
    }


}
