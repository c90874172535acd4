/*
 * Connects the activity_new_home views to a Constants value and writes three of its text entries
 * into four text views. The public constructor maps 28 view slots from the root and hands them to
 * ActivityNewHomeBinding in a fixed order. It then marks everything dirty, so the first pass fills
 * the texts. setText stores the value, sets a dirty bit and asks for a rebind; executeBindings
 * later snapshots and clears the bits under the object's lock, reads the TEXTS map and pushes the
 * strings into the views. mDirtyFlags is the state these methods share, and every method touches
 * it only inside synchronized(this).
 */
package com.brilano.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.utils.Constants;

public class ActivityNewHomeBindingImpl extends ActivityNewHomeBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Slots 0 to 4 are absent: they hold the
     * root LinearLayout and the four text views fed by expressions, which mapBindings finds by
     * their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.llToolbar, 6);
        sViewsWithIds.put(R.id.ivMenu, 7);
        sViewsWithIds.put(R.id.llTypeView, 8);
        sViewsWithIds.put(R.id.ivTypeView, 9);
        sViewsWithIds.put(R.id.tvClear, 10);
        sViewsWithIds.put(R.id.ivLocation, 11);
        sViewsWithIds.put(R.id.llFilter, 12);
        sViewsWithIds.put(R.id.ivFilter, 13);
        sViewsWithIds.put(R.id.applyFilter, 14);
        sViewsWithIds.put(R.id.nested, 15);
        sViewsWithIds.put(R.id.llTypes, 16);
        sViewsWithIds.put(R.id.llBeachHouse, 17);
        sViewsWithIds.put(R.id.ivBeachHouse, 18);
        sViewsWithIds.put(R.id.llActivities, 19);
        sViewsWithIds.put(R.id.ivActivities, 20);
        sViewsWithIds.put(R.id.rvProperty, 21);
        sViewsWithIds.put(R.id.rvItems, 22);
        sViewsWithIds.put(R.id.bg, 23);
        sViewsWithIds.put(R.id.llFilterItem, 24);
        sViewsWithIds.put(R.id.rvFilterItem, 25);
        sViewsWithIds.put(R.id.ivApplyFilter, 26);
        sViewsWithIds.put(R.id.upArrow, 27);
    }
    /**
     * Root LinearLayout from slot 0; the base class has no field for it, so it is kept here to
     * clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the length of the bindings array, covering indices 0 to 27; any index above 27 in
        // sViewsWithIds would fall outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which ignores all field changes. Each cast must
        // agree with the view type in the layout or construction throws ClassCastException; for
        // example slot 14 is applyFilter and slot 4 is tvActivities.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.brilano.controls.CTextView) bindings[4]
            , (com.brilano.controls.CTextView) bindings[3]
            , (com.brilano.controls.CTextView) bindings[10]
            , (com.brilano.controls.CTextView) bindings[1]
            , (com.brilano.controls.CTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate the expression-bound views, now that mapping has found
        // them.
        this.mboundView0.setTag(null);
        this.tvActivities.setTag(null);
        this.tvBeachHouse.setTag(null);
        this.tvFilter.setTag(null);
        this.tvTypeView.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Ensures the first executeBindings writes all four texts even if setText is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 1 (0x2) remains; this also replaces the
                // all-ones start value. The 0x3 mask in executeBindings treats this bit like a
                // text change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means setText or invalidateAll ran since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted and is the id setText passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A non-Constants
        // value throws ClassCastException before setText runs.
        if (1 == variableId) {
            setText((com.brilano.utils.Constants) variable);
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
            // ORs in bit 0, so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the text changed; requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes nothing inside the Constants value, so edits to its map show only
        // after another setText or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setText arriving mid-pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilano.utils.Constants text = mText;
        java.lang.String textTEXTSFilterTitle = null;
        java.lang.String textTEXTSHomeActivities = null;
        java.util.HashMap<java.lang.String,java.lang.String> textTEXTS = null;
        java.lang.String textTEXTSHomeBeachHouses = null;

        // 0x3 covers both the text bit and the full-invalidation bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the lookups run; with flags 0 the
        // method writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Constants leaves textTEXTS null, so all three strings stay null and every
                // text view is given null.
                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                // HashMap.get returns null for a missing key, so an absent entry clears only its
                // own view.
                if (textTEXTS != null) {
                    // read text.TEXTS[filter_title]
                    textTEXTSFilterTitle = textTEXTS.get("filter_title");
                    // read text.TEXTS[home_activities]
                    textTEXTSHomeActivities = textTEXTS.get("home_activities");
                    // read text.TEXTS[home_beach_houses]
                    textTEXTSHomeBeachHouses = textTEXTS.get("home_beach_houses");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvTypeView gets the same home_beach_houses string as tvBeachHouse; home_activities
            // goes only to tvActivities and filter_title only to tvFilter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivities, textTEXTSHomeActivities);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeachHouse, textTEXTSHomeBeachHouses);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilter, textTEXTSFilterTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeView, textTEXTSHomeBeachHouses);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
