/*
 * Gives typed access to the views of the activity_account layout, plus a bindable Constants value
 * that supplies their labels. Callers get an instance in one of two ways: inflate builds the
 * layout, and bind wraps a view tree already inflated from it. Both go through the data binding
 * library, which returns the concrete subclass for this layout. That subclass fills every view
 * field once in its constructor and implements setText. getText simply returns whatever setText
 * last stored in mText.
 */
package com.brilano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CEditText;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final CTextView dummy;

  @NonNull
  public final CEditText email;

  @NonNull
  public final CEditText etMobile;

  @NonNull
  public final CEditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmailClear;

  @NonNull
  public final FrameLayout llMobile;

  @NonNull
  public final FrameLayout llName;

  @NonNull
  public final FrameLayout llemail;

  @NonNull
  public final CTextView tvChangePass;

  @NonNull
  public final CTextView tvMobile;

  @NonNull
  public final CTextView tvSend;

  @NonNull
  public final CTextView tvemail;

  @NonNull
  public final CTextView tvname;

  @NonNull
  public final CTextView valEmail;

  @NonNull
  public final CTextView valName;

  @NonNull
  public final CTextView valNumber;

  @Bindable
  protected Constants mText;

  /**
   * Only stores the views the subclass has already located and cast. _localFieldCount passes to
   * the library as the number of observable fields the binding tracks.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView dummy, CEditText email, CEditText etMobile, CEditText etName, ImageView ivBack,
      AppCompatImageView ivEmailClear, FrameLayout llMobile, FrameLayout llName,
      FrameLayout llemail, CTextView tvChangePass, CTextView tvMobile, CTextView tvSend,
      CTextView tvemail, CTextView tvname, CTextView valEmail, CTextView valName,
      CTextView valNumber) {
    // The superclass must be set up first, because the subclass constructor uses its helpers, such
    // as setRootTag and requestRebind, right after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.dummy = dummy;
    this.email = email;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivEmailClear = ivEmailClear;
    this.llMobile = llMobile;
    this.llName = llName;
    this.llemail = llemail;
    this.tvChangePass = tvChangePass;
    this.tvMobile = tvMobile;
    this.tvSend = tvSend;
    this.tvemail = tvemail;
    this.tvname = tvname;
    this.valEmail = valEmail;
    this.valName = valName;
    this.valNumber = valNumber;
  }

  /**
   * The generated subclass implements this. It stores the value, marks it dirty and schedules the
   * labelled views to be refreshed from it.
   */
  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is true, the inflated layout
   * is added to root; root may be null.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own binding component. inflateInternal inflates
   * R.layout.activity_account and returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * into a hierarchy itself.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  /**
   * Wraps a view that was inflated from activity_account, using the default component.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_account, whose binding class is this
    // one.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
