/*
 * Declares the public view of the rooms row binding for layout row_rooms: an image view, three
 * text views and a bindable Constants reference. The constructor stores the views that a subclass
 * passes in. setText is abstract and getText returns the stored reference. The static inflate and
 * bind factories forward to ViewDataBinding, and overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.brilano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public abstract class RowRoomsBinding extends ViewDataBinding {
  /**
   * These four view fields are final and set once in the constructor.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CTextView tvRooms;

  @NonNull
  public final CTextView tvRooms1;

  @NonNull
  public final CTextView tvTitle;

  /**
   * Protected so that a subclass's setText can assign it; the bindable annotation marks it as a
   * bindable property.
   */
  @Bindable
  protected Constants mText;

  /**
   * The views are taken by position, so a subclass must pass them in this order.
   */
  protected RowRoomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, CTextView tvRooms, CTextView tvRooms1, CTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvRooms = tvRooms;
    this.tvRooms1 = tvRooms1;
    this.tvTitle = tvTitle;
  }

  public abstract void setText(@Nullable Constants Text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static RowRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_rooms under the optional parent, honouring attachToRoot.
    return ViewDataBinding.<RowRoomsBinding>inflateInternal(inflater, R.layout.row_rooms, root, attachToRoot, component);
  }

  @NonNull
  public static RowRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds the root view to a hierarchy.
    return ViewDataBinding.<RowRoomsBinding>inflateInternal(inflater, R.layout.row_rooms, null, false, component);
  }

  public static RowRoomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRoomsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from row_rooms instead of inflating a new one.
    return (RowRoomsBinding)bind(component, view, R.layout.row_rooms);
  }
}
