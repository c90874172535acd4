/*
 * Writes the settings screen's fourteen labels, including those of the contact bottom sheet, from
 * a string map held by the Constants variable. setText stores the variable, sets bit 0x1 in
 * mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears
 * those bits under the lock. When either bit is set, it reads fourteen keys from getTEXTS() and
 * pushes each string into its own text view. The constructor maps 36 slots of the inflated layout,
 * keeps the fifteen bound views, clears their tags and invalidates everything, so the labels are
 * written on the first pass even before setText.
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilano.R;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

  /**
   * Null because the layout includes no nested binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 15 to 35 hold the 21 views with ids but no binding expression; slots 0 to 14 are the
    // root and the labelled text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menuBtn, 15);
    sViewsWithIds.put(R.id.llPrivacy, 16);
    sViewsWithIds.put(R.id.llTermsAndCond, 17);
    sViewsWithIds.put(R.id.llBookingUpdate, 18);
    sViewsWithIds.put(R.id.switch1, 19);
    sViewsWithIds.put(R.id.llBestDeal, 20);
    sViewsWithIds.put(R.id.switch3, 21);
    sViewsWithIds.put(R.id.llAppNotifications, 22);
    sViewsWithIds.put(R.id.notificationSwitch, 23);
    sViewsWithIds.put(R.id.llReportProblem, 24);
    sViewsWithIds.put(R.id.llContactUs, 25);
    sViewsWithIds.put(R.id.llEnglish, 26);
    sViewsWithIds.put(R.id.ivEnglish, 27);
    sViewsWithIds.put(R.id.llArabic, 28);
    sViewsWithIds.put(R.id.ivArabic, 29);
    sViewsWithIds.put(R.id.bg, 30);
    sViewsWithIds.put(R.id.llBottomSheetHelp, 31);
    sViewsWithIds.put(R.id.call, 32);
    sViewsWithIds.put(R.id.whatsApp, 33);
    sViewsWithIds.put(R.id.message, 34);
    sViewsWithIds.put(R.id.cancle, 35);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * The text views in slots 1 to 14 each receive exactly one string in executeBindings; slot 1,
   * for example, gets the setting_settings entry.
   */
  @NonNull
  private final CTextView mboundView1;

  /**
   * Slots 10 to 14 receive the setting_languages string and the four contact_ strings used by the
   * bottom sheet.
   */
  @NonNull
  private final CTextView mboundView10;

  @NonNull
  private final CTextView mboundView11;

  @NonNull
  private final CTextView mboundView12;

  @NonNull
  private final CTextView mboundView13;

  @NonNull
  private final CTextView mboundView14;

  @NonNull
  private final CTextView mboundView2;

  @NonNull
  private final CTextView mboundView3;

  @NonNull
  private final CTextView mboundView4;

  @NonNull
  private final CTextView mboundView5;

  @NonNull
  private final CTextView mboundView6;

  @NonNull
  private final CTextView mboundView7;

  @NonNull
  private final CTextView mboundView8;

  @NonNull
  private final CTextView mboundView9;

  /**
   * Bit 0x1 marks a new text variable and bit 0x2 a full invalidation; -1 sets every bit, so
   * hasPendingBindings reports true until invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 36 is the highest slot, 35, plus one; any index at or above it in the casts below would
    // throw.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: bg comes first though it
    // occupies slot 30, then call from slot 32.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[30]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[34]
        , (androidx.appcompat.widget.SwitchCompat) bindings[23]
        , (androidx.appcompat.widget.SwitchCompat) bindings[19]
        , (androidx.appcompat.widget.SwitchCompat) bindings[21]
        , (android.widget.LinearLayout) bindings[33]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root and text views carry binding markers as tags, and each is cleared after mapping;
    // the id-only views in slots 15 to 35 are left alone.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.brilano.controls.CTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (com.brilano.controls.CTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (com.brilano.controls.CTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (com.brilano.controls.CTextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (com.brilano.controls.CTextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (com.brilano.controls.CTextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 = (com.brilano.controls.CTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.brilano.controls.CTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.brilano.controls.CTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.brilano.controls.CTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.brilano.controls.CTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.brilano.controls.CTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.brilano.controls.CTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.brilano.controls.CTextView) bindings[9];
    this.mboundView9.setTag(null);
    // Lets the library find this binding again from the root view.
    setRootTag(root);
    // Forces a first pass that writes all fourteen labels.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x2; either bit passes the 0x3 mask in executeBindings, so
      // the effect is a full rewrite.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero while any rebind is owed, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 is accepted, and its value must be a Constants or null; anything else fails the
    // cast, and other ids return false.
    if (1 == variableId) {
      setText((com.brilano.utils.Constants) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable Constants Text) {
    this.mText = Text;
    synchronized (this) {
      // The flag is set under the lock before the rebind is requested, so a pass already running
      // either sees the bit or leaves it for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Tells registered listeners that property id 1 changed.
    notifyPropertyChanged(1);
    // The rebind runs later, so several setText calls before it lead to one pass using the latest
    // value.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields passed to the parent, nothing is observed, and no change can mark
    // this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing together means a bit set during this pass survives for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field com.brilano.utils.Constants  text
    com.brilano.utils.Constants text = mText;
    // field com.brilano.utils.Constants.TEXTS
    java.util.HashMap<java.lang.String, java.lang.String> jTEXTS = null;
    // field com.brilano.utils.Constants.TEXTS.get("contact_whatsapp")
    java.lang.String jTEXTSGetContactWhatsapp = null;
    // field com.brilano.utils.Constants.TEXTS.get("setting_languages")
    java.lang.String jTEXTSGetSettingLanguages = null;
    // field com.brilano.utils.Constants.TEXTS.get("setting_privacy")
    java.lang.String jTEXTSGetSettingPrivacy = null;
    // field com.brilano.utils.Constants.TEXTS.get("setting_terms_conditions")
    java.lang.String jTEXTSGetSettingTermsConditions = null;
    // field com.brilano.utils.Constants.TEXTS.get("contact_call")
    java.lang.String jTEXTSGetContactCall = null;
    // field com.brilano.utils.Constants.TEXTS.get("setting_about")
    java.lang.String jTEXTSGetSettingAbout = null;
    // field com.brilano.utils.Constants.TEXTS.get("contact_email")
    java.lang.String jTEXTSGetContactEmail = null;
    // field com.brilano.utils.Constants.TEXTS.get("setting_report_problem")
    java.lang.String jTEXTSGetSettingReportProblem = null;
    // field com.brilano.utils.Constants.TEXTS.get("setting_contact_us")
    java.lang.String jTEXTSGetSettingContactUs = null;
    // field com.brilano.utils.Constants.TEXTS.get("contact_cancel")
    java.lang.String jTEXTSGetContactCancel = null;
    // whether com.brilano.utils.Constants.TEXTS is set
    boolean jTEXTSJavaLangObjectNull = false;
    // field com.brilano.utils.Constants.TEXTS.get("setting_app_notifications")
    java.lang.String jTEXTSGetSettingAppNotifications = null;
    // field com.brilano.utils.Constants.TEXTS.get("setting_notifications")
    java.lang.String jTEXTSGetSettingNotifications = null;
    // field com.brilano.utils.Constants.TEXTS.get("setting_settings")
    java.lang.String jTEXTSGetSettingSettings = null;
    // field com.brilano.utils.Constants.TEXTS.get("settings_contacts")
    java.lang.String jTEXTSGetSettingsContacts = null;

    // Example: after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is 2, so all lookups and
    // writes run; with dirtyFlags 0 nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {

        // When the variable is null the map stays null and all fourteen views get null text.
        if (text != null) {
          // read com.brilano.utils.Constants.TEXTS
          jTEXTS = text.getTEXTS();
        }

        // This flag and the inner check gate the same reads, so a null map skips all fourteen
        // lookups.
        jTEXTSJavaLangObjectNull = (jTEXTS) != (null);
      if (jTEXTSJavaLangObjectNull) {

        // Lookups run in a different order from the writes below; each result sits in its own
        // local, so the order has no effect.
        if (jTEXTS != null) {
          // read com.brilano.utils.Constants.TEXTS.get("contact_whatsapp")
          jTEXTSGetContactWhatsapp = jTEXTS.get("contact_whatsapp");
          // read com.brilano.utils.Constants.TEXTS.get("setting_privacy")
          jTEXTSGetSettingPrivacy = jTEXTS.get("setting_privacy");
          // read com.brilano.utils.Constants.TEXTS.get("setting_languages")
          jTEXTSGetSettingLanguages = jTEXTS.get("setting_languages");
          // read com.brilano.utils.Constants.TEXTS.get("setting_terms_conditions")
          jTEXTSGetSettingTermsConditions = jTEXTS.get("setting_terms_conditions");
          // read com.brilano.utils.Constants.TEXTS.get("setting_about")
          jTEXTSGetSettingAbout = jTEXTS.get("setting_about");
          // read com.brilano.utils.Constants.TEXTS.get("setting_contact_us")
          jTEXTSGetSettingContactUs = jTEXTS.get("setting_contact_us");
          // read com.brilano.utils.Constants.TEXTS.get("contact_cancel")
          jTEXTSGetContactCancel = jTEXTS.get("contact_cancel");
          // read com.brilano.utils.Constants.TEXTS.get("contact_call")
          jTEXTSGetContactCall = jTEXTS.get("contact_call");
          // read com.brilano.utils.Constants.TEXTS.get("contact_email")
          jTEXTSGetContactEmail = jTEXTS.get("contact_email");
          // read com.brilano.utils.Constants.TEXTS.get("settings_contacts")
          jTEXTSGetSettingsContacts = jTEXTS.get("settings_contacts");
          // read com.brilano.utils.Constants.TEXTS.get("setting_notifications")
          jTEXTSGetSettingNotifications = jTEXTS.get("setting_notifications");
          // read com.brilano.utils.Constants.TEXTS.get("setting_settings")
          jTEXTSGetSettingSettings = jTEXTS.get("setting_settings");
          // read com.brilano.utils.Constants.TEXTS.get("setting_report_problem")
          jTEXTSGetSettingReportProblem = jTEXTS.get("setting_report_problem");
          // read com.brilano.utils.Constants.TEXTS.get("setting_app_notifications")
          jTEXTSGetSettingAppNotifications = jTEXTS.get("setting_app_notifications");
        }
      }
    }
    // Same mask as the lookup block, so views are written only when the strings were just read; a
    // key missing from the map yields null from HashMap.get and affects only its own view.
    if ((dirtyFlags & 0x3L) != 0) {

      // Slots 1 to 9 take the setting_ strings plus settings_contacts, whose key carries an extra
      // s compared with the others, so the map must use that exact spelling.
      TextViewBindingAdapter.setText(this.mboundView1, jTEXTSGetSettingSettings);
      TextViewBindingAdapter.setText(this.mboundView10, jTEXTSGetSettingLanguages);
      // Slots 11 to 14 take the four contact_ prefixed strings.
      TextViewBindingAdapter.setText(this.mboundView11, jTEXTSGetContactCall);
      TextViewBindingAdapter.setText(this.mboundView12, jTEXTSGetContactWhatsapp);
      TextViewBindingAdapter.setText(this.mboundView13, jTEXTSGetContactEmail);
      TextViewBindingAdapter.setText(this.mboundView14, jTEXTSGetContactCancel);
      TextViewBindingAdapter.setText(this.mboundView2, jTEXTSGetSettingAbout);
      TextViewBindingAdapter.setText(this.mboundView3, jTEXTSGetSettingPrivacy);
      TextViewBindingAdapter.setText(this.mboundView4, jTEXTSGetSettingTermsConditions);
      TextViewBindingAdapter.setText(this.mboundView5, jTEXTSGetSettingNotifications);
      TextViewBindingAdapter.setText(this.mboundView6, jTEXTSGetSettingAppNotifications);
      TextViewBindingAdapter.setText(this.mboundView7, jTEXTSGetSettingsContacts);
      TextViewBindingAdapter.setText(this.mboundView8, jTEXTSGetSettingReportProblem);
      // This is the last write, for slot 9; slot 10 already received setting_languages above,
      // since the writes follow field-name order rather than slot order.
      TextViewBindingAdapter.setText(this.mboundView9, jTEXTSGetSettingContactUs);
    }
  }
}
