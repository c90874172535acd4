/*
 * Declares the typed handle for the forgot-password layout. It holds final references to its six
 * views and the bindable Text variable that supplies label strings. Static inflate and bind
 * factories all resolve to R.layout.activity_forgot_password through the data binding runtime.
 * Overloads without a component pass DataBindingUtil's default one. A concrete subclass supplies
 * the views through the protected constructor and implements setText.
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

public abstract class ActivityForgotPasswordBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the bindable Text variable. It is read through getText and written only by the
     * subclass's setText.
     */
    @Nullable
    @androidx.databinding.Bindable
    protected Constants mText;
    @NonNull
    public final com.brilano.controls.CEditText email;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.FrameLayout llemail;
    @NonNull
    public final CTextView tvSend;
    @NonNull
    public final CTextView tvemail;
    @NonNull
    public final com.brilano.controls.CTextView valEmails;

    public Constants getText() {
        return mText;
    }

    /**
     * Implementations store the value and schedule a rebind so the labels refresh.
     */
    public abstract void setText(@Nullable Constants Text);

    /**
     * View arguments are assigned as given, so callers must pass them in this exact order.
     */
    protected ActivityForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount
            , com.brilano.controls.CEditText email
            , android.widget.ImageView ivBack
            , android.widget.FrameLayout llemail
            , CTextView tvSend
            , CTextView tvemail
            , com.brilano.controls.CTextView valEmails
    ) {
        super(bindingComponent, root, localFieldCount);
        this.email = email;
        this.ivBack = ivBack;
        this.llemail = llemail;
        this.tvSend = tvSend;
        this.tvemail = tvemail;
        this.valEmails = valEmails;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on the runtime creating this binding type for the forgot-password
        // layout.
        return ((ActivityForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component));
    }

    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Null parent and attachToRoot false leave the view detached, without parent-supplied
        // layout params.
        return ((ActivityForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component));
    }

    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. It is expected to be the root of the
        // forgot-password layout.
        return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
    }

}
