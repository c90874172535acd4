/*
 * Fills seven text views of activity_become_host with labels looked up by key in the Constants
 * text map. The constructor collects a twenty-one-slot array of views, hands them to the base
 * class and requests a first pass. setText, or setVariable with id 1, stores the Constants and
 * sets a dirty bit. The library then calls executeBindings, which takes and clears the bits, reads
 * each string and writes it to its view. Every read and write of mDirtyFlags happens inside a
 * block synchronized on the binding.
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CEditText;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public class ActivityBecomeHostBindingImpl extends ActivityBecomeHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 8 to 20. Slots 0 to 7 are reserved for the views with
        // binding expressions, which mapBindings locates by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.llName, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.ivNameClear, 11);
        sViewsWithIds.put(R.id.llemail, 12);
        sViewsWithIds.put(R.id.email, 13);
        sViewsWithIds.put(R.id.ivEmailClear, 14);
        sViewsWithIds.put(R.id.llMobile, 15);
        sViewsWithIds.put(R.id.dummy, 16);
        sViewsWithIds.put(R.id.etMobile, 17);
        sViewsWithIds.put(R.id.ivMobileClear, 18);
        sViewsWithIds.put(R.id.llCountry, 19);
        sViewsWithIds.put(R.id.tvCode, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CTextView mboundView1;
    @NonNull
    private final CTextView mboundView2;
    @NonNull
    private final CTextView mboundView3;

    public ActivityBecomeHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 21 slots so that indices 0 through 20, all read by the private constructor,
        // exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBecomeHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must agree with the slot table. For example, R.id.ivMobileClear is slot 18,
        // so bindings[18] is passed as ivMobileClear. Local field count 0 means nothing observable
        // is tracked.
        super(bindingComponent, root, 0
            , (CTextView) bindings[16]
            , (CEditText) bindings[13]
            , (CEditText) bindings[17]
            , (ImageView) bindings[8]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[11]
            , (LinearLayout) bindings[19]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[12]
            , (CEditText) bindings[10]
            , (CTextView) bindings[20]
            , (CTextView) bindings[6]
            , (CTextView) bindings[7]
            , (CTextView) bindings[5]
            , (CTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag mapBindings used to find this view. The same is repeated for
        // every expression view in slots 1 to 7.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CTextView) bindings[3];
        this.mboundView3.setTag(null);

        this.tvMobile.setTag(null);
        this.tvSend.setTag(null);
        this.tvemail.setTag(null);
        this.tvname.setTag(null);
        // Tags the root with this binding so the library can return it for the same view later.
        setRootTag(root);
        // The field initializer set all bits of mDirtyFlags before this body ran. This call cuts
        // it to 0x2 and schedules the first pass, even if setText is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh rather than a text change. executeBindings checks 0x3,
                // so either bit is enough to run the lookups.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first executeBindings finishes, and again after each setText
            // until the flags are cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1 and returns false for any other id. Passing a value that is
        // not a Constants throws ClassCastException at the cast.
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
            // Uses the same lock as executeBindings, so the OR cannot interleave with that
            // method's read-and-zero.
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for property id 1 on this binding, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that nothing needs
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags while holding the lock. A setText arriving mid-pass
            // therefore sets a new bit, and hasPendingBindings stays true for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilano.utils.Constants text = mText;
        java.lang.String textTEXTSBecomeHostSendUsContactRequestOurTeamWillContactYouAsSoonAsPossibleJavaLangString = null;
        java.lang.String textTEXTSHyphenvalList = null;
        java.lang.String textTEXTSHyphenvalMobile = null;
        java.lang.String textTEXTSHyphenvalName = null;
        java.util.HashMap textTEXTS = null;
        java.lang.String textTEXTSSideMenuBecomeAHostJavaLangString = null;
        java.lang.String textTEXTSHyphenvalSend = null;
        java.lang.String textTEXTSHyphenvalEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When text is null, or its map is null, all seven strings stay null and every
                // labelled view ends up with no text.
                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                // A missing key yields null for that view alone. A present value that is not a
                // String throws ClassCastException at its cast.
                if (textTEXTS != null) {
                    // read text.TEXTS.get("become_host_send")
                    textTEXTSHyphenvalSend = (java.lang.String) textTEXTS.get("become_host_send");
                    // read text.TEXTS.get("become_host_send_us_contact_request_our_team_will_contact_you_as_soon_as_possible")
                    textTEXTSBecomeHostSendUsContactRequestOurTeamWillContactYouAsSoonAsPossibleJavaLangString = (java.lang.String) textTEXTS.get("become_host_send_us_contact_request_our_team_will_contact_you_as_soon_as_possible");
                    // read text.TEXTS.get("become_host_name")
                    textTEXTSHyphenvalName = (java.lang.String) textTEXTS.get("become_host_name");
                    // read text.TEXTS.get("become_host_email")
                    textTEXTSHyphenvalEmail = (java.lang.String) textTEXTS.get("become_host_email");
                    // read text.TEXTS.get("side_menu_become_a_host")
                    textTEXTSSideMenuBecomeAHostJavaLangString = (java.lang.String) textTEXTS.get("side_menu_become_a_host");
                    // read text.TEXTS.get("become_host_mobile")
                    textTEXTSHyphenvalMobile = (java.lang.String) textTEXTS.get("become_host_mobile");
                    // read text.TEXTS.get("become_host_list_your_shaleh_for_rent")
                    textTEXTSHyphenvalList = (java.lang.String) textTEXTS.get("become_host_list_your_shaleh_for_rent");
                }

        }
        // Example: setText sets 0x1 on flags that are already 0, giving 0x1 & 0x3 = 1, so all
        // seven views are rewritten even if only one label changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1, mboundView2 and mboundView3 are the unnamed text views from slots 1 to
            // 3. The other four setText calls target the named fields from slots 4 to 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textTEXTSSideMenuBecomeAHostJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textTEXTSHyphenvalList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textTEXTSBecomeHostSendUsContactRequestOurTeamWillContactYouAsSoonAsPossibleJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, textTEXTSHyphenvalMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, textTEXTSHyphenvalSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvemail, textTEXTSHyphenvalEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvname, textTEXTSHyphenvalName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
