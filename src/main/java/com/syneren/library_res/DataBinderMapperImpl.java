/*
 * Supplies the data binding lookup for this module, which registers no layouts of its own, so
 * every layout query answers null or 0 and only the dependency list does real work. The one
 * binding variable name it knows is "_all" at id 0. Both getDataBinder overloads only check that a
 * registered layout's view has a tag before returning null.
 */
package com.syneren.library_res;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder映射实现类
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created with no entries, so get returns 0 for every layout id and the tag checks in both
     * getDataBinder overloads never run.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the baseAdapters mapper so that layouts and BR ids that mapper knows about can
        // still be resolved, since this module has none of its own.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is mapped, so any other id gives null.
        return BrIdMap.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0){
            Object tag = view.getTag();
            if(tag == null){
                throw new RuntimeException("view must have a tag");
              }
        }
        return null;
    }

    private static class LayoutIdMap{
        static final HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap<String, Integer>(0);
        }
    }

    private static class BrIdMap{
        static final SparseArray<String> brNames;

        static {
            brNames = new SparseArray<String>(1);
            brNames.put(0, "_all");
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is consulted, the same answer an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index error can occur.
        if(views == null || views.length == 0){
            return null;
        }
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0){
            Object tag = views[0].getTag();
            if(tag == null){
                throw new RuntimeException("view must have a tag");
              }
        }
        return null;
    }


}
