/*
 * Holds typed references to the views of the activity_property_details layout, among them a
 * ViewPager2 with a PageIndicatorView, four RecyclerViews and many CTextView fields, plus the
 * bindable Constants value used for its text. Instances come from the inflate overloads, which
 * create the layout, or from bind, which attaches to a view tree that is already inflated. All of
 * these reach ViewDataBinding with the activity_property_details resource. The overloads without a
 * component argument pass DataBindingUtil's default one. A subclass implements setText and passes
 * the mapped views to the constructor in its parameter order.
 */
package com.brilano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.brilano.R;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

/**
 * Every view field is final, marked non-null and assigned once in the constructor, so a reference
 * never changes after construction.
 */
public abstract class ActivityPropertyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 adsSlider;

  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final LinearLayout cancle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final CardView llCard;

  @NonNull
  public final NestedScrollView llscroll;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final CTextView priceTv;

  @NonNull
  public final RecyclerView rvIndoor;

  @NonNull
  public final RecyclerView rvOutdoor;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final CTextView tvBath;

  @NonNull
  public final CTextView tvBath1;

  @NonNull
  public final CTextView tvBeds;

  @NonNull
  public final CTextView tvBeds1;

  @NonNull
  public final CTextView tvContactHost;

  @NonNull
  public final CTextView tvDesc;

  @NonNull
  public final CTextView tvFloors;

  @NonNull
  public final CTextView tvFloors1;

  @NonNull
  public final CTextView tvHostName;

  @NonNull
  public final CTextView tvName;

  @NonNull
  public final CTextView tvPolicies;

  @NonNull
  public final CTextView tvRooms;

  @NonNull
  public final CTextView tvRoomsCount;

  @NonNull
  public final CTextView tvSuits;

  @NonNull
  public final CTextView tvSuits1;

  @NonNull
  public final CTextView tvTitle;

  @NonNull
  public final CTextView tvWeekend;

  @NonNull
  public final View viewPolicy;

  @NonNull
  public final LinearLayout whatsApp;

  /**
   * Last value passed to setText, or null if none was passed; getText returns it unchanged, and
   * only a subclass can write it.
   */
  @Bindable
  protected Constants mText;

  /**
   * All 39 view arguments are positional, so a subclass must supply them in exactly this order
   * with these types; swapping two of the same type, such as tvBeds and tvBeds1, would compile but
   * wire the wrong views. _localFieldCount goes to ViewDataBinding as the number of observed local
   * fields.
   */
  protected ActivityPropertyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 adsSlider, View bg, LinearLayout call, LinearLayout cancle,
      ImageView ivBack, ImageView ivFav, ImageView ivInsta, ImageView ivPlay, ImageView ivProfile,
      ImageView ivShare, LinearLayout llBottomSheet, CardView llCard, NestedScrollView llscroll,
      LinearLayout message, PageIndicatorView pageIndicatorView, CTextView priceTv,
      RecyclerView rvIndoor, RecyclerView rvOutdoor, RecyclerView rvPolicy, RecyclerView rvRooms,
      CTextView tvBath, CTextView tvBath1, CTextView tvBeds, CTextView tvBeds1,
      CTextView tvContactHost, CTextView tvDesc, CTextView tvFloors, CTextView tvFloors1,
      CTextView tvHostName, CTextView tvName, CTextView tvPolicies, CTextView tvRooms,
      CTextView tvRoomsCount, CTextView tvSuits, CTextView tvSuits1, CTextView tvTitle,
      CTextView tvWeekend, View viewPolicy, LinearLayout whatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsSlider = adsSlider;
    this.bg = bg;
    this.call = call;
    this.cancle = cancle;
    this.ivBack = ivBack;
    this.ivFav = ivFav;
    this.ivInsta = ivInsta;
    this.ivPlay = ivPlay;
    this.ivProfile = ivProfile;
    this.ivShare = ivShare;
    this.llBottomSheet = llBottomSheet;
    this.llCard = llCard;
    this.llscroll = llscroll;
    this.message = message;
    this.pageIndicatorView = pageIndicatorView;
    this.priceTv = priceTv;
    this.rvIndoor = rvIndoor;
    this.rvOutdoor = rvOutdoor;
    this.rvPolicy = rvPolicy;
    this.rvRooms = rvRooms;
    this.tvBath = tvBath;
    this.tvBath1 = tvBath1;
    this.tvBeds = tvBeds;
    this.tvBeds1 = tvBeds1;
    this.tvContactHost = tvContactHost;
    this.tvDesc = tvDesc;
    this.tvFloors = tvFloors;
    this.tvFloors1 = tvFloors1;
    this.tvHostName = tvHostName;
    this.tvName = tvName;
    this.tvPolicies = tvPolicies;
    this.tvRooms = tvRooms;
    this.tvRoomsCount = tvRoomsCount;
    this.tvSuits = tvSuits;
    this.tvSuits1 = tvSuits1;
    this.tvTitle = tvTitle;
    this.tvWeekend = tvWeekend;
    this.viewPolicy = viewPolicy;
    this.whatsApp = whatsApp;
  }

  /**
   * Left abstract so the subclass decides how storing the value marks its bindings for refresh.
   */
  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static ActivityPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_property_details under root, adds it to root only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<ActivityPropertyDetailsBinding>inflateInternal(inflater, R.layout.activity_property_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() into a hierarchy itself.
    return ViewDataBinding.<ActivityPropertyDetailsBinding>inflateInternal(inflater, R.layout.activity_property_details, null, false, component);
  }

  public static ActivityPropertyDetailsBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from activity_property_details, because the
    // lookup is keyed on that layout id.
    return (ActivityPropertyDetailsBinding)bind(component, view, R.layout.activity_property_details);
  }
}
