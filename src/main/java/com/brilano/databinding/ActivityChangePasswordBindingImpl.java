/*
 * Fills the change-password screen's title, three field labels and send text from one Constants
 * variable's text map. mapBindings walks the inflated tree once into a 16-slot array, and the
 * private constructor passes those slots to the superclass fields before forcing a first bind.
 * Afterwards setText or invalidateAll set bits in the shared mDirtyFlags under a lock and request
 * a rebind. executeBindings takes and clears the bits, reads five keys only when bit 0x1 or 0x2 is
 * set, and pushes each value through TextViewBindingAdapter.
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

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold the views the layout tags for binding, so the id table starts at 6;
        // its last slot, 15, sets the array size of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.llpassword, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.valPasswords, 9);
        sViewsWithIds.put(R.id.llnewPassword, 10);
        sViewsWithIds.put(R.id.edNewPassword, 11);
        sViewsWithIds.put(R.id.valnewPassword, 12);
        sViewsWithIds.put(R.id.llConfirmPassword, 13);
        sViewsWithIds.put(R.id.edConfirmPassword, 14);
        sViewsWithIds.put(R.id.valnewcnfpassword, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The superclass has no field for the title label, so it is held here for executeBindings to
     * write.
     */
    @NonNull
    private final CTextView mboundView1;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 4 goes to
        // tvConfirmPassword and slot 2 to tvPassword.
        super(bindingComponent, root, 0
            , (com.brilano.controls.CEditText) bindings[14]
            , (com.brilano.controls.CEditText) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (com.brilano.controls.CEditText) bindings[8]
            , (com.brilano.controls.CTextView) bindings[4]
            , (com.brilano.controls.CTextView) bindings[3]
            , (com.brilano.controls.CTextView) bindings[2]
            , (com.brilano.controls.CTextView) bindings[5]
            , (com.brilano.controls.CTextView) bindings[9]
            , (com.brilano.controls.CTextView) bindings[12]
            , (com.brilano.controls.CTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brilano.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the tagged views have their binding tags cleared; views reached by id alone are not
        // touched.
        this.tvConfirmPassword.setTag(null);
        this.tvNewPassword.setTag(null);
        this.tvPassword.setTag(null);
        this.tvSend.setTag(null);

        setRootTag(root);
        // Sets the full-refresh bit, so the labels get a first pass even before a variable is
        // supplied; in that case each receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Accepts only id 1, the same id setText notifies. Other ids return false, and a value
        // that is not a Constants throws on the cast.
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
            // OR-ing keeps a pending 0x2, so invalidateAll followed by setText gives 0x3 and a
            // single executeBindings pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share the setters' lock, so a change made during binding leaves a
        // new bit set and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Constants text = mText;
        java.lang.String stringValueOfTextTEXTSChangePasswordSave = null;
        java.util.HashMap<java.lang.String, java.lang.String> textTEXTS = null;
        java.lang.String stringValueOfTextTEXTSChangePasswordConfirmNewPassword = null;
        java.lang.String stringValueOfTextTEXTSChangePasswordOldPassword = null;
        java.lang.String stringValueOfTextTEXTSChangePasswordNewPassword = null;
        java.lang.String stringValueOfTextTEXTSChangePasswordTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                // A key absent from the map yields null for that label only; a null variable or
                // map leaves all five null.
                if (textTEXTS != null) {
                    // read text.TEXTS[change_password_save]
                    stringValueOfTextTEXTSChangePasswordSave = textTEXTS.get("change_password_save");
                    // read text.TEXTS[change_password_confirm_new_password]
                    stringValueOfTextTEXTSChangePasswordConfirmNewPassword = textTEXTS.get("change_password_confirm_new_password");
                    // read text.TEXTS[change_password_old_password]
                    stringValueOfTextTEXTSChangePasswordOldPassword = textTEXTS.get("change_password_old_password");
                    // read text.TEXTS[change_password_new_password]
                    stringValueOfTextTEXTSChangePasswordNewPassword = textTEXTS.get("change_password_new_password");
                    // read text.TEXTS[change_password_title]
                    stringValueOfTextTEXTSChangePasswordTitle = textTEXTS.get("change_password_title");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfTextTEXTSChangePasswordTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmPassword, stringValueOfTextTEXTSChangePasswordConfirmNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewPassword, stringValueOfTextTEXTSChangePasswordNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword, stringValueOfTextTEXTSChangePasswordOldPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSend, stringValueOfTextTEXTSChangePasswordSave);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
