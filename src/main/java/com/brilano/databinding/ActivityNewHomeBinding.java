/*
 * Holds typed references to every view of the activity_new_home layout that has an id or a binding
 * expression, plus the bindable Constants value its text comes from, so screen code reaches each
 * view without lookups. Callers get an instance from an inflate overload, which creates the
 * layout, or from bind, which attaches to a view that is already inflated. Each of these paths
 * ends in ViewDataBinding with the same layout resource, and the overloads without a component
 * pass DataBindingUtil's default one. ActivityNewHomeBindingImpl supplies the view arguments and
 * setText, which drives the text of four CTextView fields.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilano.R;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

/**
 * Every view field is final and is assigned exactly once, in the constructor, so the references
 * stay fixed for the life of the binding.
 */
public abstract class ActivityNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView applyFilter;

  @NonNull
  public final View bg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivActivities;

  @NonNull
  public final ImageView ivApplyFilter;

  @NonNull
  public final ImageView ivBeachHouse;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final ImageView ivTypeView;

  @NonNull
  public final LinearLayout llActivities;

  @NonNull
  public final LinearLayout llBeachHouse;

  @NonNull
  public final FrameLayout llFilter;

  @NonNull
  public final FrameLayout llFilterItem;

  @NonNull
  public final FrameLayout llToolbar;

  @NonNull
  public final LinearLayout llTypeView;

  @NonNull
  public final LinearLayout llTypes;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView rvFilterItem;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final CTextView tvActivities;

  @NonNull
  public final CTextView tvBeachHouse;

  @NonNull
  public final CTextView tvClear;

  @NonNull
  public final CTextView tvFilter;

  @NonNull
  public final CTextView tvTypeView;

  @NonNull
  public final AppCompatImageView upArrow;

  /**
   * Holds the last value given to setText, or null before any call; the subclass writes it and
   * getText only reads it.
   */
  @Bindable
  protected Constants mText;

  /**
   * Each view argument is positional, so a subclass must pass them in exactly this order with
   * these types. _localFieldCount tells ViewDataBinding how many observable fields it watches, and
   * ActivityNewHomeBindingImpl passes 0.
   */
  protected ActivityNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView applyFilter, View bg, CardView cardView, ImageView ivActivities,
      ImageView ivApplyFilter, ImageView ivBeachHouse, AppCompatImageView ivFilter,
      AppCompatImageView ivLocation, AppCompatImageView ivMenu, ImageView ivTypeView,
      LinearLayout llActivities, LinearLayout llBeachHouse, FrameLayout llFilter,
      FrameLayout llFilterItem, FrameLayout llToolbar, LinearLayout llTypeView,
      LinearLayout llTypes, NestedScrollView nested, RecyclerView rvFilterItem,
      RecyclerView rvItems, RecyclerView rvProperty, CTextView tvActivities,
      CTextView tvBeachHouse, CTextView tvClear, CTextView tvFilter, CTextView tvTypeView,
      AppCompatImageView upArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFilter = applyFilter;
    this.bg = bg;
    this.cardView = cardView;
    this.ivActivities = ivActivities;
    this.ivApplyFilter = ivApplyFilter;
    this.ivBeachHouse = ivBeachHouse;
    this.ivFilter = ivFilter;
    this.ivLocation = ivLocation;
    this.ivMenu = ivMenu;
    this.ivTypeView = ivTypeView;
    this.llActivities = llActivities;
    this.llBeachHouse = llBeachHouse;
    this.llFilter = llFilter;
    this.llFilterItem = llFilterItem;
    this.llToolbar = llToolbar;
    this.llTypeView = llTypeView;
    this.llTypes = llTypes;
    this.nested = nested;
    this.rvFilterItem = rvFilterItem;
    this.rvItems = rvItems;
    this.rvProperty = rvProperty;
    this.tvActivities = tvActivities;
    this.tvBeachHouse = tvBeachHouse;
    this.tvClear = tvClear;
    this.tvFilter = tvFilter;
    this.tvTypeView = tvTypeView;
    this.upArrow = upArrow;
  }

  /**
   * Abstract so the subclass can mark its bindings dirty and schedule a rebind along with storing
   * the value.
   */
  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_new_home into root, attaching only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityNewHomeBinding>inflateInternal(inflater, R.layout.activity_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityNewHomeBinding>inflateInternal(inflater, R.layout.activity_new_home, null, false, component);
  }

  public static ActivityNewHomeBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_new_home, since the lookup is
    // keyed on that layout id.
    return (ActivityNewHomeBinding)bind(component, view, R.layout.activity_new_home);
  }
}
