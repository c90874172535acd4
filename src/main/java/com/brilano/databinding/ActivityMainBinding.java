/*
 * Declares the main screen's binding type. It exposes the layout's id-bearing views, including a
 * RecyclerView, a NestedScrollView and several image buttons, as public final fields. It also
 * keeps the bindable text table that the concrete subclass turns into label text. The static
 * inflate methods build a new tree from activity_main, and the bind methods attach to a tree that
 * already exists. Both paths return the subclass the data-binding runtime creates for that layout,
 * since setText is abstract here.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilano.R;
import com.brilano.utils.Constants;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView applyFilter;

  @NonNull
  public final CardView browse;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AppCompatImageView menuBtn;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView sheetBg;

  @NonNull
  public final AppCompatImageView upArrow;

  /**
   * The text table stored by the subclass's setText; it is null until one is set.
   */
  @Bindable
  protected Constants mText;

  /**
   * Each view argument arrives already cast by the subclass, in this parameter order.
   * _localFieldCount is the number of observable fields the base class should track.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView applyFilter, CardView browse, AppCompatImageView ivFilter,
      AppCompatImageView ivLocation, LinearLayout mainLayout, AppCompatImageView menuBtn,
      RecyclerView rvProperty, NestedScrollView scrollView, ImageView sheetBg,
      AppCompatImageView upArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFilter = applyFilter;
    this.browse = browse;
    this.ivFilter = ivFilter;
    this.ivLocation = ivLocation;
    this.mainLayout = mainLayout;
    this.menuBtn = menuBtn;
    this.rvProperty = rvProperty;
    this.scrollView = scrollView;
    this.sheetBg = sheetBg;
    this.upArrow = upArrow;
  }

  public abstract void setText(@Nullable Constants text);

  /**
   * Returns null if no table has been stored yet.
   */
  @Nullable
  public Constants getText() {
    return mText;
  }

  /**
   * Delegates with the app-wide default component. attachToRoot decides whether the new tree is
   * also added to root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component through to the base class for binding adapters that need one.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent, so no parent-derived layout parameters are applied.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's result; the layout id selects which binding class is created.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
