/*
 * Binds the main layout to a Constants text table and fills six labels from it. The constructor
 * maps the view tree into 16 slots. Slot 0 is the root LinearLayout, which is passed to the parent
 * as mainLayout. Slots 1 to 6 are private tagged labels, and slots 7 to 15 are id-mapped views
 * handed to the parent. setText or setVariable store the table, set a dirty bit and request a
 * rebind. executeBindings then reads six keys and writes them to the labels, with the dirty bits
 * in mDirtyFlags read and changed under this object's lock.
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * activity_main includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views take slots 7 to 15, after the root at 0 and the six tagged labels at 1
        // to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheetBg, 7);
        sViewsWithIds.put(R.id.menuBtn, 8);
        sViewsWithIds.put(R.id.ivFilter, 9);
        sViewsWithIds.put(R.id.applyFilter, 10);
        sViewsWithIds.put(R.id.ivLocation, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.browse, 13);
        sViewsWithIds.put(R.id.rvProperty, 14);
        sViewsWithIds.put(R.id.upArrow, 15);
    }
    // views
    @NonNull
    private final com.brilano.controls.CTextView mboundView1;
    /**
     * mboundView1 to mboundView6 have no id, so these fields are their only handle; each gets one
     * string from the table.
     */
    @NonNull
    private final com.brilano.controls.CTextView mboundView2;
    @NonNull
    private final com.brilano.controls.CTextView mboundView3;
    @NonNull
    private final com.brilano.controls.CTextView mboundView4;
    @NonNull
    private final com.brilano.controls.CTextView mboundView5;
    @NonNull
    private final com.brilano.controls.CTextView mboundView6;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 through 15, the highest being upArrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, passed as mainLayout, so the root is both a public field
        // and a tagged view. A different widget type at any slot fails at its cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            );
        // Clears the root's binding tag, which it still carries because mapBindings found it by
        // tag.
        this.mainLayout.setTag(null);
        this.mboundView1 = (com.brilano.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brilano.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilano.controls.CTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brilano.controls.CTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.brilano.controls.CTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.brilano.controls.CTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.setRootTag(root);
        // Ensures the first pass writes all six labels, with null strings if no table is set yet.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2. A pending 0x1 is dropped, but the 0x3 mask still triggers the
     * same full update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports work pending from any setText or invalidateAll until executeBindings zeroes the
     * flags.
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
     * Only id 1 is known here; any other id returns false without side effects. A wrong value type
     * fails at the Constants cast.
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
     * Stores the table, marks bit 0x1 under the lock and notifies listeners on property 1. The
     * labels change only when the requested rebind runs.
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
     * With no observed fields, nothing outside setText and invalidateAll marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a concurrent setText is not lost; it leaves a bit
        // set and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textExploreShaleehatAndroidTextFromTextsMExploreShaleehatMExploreShaleehatCONSTANTSInTEXTSM5 = null;
        java.lang.String textHouseAndroidTextFromTextsMHouseMHouseCONSTANTSInTEXTSM1 = null;
        java.lang.String textInKuwaitAndroidTextFromTextsMInKuwaitMInKuwaitCONSTANTSInTEXTSM0 = null;
        java.lang.String textEachariedAndroidTextFromTextsMEacharied61b2513bMEacharied2af6a5afCONSTANTSInTEXTSM2 = null;
        java.lang.String textSearchByMapsAndroidTextFromTextsM13c69bccMSearchByMaps09305299CONSTANTSInTEXTSM6 = null;
        java.lang.String textBeachHouseAndroidTextFromTextsMBeachHouseMBeachHouseCONSTANTSInTEXTSM3 = null;
        com.brilano.utils.Constants text = mText;
        java.util.HashMap textsInText = null;

        // Bit 0x1 or 0x2 triggers the lookups. With flags 0 they are skipped, and the labels keep
        // their current text.
        if ((dirtyFlags & 0x3L) != 0) {



                // If no table was set, all six strings stay null.
                if (text != null) {
                    // read text.TEXTS
                    textsInText = text.getTEXTS();
                }


                // A missing key gives null from HashMap.get and blanks only its own label. A value
                // of another type throws at the String cast.
                if (textsInText != null) {
                    // read text.TEXTS.get("home_explore_shaleehat")
                    textExploreShaleehatAndroidTextFromTextsMExploreShaleehatMExploreShaleehatCONSTANTSInTEXTSM5 = ((java.lang.String) textsInText.get("home_explore_shaleehat"));
                    // read text.TEXTS.get("home_houses")
                    textHouseAndroidTextFromTextsMHouseMHouseCONSTANTSInTEXTSM1 = ((java.lang.String) textsInText.get("home_houses"));
                    // read text.TEXTS.get("home_in_kuwait")
                    textInKuwaitAndroidTextFromTextsMInKuwaitMInKuwaitCONSTANTSInTEXTSM0 = ((java.lang.String) textsInText.get("home_in_kuwait"));
                    // read text.TEXTS.get("home_coveted_collection_of_beach_houses_in_kuwait")
                    textEachariedAndroidTextFromTextsMEacharied61b2513bMEacharied2af6a5afCONSTANTSInTEXTSM2 = ((java.lang.String) textsInText.get("home_coveted_collection_of_beach_houses_in_kuwait"));
                    // read text.TEXTS.get("home_search_by_map")
                    textSearchByMapsAndroidTextFromTextsM13c69bccMSearchByMaps09305299CONSTANTSInTEXTSM6 = ((java.lang.String) textsInText.get("home_search_by_map"));
                    // read text.TEXTS.get("home_beach_houses")
                    textBeachHouseAndroidTextFromTextsMBeachHouseMBeachHouseCONSTANTSInTEXTSM3 = ((java.lang.String) textsInText.get("home_beach_houses"));
                }
        }
        // Key-to-view pairing: home_explore_shaleehat to mboundView1,
        // home_coveted_collection_of_beach_houses_in_kuwait to mboundView2, home_beach_houses to
        // mboundView3, home_houses to mboundView4, home_in_kuwait to mboundView5 and
        // home_search_by_map to mboundView6. For example, setText followed by a rebind gives flags
        // 0x1, 0x1 & 0x3 is non-zero, and all six labels are rewritten. TextViewBindingAdapter
        // skips any label whose text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textExploreShaleehatAndroidTextFromTextsMExploreShaleehatMExploreShaleehatCONSTANTSInTEXTSM5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textEachariedAndroidTextFromTextsMEacharied61b2513bMEacharied2af6a5afCONSTANTSInTEXTSM2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textBeachHouseAndroidTextFromTextsMBeachHouseMBeachHouseCONSTANTSInTEXTSM3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textHouseAndroidTextFromTextsMHouseMHouseCONSTANTSInTEXTSM1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, textInKuwaitAndroidTextFromTextsMInKuwaitMInKuwaitCONSTANTSInTEXTSM0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textSearchByMapsAndroidTextFromTextsM13c69bccMSearchByMaps09305299CONSTANTSInTEXTSM6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
