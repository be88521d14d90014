/*
 * Maps layout resource ids to the binding classes of this package's five layouts. A layout id is
 * first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * matched against the expected "layout/<name>_0" string before the binding is created. getLayoutId
 * runs the reverse path from tag to layout id, and convertBrIdToString names binding variable ids.
 * collectDependencies lists the mappers of other packages, so their layouts can be resolved too.
 */
package com.syneren.model_message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_message.databinding.ActivityAllMessageBindingImpl;
import com.syneren.model_message.databinding.ActivityMessageDetailBindingImpl;
import com.syneren.model_message.databinding.FmMessageBindingImpl;
import com.syneren.model_message.databinding.FragmentMessageBindingImpl;
import com.syneren.model_message.databinding.FragmentMessageDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not handled here".
   */
  private static final int LAYOUT_ACTIVITYALLMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 2;

  private static final int LAYOUT_FMMESSAGE = 3;

  private static final int LAYOUT_FRAGMENTMESSAGE = 4;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAIL = 5;

  /**
   * An initial capacity of 5 matches the five entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syneren.model_message.R.layout.activity_all_message, LAYOUT_ACTIVITYALLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syneren.model_message.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syneren.model_message.R.layout.fm_message, LAYOUT_FMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syneren.model_message.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syneren.model_message.R.layout.fragment_message_detail, LAYOUT_FRAGMENTMESSAGEDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id not listed above yields 0 from the lookup, skips the switch and
    // falls through to return null.
    if(localizedLayoutId > 0) {
      // Layouts prepared for data binding carry this tag on their root, and a view without it is
      // rejected rather than bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLMESSAGE: {
          // Matching the exact tag stops a view whose tag belongs to a different layout or variant
          // from reaching this constructor.
          if ("layout/activity_all_message_0".equals(tag)) {
            return new ActivityAllMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMESSAGE: {
          if ("layout/fm_message_0".equals(tag)) {
            return new FmMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEDETAIL: {
          if ("layout/fragment_message_detail_0".equals(tag)) {
            return new FragmentMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper holds no binding for the layout id.
    return null;
  }

  /**
   * After rejecting a null or empty array and checking the first view's tag, this returns null for
   * every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed mapper covers the layouts of another package or library, so bindings resolve
    // across those boundaries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syneren.library_res.DataBinderMapperImpl());
    result.add(new com.syneren.librarybase.DataBinderMapperImpl());
    result.add(new com.syneren.model_user_info.DataBinderMapperImpl());
    result.add(new me.andy.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 means all properties, matching BR.all.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of the tag strings checked in getDataBinder: each key maps back to its layout resource
   * id. The table is built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_all_message_0", com.syneren.model_message.R.layout.activity_all_message);
      sKeys.put("layout/activity_message_detail_0", com.syneren.model_message.R.layout.activity_message_detail);
      sKeys.put("layout/fm_message_0", com.syneren.model_message.R.layout.fm_message);
      sKeys.put("layout/fragment_message_0", com.syneren.model_message.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_detail_0", com.syneren.model_message.R.layout.fragment_message_detail);
    }
  }
}
