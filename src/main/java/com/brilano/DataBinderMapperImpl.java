/*
 * Turns the root view of an inflated layout into its typed binding object for the app's 24 binding
 * layouts, and answers the runtime's reverse questions, from tag to layout and from variable id to
 * name. A call to getDataBinder starts with an R.layout id, which INTERNAL_LAYOUT_ID_LOOKUP turns
 * into a dense local number from 1 to 24. The switch on that number checks the root view's tag and
 * builds the matching BindingImpl. getLayoutId goes the other way, from a root tag string to the
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. The mapper keeps no instance state, since every table is static and filled once
 * in a static initializer.
 */
package com.brilano;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilano.databinding.ActivityAccountBindingImpl;
import com.brilano.databinding.ActivityBecomeHostBindingImpl;
import com.brilano.databinding.ActivityBrowseBindingImpl;
import com.brilano.databinding.ActivityChangePasswordBindingImpl;
import com.brilano.databinding.ActivityCompleteProfileBindingImpl;
import com.brilano.databinding.ActivityFavouriteBindingImpl;
import com.brilano.databinding.ActivityFilterBindingImpl;
import com.brilano.databinding.ActivityForgotPasswordBindingImpl;
import com.brilano.databinding.ActivityItemDetailBindingImpl;
import com.brilano.databinding.ActivityLoginBindingImpl;
import com.brilano.databinding.ActivityMainBindingImpl;
import com.brilano.databinding.ActivityNewHomeBindingImpl;
import com.brilano.databinding.ActivityPropertyDetailsBindingImpl;
import com.brilano.databinding.ActivityRegisterBindingImpl;
import com.brilano.databinding.ActivityReportProblemBindingImpl;
import com.brilano.databinding.ActivityResetPasswordBindingImpl;
import com.brilano.databinding.ActivitySettingsBindingImpl;
import com.brilano.databinding.BottomsheetLoginBindingImpl;
import com.brilano.databinding.CustomDialogBindingImpl;
import com.brilano.databinding.CustomProgressDialogBindingImpl;
import com.brilano.databinding.ResidemenuCustomLeftScrollviewBindingImpl;
import com.brilano.databinding.ResidemenuCustomRightScrollviewBindingImpl;
import com.brilano.databinding.RowPropertyBindingImpl;
import com.brilano.databinding.RowRoomsBindingImpl;

import java.util.HashMap;

