/*
 * Declares the reset-password screen's view handles and its Constants text variable. It also
 * offers inflate and bind entry points, all routed to the data binding library with the layout
 * activity_reset_password. The concrete subclass supplies setText and the binding logic. This
 * class only stores the views handed to its constructor and exposes mText through getText. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brilano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CEditText;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CEditText edConfirmPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llConfirmPassword;

  @NonNull
  public final FrameLayout llpassword;

  @NonNull
  public final CEditText password;

  @NonNull
  public final CTextView tvConfirmPassword;

  @NonNull
  public final CTextView tvPassword;

  @NonNull
  public final CTextView tvSend;

  @NonNull
  public final CTextView valConfiemPass;

  @NonNull
  public final CTextView valPassword;

  @Bindable
  protected Constants mText;

  /**
   * Subclasses must pass the views in this parameter order; the fields are final, so each view is
   * fixed once the constructor returns.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CEditText edConfirmPassword, ImageView ivBack, FrameLayout llConfirmPassword,
      FrameLayout llpassword, CEditText password, CTextView tvConfirmPassword, CTextView tvPassword,
      CTextView tvSend, CTextView valConfiemPass, CTextView valPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edConfirmPassword = edConfirmPassword;
    this.ivBack = ivBack;
    this.llConfirmPassword = llConfirmPassword;
    this.llpassword = llpassword;
    this.password = password;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvPassword = tvPassword;
    this.tvSend = tvSend;
    this.valConfiemPass = valConfiemPass;
    this.valPassword = valPassword;
  }

  /**
   * Left to the subclass so that storing the value also schedules a rebind; assigning mText
   * directly would not refresh the views.
   */
  public abstract void setText(@Nullable Constants Text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root,
    // attachToRoot has nothing to attach to.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container's layout parameters are applied.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this binding type for the activity_reset_password
    // layout id.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
