/*
 * Fills seven text views on the complete-profile screen from the text map of one Constants
 * variable. The constructor lets mapBindings place the inflated views into a 17-slot array. It
 * gives the public views to the superclass, keeps two labels privately, then forces a first bind.
 * setText and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears those bits and, when bit 0x1 or 0x2 is set, looks up seven keys
 * and writes each value to its view.
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public class ActivityCompleteProfileBindingImpl extends ActivityCompleteProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 belong to the views the layout tags for binding, so ids run from 8 to 16
        // and the array needs 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.llName, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.ivNameClear, 11);
        sViewsWithIds.put(R.id.valName, 12);
        sViewsWithIds.put(R.id.llMobile, 13);
        sViewsWithIds.put(R.id.dummy, 14);
        sViewsWithIds.put(R.id.etMobile, 15);
        sViewsWithIds.put(R.id.valNo, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView4 have no field in the superclass. They are kept here to receive
     * the complete_profile_title and general_buy_using_this_app_you_agree_to_the strings.
     */
    @NonNull
    private final CTextView mboundView1;
    @NonNull
    private final CTextView mboundView4;

    public ActivityCompleteProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass's parameter order, so slot numbers jump: dummy comes from
        // slot 14 and etMobile from 15, while tvname is slot 2. Each index must keep pointing at a
        // view of the cast type.
        super(bindingComponent, root, 0
            , (com.brilano.controls.CTextView) bindings[14]
            , (com.brilano.controls.CEditText) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (com.brilano.controls.CEditText) bindings[10]
            , (com.brilano.controls.CTextView) bindings[3]
            , (com.brilano.controls.CTextView) bindings[6]
            , (com.brilano.controls.CTextView) bindings[7]
            , (com.brilano.controls.CTextView) bindings[5]
            , (com.brilano.controls.CTextView) bindings[2]
            , (com.brilano.controls.CTextView) bindings[12]
            , (com.brilano.controls.CTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brilano.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.brilano.controls.CTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the binding tags on the tagged labels; id-only views are not touched.
        this.tvMobile.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvSend.setTag(null);
        this.tvTermsAndCond.setTag(null);
        this.tvname.setTag(null);

        setRootTag(root);
        // Ends construction with 0x2 set and a rebind requested, so the first pass writes all
        // seven texts, as null if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts, so the initial all-ones value, 0x1, 0x2 or 0x3 all report pending;
     * the result turns false only after executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is taken, the id setText also passes to notifyPropertyChanged. For any other
        // id the method returns false and leaves state alone.
        if (1 == variableId) {
            setText((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable Constants Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so no
        // field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps a setText made during binding from being lost:
        // its bit lands after the reset and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Constants text = mText;
        java.lang.String stringValueOfTextTEXTSGeneralPrivacyPolicy = null;
        java.lang.String stringValueOfTextTEXTSSignupMobile = null;
        java.lang.String stringValueOfTextTEXTSCompleteProfileName = null;
        java.lang.String stringValueOfTextTEXTSGeneralBuyUsingThisAppYouAgreeToThe = null;
        java.lang.String stringValueOfTextTEXTSSignupTitle = null;
        java.lang.String stringValueOfTextTEXTSCompleteProfileTitle = null;
        java.lang.String stringValueOfTextTEXTSGeneralTermNdCond = null;
        java.util.HashMap<java.lang.String, java.lang.String> textTEXTS = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                // Each lookup is independent. A map missing, say, signup_title sets only tvSend to
                // null, while the other six still get their strings.
                if (textTEXTS != null) {
                    // read text.TEXTS[general_privacy_policy]
                    stringValueOfTextTEXTSGeneralPrivacyPolicy = textTEXTS.get("general_privacy_policy");
                    // read text.TEXTS[signup_mobile]
                    stringValueOfTextTEXTSSignupMobile = textTEXTS.get("signup_mobile");
                    // read text.TEXTS[complete_profile_name]
                    stringValueOfTextTEXTSCompleteProfileName = textTEXTS.get("complete_profile_name");
                    // read text.TEXTS[general_buy_using_this_app_you_agree_to_the]
                    stringValueOfTextTEXTSGeneralBuyUsingThisAppYouAgreeToThe = textTEXTS.get("general_buy_using_this_app_you_agree_to_the");
                    // read text.TEXTS[signup_title]
                    stringValueOfTextTEXTSSignupTitle = textTEXTS.get("signup_title");
                    // read text.TEXTS[complete_profile_title]
                    stringValueOfTextTEXTSCompleteProfileTitle = textTEXTS.get("complete_profile_title");
                    // read text.TEXTS[general_term_nd_cond]
                    stringValueOfTextTEXTSGeneralTermNdCond = textTEXTS.get("general_term_nd_cond");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfTextTEXTSCompleteProfileTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfTextTEXTSGeneralBuyUsingThisAppYouAgreeToThe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, stringValueOfTextTEXTSSignupMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivacyPolicy, stringValueOfTextTEXTSGeneralPrivacyPolicy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, stringValueOfTextTEXTSSignupTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsAndCond, stringValueOfTextTEXTSGeneralTermNdCond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvname, stringValueOfTextTEXTSCompleteProfileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
