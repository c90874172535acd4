/*
 * Holds typed references to the views of the bottomsheet_login layout plus one bindable Constants
 * value, and offers static factories that create or attach the binding. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.bottomsheet_login, and each bind overload ends
 * in ViewDataBinding.bind with the same layout id. In both cases the concrete subclass the library
 * picks for that layout is returned, cast to this type. The view fields are set once in the
 * constructor and never change; the Constants value is stored in mText by the subclass's setText
 * and read back through getText.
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

@SuppressWarnings("unused")
public abstract class BottomsheetLoginBinding extends ViewDataBinding {
    @NonNull
    public final CEditText email;
    @NonNull
    public final CEditText etPassword;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivEye;
    @NonNull
    public final ImageView ivFaceBook;
    @NonNull
    public final ImageView ivGoogle;
    @NonNull
    public final FrameLayout llEmail;
    @NonNull
    public final FrameLayout llPasswords;
    @NonNull
    public final CTextView tvForgetPass;
    @NonNull
    public final CTextView tvLogin;
    @NonNull
    public final CTextView tvSignup;
    @NonNull
    public final CTextView tvemail;
    @NonNull
    public final CTextView tvpassword;
    @NonNull
    public final CTextView valEmail;
    @NonNull
    public final CTextView valPassword;
    @Bindable
    protected Constants mText;

    /**
     * Keeps the views the subclass has already located. _localFieldCount is passed on to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected BottomsheetLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CEditText email, CEditText etPassword, ImageView ivClose, ImageView ivEye,
            ImageView ivFaceBook, ImageView ivGoogle, FrameLayout llEmail,
            FrameLayout llPasswords, CTextView tvForgetPass, CTextView tvLogin,
            CTextView tvSignup, CTextView tvemail, CTextView tvpassword, CTextView valEmail,
            CTextView valPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.etPassword = etPassword;
        this.ivClose = ivClose;
        this.ivEye = ivEye;
        this.ivFaceBook = ivFaceBook;
        this.ivGoogle = ivGoogle;
        this.llEmail = llEmail;
        this.llPasswords = llPasswords;
        this.tvForgetPass = tvForgetPass;
        this.tvLogin = tvLogin;
        this.tvSignup = tvSignup;
        this.tvemail = tvemail;
        this.tvpassword = tvpassword;
        this.valEmail = valEmail;
        this.valPassword = valPassword;
    }

    /**
     * Implemented by the subclass, which stores the value in mText; whether any view is refreshed
     * depends on that subclass.
     */
    public abstract void setText(@Nullable Constants Text);

    @Nullable
    public Constants getText() {
        return mText;
    }

    /**
     * Passes DataBindingUtil's default component. When attachToRoot is true the inflated layout is
     * added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component object unchanged to inflateInternal, together with the layout id that
     * selects the matching binding class.
     */
    @NonNull
    @Deprecated
    public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomsheetLoginBinding) ViewDataBinding.<BottomsheetLoginBinding>inflateInternal(inflater, R.layout.bottomsheet_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and has no parent layout parameters until
     * the caller adds it.
     */
    @NonNull
    public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BottomsheetLoginBinding) ViewDataBinding.<BottomsheetLoginBinding>inflateInternal(inflater, R.layout.bottomsheet_login, null, false, component);
    }

    /**
     * Wraps an existing view that was inflated from bottomsheet_login instead of inflating a new
     * one.
     */
    public static BottomsheetLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomsheetLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomsheetLoginBinding)bind(component, view, R.layout.bottomsheet_login);
    }
}