/**
 * The app's data-binding mapper, written once by hand in the form the data-binding compiler gives
 * it: layout id -> binding class (after checking the root tag "layout/<name>_0"), tag -> layout id
 * for DataBindingUtil.bind(view), and the variable ids (0 "_all", 1 "text").
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the binding layouts, dense from 1 so that 0 is free to mean "not one of
   * ours": SparseIntArray.get returns 0 for a missing key, and getDataBinder treats that as
   * unknown. Each number must stay unique and positive. Adding a layout needs a constant here, a
   * put in the static block below, a case in the switch and a key in InnerLayoutIdLookup, or one
   * of the two lookup paths will not know it.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;
  private static final int LAYOUT_ACTIVITYBECOMEHOST = 2;
  private static final int LAYOUT_ACTIVITYBROWSE = 3;
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;
  private static final int LAYOUT_ACTIVITYCOMPLETEPROFILE = 5;
  private static final int LAYOUT_ACTIVITYFAVOURITE = 6;
  private static final int LAYOUT_ACTIVITYFILTER = 7;
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 8;
  private static final int LAYOUT_ACTIVITYITEMDETAIL = 9;
  private static final int LAYOUT_ACTIVITYLOGIN = 10;
  private static final int LAYOUT_ACTIVITYMAIN = 11;
  private static final int LAYOUT_ACTIVITYNEWHOME = 12;
  private static final int LAYOUT_ACTIVITYPROPERTYDETAILS = 13;
  private static final int LAYOUT_ACTIVITYREGISTER = 14;
  private static final int LAYOUT_ACTIVITYREPORTPROBLEM = 15;
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 16;
  private static final int LAYOUT_ACTIVITYSETTINGS = 17;
  private static final int LAYOUT_BOTTOMSHEETLOGIN = 18;
  private static final int LAYOUT_CUSTOMDIALOG = 19;
  private static final int LAYOUT_CUSTOMPROGRESSDIALOG = 20;
  private static final int LAYOUT_RESIDEMENUCUSTOMLEFTSCROLLVIEW = 21;
  private static final int LAYOUT_RESIDEMENUCUSTOMRIGHTSCROLLVIEW = 22;
  private static final int LAYOUT_ROWPROPERTY = 23;
  private static final int LAYOUT_ROWROOMS = 24;

  /**
   * Maps the resource id from R.layout to the local number above. The initial capacity of 24
   * matches the number of puts, and the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs one layout resource with its local number. A layout left out here makes
    // getDataBinder return null for it, even if a case for it exists in the switch, because the
    // lookup gives 0 first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_become_host, LAYOUT_ACTIVITYBECOMEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_browse, LAYOUT_ACTIVITYBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_complete_profile, LAYOUT_ACTIVITYCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_favourite, LAYOUT_ACTIVITYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_item_detail, LAYOUT_ACTIVITYITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_new_home, LAYOUT_ACTIVITYNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_property_details, LAYOUT_ACTIVITYPROPERTYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_report_problem, LAYOUT_ACTIVITYREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.bottomsheet_login, LAYOUT_BOTTOMSHEETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.custom_progress_dialog, LAYOUT_CUSTOMPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.residemenu_custom_left_scrollview, LAYOUT_RESIDEMENUCUSTOMLEFTSCROLLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.residemenu_custom_right_scrollview, LAYOUT_RESIDEMENUCUSTOMRIGHTSCROLLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.row_property, LAYOUT_ROWPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilano.R.layout.row_rooms, LAYOUT_ROWROOMS);
  }

  /**
   * Called with the R.layout id of the layout the view was inflated from. It returns null for an
   * id that is not in the table, which tells the caller this mapper has no binding for that
   * layout. For a known id it either returns a new binding over the view or throws; it never
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put above gives 0, so the whole block is skipped and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here, so a view from some other layout
      // needs no tag at all.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be checked against its name. That is
      // reported as an error rather than as null, so the caller does not go on to ask another
      // mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0" of its own layout. For example, a
      // root tagged "layout/row_rooms_0" that arrives with the id of row_property throws
      // IllegalArgumentException, so no binding is built over the wrong view tree.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          // equals is called on the string literal, so a tag that is not a String fails the match
          // and reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          // The message carries the tag that was received, which shows which layout the view
          // really came from.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBECOMEHOST: {
          if ("layout/activity_become_host_0".equals(tag)) {
            return new ActivityBecomeHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_become_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSE: {
          if ("layout/activity_browse_0".equals(tag)) {
            return new ActivityBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEPROFILE: {
          if ("layout/activity_complete_profile_0".equals(tag)) {
            return new ActivityCompleteProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITE: {
          if ("layout/activity_favourite_0".equals(tag)) {
            return new ActivityFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMDETAIL: {
          if ("layout/activity_item_detail_0".equals(tag)) {
            return new ActivityItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWHOME: {
          if ("layout/activity_new_home_0".equals(tag)) {
            return new ActivityNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYDETAILS: {
          if ("layout/activity_property_details_0".equals(tag)) {
            return new ActivityPropertyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTPROBLEM: {
          if ("layout/activity_report_problem_0".equals(tag)) {
            return new ActivityReportProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLOGIN: {
          if ("layout/bottomsheet_login_0".equals(tag)) {
            return new BottomsheetLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOG: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPROGRESSDIALOG: {
          if ("layout/custom_progress_dialog_0".equals(tag)) {
            return new CustomProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RESIDEMENUCUSTOMLEFTSCROLLVIEW: {
          if ("layout/residemenu_custom_left_scrollview_0".equals(tag)) {
            return new ResidemenuCustomLeftScrollviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for residemenu_custom_left_scrollview is invalid. Received: " + tag);
        }
        case  LAYOUT_RESIDEMENUCUSTOMRIGHTSCROLLVIEW: {
          if ("layout/residemenu_custom_right_scrollview_0".equals(tag)) {
            return new ResidemenuCustomRightScrollviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for residemenu_custom_right_scrollview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROPERTY: {
          if ("layout/row_property_0".equals(tag)) {
            return new RowPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWROOMS: {
          if ("layout/row_rooms_0".equals(tag)) {
            return new RowRoomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_rooms is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP, because every local number from 1 to
    // 24 has a case that either returns or throws.
    return null;
  }

  /**
   * Ignores both the views and the id and gives null for every layout, including the 24 known
   * ones, so only the single-view overload above ever builds a binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a <merge> root, so there is never a multi-root binding.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it maps a root tag such as
   * "layout/custom_dialog_0" to R.layout.custom_dialog. A result of 0 means the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, without loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer, so a miss comes back as null. It is turned into 0 here, because
    // unboxing the null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable from its id. Any id other than 0 or 1 gives null, which
   * is what SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A holder class: its static block runs the first time convertBrIdToString is called, not when
   * the mapper itself is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is "_all", the name data binding uses for a change to every property at once. Id 1 is
      // the single named variable "text".
      sKeys.put(0, "_all");
      sKeys.put(1, "text");
    }
  }

  /**
   * A holder class, loaded by the first getLayoutId call with a non-null tag. Its keys must match
   * the literals in getDataBinder letter for letter, or a view found through one path is rejected
   * by the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity 24 matches the number of keys put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // The "_0" suffix is part of the tag on each layout's root view. Each key here pairs with
      // one R.layout value in the static block above and one case in the switch.
      sKeys.put("layout/activity_account_0", com.brilano.R.layout.activity_account);
      sKeys.put("layout/activity_become_host_0", com.brilano.R.layout.activity_become_host);
      sKeys.put("layout/activity_browse_0", com.brilano.R.layout.activity_browse);
      sKeys.put("layout/activity_change_password_0", com.brilano.R.layout.activity_change_password);
      sKeys.put("layout/activity_complete_profile_0", com.brilano.R.layout.activity_complete_profile);
      sKeys.put("layout/activity_favourite_0", com.brilano.R.layout.activity_favourite);
      sKeys.put("layout/activity_filter_0", com.brilano.R.layout.activity_filter);
      sKeys.put("layout/activity_forgot_password_0", com.brilano.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_item_detail_0", com.brilano.R.layout.activity_item_detail);
      sKeys.put("layout/activity_login_0", com.brilano.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.brilano.R.layout.activity_main);
      sKeys.put("layout/activity_new_home_0", com.brilano.R.layout.activity_new_home);
      sKeys.put("layout/activity_property_details_0", com.brilano.R.layout.activity_property_details);
      sKeys.put("layout/activity_register_0", com.brilano.R.layout.activity_register);
      sKeys.put("layout/activity_report_problem_0", com.brilano.R.layout.activity_report_problem);
      sKeys.put("layout/activity_reset_password_0", com.brilano.R.layout.activity_reset_password);
      sKeys.put("layout/activity_settings_0", com.brilano.R.layout.activity_settings);
      sKeys.put("layout/bottomsheet_login_0", com.brilano.R.layout.bottomsheet_login);
      sKeys.put("layout/custom_dialog_0", com.brilano.R.layout.custom_dialog);
      sKeys.put("layout/custom_progress_dialog_0", com.brilano.R.layout.custom_progress_dialog);
      sKeys.put("layout/residemenu_custom_left_scrollview_0", com.brilano.R.layout.residemenu_custom_left_scrollview);
      sKeys.put("layout/residemenu_custom_right_scrollview_0", com.brilano.R.layout.residemenu_custom_right_scrollview);
      sKeys.put("layout/row_property_0", com.brilano.R.layout.row_property);
      sKeys.put("layout/row_rooms_0", com.brilano.R.layout.row_rooms);
    }
  }
}
