/*
 * Creates the property row binding by mapping the row's views into a 12-slot array and passing
 * them to the superclass in constructor order. The root card is found by its layout tag in slot 0,
 * and eleven id'd views take slots 1 to 11. No binding expression writes to any view:
 * executeBindings only clears the dirty flags, and setText only stores the Constants reference.
 * The flag and lock pattern matches the other bindings, so hasPendingBindings reports true until
 * the first pass has run.
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;

public class RowPropertyBindingImpl extends RowPropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root card takes slot 0 from its binding tag; every other view is reached through
        // these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.cvRooms, 2);
        sViewsWithIds.put(R.id.rooms, 3);
        sViewsWithIds.put(R.id.llFav, 4);
        sViewsWithIds.put(R.id.ivFav, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.location, 7);
        sViewsWithIds.put(R.id.tvType, 8);
        sViewsWithIds.put(R.id.priceType, 9);
        sViewsWithIds.put(R.id.tvStartingFrom, 10);
        sViewsWithIds.put(R.id.price, 11);
    }

    public RowPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brilano.controls.CTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.brilano.controls.CTextView) bindings[6]
            , (com.brilano.controls.CTextView) bindings[11]
            , (com.brilano.controls.CTextView) bindings[9]
            , (com.brilano.controls.CTextView) bindings[3]
            , (com.brilano.controls.CTextView) bindings[10]
            , (com.brilano.controls.CTextView) bindings[8]
            );
        // main is the root card, so its layout binding tag is cleared here.
        this.main.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests a pass. That pass clears the flags and changes no view.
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
        // 1 is the id of the "text" variable
        if (1 == variableId) {
            setText((com.brilano.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable com.brilano.utils.Constants Text) {
        // Stores the reference only. No dirty bit, property notification or rebind follows, and
        // executeBindings reads no variables.
        this.mText = Text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass, which makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
