/*
 * Maps this module's six layouts to their binding classes and back again. A layout resource id
 * first goes through layoutCodes to a small code from 1 to 6. getDataBinder switches on that code,
 * checks the root view's tag against the expected layout tag and builds the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string to the resource id, and convertBrIdToString
 * names the two BR ids. collectDependencies lists the mappers of other modules and libraries,
 * whose layouts this one does not cover.
 */
package com.syneren.model_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_home.databinding.ActivitySweepLoginBindingImpl;
import com.syneren.model_home.databinding.FragmentHomeBindingImpl;
import com.syneren.model_home.databinding.FragmentInformationBindingImpl;
import com.syneren.model_home.databinding.FragmentInformationViewPagerBindingImpl;
import com.syneren.model_home.databinding.FragmentRecommendBindingImpl;
import com.syneren.model_home.databinding.FragmentWorkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder映射
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the case codes used in getDataBinder. SparseIntArray.get
   * gives 0 for a missing key, which is why the codes start at 1.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(6);

  static {
    layoutCodes.put(R.layout.activity_sweep_login, 1);
    layoutCodes.put(R.layout.fragment_home, 2);
    layoutCodes.put(R.layout.fragment_information, 3);
    layoutCodes.put(R.layout.fragment_information_view_pager, 4);
    layoutCodes.put(R.layout.fragment_recommend, 5);
    layoutCodes.put(R.layout.fragment_work, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 only sizes the list; five mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syneren.library_res.DataBinderMapperImpl());
    result.add(new com.syneren.librarybase.DataBinderMapperImpl());
    result.add(new com.syneren.model_user_info.DataBinderMapperImpl());
    result.add(new me.andy.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not one of the six maps to 0, skips the block and gets null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the view cannot be checked against the layout, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must be the layout path with the _0 suffix. For example,
          // R.layout.fragment_home gives code 2, and its root must carry "layout/fragment_home_0";
          // any other tag raises an IllegalArgumentException that shows the tag it got.
          if("layout/activity_sweep_login_0".equals(tag)) {
            return new ActivitySweepLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sweep_login is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_information_view_pager_0".equals(tag)) {
            return new FragmentInformationViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information_view_pager is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case in this switch, so after the tag check the result is null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, "layout/fragment_work_0" gives
    // R.layout.fragment_work.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Index 0 is the catch-all "_all" id and index 1 is viewModel. These must match the constants in
   * BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same six layouts as layoutCodes, keyed by tag. Both tables must be kept in step
     * when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_sweep_login_0", R.layout.activity_sweep_login);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_information_view_pager_0", R.layout.fragment_information_view_pager);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
    }
  }
}
