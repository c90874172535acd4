/*
 * Declares the base for the favourites screen's binding: public final references to two
 * image-and-label pairs, their LinearLayout containers, a menu button and the rvFavItem
 * RecyclerView, plus one @Bindable Constants variable with an abstract setter. The static inflate
 * and bind overloads all resolve to the activity_favourite layout through ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilano.R;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public abstract class ActivityFavouriteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivActivities;

    @NonNull
    public final ImageView ivBeachHouse;

    @NonNull
    public final LinearLayout llActivities;

    @NonNull
    public final LinearLayout llBeachHouse;

    @NonNull
    public final AppCompatImageView menuBtn;

    @NonNull
    public final RecyclerView rvFavItem;

    @NonNull
    public final CTextView tvActivities;

    @NonNull
    public final CTextView tvBeachHouse;

    @Bindable
    protected Constants mText;

    /**
     * Holds references only. The views are found before this runs and assigned in parameter order,
     * so callers must pass them in exactly that order.
     */
    protected ActivityFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivActivities, ImageView ivBeachHouse, LinearLayout llActivities,
        LinearLayout llBeachHouse, AppCompatImageView menuBtn, RecyclerView rvFavItem,
        CTextView tvActivities, CTextView tvBeachHouse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivities = ivActivities;
        this.ivBeachHouse = ivBeachHouse;
        this.llActivities = llActivities;
        this.llBeachHouse = llBeachHouse;
        this.menuBtn = menuBtn;
        this.rvFavItem = rvFavItem;
        this.tvActivities = tvActivities;
        this.tvBeachHouse = tvBeachHouse;
    }

    /**
     * The setter is abstract, so the base class itself never changes mText.
     */
    public abstract void setText(@Nullable Constants text);

    @Nullable
    public Constants getText() {
        return mText;
    }

    /**
     * Passes DataBindingUtil's default component on to the deprecated four-argument form, which
     * inflates activity_favourite under root.
     */
    @NonNull
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, R.layout.activity_favourite, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, returning an unattached root.
     */
    @NonNull
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, R.layout.activity_favourite, null, false, component);
    }

    /**
     * Binds an existing view tree. The result is cast, so the view must come from
     * activity_favourite.
     */
    public static ActivityFavouriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFavouriteBinding)bind(component, view, R.layout.activity_favourite);
    }
}
