/*
 * Declares the public view of the right side-menu binding: one final field for each id'd view in
 * residemenu_custom_right_scrollview and a bindable Constants reference, with static inflate and
 * bind factories. The constructor only stores the views it is given; the Impl subclass decides
 * which slot of its binding array feeds each parameter. setText is left abstract so that the
 * subclass can mark the binding dirty and rebind when it stores mText. The factories forward to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.brilano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public abstract class ResidemenuCustomRightScrollviewBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so callers can use them right after
   * inflate or bind without null checks.
   */
  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivHost;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout layoutLeftMenu;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBecomeHost;

  @NonNull
  public final LinearLayout llFavourite;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final CTextView tbBecomeHost;

  @NonNull
  public final CTextView tvAccount;

  @NonNull
  public final CTextView tvFav;

  @NonNull
  public final CTextView tvHome;

  @NonNull
  public final CTextView tvLogin;

  @NonNull
  public final CTextView tvSettings;

  /**
   * Protected so that the subclass's setText can assign it. The bindable annotation ties it to
   * property id 1, which the subclass passes to notifyPropertyChanged.
   */
  @Bindable
  protected Constants mText;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The shown subclass
   * passes 0 because onFieldChange ignores every field.
   */
  protected ResidemenuCustomRightScrollviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAccount, ImageView ivFav, ImageView ivHome,
      ImageView ivHost, ImageView ivSettings, LinearLayout layoutLeftMenu, LinearLayout llAccount,
      LinearLayout llBecomeHost, LinearLayout llFavourite, LinearLayout llHome, LinearLayout llLogin,
      LinearLayout llLogout, LinearLayout llSettings, ImageView profile, CTextView tbBecomeHost,
      CTextView tvAccount, CTextView tvFav, CTextView tvHome, CTextView tvLogin,
      CTextView tvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccount = ivAccount;
    this.ivFav = ivFav;
    this.ivHome = ivHome;
    this.ivHost = ivHost;
    this.ivSettings = ivSettings;
    this.layoutLeftMenu = layoutLeftMenu;
    this.llAccount = llAccount;
    this.llBecomeHost = llBecomeHost;
    this.llFavourite = llFavourite;
    this.llHome = llHome;
    this.llLogin = llLogin;
    this.llLogout = llLogout;
    this.llSettings = llSettings;
    this.profile = profile;
    this.tbBecomeHost = tbBecomeHost;
    this.tvAccount = tvAccount;
    this.tvFav = tvFav;
    this.tvHome = tvHome;
    this.tvLogin = tvLogin;
    this.tvSettings = tvSettings;
  }

  /**
   * Implementations store the value and, in the shown subclass, set dirty bit 0 and request a
   * rebind so the labels refresh on the next pass.
   */
  public abstract void setText(@Nullable Constants Text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static ResidemenuCustomRightScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResidemenuCustomRightScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent, honouring attachToRoot, and
    // returns the generated binding for it.
    return ViewDataBinding.<ResidemenuCustomRightScrollviewBinding>inflateInternal(inflater, R.layout.residemenu_custom_right_scrollview, root, attachToRoot, component);
  }

  @NonNull
  public static ResidemenuCustomRightScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResidemenuCustomRightScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ResidemenuCustomRightScrollviewBinding>inflateInternal(inflater, R.layout.residemenu_custom_right_scrollview, null, false, component);
  }

  public static ResidemenuCustomRightScrollviewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResidemenuCustomRightScrollviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ResidemenuCustomRightScrollviewBinding)bind(component, view, R.layout.residemenu_custom_right_scrollview);
  }
}
