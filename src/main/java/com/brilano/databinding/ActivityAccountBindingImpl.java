/*
 * Fills four text views of activity_account with labels looked up by key in the Constants text
 * map. The constructor collects the layout's views into a nineteen-slot array, passes them to the
 * base class and requests a first pass. setText, or setVariable with id 1, stores a new Constants
 * and sets a dirty bit. The library later calls executeBindings, which takes and clears the bits,
 * reads the strings and writes them to the views. mDirtyFlags links these steps and is guarded by
 * synchronizing on the binding itself.
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CEditText;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public class ActivityAccountBindingImpl extends ActivityAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 5 to 18 hold views found by
        // id. Slots 0 to 4 hold the views with binding expressions, which mapBindings finds
        // through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.llName, 6);
        sViewsWithIds.put(R.id.etName, 7);
        sViewsWithIds.put(R.id.valName, 8);
        sViewsWithIds.put(R.id.llemail, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.ivEmailClear, 11);
        sViewsWithIds.put(R.id.valEmail, 12);
        sViewsWithIds.put(R.id.llMobile, 13);
        sViewsWithIds.put(R.id.dummy, 14);
        sViewsWithIds.put(R.id.etMobile, 15);
        sViewsWithIds.put(R.id.valNumber, 16);
        sViewsWithIds.put(R.id.tvSend, 17);
        sViewsWithIds.put(R.id.tvChangePass, 18);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CTextView mboundView1;

    public ActivityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 19 must cover every index the private constructor reads, 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its view was given. For example, R.id.dummy maps to 14, so
        // bindings[14] is passed as dummy. Local field count 0 means nothing observable is
        // tracked.
        super(bindingComponent, root, 0
            , (CTextView) bindings[14]
            , (CEditText) bindings[10]
            , (CEditText) bindings[15]
            , (CEditText) bindings[7]
            , (ImageView) bindings[5]
            , (AppCompatImageView) bindings[11]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[9]
            , (CTextView) bindings[18]
            , (CTextView) bindings[4]
            , (CTextView) bindings[17]
            , (CTextView) bindings[3]
            , (CTextView) bindings[2]
            , (CTextView) bindings[12]
            , (CTextView) bindings[8]
            , (CTextView) bindings[16]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view. The same is done below
        // for each expression view in slots 1 to 4.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CTextView) bindings[1];
        this.mboundView1.setTag(null);

        this.tvMobile.setTag(null);
        this.tvemail.setTag(null);
        this.tvname.setTag(null);
        // Tags the root with this binding so the library can find the existing binding for the
        // same view later.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags before this body runs.
        // invalidateAll narrows it to 0x2 and requests a first pass even if setText is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full refresh without marking text as changed. executeBindings
                // tests the mask 0x3, so either bit triggers the lookups.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setText until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised. Any other id returns false and leaves the binding
        // untouched, and a value that is not a Constants throws ClassCastException at the cast.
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
            // Takes the same lock executeBindings uses to read and zero the flags, so this bit
            // cannot be lost in between.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners watching property id 1 on this binding, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setText that arrives during this pass
            // then sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilano.utils.Constants text = mText;
        java.lang.String textTEXTSAccountNameJavaLangString = null;
        java.lang.String textTEXTSHyphenvalTitle = null;
        java.util.HashMap textTEXTS = null;
        java.lang.String textTEXTSAccountEmailJavaLangString = null;
        java.lang.String textTEXTSAccountMobileJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Constants or a null map leaves all four strings null. Each view then
                // receives null, which leaves it with no text.
                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                // Each get returns null for a missing key. A value present under a key but not a
                // String throws ClassCastException at its cast.
                if (textTEXTS != null) {
                    // read text.TEXTS.get("account_email")
                    textTEXTSAccountEmailJavaLangString = (java.lang.String) textTEXTS.get("account_email");
                    // read text.TEXTS.get("account_mobile")
                    textTEXTSAccountMobileJavaLangString = (java.lang.String) textTEXTS.get("account_mobile");
                    // read text.TEXTS.get("account_title")
                    textTEXTSHyphenvalTitle = (java.lang.String) textTEXTS.get("account_title");
                    // read text.TEXTS.get("account_name")
                    textTEXTSAccountNameJavaLangString = (java.lang.String) textTEXTS.get("account_name");
                }

        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2. So this block runs
        // once with whatever mText holds at that moment.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textTEXTSHyphenvalTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, textTEXTSAccountMobileJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvemail, textTEXTSAccountEmailJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvname, textTEXTSAccountNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
