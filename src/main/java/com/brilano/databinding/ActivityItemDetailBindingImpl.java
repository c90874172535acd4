/*
 * Binds the item-detail layout to a Constants text table and fills four unnamed labels from it.
 * The public constructor turns the inflated view tree into a 29-slot array. It hands the id-mapped
 * views to the parent class and keeps the tagged root and labels in private fields. setText or
 * setVariable store the table and set a dirty bit; requestRebind later leads to executeBindings,
 * which reads the table and writes the labels. Every access to mDirtyFlags inside these methods
 * holds this object's lock, because the setters and the rebind pass may run on different threads.
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;

public class ActivityItemDetailBindingImpl extends ActivityItemDetailBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Only slots 5 to 28 are used here,
        // because slots 0 to 4 belong to the views that mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivFav, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
        sViewsWithIds.put(R.id.llscroll, 8);
        sViewsWithIds.put(R.id.adsSlider, 9);
        sViewsWithIds.put(R.id.pageIndicatorView, 10);
        sViewsWithIds.put(R.id.ivPlay, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvCategory, 13);
        sViewsWithIds.put(R.id.ivInsta, 14);
        sViewsWithIds.put(R.id.tvType, 15);
        sViewsWithIds.put(R.id.tvDuration, 16);
        sViewsWithIds.put(R.id.tvDes, 17);
        sViewsWithIds.put(R.id.tvDesc, 18);
        sViewsWithIds.put(R.id.llCard, 19);
        sViewsWithIds.put(R.id.priceTv, 20);
        sViewsWithIds.put(R.id.tvWeekend, 21);
        sViewsWithIds.put(R.id.tvContactHost, 22);
        sViewsWithIds.put(R.id.bg, 23);
        sViewsWithIds.put(R.id.llBottomSheet, 24);
        sViewsWithIds.put(R.id.whatsApp, 25);
        sViewsWithIds.put(R.id.message, 26);
        sViewsWithIds.put(R.id.call, 27);
        sViewsWithIds.put(R.id.cancle, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The labels at tagged slots 1 to 4 have no id in the map, so these private fields are the
     * only handle on them; each receives one string in executeBindings.
     */
    @NonNull
    private final com.brilano.controls.CTextView mboundView1;
    @NonNull
    private final com.brilano.controls.CTextView mboundView2;
    @NonNull
    private final com.brilano.controls.CTextView mboundView3;
    @NonNull
    private final com.brilano.controls.CTextView mboundView4;

    /**
     * mapBindings walks the tree under root and returns an array of 29 entries. Tagged views land
     * at their tag index and id views at the index from sViewsWithIds, so the count must exceed
     * the highest index, 28.
     */
    public ActivityItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast of each slot fails with ClassCastException if the layout puts a different
        // widget type at that id. The local field count of 0 means no observable fields are
        // watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (com.rd.PageIndicatorView) bindings[10]
            , (com.brilano.controls.CTextView) bindings[20]
            , (com.brilano.controls.CTextView) bindings[13]
            , (com.brilano.controls.CTextView) bindings[22]
            , (com.brilano.controls.CTextView) bindings[17]
            , (com.brilano.controls.CTextView) bindings[18]
            , (com.brilano.controls.CTextView) bindings[16]
            , (com.brilano.controls.CTextView) bindings[12]
            , (com.brilano.controls.CTextView) bindings[15]
            , (com.brilano.controls.CTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag is free for
        // other uses once binding is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brilano.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brilano.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilano.controls.CTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brilano.controls.CTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same view can
        // find it instead of mapping the tree again.
        this.setRootTag(root);
        // Runs last, after every field is set, so the first rebind fills the labels even if
        // setText is never called; in that case each label gets null.
        invalidateAll();
    }

    /**
     * Replaces the flags with the invalidate bit 0x2 rather than OR-ing it in. No pending work is
     * lost, because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, for example after setText and before the scheduled rebind
     * has run.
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
     * Only variable id 1 is accepted; any other id returns false so the caller can tell the layout
     * has no such variable. A value that is not a Constants fails at the cast.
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
     * The new table is stored before the dirty bit is set, so the rebind that reads mText sees it.
     * notifyPropertyChanged(1) tells listeners on this binding that the text property changed. The
     * labels are updated later by executeBindings, not here.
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
     * The binding observes no fields, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setText that arrives during this pass sets a
        // fresh bit and causes another pass, instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textCallAndroidTextFromTextsMDetailCallMDetailCallCONSTANTSInTEXTSM3 = null;
        java.lang.String textWhatsappAndroidTextFromTextsMDetailWhatsappMDetailWhatsappCONSTANTSInTEXTSM0 = null;
        java.lang.String textDetailMessageAndroidTextFromTextsMDetailMessageMDetailMessageCONSTANTSInTEXTSM2 = null;
        com.brilano.utils.Constants text = mText;
        java.lang.String textCancelAndroidTextFromTextsMDetailCancleMDetailCancleCONSTANTSInTEXTSM1 = null;
        java.util.HashMap textsInText = null;

        // The 0x3 mask matches the text bit and the invalidate bit. For example, flags 0x1 gives
        // 0x1 & 0x3 = 1, so the lookups run; flags 0 skips them, and the labels keep their current
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no table, or a null table, all four strings stay null.
                if (text != null) {
                    // read text.TEXTS
                    textsInText = text.getTEXTS();
                }


                // HashMap.get returns null for a missing key, so an absent entry leaves its label
                // with null. A value that is not a String fails at the cast.
                if (textsInText != null) {
                    // read text.TEXTS.get("detail_whatsapp")
                    textWhatsappAndroidTextFromTextsMDetailWhatsappMDetailWhatsappCONSTANTSInTEXTSM0 = ((java.lang.String) textsInText.get("detail_whatsapp"));
                    // read text.TEXTS.get("detail_call")
                    textCallAndroidTextFromTextsMDetailCallMDetailCallCONSTANTSInTEXTSM3 = ((java.lang.String) textsInText.get("detail_call"));
                    // read text.TEXTS.get("detail_cancle")
                    textCancelAndroidTextFromTextsMDetailCancleMDetailCancleCONSTANTSInTEXTSM1 = ((java.lang.String) textsInText.get("detail_cancle"));
                    // read text.TEXTS.get("detail_message")
                    textDetailMessageAndroidTextFromTextsMDetailMessageMDetailMessageCONSTANTSInTEXTSM2 = ((java.lang.String) textsInText.get("detail_message"));
                }
        }
        // Uses the same mask as the lookup block, so labels are written only when the strings were
        // just recomputed. TextViewBindingAdapter.setText leaves a label alone when its text is
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textWhatsappAndroidTextFromTextsMDetailWhatsappMDetailWhatsappCONSTANTSInTEXTSM0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textDetailMessageAndroidTextFromTextsMDetailMessageMDetailMessageCONSTANTSInTEXTSM2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textCallAndroidTextFromTextsMDetailCallMDetailCallCONSTANTSInTEXTSM3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textCancelAndroidTextFromTextsMDetailCancleMDetailCancleCONSTANTSInTEXTSM1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
