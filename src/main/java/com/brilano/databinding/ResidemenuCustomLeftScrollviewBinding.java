/*
 * Holds typed references to twenty views of the residemenu_custom_left_scrollview layout (six
 * ImageViews, eight LinearLayouts and six CTextViews) and a bindable Constants value. Objects are
 * created through the static factories: inflate builds the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. Both are keyed by
 * R.layout.residemenu_custom_left_scrollview and cast to this type. The view fields are assigned
 * once in the constructor; mText is written by the subclass's setText and read by getText.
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

@SuppressWarnings("unused")
public abstract class ResidemenuCustomLeftScrollviewBinding extends ViewDataBinding {
    /**
     * The view fields are public and final, so callers can attach listeners or change content
     * directly, while the references themselves never change after construction.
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
    @Bindable
    protected Constants mText;

    /**
     * The parameter order must match the order in which the subclass passes its mapped views.
     * Swapping two of the same type would still compile but would store the wrong view in each
     * field.
     */
    protected ResidemenuCustomLeftScrollviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivAccount, ImageView ivFav, ImageView ivHome,
            ImageView ivHost, ImageView ivSettings, LinearLayout layoutLeftMenu,
            LinearLayout llAccount, LinearLayout llBecomeHost, LinearLayout llFavourite,
            LinearLayout llHome, LinearLayout llLogin, LinearLayout llLogout,
            LinearLayout llSettings, ImageView profile, CTextView tbBecomeHost,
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
     * The subclass stores the value and decides whether any view is refreshed from it.
     */
    public abstract void setText(@Nullable Constants Text);

    @Nullable
    public Constants getText() {
        return mText;
    }

    /**
     * Default-component form. With attachToRoot false, root supplies layout parameters only.
     */
    @NonNull
    public static ResidemenuCustomLeftScrollviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component object and passes the layout id, so the
     * library picks the matching binding class.
     */
    @NonNull
    @Deprecated
    public static ResidemenuCustomLeftScrollviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ResidemenuCustomLeftScrollviewBinding) ViewDataBinding.<ResidemenuCustomLeftScrollviewBinding>inflateInternal(inflater, R.layout.residemenu_custom_left_scrollview, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is returned detached.
     */
    @NonNull
    public static ResidemenuCustomLeftScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the parent-less form, but passes the caller's component object instead of the
     * default.
     */
    @NonNull
    @Deprecated
    public static ResidemenuCustomLeftScrollviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ResidemenuCustomLeftScrollviewBinding) ViewDataBinding.<ResidemenuCustomLeftScrollviewBinding>inflateInternal(inflater, R.layout.residemenu_custom_left_scrollview, null, false, component);
    }

    /**
     * Wraps a view already inflated from residemenu_custom_left_scrollview rather than inflating a
     * new one.
     */
    public static ResidemenuCustomLeftScrollviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with the caller's component and this layout's id, then
     * casts the result.
     */
    @Deprecated
    public static ResidemenuCustomLeftScrollviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ResidemenuCustomLeftScrollviewBinding)bind(component, view, R.layout.residemenu_custom_left_scrollview);
    }
}
