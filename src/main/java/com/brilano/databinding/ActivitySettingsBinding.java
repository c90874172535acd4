/*
 * Declares the settings screen's view handles and its Constants text variable. The handles cover
 * rows, language icons, switches and a bottom sheet of contact options. The subclass fills in
 * setText and the label binding. This class stores the 21 views passed to its constructor and
 * returns mText from getText. The static inflate and bind overloads all lead to the data binding
 * library with the layout activity_settings. They use DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.brilano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.utils.Constants;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final LinearLayout cancle;

  @NonNull
  public final ImageView ivArabic;

  @NonNull
  public final ImageView ivEnglish;

  @NonNull
  public final LinearLayout llAppNotifications;

  @NonNull
  public final LinearLayout llArabic;

  @NonNull
  public final LinearLayout llBestDeal;

  @NonNull
  public final LinearLayout llBookingUpdate;

  @NonNull
  public final LinearLayout llBottomSheetHelp;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llEnglish;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llReportProblem;

  @NonNull
  public final LinearLayout llTermsAndCond;

  @NonNull
  public final AppCompatImageView menuBtn;

  @NonNull
  public final LinearLayout message;

  /**
   * The three switches are exposed for the screen to read and set; nothing in this binding binds
   * their checked state.
   */
  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final SwitchCompat switch3;

  @NonNull
  public final LinearLayout whatsApp;

  /**
   * Written by the subclass's setText, which also schedules a rebind.
   */
  @Bindable
  protected Constants mText;

  /**
   * All 21 views arrive in the order declared here; many share the LinearLayout type, so a swapped
   * argument in the subclass would still compile but attach the wrong view to a field.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, LinearLayout call, LinearLayout cancle, ImageView ivArabic, ImageView ivEnglish,
      LinearLayout llAppNotifications, LinearLayout llArabic, LinearLayout llBestDeal,
      LinearLayout llBookingUpdate, LinearLayout llBottomSheetHelp, LinearLayout llContactUs,
      LinearLayout llEnglish, LinearLayout llPrivacy, LinearLayout llReportProblem,
      LinearLayout llTermsAndCond, AppCompatImageView menuBtn, LinearLayout message,
      SwitchCompat notificationSwitch, SwitchCompat switch1, SwitchCompat switch3,
      LinearLayout whatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.call = call;
    this.cancle = cancle;
    this.ivArabic = ivArabic;
    this.ivEnglish = ivEnglish;
    this.llAppNotifications = llAppNotifications;
    this.llArabic = llArabic;
    this.llBestDeal = llBestDeal;
    this.llBookingUpdate = llBookingUpdate;
    this.llBottomSheetHelp = llBottomSheetHelp;
    this.llContactUs = llContactUs;
    this.llEnglish = llEnglish;
    this.llPrivacy = llPrivacy;
    this.llReportProblem = llReportProblem;
    this.llTermsAndCond = llTermsAndCond;
    this.menuBtn = menuBtn;
    this.message = message;
    this.notificationSwitch = notificationSwitch;
    this.switch1 = switch1;
    this.switch3 = switch3;
    this.whatsApp = whatsApp;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind when the value changes.
   */
  public abstract void setText(@Nullable Constants Text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_settings into root when attachToRoot is true; otherwise root only guides
    // layout parameters.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and gets no container layout parameters.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this binding type for the activity_settings layout id.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
