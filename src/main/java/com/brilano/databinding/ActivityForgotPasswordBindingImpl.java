/*
 * Binds the forgot-password screen, filling its title, email label and send button from the Text
 * variable's string map. setText stores the value, sets dirty bit 0x1, notifies property 1 and
 * queues a rebind. The constructor also queues a first pass through invalidateAll. executeBindings
 * takes and clears the flags under the lock, then reads three keys and writes them into three text
 * views. A null Text or null map leaves those labels null.
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilano.R;
import com.brilano.controls.CEditText;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

import java.util.HashMap;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 are found by id. Slots 1 to 3 are the text-bound views, which are located
        // through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.llemail, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.valEmails, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CTextView mboundView1;

    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. tvSend is slot 3 and tvemail is slot 2.
        super(bindingComponent, root, 0
                , (CEditText) bindings[6]
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[5]
                , (CTextView) bindings[3]
                , (CTextView) bindings[2]
                , (CTextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSend.setTag(null);
        this.tvemail.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the labels are filled even if setText is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the flag not tied to any variable. With mask 0x3 in executeBindings, it
            // forces all three labels to be reread.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            // OR-ing keeps any pending invalidate-all bit while adding the Text bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a concurrent setText set the flag again and
            // queue another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Constants text = this.mText;
        String textTEXTSForgotPasswordSend = null;
        String textTEXTSForgotEmail = null;
        String textTEXTSForgotPasswordTitle = null;
        HashMap<String, String> textTEXTS = null;

        // Example: after setText the flags are 0x1, and 0x1 & 0x3 is non-zero. A pass triggered by
        // invalidateAll has 0x2, and 0x2 & 0x3 is also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (text != null) {
                    // read Text.TEXTS
                    textTEXTS = text.getTEXTS();
                }

                // A key missing from the map yields null from HashMap.get, and that null is
                // written to the matching label.
                if (textTEXTS != null) {
                    textTEXTSForgotPasswordSend = textTEXTS.get("forgot_password_send");
                    textTEXTSForgotEmail = textTEXTS.get("forgot_email");
                    textTEXTSForgotPasswordTitle = textTEXTS.get("forgot_password_title");
                }
        }
        // Writes happen only on passes where the strings were recomputed, because both steps use
        // the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, textTEXTSForgotPasswordTitle);
            TextViewBindingAdapter.setText(this.tvSend, textTEXTSForgotPasswordSend);
            TextViewBindingAdapter.setText(this.tvemail, textTEXTSForgotEmail);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Text
        flag 1 (0x2L): null
    flag mapping end*/
}
