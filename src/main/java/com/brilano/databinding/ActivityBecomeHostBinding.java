/*
 * Gives typed access to the views of the activity_become_host layout, plus a bindable Constants
 * value from which the subclass takes their labels. inflate creates the layout, either attached to
 * a parent or standalone. bind wraps a view tree that already came from that layout. Every path
 * goes through the data binding library, which returns the concrete subclass for this layout. The
 * view fields are set once in the constructor and never reassigned. mText holds the last value
 * given to setText.
 */
package com.brilano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public abstract class ActivityBecomeHostBinding extends ViewDataBinding {
  @NonNull
  public final CTextView dummy;

  @NonNull
  public final CEditText email;

  @NonNull
  public final CEditText etMobile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmailClear;

  @NonNull
  public final AppCompatImageView ivMobileClear;

  @NonNull
  public final AppCompatImageView ivNameClear;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final FrameLayout llMobile;

  @NonNull
  public final FrameLayout llName;

  @NonNull
  public final FrameLayout llemail;

  @NonNull
  public final CEditText name;

  @NonNull
  public final CTextView tvCode;

  @NonNull
  public final CTextView tvMobile;

  @NonNull
  public final CTextView tvSend;

  @NonNull
  public final CTextView tvemail;

  @NonNull
  public final CTextView tvname;

  @Bindable
  protected Constants mText;

  /**
   * Stores the views the subclass has already looked up and cast to their exact types.
   * _localFieldCount passes to the library as the number of observable fields it tracks.
   */
  protected ActivityBecomeHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView dummy, CEditText email, CEditText etMobile, ImageView ivBack,
      AppCompatImageView ivEmailClear, AppCompatImageView ivMobileClear,
      AppCompatImageView ivNameClear, LinearLayout llCountry, FrameLayout llMobile,
      FrameLayout llName, FrameLayout llemail, CEditText name, CTextView tvCode, CTextView tvMobile,
      CTextView tvSend, CTextView tvemail, CTextView tvname) {
    // The library's base state must exist first, because the subclass calls its helpers right
    // after this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.dummy = dummy;
    this.email = email;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
    this.ivEmailClear = ivEmailClear;
    this.ivMobileClear = ivMobileClear;
    this.ivNameClear = ivNameClear;
    this.llCountry = llCountry;
    this.llMobile = llMobile;
    this.llName = llName;
    this.llemail = llemail;
    this.name = name;
    this.tvCode = tvCode;
    this.tvMobile = tvMobile;
    this.tvSend = tvSend;
    this.tvemail = tvemail;
    this.tvname = tvname;
  }

  /**
   * Left to the generated subclass, which keeps the value and schedules the labelled views to be
   * refreshed.
   */
  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  /**
   * Uses the library's default binding component. attachToRoot decides whether the new layout is
   * added to root, which may be null.
   */
  @NonNull
  public static ActivityBecomeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component. inflateInternal inflates
   * R.layout.activity_become_host and returns its binding.
   */
  @Deprecated
  @NonNull
  public static ActivityBecomeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBecomeHostBinding>inflateInternal(inflater, R.layout.activity_become_host, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ActivityBecomeHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBecomeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBecomeHostBinding>inflateInternal(inflater, R.layout.activity_become_host, null, false, component);
  }

  /**
   * Wraps views inflated earlier from activity_become_host, using the default component.
   */
  public static ActivityBecomeHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBecomeHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolved this view to activity_become_host, whose binding type
    // is this class.
    return (ActivityBecomeHostBinding)bind(component, view, R.layout.activity_become_host);
  }
}
