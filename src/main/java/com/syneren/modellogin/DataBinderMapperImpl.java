/*
 * Maps this module's ten layout resources to their binding classes for the data binding library.
 * getDataBinder turns an R.layout id into a small local index through layoutIds, checks the root
 * view's tag against the expected "layout/<name>_0" string, and constructs the matching binding.
 * getLayoutId runs the reverse lookup from tag string to layout id, and convertBrIdToString turns
 * a variable id into its name. collectDependencies hands back mappers from other modules. Every
 * lookup table is static and filled in a static initializer, so no setup call is needed before
 * use.
 */
package com.syneren.modellogin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.modellogin.databinding.ActivityBindingPhoneBindingImpl;
import com.syneren.modellogin.databinding.ActivityLoginMainBindingImpl;
import com.syneren.modellogin.databinding.ActivityLoginNewUserBindingImpl;
import com.syneren.modellogin.databinding.ActivityLoginPhoneBindingImpl;
import com.syneren.modellogin.databinding.ActivityLoginSettingNewPasswordBindingImpl;
import com.syneren.modellogin.databinding.ActivityLoginSettingPasswordBindingImpl;
import com.syneren.modellogin.databinding.ActivityThirdLoginBindBindingImpl;
import com.syneren.modellogin.databinding.ActivityThirdLoginBindNewUserBindingImpl;
import com.syneren.modellogin.databinding.ActivityThirdLoginBindPhoneBindingImpl;
import com.syneren.modellogin.databinding.ActivtiyForgetPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module"; each index must stay unique and
   * positive.
   */
  private static final int INDX_LAYOUT_ACTIVITYBINDINGPHONE = 1;

  private static final int INDX_LAYOUT_ACTIVITYLOGINMAIN = 2;

  private static final int INDX_LAYOUT_ACTIVITYLOGINNEWUSER = 3;

  private static final int INDX_LAYOUT_ACTIVITYLOGINPHONE = 4;

  private static final int INDX_LAYOUT_ACTIVITYLOGINSETTINGNEWPASSWORD = 5;

  private static final int INDX_LAYOUT_ACTIVITYLOGINSETTINGPASSWORD = 6;

  private static final int INDX_LAYOUT_ACTIVITYTHIRDLOGINBIND = 7;

  private static final int INDX_LAYOUT_ACTIVITYTHIRDLOGINBINDNEWUSER = 8;

  private static final int INDX_LAYOUT_ACTIVITYTHIRDLOGINBINDPHONE = 9;

  private static final int INDX_LAYOUT_ACTIVTIYFORGETPASSWORD = 10;

  /**
   * Keyed by R.layout id and valued by the local index above; the initial capacity of 10 matches
   * the ten puts in the static block.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(com.syneren.modellogin.R.layout.activity_binding_phone, INDX_LAYOUT_ACTIVITYBINDINGPHONE);
    layoutIds.put(com.syneren.modellogin.R.layout.activity_login_main, INDX_LAYOUT_ACTIVITYLOGINMAIN);
    layoutIds.put(com.syneren.modellogin.R.layout.activity_login_new_user, INDX_LAYOUT_ACTIVITYLOGINNEWUSER);
    layoutIds.put(com.syneren.modellogin.R.layout.activity_login_phone, INDX_LAYOUT_ACTIVITYLOGINPHONE);
    layoutIds.put(com.syneren.modellogin.R.layout.activity_login_setting_new_password, INDX_LAYOUT_ACTIVITYLOGINSETTINGNEWPASSWORD);
    layoutIds.put(com.syneren.modellogin.R.layout.activity_login_setting_password, INDX_LAYOUT_ACTIVITYLOGINSETTINGPASSWORD);
    layoutIds.put(com.syneren.modellogin.R.layout.activity_third_login_bind, INDX_LAYOUT_ACTIVITYTHIRDLOGINBIND);
    layoutIds.put(com.syneren.modellogin.R.layout.activity_third_login_bind_new_user, INDX_LAYOUT_ACTIVITYTHIRDLOGINBINDNEWUSER);
    layoutIds.put(com.syneren.modellogin.R.layout.activity_third_login_bind_phone, INDX_LAYOUT_ACTIVITYTHIRDLOGINBINDPHONE);
    layoutIds.put(com.syneren.modellogin.R.layout.activtiy_forget_password, INDX_LAYOUT_ACTIVTIYFORGETPASSWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.activity_login_main this yields 2, which selects the activity_login_main case
    // below; a layout id from another module yields 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Bindings are matched by the root view's tag, so an untagged view cannot be identified and
      // fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  INDX_LAYOUT_ACTIVITYBINDINGPHONE: {
          // The tag must equal this exact string, and the same string is this layout's key in
          // InnerLayoutIdLookup, so renaming one without the other breaks one direction of the
          // lookup.
          if("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(component, view);
          }
          // A view that is tagged but carries another layout's tag is rejected here, so it is
          // never bound to the wrong class.
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  INDX_LAYOUT_ACTIVITYLOGINMAIN: {
          if("layout/activity_login_main_0".equals(tag)) {
            return new ActivityLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
        }
        case  INDX_LAYOUT_ACTIVITYLOGINNEWUSER: {
          if("layout/activity_login_new_user_0".equals(tag)) {
            return new ActivityLoginNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new_user is invalid. Received: " + tag);
        }
        case  INDX_LAYOUT_ACTIVITYLOGINPHONE: {
          if("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  INDX_LAYOUT_ACTIVITYLOGINSETTINGNEWPASSWORD: {
          if("layout/activity_login_setting_new_password_0".equals(tag)) {
            return new ActivityLoginSettingNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_setting_new_password is invalid. Received: " + tag);
        }
        case  INDX_LAYOUT_ACTIVITYLOGINSETTINGPASSWORD: {
          if("layout/activity_login_setting_password_0".equals(tag)) {
            return new ActivityLoginSettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_setting_password is invalid. Received: " + tag);
        }
        case  INDX_LAYOUT_ACTIVITYTHIRDLOGINBIND: {
          if("layout/activity_third_login_bind_0".equals(tag)) {
            return new ActivityThirdLoginBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_login_bind is invalid. Received: " + tag);
        }
        case  INDX_LAYOUT_ACTIVITYTHIRDLOGINBINDNEWUSER: {
          if("layout/activity_third_login_bind_new_user_0".equals(tag)) {
            return new ActivityThirdLoginBindNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_login_bind_new_user is invalid. Received: " + tag);
        }
        case  INDX_LAYOUT_ACTIVITYTHIRDLOGINBINDPHONE: {
          if("layout/activity_third_login_bind_phone_0".equals(tag)) {
            return new ActivityThirdLoginBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_login_bind_phone is invalid. Received: " + tag);
        }
        case  INDX_LAYOUT_ACTIVTIYFORGETPASSWORD: {
          if("layout/activtiy_forget_password_0".equals(tag)) {
            return new ActivtiyForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activtiy_forget_password is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, because every index from 1 to 10 has its own
    // case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch constructs a binding in this method: every path that passes the tag check still
    // returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of getDataBinder's tag check: "layout/activity_login_main_0" gives
    // R.layout.activity_login_main, and any unknown tag gives 0, the same miss value that
    // layoutIds uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1, so callers receive null for
    // unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below (library_baidumap and library_x5 have no
    // layouts of their own here). Each one resolves layouts from its
    // own library module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syneren.library_res.DataBinderMapperImpl());
    result.add(new com.syneren.librarybase.DataBinderMapperImpl());
    result.add(new com.syneren.libraryjpush.DataBinderMapperImpl());
    result.add(new com.syneren.model_user_info.DataBinderMapperImpl());
    result.add(new me.andy.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so Java builds it only when convertBrIdToString first uses
   * it; ids 0 and 1 match VariableIds.ALL and VariableIds.VIEW_MODEL.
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
     * This holder is built lazily in the same way; its keys must stay identical to the tag strings
     * checked in getDataBinder, and its values to the layout ids in layoutIds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_binding_phone_0", com.syneren.modellogin.R.layout.activity_binding_phone);
      sKeys.put("layout/activity_login_main_0", com.syneren.modellogin.R.layout.activity_login_main);
      sKeys.put("layout/activity_login_new_user_0", com.syneren.modellogin.R.layout.activity_login_new_user);
      sKeys.put("layout/activity_login_phone_0", com.syneren.modellogin.R.layout.activity_login_phone);
      sKeys.put("layout/activity_login_setting_new_password_0", com.syneren.modellogin.R.layout.activity_login_setting_new_password);
      sKeys.put("layout/activity_login_setting_password_0", com.syneren.modellogin.R.layout.activity_login_setting_password);
      sKeys.put("layout/activity_third_login_bind_0", com.syneren.modellogin.R.layout.activity_third_login_bind);
      sKeys.put("layout/activity_third_login_bind_new_user_0", com.syneren.modellogin.R.layout.activity_third_login_bind_new_user);
      sKeys.put("layout/activity_third_login_bind_phone_0", com.syneren.modellogin.R.layout.activity_third_login_bind_phone);
      sKeys.put("layout/activtiy_forget_password_0", com.syneren.modellogin.R.layout.activtiy_forget_password);
    }
  }
}
