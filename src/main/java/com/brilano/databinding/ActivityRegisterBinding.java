/*
 * Declares the typed handle for the activity_register layout. Each view of that layout is exposed
 * as a final field that the constructor fills once, and the text variable mText is held here for a
 * subclass to set. The static inflate and bind methods turn the layout, or a view already holding
 * it, into an instance. The shorter overloads fetch DataBindingUtil's default component and pass
 * it to the fuller overloads, which do the work through ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CEditText;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

/**
 * setText is left abstract, so a subclass must store the value in mText for getText to return it,
 * and must refresh the views itself.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final CTextView btnSignup;
    @NonNull
    public final CTextView dummy;
    @NonNull
    public final CEditText edConfirmPassword;
    @NonNull
    public final CEditText etMobile;
    @NonNull
    public final CEditText etemail;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final AppCompatImageView ivEmailClear;
    @NonNull
    public final AppCompatImageView ivNameClear;
    @NonNull
    public final FrameLayout llConfirmPassword;
    @NonNull
    public final FrameLayout llMobile;
    @NonNull
    public final FrameLayout llName;
    @NonNull
    public final FrameLayout llemail;
    @NonNull
    public final FrameLayout llpassword;
    @NonNull
    public final CEditText name;
    @NonNull
    public final CEditText password;
    @NonNull
    public final CTextView tvConfirmPassword;
    @NonNull
    public final CTextView tvMobile;
    @NonNull
    public final CTextView tvPassword;
    @NonNull
    public final CTextView tvPrivacyPolicy;
    @NonNull
    public final CTextView tvTermsAndCond;
    @NonNull
    public final CTextView tvemail;
    @NonNull
    public final CTextView tvname;
    @NonNull
    public final CTextView valEmails;
    @NonNull
    public final CTextView valName;
    @NonNull
    public final CTextView valNumbers;
    @NonNull
    public final CTextView valPasswords;
    @NonNull
    public final CTextView valnewcnfpassword;
    @Bindable
    protected Constants mText;
    /**
     * Each view argument is stored exactly as given, and the parameter order is the contract the
     * subclass follows when it picks views out of its bindings array. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields the binding tracks.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CTextView btnSignup, CTextView dummy, CEditText edConfirmPassword, CEditText etMobile,
        CEditText etemail, ImageView ivBack, AppCompatImageView ivEmailClear, AppCompatImageView ivNameClear,
        FrameLayout llConfirmPassword, FrameLayout llMobile, FrameLayout llName, FrameLayout llemail,
        FrameLayout llpassword, CEditText name, CEditText password, CTextView tvConfirmPassword,
        CTextView tvMobile, CTextView tvPassword, CTextView tvPrivacyPolicy, CTextView tvTermsAndCond,
        CTextView tvemail, CTextView tvname, CTextView valEmails, CTextView valName, CTextView valNumbers,
        CTextView valPasswords, CTextView valnewcnfpassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignup = btnSignup;
        this.dummy = dummy;
        this.edConfirmPassword = edConfirmPassword;
        this.etMobile = etMobile;
        this.etemail = etemail;
        this.ivBack = ivBack;
        this.ivEmailClear = ivEmailClear;
        this.ivNameClear = ivNameClear;
        this.llConfirmPassword = llConfirmPassword;
        this.llMobile = llMobile;
        this.llName = llName;
        this.llemail = llemail;
        this.llpassword = llpassword;
        this.name = name;
        this.password = password;
        this.tvConfirmPassword = tvConfirmPassword;
        this.tvMobile = tvMobile;
        this.tvPassword = tvPassword;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermsAndCond = tvTermsAndCond;
        this.tvemail = tvemail;
        this.tvname = tvname;
        this.valEmails = valEmails;
        this.valName = valName;
        this.valNumbers = valNumbers;
        this.valPasswords = valPasswords;
        this.valnewcnfpassword = valnewcnfpassword;
    }
    public abstract void setText(@Nullable Constants Text);

    @Nullable
    public Constants getText() {
        // Returns null until setText has stored a value.
        return mText;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root as
        // its child.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_register instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view is expected to hold, and the
        // cast assumes the result is this binding type.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
