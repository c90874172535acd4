/*
 * Wraps the custom_progress_dialog layout, which exposes no named view fields, together with a
 * bindable Constants value. All the inflate and bind factories resolve through ViewDataBinding
 * with R.layout.custom_progress_dialog and cast the result. The overloads without a component pass
 * DataBindingUtil's default one. getText returns whatever the subclass's setText stored.
 */
package com.brilano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.utils.Constants;

public abstract class CustomProgressDialogBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setText; this class has no view field to show it in.
   */
  @Bindable
  protected Constants mText;

  /**
   * Only forwards to ViewDataBinding, because there are no view references to keep.
   */
  protected CustomProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable Constants Text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CustomProgressDialogBinding) ViewDataBinding.<CustomProgressDialogBinding>inflateInternal(inflater, R.layout.custom_progress_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached.
   */
  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CustomProgressDialogBinding) ViewDataBinding.<CustomProgressDialogBinding>inflateInternal(inflater, R.layout.custom_progress_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from custom_progress_dialog.
   */
  public static CustomProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomProgressDialogBinding)bind(component, view, R.layout.custom_progress_dialog);
  }
}
