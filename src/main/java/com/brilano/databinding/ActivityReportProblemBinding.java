/*
 * Declares the typed handle for the activity_report_problem layout, exposing its five views as
 * final fields and holding the text variable that a subclass sets. Its inflate and bind methods
 * either inflate that layout or wrap a view already holding it. The shorter overloads pass
 * DataBindingUtil's default component on to the fuller ones.
 */
package com.brilano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CEditText;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public abstract class ActivityReportProblemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout llAddSs;
    @NonNull
    public final CEditText message;
    @NonNull
    public final CTextView tvSend;
    /**
     * Read back by getText; setText is abstract, so a subclass decides how this field is stored
     * and applied.
     */
    @Bindable
    protected Constants mText;
    /**
     * Views are stored in parameter order, which a subclass constructor must match when it passes
     * views in.
     */
    protected ActivityReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image, ImageView ivBack, RelativeLayout llAddSs, CEditText message,
        CTextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivBack = ivBack;
        this.llAddSs = llAddSs;
        this.message = message;
        this.tvSend = tvSend;
    }
    public abstract void setText(@Nullable Constants Text);

    @Nullable
    public Constants getText() {
        return mText;
    }

    @NonNull
    public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return ViewDataBinding.<ActivityReportProblemBinding>inflateInternal(inflater, R.layout.activity_report_problem, null, false, component);
    }

    @NonNull
    public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root.
        return ViewDataBinding.<ActivityReportProblemBinding>inflateInternal(inflater, R.layout.activity_report_problem, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReportProblemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportProblemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_report_problem instead of inflating it
        // again.
        return (ActivityReportProblemBinding)bind(component, view, R.layout.activity_report_problem);
    }
}
