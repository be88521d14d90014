/*
 * Maps each layout resource id of this module to the binding class that wraps an inflated view of
 * that layout. A static table first turns the resource id into a small local code from 1 to 23.
 * getDataBinder switches on that code, checks the root view's tag against the one string the
 * layout expects, and then either builds the matching binding or throws. getLayoutId goes the
 * other way, from a tag string to a resource id, and convertBrIdToString turns variable ids 0 and
 * 1 into their names. collectDependencies returns fresh mappers for six other modules.
 */
package com.syneren.model_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.model_mine.databinding.ActivityAboutUsBindingImpl;
import com.syneren.model_mine.databinding.ActivityBindingAccountBindingImpl;
import com.syneren.model_mine.databinding.ActivityChangePhoneBindingImpl;
import com.syneren.model_mine.databinding.ActivityChangePhoneBindingPhoneBindingImpl;
import com.syneren.model_mine.databinding.ActivityChangePwBindingImpl;
import com.syneren.model_mine.databinding.ActivityCollectServerBindingImpl;
import com.syneren.model_mine.databinding.ActivityCollectionServiceBindingImpl;
import com.syneren.model_mine.databinding.ActivityEvaluateBindingImpl;
import com.syneren.model_mine.databinding.ActivityEvaluateListBindingImpl;
import com.syneren.model_mine.databinding.ActivityEvaluateSearchBindingImpl;
import com.syneren.model_mine.databinding.ActivityFeedbackBindingImpl;
import com.syneren.model_mine.databinding.ActivityFeedbackDetailBindingImpl;
import com.syneren.model_mine.databinding.ActivityFileManagementBindingImpl;
import com.syneren.model_mine.databinding.ActivityHomeManagementBindingImpl;
import com.syneren.model_mine.databinding.ActivityIdmBindingImpl;
import com.syneren.model_mine.databinding.ActivityMessageNoticeBindingImpl;
import com.syneren.model_mine.databinding.ActivityProfileBindingImpl;
import com.syneren.model_mine.databinding.ActivitySubmitFeedbackBindingImpl;
import com.syneren.model_mine.databinding.ActivitySystemSettingBindingImpl;
import com.syneren.model_mine.databinding.FragmentMineBindingImpl;
import com.syneren.model_mine.databinding.ItemBindingAccountBindingImpl;
import com.syneren.model_mine.databinding.ItemSystemSettingBindingImpl;
import com.syneren.model_mine.databinding.LayoutErrorDatabindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a code of 0
   * can only mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;
  private static final int LAYOUT_ACTIVITYBINDINGACCOUNT = 2;
  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 3;
  private static final int LAYOUT_ACTIVITYCHANGEPHONEBINDINGPHONE = 4;
  private static final int LAYOUT_ACTIVITYCHANGEPW = 5;
  private static final int LAYOUT_ACTIVITYCOLLECTSERVER = 6;
  private static final int LAYOUT_ACTIVITYCOLLECTIONSERVICE = 7;
  private static final int LAYOUT_ACTIVITYEVALUATE = 8;
  private static final int LAYOUT_ACTIVITYEVALUATELIST = 9;
  private static final int LAYOUT_ACTIVITYEVALUATESEARCH = 10;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;
  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 12;
  private static final int LAYOUT_ACTIVITYFILEMANAGEMENT = 13;
  private static final int LAYOUT_ACTIVITYHOMEMANAGEMENT = 14;
  private static final int LAYOUT_ACTIVITYIDM = 15;
  private static final int LAYOUT_ACTIVITYMESSAGENOTICE = 16;
  private static final int LAYOUT_ACTIVITYPROFILE = 17;
  private static final int LAYOUT_ACTIVITYSUBMITFEEDBACK = 18;
  private static final int LAYOUT_ACTIVITYSYSTEMSETTING = 19;
  private static final int LAYOUT_FRAGMENTMINE = 20;
  private static final int LAYOUT_ITEMBINDINGACCOUNT = 21;
  private static final int LAYOUT_ITEMSYSTEMSETTING = 22;
  private static final int LAYOUT_LAYOUTERRORDATABINDING = 23;
  /**
   * Sized for the 23 entries added below, so the array never has to grow; adding a layout takes an
   * entry here, a new constant above, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);
  static {
    // Keys are resource ids from R and values are the local codes; the order of the puts does not
    // matter because SparseIntArray keeps its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_account, LAYOUT_ACTIVITYBINDINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_binding_phone, LAYOUT_ACTIVITYCHANGEPHONEBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pw, LAYOUT_ACTIVITYCHANGEPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_server, LAYOUT_ACTIVITYCOLLECTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_service, LAYOUT_ACTIVITYCOLLECTIONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_list, LAYOUT_ACTIVITYEVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_search, LAYOUT_ACTIVITYEVALUATESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_management, LAYOUT_ACTIVITYFILEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_management, LAYOUT_ACTIVITYHOMEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idm, LAYOUT_ACTIVITYIDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notice, LAYOUT_ACTIVITYMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_feedback, LAYOUT_ACTIVITYSUBMITFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_setting, LAYOUT_ACTIVITYSYSTEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_binding_account, LAYOUT_ITEMBINDINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_setting, LAYOUT_ITEMSYSTEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_databinding, LAYOUT_LAYOUTERRORDATABINDING);
  }
  /**
   * Returns new mapper instances on every call, one per dependency module plus the base adapters.
   * The capacity of 6 equals the number added, and the order is the order in which they are
   * listed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Resolves a single root view to its binding; the caller gets null for any layout outside this
   * module and must handle that.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that is not in the table, get returns its default of 0, so control skips
    // the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive code means the layout is one of ours; for example R.layout.fragment_mine yields
    // 20, which lands in the LAYOUT_FRAGMENTMINE case.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here; a null tag throws a
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name wrapped as "layout/<name>_0"; any other
      // tag, such as one belonging to a different layout, throws an IllegalArgumentException that
      // names the expected layout and quotes the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the string constant, so a tag that is not a String simply fails
          // the match and falls through to the exception instead of causing a ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // For example, a fragment_mine tag arriving here produces "The tag for activity_about_us
          // is invalid. Received: layout/fragment_mine_0".
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGACCOUNT: {
          if ("layout/activity_binding_account_0".equals(tag)) {
            return new ActivityBindingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONEBINDINGPHONE: {
          if ("layout/activity_change_phone_binding_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPW: {
          if ("layout/activity_change_pw_0".equals(tag)) {
            return new ActivityChangePwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTSERVER: {
          if ("layout/activity_collect_server_0".equals(tag)) {
            return new ActivityCollectServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONSERVICE: {
          if ("layout/activity_collection_service_0".equals(tag)) {
            return new ActivityCollectionServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATE: {
          if ("layout/activity_evaluate_0".equals(tag)) {
            return new ActivityEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATELIST: {
          if ("layout/activity_evaluate_list_0".equals(tag)) {
            return new ActivityEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATESEARCH: {
          if ("layout/activity_evaluate_search_0".equals(tag)) {
            return new ActivityEvaluateSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluate_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
          if ("layout/activity_feedback_detail_0".equals(tag)) {
            return new ActivityFeedbackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEMANAGEMENT: {
          if ("layout/activity_file_management_0".equals(tag)) {
            return new ActivityFileManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMANAGEMENT: {
          if ("layout/activity_home_management_0".equals(tag)) {
            return new ActivityHomeManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDM: {
          if ("layout/activity_idm_0".equals(tag)) {
            return new ActivityIdmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTICE: {
          if ("layout/activity_message_notice_0".equals(tag)) {
            return new ActivityMessageNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITFEEDBACK: {
          if ("layout/activity_submit_feedback_0".equals(tag)) {
            return new ActivitySubmitFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMSETTING: {
          if ("layout/activity_system_setting_0".equals(tag)) {
            return new ActivitySystemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_setting is invalid. Received: " + tag);
        }
        // The only case that builds a fragment binding; the other cases serve activity, item and
        // error layouts in the same way.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBINDINGACCOUNT: {
          if ("layout/item_binding_account_0".equals(tag)) {
            return new ItemBindingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_binding_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMSETTING: {
          if ("layout/item_system_setting_0".equals(tag)) {
            return new ItemSystemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_setting is invalid. Received: " + tag);
        }
        // Last of the 23 cases; together the cases cover every code from 1 to 23, and each one
        // either returns or throws.
        case  LAYOUT_LAYOUTERRORDATABINDING: {
          if ("layout/layout_error_databinding_0".equals(tag)) {
            return new LayoutErrorDatabindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_databinding is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local code was 0, because every known code returns or throws inside
    // the switch.
    return null;
  }

  /**
   * Overload for a layout with several root views; it has no cases, so it always returns null, and
   * its only effect is the tag check on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot index a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check runs only for layouts in this module; a null tag on views[0] throws, just as
    // in the single-view overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id; null and unknown tags both
   * yield 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null guard comes before the map lookup, so a null tag returns 0 without touching the
    // map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_mine_0" yields R.layout.fragment_mine, while
    // "layout/fragment_mine_1" is not a key, so the lookup returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; returning tmpVal directly when it is null would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name; ids other than 0 and 1 yield null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder whose table is built on the first call to convertBrIdToString, not when the
   * outer class loads, following Java's rule of initializing a class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 here match BindingVariableIds.ALL and BindingVariableIds.VIEW_MODEL;
      // renumbering either side without the other would return the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Lazy holder used only by getLayoutId; its keys must be the same strings that getDataBinder
   * compares against, or a tag could resolve here yet be rejected by the switch.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 23 rounds up to 32 buckets with a resize threshold of 24 at the
     * default load factor of 0.75, so all 23 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key maps to the same resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so
      // the result of getLayoutId can be passed straight to getDataBinder.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_binding_account_0", R.layout.activity_binding_account);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_phone_binding_phone_0", R.layout.activity_change_phone_binding_phone);
      sKeys.put("layout/activity_change_pw_0", R.layout.activity_change_pw);
      sKeys.put("layout/activity_collect_server_0", R.layout.activity_collect_server);
      sKeys.put("layout/activity_collection_service_0", R.layout.activity_collection_service);
      sKeys.put("layout/activity_evaluate_0", R.layout.activity_evaluate);
      sKeys.put("layout/activity_evaluate_list_0", R.layout.activity_evaluate_list);
      sKeys.put("layout/activity_evaluate_search_0", R.layout.activity_evaluate_search);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_detail_0", R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_file_management_0", R.layout.activity_file_management);
      sKeys.put("layout/activity_home_management_0", R.layout.activity_home_management);
      sKeys.put("layout/activity_idm_0", R.layout.activity_idm);
      sKeys.put("layout/activity_message_notice_0", R.layout.activity_message_notice);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_submit_feedback_0", R.layout.activity_submit_feedback);
      sKeys.put("layout/activity_system_setting_0", R.layout.activity_system_setting);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_binding_account_0", R.layout.item_binding_account);
      sKeys.put("layout/item_system_setting_0", R.layout.item_system_setting);
      // Last of the 23 entries; this count must stay equal to the number of cases in getDataBinder
      // and the number of entries in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_error_databinding_0", R.layout.layout_error_databinding);
    }
  }
}
