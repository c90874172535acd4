/*
 * Declares the public view of the property row binding: final fields for the card, image,
 * favourite controls and text views of row_property, plus a bindable Constants reference. The
 * constructor only stores the views that the subclass picks out of its binding array. setText is
 * abstract, and the static inflate and bind factories forward to ViewDataBinding with layout
 * R.layout.row_property. Overloads without a component use DataBindingUtil.getDefaultComponent.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public abstract class RowPropertyBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it is usable as soon as the
   * binding exists.
   */
  @NonNull
  public final CardView cvRooms;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final CTextView location;

  /**
   * In the shown subclass this is slot 0 of the binding array, the layout's root card.
   */
  @NonNull
  public final CardView main;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView price;

  @NonNull
  public final CTextView priceType;

  @NonNull
  public final CTextView rooms;

  @NonNull
  public final CTextView tvStartingFrom;

  @NonNull
  public final CTextView tvType;

  /**
   * Protected so that the subclass's setText can assign it; the bindable annotation links it to
   * property id 1.
   */
  @Bindable
  protected Constants mText;

  /**
   * Parameters are matched by position, so the subclass's casts must follow this order.
   */
  protected RowPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRooms, AppCompatImageView image, ImageView ivFav, LinearLayout llFav,
      CTextView location, CardView main, CTextView name, CTextView price, CTextView priceType,
      CTextView rooms, CTextView tvStartingFrom, CTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRooms = cvRooms;
    this.image = image;
    this.ivFav = ivFav;
    this.llFav = llFav;
    this.location = location;
    this.main = main;
    this.name = name;
    this.price = price;
    this.priceType = priceType;
    this.rooms = rooms;
    this.tvStartingFrom = tvStartingFrom;
    this.tvType = tvType;
  }

  /**
   * In the shown subclass this only stores the value and schedules no rebind.
   */
  public abstract void setText(@Nullable Constants Text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static RowPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_property under the optional parent and returns its generated binding.
    return ViewDataBinding.<RowPropertyBinding>inflateInternal(inflater, R.layout.row_property, root, attachToRoot, component);
  }

  @NonNull
  public static RowPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places the returned root view.
    return ViewDataBinding.<RowPropertyBinding>inflateInternal(inflater, R.layout.row_property, null, false, component);
  }

  public static RowPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from row_property.
    return (RowPropertyBinding)bind(component, view, R.layout.row_property);
  }
}
