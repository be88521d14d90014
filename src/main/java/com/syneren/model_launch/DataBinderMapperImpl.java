/*
 * Lets androidx data binding create the binding classes for this module's four layouts. A layout
 * resource id is first mapped to a small local id, then the root view's tag is checked against the
 * expected tag before the matching binding is built. Reverse lookups turn a tag back into a layout
 * id and a variable id into its name, and collectDependencies names the other modules' mappers for
 * the framework to consult.
 */
package com.syneren.model_launch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_launch.databinding.ActivityAuthErrorBindingImpl;
import com.syneren.model_launch.databinding.ActivityGuideBindingImpl;
import com.syneren.model_launch.databinding.ActivityLaunchBindingImpl;
import com.syneren.model_launch.databinding.FragmentGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which stands for
   * a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYAUTHERROR = 1;

  private static final int LAYOUT_ACTIVITYGUIDE = 2;

  private static final int LAYOUT_ACTIVITYLAUNCH = 3;

  private static final int LAYOUT_FRAGMENTGUIDE = 4;

  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(com.syneren.model_launch.R.layout.activity_auth_error, LAYOUT_ACTIVITYAUTHERROR);
    layoutIds.put(com.syneren.model_launch.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    layoutIds.put(com.syneren.model_launch.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    layoutIds.put(com.syneren.model_launch.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module maps to 0, and the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag checked here has the form layout/name_0, so a missing or different tag fails
      // loudly instead of binding the wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHERROR: {
          if ("layout/activity_auth_error_0".equals(tag)) {
            return new ActivityAuthErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For this module's layouts a tag is still required, but the method returns null after the
    // check whether or not the layout is known.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so unknown ids yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syneren.library_res.DataBinderMapperImpl());
    result.add(new com.syneren.librarybase.DataBinderMapperImpl());
    result.add(new com.syneren.model_user_info.DataBinderMapperImpl());
    result.add(new me.andy.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes fill their tables on first access, through ordinary class
   * initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder checks, so each entry inverts the layoutIds
   * mapping.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_auth_error_0", com.syneren.model_launch.R.layout.activity_auth_error);
      sKeys.put("layout/activity_guide_0", com.syneren.model_launch.R.layout.activity_guide);
      sKeys.put("layout/activity_launch_0", com.syneren.model_launch.R.layout.activity_launch);
      sKeys.put("layout/fragment_guide_0", com.syneren.model_launch.R.layout.fragment_guide);
    }
  }
}
