/*
 * Fills the login bottom sheet's labels from the string map held by the bound Constants object.
 * The constructor locates all 18 slots with mapBindings and hands them to the parent. It then
 * calls invalidateAll, so a first pass is scheduled with flag 0x2 even before any Constants value
 * is set. setText records the value, sets flag 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags, looks up seven keys in getTEXTS() and writes the results into seven
 * text views; each method touching mDirtyFlags does so inside synchronized(this).
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public class BottomsheetLoginBindingImpl extends BottomsheetLoginBinding  {

    /**
     * With no included layouts, sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Index map for mapBindings: views with these ids land in slots 8 to 17 of the bindings array.
     * Slots 0 to 7 hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    private final FrameLayout mboundView0;
    /**
     * These two text views are reachable only through these private fields; executeBindings writes
     * the login_social_login_signup string into mboundView5 and the login_or string into
     * mboundView6.
     */
    @NonNull
    private final CTextView mboundView5;
    @NonNull
    private final CTextView mboundView6;

    /**
     * mapBindings walks the root view and returns an 18-element array indexed as described for
     * sViewsWithIds, which the private constructor unpacks.
     */
    public BottomsheetLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomsheetLoginBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The array order fixes which view each parent field gets: for example, slot 10 becomes
        // email and slot 13 becomes etPassword, matching sViewsWithIds. A local field count of 0
        // means no observable fields are watched.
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
        // Once the array is filled, the mapping tags on root and the expression-bound views are
        // reset to null. setRootTag then ties root to this binding, and invalidateAll schedules
        // the first pass.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.brilano.controls.CTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.brilano.controls.CTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvForgetPass.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSignup.setTag(null);
        this.tvemail.setTag(null);
        this.tvpassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending flags with 0x2 alone. That value still passes the 0x3 test in
     * executeBindings, so every label is refilled from the current mText.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, that is, after invalidateAll or setText and before
     * executeBindings has taken the flags.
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
     * Variable id 1 goes to setText through an unchecked cast, which throws ClassCastException for
     * a non-null value that is not a Constants. Any other id returns false, so the caller knows it
     * was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setText((com.brilano.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the pass triggered by requestRebind reads the new
     * value. notifyPropertyChanged(1) reports the change to property-change listeners on this
     * binding.
     */
    @Override
    public void setText(@Nullable Constants Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and clearing the flags under the lock means a setText arriving during a pass sets its
     * flag again and causes another pass, so the change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.HashMap<java.lang.String,java.lang.String> TextTEXTS = null;
        com.brilano.utils.Constants Text = mText;
        java.lang.String TextTEXTSLoginEmail = null;
        java.lang.String TextTEXTSForgetPassword = null;
        java.lang.String TextTEXTSLoginOr = null;
        java.lang.String TextTEXTSLoginPassword = null;
        java.lang.String TextTEXTSLoginLogin = null;
        java.lang.String TextTEXTSLoginSignup = null;
        java.lang.String TextTEXTSLoginSocialLoginSignup = null;

        // Both flags lead to the same work: 0x1 comes from setText and 0x2 from invalidateAll. For
        // example, flags 0x1 give 0x1 & 0x3 = 1, which is non-zero, so the map is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Constants leaves TextTEXTS null, which in turn leaves all seven strings
                // null.
                if (Text != null) {
                    // read Text.TEXTS
                    TextTEXTS = Text.getTEXTS();
                }


                // A key missing from the map yields null for that one label only.
                if (TextTEXTS != null) {
                    // read Text.TEXTS.get(login_email)
                    TextTEXTSLoginEmail = TextTEXTS.get("login_email");
                    // read Text.TEXTS.get(forgot_password)
                    TextTEXTSForgetPassword = TextTEXTS.get("forgot_password");
                    // read Text.TEXTS.get(login_or)
                    TextTEXTSLoginOr = TextTEXTS.get("login_or");
                    // read Text.TEXTS.get(login_password)
                    TextTEXTSLoginPassword = TextTEXTS.get("login_password");
                    // read Text.TEXTS.get(login_login)
                    TextTEXTSLoginLogin = TextTEXTS.get("login_login");
                    // read Text.TEXTS.get(login_signup)
                    TextTEXTSLoginSignup = TextTEXTS.get("login_signup");
                    // read Text.TEXTS.get(login_social_login_signup)
                    TextTEXTSLoginSocialLoginSignup = TextTEXTS.get("login_social_login_signup");
                }
        }
        // This runs under the same condition as the lookups, so null strings are written too,
        // which empties a label when its key or the whole map is absent.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, TextTEXTSLoginSocialLoginSignup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, TextTEXTSLoginOr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgetPass, TextTEXTSForgetPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, TextTEXTSLoginLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignup, TextTEXTSLoginSignup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvemail, TextTEXTSLoginEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvpassword, TextTEXTSLoginPassword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Text
        flag 1 (0x2L): null
    flag mapping end*/
}
