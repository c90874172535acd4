/*
 * Fills the filter screen's labels from the string map held by the Text variable. setText stores
 * the value, sets dirty bit 0x1, notifies property id 1 and requests a rebind. executeBindings
 * later takes and clears the flags under the object lock, reads seven keys from the map, and
 * writes them into seven text views. If Text or its map is null, every one of those labels is
 * given null.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brilano.R;
import com.brilano.controls.CTextView;
import com.brilano.controls.CrystalRangeSeekbar;
import com.brilano.utils.Constants;

import java.util.HashMap;

public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 16 are views located by id only. Slots 1 to 7 hold the views that receive
        // text and are found through their binding tags, so they are absent from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.minus, 9);
        sViewsWithIds.put(R.id.tvBedCount, 10);
        sViewsWithIds.put(R.id.plus, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.minPrice, 13);
        sViewsWithIds.put(R.id.maxPrice, 14);
        sViewsWithIds.put(R.id.saleehStyle, 15);
        sViewsWithIds.put(R.id.amenities, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CTextView mboundView1;
    @NonNull
    private final CTextView mboundView3;
    @NonNull
    private final CTextView mboundView4;
    @NonNull
    private final CTextView mboundView5;
    @NonNull
    private final CTextView mboundView6;

    public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root in slot 0 and slots 1 to 16 for the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // btnFind comes from slot 7 and tvClear from slot 2.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[16]
                , (ImageView) bindings[8]
                , (CTextView) bindings[7]
                , (CTextView) bindings[14]
                , (CTextView) bindings[13]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[11]
                , (CrystalRangeSeekbar) bindings[12]
                , (RecyclerView) bindings[15]
                , (CTextView) bindings[10]
                , (CTextView) bindings[2]
        );
        // btnFind and tvClear receive text in executeBindings like the mboundView fields, so their
        // binding tags are cleared the same way.
        this.btnFind.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvClear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is flag 1 in the mapping below, the flag not tied to any variable. Because
            // executeBindings tests mask 0x3, this bit alone forces every label to be reread.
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
            // Sets flag 0, the Text bit. It is OR-ed in so an already pending invalidate-all bit
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that bindable property 1 changed, before the
        // rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing under the lock means a setText that arrives during this
            // pass sets the flag again and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Constants text = this.mText;
        String textTEXTSFilterTitle = null;
        String textTEXTSFilterFind = null;
        String textTEXTSFilterBeds = null;
        String textTEXTSFilterPriceRange = null;
        String textTEXTSFilterClear = null;
        String textTEXTSFilterAmenities = null;
        String textTEXTSFilterShalehStyle = null;
        HashMap<String, String> textTEXTS = null;

        // Example: after setText the flags are 0x1, and 0x1 & 0x3 = 1, so the map is read. After
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so it is read too.
        if ((dirtyFlags & 0x3L) != 0) {

                if (text != null) {
                    // read Text.TEXTS
                    textTEXTS = text.getTEXTS();
                }

                // HashMap.get returns null for a missing key, so a label whose key is absent is
                // given null.
                if (textTEXTS != null) {
                    textTEXTSFilterTitle = textTEXTS.get("filter_title");
                    textTEXTSFilterFind = textTEXTS.get("filter_find");
                    textTEXTSFilterBeds = textTEXTS.get("filter_beds");
                    textTEXTSFilterPriceRange = textTEXTS.get("filter_price_range");
                    textTEXTSFilterClear = textTEXTS.get("filter_clear");
                    textTEXTSFilterAmenities = textTEXTS.get("filter_amenities");
                    textTEXTSFilterShalehStyle = textTEXTS.get("filter_shaleh_style");
                }
        }
        // Uses the same mask as the read step, so views are written only on a pass where the
        // strings were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnFind, textTEXTSFilterFind);
            TextViewBindingAdapter.setText(this.mboundView1, textTEXTSFilterTitle);
            TextViewBindingAdapter.setText(this.mboundView3, textTEXTSFilterBeds);
            TextViewBindingAdapter.setText(this.mboundView4, textTEXTSFilterPriceRange);
            TextViewBindingAdapter.setText(this.mboundView5, textTEXTSFilterShalehStyle);
            TextViewBindingAdapter.setText(this.mboundView6, textTEXTSFilterAmenities);
            TextViewBindingAdapter.setText(this.tvClear, textTEXTSFilterClear);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Text
        flag 1 (0x2L): null
    flag mapping end*/
}
