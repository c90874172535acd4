/*
 * Binds the favourites screen layout to its views. The public constructor flattens the inflated
 * tree into a nine-slot array using the id table below, then passes the typed views to the base
 * class in the order its constructor expects. It finally marks the binding dirty so a first pass
 * is scheduled. No expression in this layout reads the Text variable, so setting it only stores
 * it, and executeBindings only clears the dirty flags.
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilano.R;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public class ActivityFavouriteBindingImpl extends ActivityFavouriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, here 1 to 8. Slot 0 is the root
        // layout, which the private constructor reads as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuBtn, 1);
        sViewsWithIds.put(R.id.llBeachHouse, 2);
        sViewsWithIds.put(R.id.ivBeachHouse, 3);
        sViewsWithIds.put(R.id.tvBeachHouse, 4);
        sViewsWithIds.put(R.id.llActivities, 5);
        sViewsWithIds.put(R.id.ivActivities, 6);
        sViewsWithIds.put(R.id.tvActivities, 7);
        sViewsWithIds.put(R.id.rvFavItem, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFavouriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root in slot 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFavouriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[8]
                , (CTextView) bindings[7]
                , (CTextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with a single bit and requests a rebind, so the
        // first binding pass is queued from construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value is enough for hasPendingBindings to report true. executeBindings
            // resets it to 0.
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
        // Variable id 1 is the only id this binding accepts. Any other id returns false so the
        // caller can tell the variable was not applied.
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
        // Unlike the filter and forgot-password bindings, no dirty bit is set and no rebind is
        // requested here, because no view in this layout reads Text.
        this.mText = Text;
    }

    @Override
    protected void executeBindings() {
        // this layout has no bound expressions, only the dirty flags are reset
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there are no observed fields whose changes need handling.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
