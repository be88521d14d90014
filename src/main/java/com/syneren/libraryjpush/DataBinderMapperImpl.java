/*
 * Maps layout ids, layout tags and binding-resource ids to data binding objects for this module.
 * It also hands the data binding framework the mappers of the modules it depends on. Its own
 * lookup tables are empty or nearly empty, so binder and layout lookups here resolve to null or 0,
 * and real bindings come from the dependency mappers.
 */
package com.syneren.libraryjpush;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids that need a tagged root view. No entries are ever added, so get returns the default
   * 0 for every id.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers are returned in this order, so the framework can search them for layouts this
    // module does not map itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syneren.library_res.DataBinderMapperImpl());
    result.add(new com.syneren.librarybase.DataBinderMapperImpl());
    result.add(new me.andy.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tag;
    if (layoutId > 0) {
      tag = tagRequiredIds.get(layoutId);
      // With the empty table, tag is 0 here, so the tag check and switch are skipped and null is
      // returned.
      if (tag > 0) {
        if (view.getTag() == null) {
          throw new RuntimeException("view must have a tag");
        } else {
          switch (layoutId) {
        }
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int tag;
    // Null or empty views give null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if (layoutId > 0) {
      tag = tagRequiredIds.get(layoutId);
      if (tag > 0) {
        if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        } else {
          switch (layoutId) {
        }
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag maps to 0, and while sKeys is empty that covers every tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, to "_all"; any other id gets null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
