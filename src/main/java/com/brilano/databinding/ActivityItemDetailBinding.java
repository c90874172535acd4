/*
 * Declares the typed handle for the item detail layout. It holds final references to its views,
 * including the image slider, action icons, contact rows, bottom sheet and the text fields for
 * name, price, type, category and description. A bindable Text variable is kept alongside them.
 * Static inflate and bind factories all create the binding for R.layout.activity_item_detail
 * through the data binding runtime, and overloads without a component pass DataBindingUtil's
 * default one. A concrete subclass supplies every view through the protected constructor and
 * implements setText.
 */
package com.brilano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public abstract class ActivityItemDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the bindable Text variable. It is read through getText and set only by the subclass's
     * setText.
     */
    @Nullable
    @androidx.databinding.Bindable
    protected Constants mText;
    /**
     * Slider view for the item's pages. pageIndicatorView is a separate field, and nothing in this
     * class connects the two.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 adsSlider;
    @NonNull
    public final android.view.View bg;
    @NonNull
    public final android.widget.LinearLayout call;
    @NonNull
    public final android.widget.LinearLayout cancle;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivFav;
    @NonNull
    public final android.widget.ImageView ivInsta;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.LinearLayout llBottomSheet;
    @NonNull
    public final androidx.cardview.widget.CardView llCard;
    @NonNull
    public final androidx.core.widget.NestedScrollView llscroll;
    @NonNull
    public final android.widget.LinearLayout message;
    @NonNull
    public final com.rd.PageIndicatorView pageIndicatorView;
    @NonNull
    public final CTextView priceTv;
    @NonNull
    public final CTextView tvCategory;
    @NonNull
    public final CTextView tvContactHost;
    @NonNull
    public final CTextView tvDes;
    @NonNull
    public final CTextView tvDesc;
    @NonNull
    public final CTextView tvDuration;
    @NonNull
    public final CTextView tvName;
    @NonNull
    public final CTextView tvType;
    @NonNull
    public final com.brilano.controls.CTextView tvWeekend;
    @NonNull
    public final android.widget.LinearLayout whatsApp;

    /**
     * Returns whatever the last setText stored. It is null until a value is set.
     */
    public Constants getText() {
        return mText;
    }

    /**
     * The subclass decides whether setting Text triggers a rebind.
     */
    public abstract void setText(@Nullable Constants Text);

    /**
     * Each argument is stored in the field of the same name. The order must match what the
     * subclass passes from its bindings array.
     */
    protected ActivityItemDetailBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.viewpager2.widget.ViewPager2 adsSlider
            , android.view.View bg
            , android.widget.LinearLayout call
            , android.widget.LinearLayout cancle
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivFav
            , android.widget.ImageView ivInsta
            , android.widget.ImageView ivPlay
            , android.widget.ImageView ivShare
            , android.widget.LinearLayout llBottomSheet
            , androidx.cardview.widget.CardView llCard
            , androidx.core.widget.NestedScrollView llscroll
            , android.widget.LinearLayout message
            , com.rd.PageIndicatorView pageIndicatorView
            , CTextView priceTv
            , CTextView tvCategory
            , CTextView tvContactHost
            , CTextView tvDes
            , CTextView tvDesc
            , CTextView tvDuration
            , CTextView tvName
            , CTextView tvType
            , com.brilano.controls.CTextView tvWeekend
            , android.widget.LinearLayout whatsApp
    ) {
        // The base class registers localFieldCount observable field slots for this binding.
        super(bindingComponent, root, localFieldCount);
        this.adsSlider = adsSlider;
        this.bg = bg;
        this.call = call;
        this.cancle = cancle;
        this.ivBack = ivBack;
        this.ivFav = ivFav;
        this.ivInsta = ivInsta;
        this.ivPlay = ivPlay;
        this.ivShare = ivShare;
        this.llBottomSheet = llBottomSheet;
        this.llCard = llCard;
        this.llscroll = llscroll;
        this.message = message;
        this.pageIndicatorView = pageIndicatorView;
        this.priceTv = priceTv;
        this.tvCategory = tvCategory;
        this.tvContactHost = tvContactHost;
        this.tvDes = tvDes;
        this.tvDesc = tvDesc;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvType = tvType;
        this.tvWeekend = tvWeekend;
        this.whatsApp = whatsApp;
    }

    @NonNull
    public static ActivityItemDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityItemDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on the runtime creating this binding type for the item detail layout.
        return ((ActivityItemDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_detail, root, attachToRoot, component));
    }

    public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the detached-inflation overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Null parent and attachToRoot false leave the inflated view detached, without
        // parent-supplied layout params.
        return ((ActivityItemDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_item_detail, null, false, component));
    }

    public static ActivityItemDetailBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of activity_item_detail.
        return (ActivityItemDetailBinding)bind(component, view, R.layout.activity_item_detail);
    }

}
