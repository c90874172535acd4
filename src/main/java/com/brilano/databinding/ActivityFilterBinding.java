/*
 * Declares the typed handle for the filter screen layout. It exposes final references to its
 * views, the bindable Text variable, and static factories that inflate or bind the activity_filter
 * layout. Each factory without a component argument forwards to an overload using
 * DataBindingUtil's default component, and those overloads create the binding through the data
 * binding runtime. A concrete subclass fills the view fields through the protected constructor and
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

public abstract class ActivityFilterBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the bindable Text variable. getText only reads it, and the subclass's setText is the
     * only writer, which also schedules the rebind.
     */
    @Nullable
    @androidx.databinding.Bindable
    protected Constants mText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView amenities;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final CTextView btnFind;
    @NonNull
    public final CTextView maxPrice;
    @NonNull
    public final CTextView minPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView minus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView plus;
    @NonNull
    public final com.brilano.controls.CrystalRangeSeekbar price;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView saleehStyle;
    @NonNull
    public final CTextView tvBedCount;
    @NonNull
    public final CTextView tvClear;

    public Constants getText() {
        return mText;
    }

    /**
     * Implementations store the value and are expected to schedule a rebind so the labels pick it
     * up.
     */
    public abstract void setText(@Nullable Constants Text);

    /**
     * localFieldCount is the number of observable fields the base class tracks. The view arguments
     * are stored as given, so the caller must pass them in exactly this order.
     */
    protected ActivityFilterBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView amenities
            , android.widget.ImageView back
            , CTextView btnFind
            , CTextView maxPrice
            , CTextView minPrice
            , androidx.appcompat.widget.AppCompatImageView minus
            , androidx.appcompat.widget.AppCompatImageView plus
            , com.brilano.controls.CrystalRangeSeekbar price
            , androidx.recyclerview.widget.RecyclerView saleehStyle
            , CTextView tvBedCount
            , CTextView tvClear
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amenities = amenities;
        this.back = back;
        this.btnFind = btnFind;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.minus = minus;
        this.plus = plus;
        this.price = price;
        this.saleehStyle = saleehStyle;
        this.tvBedCount = tvBedCount;
        this.tvClear = tvClear;
    }

    @NonNull
    public static ActivityFilterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFilterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on the runtime creating this binding type for R.layout.activity_filter.
        return ((ActivityFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component));
    }

    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is left detached. The root
        // element's layout params are not applied by a parent.
        return ((ActivityFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter, null, false, component));
    }

    public static ActivityFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated. The view is expected to be the root of
        // activity_filter.
        return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
    }

}
