/*
 * Binds the sign-up screen's layout to a Constants object, filling ten labels, among them the
 * sign-up button and the title, with strings looked up by fixed keys in the map from getTEXTS().
 * The constructor collects views from a 30-slot bindings array, clears the lookup tags of the
 * bound views and marks all flags dirty. setText or setVariable later raise bit 0x1 and request a
 * rebind. executeBindings copies and clears the flags under the object lock before writing the
 * labels. The flag word is the only shared state, and each later change to it happens inside
 * synchronized(this).
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CTextView;

import java.util.HashMap;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 11 to 29. Slots 0 to 10 hold the root and the ten views that show bound
        // text, and they have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.llName, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.ivNameClear, 14);
        sViewsWithIds.put(R.id.valName, 15);
        sViewsWithIds.put(R.id.llemail, 16);
        sViewsWithIds.put(R.id.etemail, 17);
        sViewsWithIds.put(R.id.ivEmailClear, 18);
        sViewsWithIds.put(R.id.valEmails, 19);
        sViewsWithIds.put(R.id.llMobile, 20);
        sViewsWithIds.put(R.id.dummy, 21);
        sViewsWithIds.put(R.id.etMobile, 22);
        sViewsWithIds.put(R.id.valNumbers, 23);
        sViewsWithIds.put(R.id.llpassword, 24);
        sViewsWithIds.put(R.id.password, 25);
        sViewsWithIds.put(R.id.valPasswords, 26);
        sViewsWithIds.put(R.id.llConfirmPassword, 27);
        sViewsWithIds.put(R.id.edConfirmPassword, 28);
        sViewsWithIds.put(R.id.valnewcnfpassword, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CTextView titleView;
    @NonNull
    private final CTextView buyUsingAppView;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 covers slots 0 to 29, the highest being valnewcnfpassword at 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[10] is btnSignup, the first parameter, and bindings[21] is dummy, found by id
        // in the map above.
        super(bindingComponent, root, 0
            , (com.brilano.controls.CTextView) bindings[10]
            , (com.brilano.controls.CTextView) bindings[21]
            , (com.brilano.controls.CEditText) bindings[28]
            , (com.brilano.controls.CEditText) bindings[22]
            , (com.brilano.controls.CEditText) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[24]
            , (com.brilano.controls.CEditText) bindings[13]
            , (com.brilano.controls.CEditText) bindings[25]
            , (com.brilano.controls.CTextView) bindings[6]
            , (com.brilano.controls.CTextView) bindings[4]
            , (com.brilano.controls.CTextView) bindings[5]
            , (com.brilano.controls.CTextView) bindings[9]
            , (com.brilano.controls.CTextView) bindings[8]
            , (com.brilano.controls.CTextView) bindings[3]
            , (com.brilano.controls.CTextView) bindings[2]
            , (com.brilano.controls.CTextView) bindings[19]
            , (com.brilano.controls.CTextView) bindings[15]
            , (com.brilano.controls.CTextView) bindings[23]
            , (com.brilano.controls.CTextView) bindings[26]
            , (com.brilano.controls.CTextView) bindings[29]
            );
        // Only the views in slots 0 to 10 have their lookup tags cleared; the id-mapped views in
        // slots 11 to 29 are left as they are.
        this.btnSignup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (com.brilano.controls.CTextView) bindings[1];
        this.titleView.setTag(null);
        this.buyUsingAppView = (com.brilano.controls.CTextView) bindings[7];
        this.buyUsingAppView.setTag(null);
        this.tvConfirmPassword.setTag(null);
        this.tvMobile.setTag(null);
        this.tvPassword.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsAndCond.setTag(null);
        this.tvemail.setTag(null);
        this.tvname.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass writes all ten labels. If no text has been
        // set, those labels receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit. Both bits lead to the same full rebind, so
                // nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a binding pass has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 stands for the text variable, matching notifyPropertyChanged(1) in setText; other
        // ids return false. A non-Constants value with id 1 fails at the cast with
        // ClassCastException.
        if (1 == variableId) {
            setText((com.brilano.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable com.brilano.utils.Constants Text) {
        // The field is written before the bit is raised under the lock, so the pass that clears
        // the bit reads this value or a later one.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the binding was built with 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear happens in one locked step, so a setText racing with this pass
        // raises a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilano.utils.Constants text = mText;
        HashMap<String, String> textTEXT = null;
        java.lang.String signupSignupTEXT = null;
        java.lang.String generalPrivacyPolicyTEXT = null;
        java.lang.String signupTitleTEXT = null;
        java.lang.String signupPasswordTEXT = null;
        java.lang.String generalBuyUsingThisAppYouAgreeToTheTEXT = null;
        java.lang.String signupNameTEXT = null;
        java.lang.String signupEmailTEXT = null;
        java.lang.String signupConfirmPasswordTEXT = null;
        java.lang.String generalTermNdCondTEXT = null;
        java.lang.String signupMobileTEXT = null;

        // Runs when bit 0x1 or 0x2 is set. For example, right after the constructor the flags are
        // 0x2, and 0x2 & 0x3 = 2, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null text, or a null map from getTEXTS, leaves all ten strings null.
                if (text != null) {
                    // read text.TEXTS
                    textTEXT = text.getTEXTS();
                }


                // A key absent from the map yields null from HashMap.get, which blanks only that
                // label.
                if (textTEXT != null) {
                    // read text.TEXTS.get("signup_signup")
                    signupSignupTEXT = textTEXT.get("signup_signup");
                    // read text.TEXTS.get("general_privacy_policy")
                    generalPrivacyPolicyTEXT = textTEXT.get("general_privacy_policy");
                    // read text.TEXTS.get("signup_title")
                    signupTitleTEXT = textTEXT.get("signup_title");
                    // read text.TEXTS.get("signup_password")
                    signupPasswordTEXT = textTEXT.get("signup_password");
                    // read text.TEXTS.get("general_buy_using_this_app_you_agree_to_the")
                    generalBuyUsingThisAppYouAgreeToTheTEXT = textTEXT.get("general_buy_using_this_app_you_agree_to_the");
                    // read text.TEXTS.get("signup_name")
                    signupNameTEXT = textTEXT.get("signup_name");
                    // read text.TEXTS.get("signup_email")
                    signupEmailTEXT = textTEXT.get("signup_email");
                    // read text.TEXTS.get("signup_confirm_password")
                    signupConfirmPasswordTEXT = textTEXT.get("signup_confirm_password");
                    // read text.TEXTS.get("general_term_nd_cond")
                    generalTermNdCondTEXT = textTEXT.get("general_term_nd_cond");
                    // read text.TEXTS.get("signup_mobile")
                    signupMobileTEXT = textTEXT.get("signup_mobile");
                }
        }
        // Same mask as the read, so the labels are written only in passes that looked the strings
        // up, each through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignup, signupSignupTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, signupTitleTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyUsingAppView, generalBuyUsingThisAppYouAgreeToTheTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmPassword, signupConfirmPasswordTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, signupMobileTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword, signupPasswordTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivacyPolicy, generalPrivacyPolicyTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsAndCond, generalTermNdCondTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvemail, signupEmailTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvname, signupNameTEXT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
        flag mapping end*/
}
