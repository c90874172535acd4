/*
 * Holds typed references to four text views of the custom_dialog layout and a bindable Constants
 * value. Static factories inflate or attach that layout and return the library's concrete binding,
 * cast to this type. The deprecated overloads take an explicit component object; the others pass
 * DataBindingUtil's default one. getText returns whatever the subclass's setText last stored in
 * mText.
 */
package com.brilano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

@SuppressWarnings("unused")
public abstract class CustomDialogBinding extends ViewDataBinding {
    @NonNull
    public final CTextView btnNegative;
    @NonNull
    public final CTextView btnPositive;
    @NonNull
    public final CTextView tvMessage;
    @NonNull
    public final CTextView tvTitle;
    @Bindable
    protected Constants mText;

    /**
     * Stores the views supplied by the subclass. They are final, so they stay fixed for the life
     * of the binding.
     */
    protected CustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CTextView btnNegative, CTextView btnPositive, CTextView tvMessage, CTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass decides whether storing a value also updates any view.
     */
    public abstract void setText(@Nullable Constants Text);

    @Nullable
    public Constants getText() {
        return mText;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters, and the caller must add
     * the view itself.
     */
    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component object goes straight to inflateInternal with the custom_dialog layout id.
     */
    @NonNull
    @Deprecated
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CustomDialogBinding) ViewDataBinding.<CustomDialogBinding>inflateInternal(inflater, R.layout.custom_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CustomDialogBinding) ViewDataBinding.<CustomDialogBinding>inflateInternal(inflater, R.layout.custom_dialog, null, false, component);
    }

    /**
     * Attaches to an existing view inflated from custom_dialog instead of creating a new one.
     */
    public static CustomDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomDialogBinding)bind(component, view, R.layout.custom_dialog);
    }
}
