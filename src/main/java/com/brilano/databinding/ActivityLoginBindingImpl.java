/*
 * Binds the login layout to a Constants text table and fills seven labels from it. The constructor
 * maps the view tree into 18 slots. Views at slots 1 to 7 are found by their binding tags and
 * receive text; slots 8 to 17 are found by id and handed to the parent class only. setText or
 * setVariable store the table, set a dirty bit and request a rebind. executeBindings then reads
 * seven keys from the table and writes each string to its label. The dirty bits in mDirtyFlags are
 * read and changed under this object's lock.
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No layouts are included inside activity_login, so nothing nested is bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id lookups fill slots 8 to 17. The tagged views take slots 0 to 7, so the two ranges
        // must not overlap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.llEmail, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.valEmail, 11);
        sViewsWithIds.put(R.id.llPasswords, 12);
        sViewsWithIds.put(R.id.etPassword, 13);
        sViewsWithIds.put(R.id.ivEye, 14);
        sViewsWithIds.put(R.id.valPassword, 15);
        sViewsWithIds.put(R.id.ivFaceBook, 16);
        sViewsWithIds.put(R.id.ivGoogle, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView5 and mboundView6 are tagged labels with no id, so these private fields are the
     * only way to reach them. They take the social-signup and "or" strings.
     */
    @NonNull
    private final com.brilano.controls.CTextView mboundView5;
    @NonNull
    private final com.brilano.controls.CTextView mboundView6;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot, 17, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five of the parent's fields, tvForgetPass, tvLogin, tvemail, tvpassword and tvSignup,
        // come from tagged slots 3, 4, 1, 2 and 7. They are both public fields and text targets.
        super(bindingComponent, root, 0
            , (com.brilano.controls.CEditText) bindings[10]
            , (com.brilano.controls.CEditText) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.brilano.controls.CTextView) bindings[3]
            , (com.brilano.controls.CTextView) bindings[4]
            , (com.brilano.controls.CTextView) bindings[7]
            , (com.brilano.controls.CTextView) bindings[1]
            , (com.brilano.controls.CTextView) bindings[2]
            , (com.brilano.controls.CTextView) bindings[11]
            , (com.brilano.controls.CTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.brilano.controls.CTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.brilano.controls.CTextView) bindings[6];
        this.mboundView6.setTag(null);
        // These public views were also found by binding tag, so their tags are cleared just like
        // the private ones.
        this.tvForgetPass.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSignup.setTag(null);
        this.tvemail.setTag(null);
        this.tvpassword.setTag(null);
        this.setRootTag(root);
        // Called last so the first scheduled pass writes all seven labels, using null strings if
        // no table has been set.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2. This is harmless because the 0x3 mask in
     * executeBindings treats 0x1 and 0x2 the same.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setText or invalidateAll until executeBindings clears the flags.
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

    /**
     * Id 1 maps to setText; every other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of "text"
        if (1 == variableId) {
            setText((com.brilano.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mText is assigned outside the lock, but the dirty bit is set under it.
     * notifyPropertyChanged(1) alerts listeners on the bindable text property, and requestRebind
     * schedules the label update.
     */
    public void setText(@Nullable com.brilano.utils.Constants Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this is never a reason to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setText racing with this pass leaves a new
        // bit behind and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textLoginPasswordAndroidTextFromTextsMLoginPasswordMLoginPasswordCONSTANTSInTEXTSM0 = null;
        java.lang.String textForgotPasswordAndroidTextFromTextsMForgotPasswordMForgotPasswordCONSTANTSInTEXTSM1 = null;
        com.brilano.utils.Constants text = mText;
        java.lang.String textLoginLoginAndroidTextFromTextsMLoginLoginMLoginLoginCONSTANTSInTEXTSM3 = null;
        java.lang.String textLoginOrAndroidTextFromTextsMLoginOrMLoginOrCONSTANTSInTEXTSM6 = null;
        java.lang.String textLoginSocialLoginSignupAndroidTextFromTextsMLoginSocialLoginSignupMLoginSocialLoginSignupCONSTANTSInTEXTSM5 = null;
        java.lang.String textLoginSignupAndroidTextFromTextsMLoginSignupMLoginSignupCONSTANTSInTEXTSM4 = null;
        java.lang.String textLoginEmailAndroidTextFromTextsMLoginEmailMLoginEmailCONSTANTSInTEXTSM2 = null;
        java.util.HashMap textsInText = null;

        // Either bit, 0x1 from setText or 0x2 from invalidateAll, makes the lookups run; with
        // flags 0 the labels keep their text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null table leaves every string null, which then reaches the labels as null.
                if (text != null) {
                    // read text.TEXTS
                    textsInText = text.getTEXTS();
                }


                // Each missing key yields null from HashMap.get, so only that one label goes
                // blank. A non-String value throws at its cast.
                if (textsInText != null) {
                    // read text.TEXTS.get("login_password")
                    textLoginPasswordAndroidTextFromTextsMLoginPasswordMLoginPasswordCONSTANTSInTEXTSM0 = ((java.lang.String) textsInText.get("login_password"));
                    // read text.TEXTS.get("forgot_password")
                    textForgotPasswordAndroidTextFromTextsMForgotPasswordMForgotPasswordCONSTANTSInTEXTSM1 = ((java.lang.String) textsInText.get("forgot_password"));
                    // read text.TEXTS.get("login_login")
                    textLoginLoginAndroidTextFromTextsMLoginLoginMLoginLoginCONSTANTSInTEXTSM3 = ((java.lang.String) textsInText.get("login_login"));
                    // read text.TEXTS.get("login_or")
                    textLoginOrAndroidTextFromTextsMLoginOrMLoginOrCONSTANTSInTEXTSM6 = ((java.lang.String) textsInText.get("login_or"));
                    // read text.TEXTS.get("login_social_login_signup")
                    textLoginSocialLoginSignupAndroidTextFromTextsMLoginSocialLoginSignupMLoginSocialLoginSignupCONSTANTSInTEXTSM5 = ((java.lang.String) textsInText.get("login_social_login_signup"));
                    // read text.TEXTS.get("login_signup")
                    textLoginSignupAndroidTextFromTextsMLoginSignupMLoginSignupCONSTANTSInTEXTSM4 = ((java.lang.String) textsInText.get("login_signup"));
                    // read text.TEXTS.get("login_email")
                    textLoginEmailAndroidTextFromTextsMLoginEmailMLoginEmailCONSTANTSInTEXTSM2 = ((java.lang.String) textsInText.get("login_email"));
                }
        }
        // Writes each string to one view: login_email to tvemail, login_password to tvpassword,
        // forgot_password to tvForgetPass, login_login to tvLogin, login_signup to tvSignup,
        // login_social_login_signup to mboundView5 and login_or to mboundView6. For example, after
        // setText with a table holding only login_email, tvemail gets that string and the other
        // six receive null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, textLoginSocialLoginSignupAndroidTextFromTextsMLoginSocialLoginSignupMLoginSocialLoginSignupCONSTANTSInTEXTSM5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textLoginOrAndroidTextFromTextsMLoginOrMLoginOrCONSTANTSInTEXTSM6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgetPass, textForgotPasswordAndroidTextFromTextsMForgotPasswordMForgotPasswordCONSTANTSInTEXTSM1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, textLoginLoginAndroidTextFromTextsMLoginLoginMLoginLoginCONSTANTSInTEXTSM3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignup, textLoginSignupAndroidTextFromTextsMLoginSignupMLoginSignupCONSTANTSInTEXTSM4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvemail, textLoginEmailAndroidTextFromTextsMLoginEmailMLoginEmailCONSTANTSInTEXTSM2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvpassword, textLoginPasswordAndroidTextFromTextsMLoginPasswordMLoginPasswordCONSTANTSInTEXTSM0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
