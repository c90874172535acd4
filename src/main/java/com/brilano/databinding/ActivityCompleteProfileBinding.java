/*
 * Declares the base for the complete-profile screen's binding: public final references to its name
 * and mobile inputs, their containers, labels and other text views, plus one @Bindable Constants
 * variable. Subclasses implement setText. The static inflate and bind overloads all lead to
 * ViewDataBinding with the activity_complete_profile layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CEditText;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public abstract class ActivityCompleteProfileBinding extends ViewDataBinding {
    @NonNull
    public final CTextView dummy;

    @NonNull
    public final CEditText etMobile;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivNameClear;

    @NonNull
    public final FrameLayout llMobile;

    @NonNull
    public final FrameLayout llName;

    @NonNull
    public final CEditText name;

    @NonNull
    public final CTextView tvMobile;

    @NonNull
    public final CTextView tvPrivacyPolicy;

    @NonNull
    public final CTextView tvSend;

    @NonNull
    public final CTextView tvTermsAndCond;

    @NonNull
    public final CTextView tvname;

    @NonNull
    public final CTextView valName;

    @NonNull
    public final CTextView valNo;

    @Bindable
    protected Constants mText;

    /**
     * Fields are assigned in parameter order. With many CTextView parameters in a row, a swapped
     * argument would compile but attach the wrong view.
     */
    protected ActivityCompleteProfileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CTextView dummy, CEditText etMobile, ImageView ivBack,
        AppCompatImageView ivNameClear, FrameLayout llMobile, FrameLayout llName, CEditText name,
        CTextView tvMobile, CTextView tvPrivacyPolicy, CTextView tvSend, CTextView tvTermsAndCond,
        CTextView tvname, CTextView valName, CTextView valNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dummy = dummy;
        this.etMobile = etMobile;
        this.ivBack = ivBack;
        this.ivNameClear = ivNameClear;
        this.llMobile = llMobile;
        this.llName = llName;
        this.name = name;
        this.tvMobile = tvMobile;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSend = tvSend;
        this.tvTermsAndCond = tvTermsAndCond;
        this.tvname = tvname;
        this.valName = valName;
        this.valNo = valNo;
    }

    /**
     * Abstract here, so this base class never changes mText itself.
     */
    public abstract void setText(@Nullable Constants text);

    @Nullable
    public Constants getText() {
        return mText;
    }

    @NonNull
    public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload takes an explicit component; the non-deprecated overloads pass
     * DataBindingUtil's default component into it.
     */
    @Deprecated
    @NonNull
    public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompleteProfileBinding>inflateInternal(inflater, R.layout.activity_complete_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given and attachToRoot is false, so the returned root is unattached and gets no
     * layout params from a parent.
     */
    @Deprecated
    @NonNull
    public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCompleteProfileBinding>inflateInternal(inflater, R.layout.activity_complete_profile, null, false, component);
    }

    public static ActivityCompleteProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result to this type, so the view is expected to be the root of an
     * activity_complete_profile layout.
     */
    @Deprecated
    public static ActivityCompleteProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompleteProfileBinding)bind(component, view, R.layout.activity_complete_profile);
    }
}
