/*
 * Gives typed access to the views of the activity_browse layout: a search field, image buttons, a
 * coordinator layout, two bottom-sheet frames, a RecyclerView and a ViewPager2. It also holds a
 * bindable Constants value. The static inflate and bind methods build or wrap that layout through
 * the data binding library, which creates the concrete binding subclass. The subclass passes all
 * fourteen views to the constructor once, and they stay fixed afterwards. A concrete subclass must
 * supply setText; getText returns the stored mText.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brilano.R;
import com.brilano.controls.CAutoCompleteTextView;
import com.brilano.utils.Constants;

public abstract class ActivityBrowseBinding extends ViewDataBinding {
  @NonNull
  public final CAutoCompleteTextView autoComplete;

  @NonNull
  public final AppCompatImageView btnOpenBottomsheet;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBed;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final FrameLayout llBottomSheet;

  @NonNull
  public final FrameLayout llBottomSheetSingle;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final ImageView scrollUp;

  @NonNull
  public final ImageView sheetBg;

  @NonNull
  public final FrameLayout swipeUp;

  @NonNull
  public final AppCompatImageView upArrow;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected Constants mText;

  /**
   * Assigns the views handed in by the concrete binding, which has already cast each one to the
   * type declared here. _localFieldCount passes to the library as the number of observable fields
   * tracked.
   */
  protected ActivityBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CAutoCompleteTextView autoComplete, AppCompatImageView btnOpenBottomsheet,
      CoordinatorLayout coordinator, AppCompatImageView ivBack, AppCompatImageView ivBed,
      AppCompatImageView ivFilter, FrameLayout llBottomSheet, FrameLayout llBottomSheetSingle,
      RecyclerView rvProperty, ImageView scrollUp, ImageView sheetBg, FrameLayout swipeUp,
      AppCompatImageView upArrow, ViewPager2 viewPager) {
    // The library's base state must be set up before the view fields, because subclasses rely on
    // it as soon as this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoComplete = autoComplete;
    this.btnOpenBottomsheet = btnOpenBottomsheet;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.ivBed = ivBed;
    this.ivFilter = ivFilter;
    this.llBottomSheet = llBottomSheet;
    this.llBottomSheetSingle = llBottomSheetSingle;
    this.rvProperty = rvProperty;
    this.scrollUp = scrollUp;
    this.sheetBg = sheetBg;
    this.swipeUp = swipeUp;
    this.upArrow = upArrow;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so each concrete binding decides how a new Constants is stored and when the views
   * are refreshed.
   */
  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  /**
   * Uses the library's default component. When attachToRoot is true, the inflated layout joins
   * root, which may be null.
   */
  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. inflateInternal inflates R.layout.activity_browse and
   * returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseBinding>inflateInternal(inflater, R.layout.activity_browse, root, attachToRoot, component);
  }

  /**
   * Creates the layout with no parent and unattached, so the caller adds the root view where it
   * belongs.
   */
  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowseBinding>inflateInternal(inflater, R.layout.activity_browse, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_browse, with the default component.
   */
  public static ActivityBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_browse, which the library
    // binds to this type.
    return (ActivityBrowseBinding)bind(component, view, R.layout.activity_browse);
  }
}
