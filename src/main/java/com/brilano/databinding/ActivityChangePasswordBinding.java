/*
 * Declares the base for the change-password screen's binding: public final references to its input
 * fields, containers and labels, plus one @Bindable Constants variable. A concrete subclass
 * supplies setText and the rebinding logic. Callers get an instance through the static inflate or
 * bind methods, which all resolve to the activity_change_password layout, and then call setText to
 * fill the labels.
 */
package com.brilano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CEditText;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final CEditText edConfirmPassword;

    @NonNull
    public final CEditText edNewPassword;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final FrameLayout llConfirmPassword;

    @NonNull
    public final FrameLayout llnewPassword;

    @NonNull
    public final FrameLayout llpassword;

    @NonNull
    public final CEditText password;

    @NonNull
    public final CTextView tvConfirmPassword;

    @NonNull
    public final CTextView tvNewPassword;

    @NonNull
    public final CTextView tvPassword;

    @NonNull
    public final CTextView tvSend;

    @NonNull
    public final CTextView valPasswords;

    @NonNull
    public final CTextView valnewPassword;

    @NonNull
    public final CTextView valnewcnfpassword;

    @Bindable
    protected Constants mText;

    /**
     * Each view arrives already found by the subclass. Several parameters share a type, so a
     * swapped argument would still compile but attach the wrong view to a field.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CEditText edConfirmPassword, CEditText edNewPassword, ImageView ivBack,
        FrameLayout llConfirmPassword, FrameLayout llnewPassword, FrameLayout llpassword,
        CEditText password, CTextView tvConfirmPassword, CTextView tvNewPassword,
        CTextView tvPassword, CTextView tvSend, CTextView valPasswords, CTextView valnewPassword,
        CTextView valnewcnfpassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edConfirmPassword = edConfirmPassword;
        this.edNewPassword = edNewPassword;
        this.ivBack = ivBack;
        this.llConfirmPassword = llConfirmPassword;
        this.llnewPassword = llnewPassword;
        this.llpassword = llpassword;
        this.password = password;
        this.tvConfirmPassword = tvConfirmPassword;
        this.tvNewPassword = tvNewPassword;
        this.tvPassword = tvPassword;
        this.tvSend = tvSend;
        this.valPasswords = valPasswords;
        this.valnewPassword = valnewPassword;
        this.valnewcnfpassword = valnewcnfpassword;
    }

    public abstract void setText(@Nullable Constants text);

    @Nullable
    public Constants getText() {
        return mText;
    }

    /**
     * Forwards to the four-argument form with DataBindingUtil's default component. root supplies
     * layout params and, when attachToRoot is true, also becomes the parent of the new tree.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is left detached for
     * the caller to add.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_change_password; the result is cast to this
     * type, so the view has to come from that layout.
     */
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
    }
}
