/*
 * Binds the property details screen's layout to a Constants object, filling fourteen labels with
 * strings looked up by fixed keys in the map from getTEXTS(). The constructor collects the views
 * from a 47-slot bindings array, clears the lookup tags of the bound views and marks every flag
 * dirty. After that, setText or setVariable raise bit 0x1 and ask for a rebind. executeBindings
 * later copies and clears the flags under the object lock, reads the strings, and pushes them into
 * their views. The dirty-flag word is the only state these calls share, and each later change to
 * it happens inside synchronized(this).
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CTextView;

import java.util.HashMap;

public class ActivityPropertyDetailsBindingImpl extends ActivityPropertyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 15 to
        // 46 belong to views found by id. Slots 0 to 14 hold the root and the views that show
        // bound text, and they have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 15);
        sViewsWithIds.put(R.id.ivFav, 16);
        sViewsWithIds.put(R.id.ivShare, 17);
        sViewsWithIds.put(R.id.llscroll, 18);
        sViewsWithIds.put(R.id.adsSlider, 19);
        sViewsWithIds.put(R.id.pageIndicatorView, 20);
        sViewsWithIds.put(R.id.ivPlay, 21);
        sViewsWithIds.put(R.id.tvName, 22);
        sViewsWithIds.put(R.id.tvTitle, 23);
        sViewsWithIds.put(R.id.ivInsta, 24);
        sViewsWithIds.put(R.id.tvRooms, 25);
        sViewsWithIds.put(R.id.tvSuits, 26);
        sViewsWithIds.put(R.id.tvFloors, 27);
        sViewsWithIds.put(R.id.tvBeds, 28);
        sViewsWithIds.put(R.id.tvBath, 29);
        sViewsWithIds.put(R.id.ivProfile, 30);
        sViewsWithIds.put(R.id.tvHostName, 31);
        sViewsWithIds.put(R.id.tvDesc, 32);
        sViewsWithIds.put(R.id.rvRooms, 33);
        sViewsWithIds.put(R.id.rvIndoor, 34);
        sViewsWithIds.put(R.id.rvOutdoor, 35);
        sViewsWithIds.put(R.id.viewPolicy, 36);
        sViewsWithIds.put(R.id.rvPolicy, 37);
        sViewsWithIds.put(R.id.llCard, 38);
        sViewsWithIds.put(R.id.priceTv, 39);
        sViewsWithIds.put(R.id.tvWeekend, 40);
        sViewsWithIds.put(R.id.bg, 41);
        sViewsWithIds.put(R.id.llBottomSheet, 42);
        sViewsWithIds.put(R.id.whatsApp, 43);
        sViewsWithIds.put(R.id.message, 44);
        sViewsWithIds.put(R.id.call, 45);
        sViewsWithIds.put(R.id.cancle, 46);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CTextView whatsappView;
    @NonNull
    private final CTextView messageView;
    @NonNull
    private final CTextView callView;
    @NonNull
    private final CTextView cancelView;
    @NonNull
    private final CTextView roomsTitleView;
    @NonNull
    private final CTextView indoorView;
    @NonNull
    private final CTextView outdoorTitleView;

    public ActivityPropertyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the slot count, one more than the highest slot, 46 (cancle), used in the map
        // above. A view added to the map with a new slot needs this number raised to cover it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the superclass constructor's parameter order, not in slot order, and
        // each index matches the map above. For example, bindings[19] is the adsSlider view and
        // bindings[41] the bg view. The 0 is the number of observable local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.LinearLayout) bindings[44]
            , (com.rd.PageIndicatorView) bindings[20]
            , (com.brilano.controls.CTextView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.brilano.controls.CTextView) bindings[29]
            , (com.brilano.controls.CTextView) bindings[5]
            , (com.brilano.controls.CTextView) bindings[28]
            , (com.brilano.controls.CTextView) bindings[4]
            , (com.brilano.controls.CTextView) bindings[10]
            , (com.brilano.controls.CTextView) bindings[32]
            , (com.brilano.controls.CTextView) bindings[27]
            , (com.brilano.controls.CTextView) bindings[3]
            , (com.brilano.controls.CTextView) bindings[31]
            , (com.brilano.controls.CTextView) bindings[22]
            , (com.brilano.controls.CTextView) bindings[9]
            , (com.brilano.controls.CTextView) bindings[25]
            , (com.brilano.controls.CTextView) bindings[1]
            , (com.brilano.controls.CTextView) bindings[26]
            , (com.brilano.controls.CTextView) bindings[2]
            , (com.brilano.controls.CTextView) bindings[23]
            , (com.brilano.controls.CTextView) bindings[40]
            , (android.view.View) bindings[36]
            , (android.widget.LinearLayout) bindings[43]
            );
        // The root and the seven private text views come from slots without an id entry. Clearing
        // each tag frees the tag that marked the view for lookup.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.whatsappView = (com.brilano.controls.CTextView) bindings[11];
        this.whatsappView.setTag(null);
        this.messageView = (com.brilano.controls.CTextView) bindings[12];
        this.messageView.setTag(null);
        this.callView = (com.brilano.controls.CTextView) bindings[13];
        this.callView.setTag(null);
        this.cancelView = (com.brilano.controls.CTextView) bindings[14];
        this.cancelView.setTag(null);
        this.roomsTitleView = (com.brilano.controls.CTextView) bindings[6];
        this.roomsTitleView.setTag(null);
        this.indoorView = (com.brilano.controls.CTextView) bindings[7];
        this.indoorView.setTag(null);
        this.outdoorTitleView = (com.brilano.controls.CTextView) bindings[8];
        this.outdoorTitleView.setTag(null);
        // These superclass fields also receive bound text, taken from slots 1 to 5, 9 and 10, so
        // their lookup tags are cleared the same way.
        this.tvBath1.setTag(null);
        this.tvBeds1.setTag(null);
        this.tvContactHost.setTag(null);
        this.tvFloors1.setTag(null);
        this.tvPolicies.setTag(null);
        this.tvRoomsCount.setTag(null);
        this.tvSuits1.setTag(null);
        // Stores this binding on the root view, then marks everything dirty so the first pass
        // writes every label even if setText is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 0x2 rather than OR-ing it in, so a pending 0x1 bit is dropped. Nothing is
        // lost, because executeBindings treats both bits alike through the 0x3 mask.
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
        if (1 == variableId) {
            setText((com.brilano.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object before raising bit 0x1 under the lock, so the pass that clears the bit
     * reads this object or a later one. It then notifies listeners of property 1 and schedules a
     * rebind instead of binding at once. A null argument leads every label to be set to null.
     */
    public void setText(@Nullable com.brilano.utils.Constants Text) {
        this.mText = Text;
        synchronized(this) {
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
        // Copies and clears the flags in one locked step. A setText that arrives during this pass
        // then raises a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilano.utils.Constants text = mText;
        HashMap<String, String> textTEXT = null;
        java.lang.String detailWhatsappTEXT = null;
        java.lang.String detailBathTEXT = null;
        java.lang.String detailRoomsTitleTEXT = null;
        java.lang.String detailCallTEXT = null;
        java.lang.String detailBedsTEXT = null;
        java.lang.String detailHostPoliciesTitleTEXT = null;
        java.lang.String detailFloorsTEXT = null;
        java.lang.String detailRoomsTEXT = null;
        java.lang.String detailOutdoorTitleTEXT = null;
        java.lang.String detailCancleTEXT = null;
        java.lang.String detailMessageTEXT = null;
        java.lang.String detailIndoorTEXT = null;
        java.lang.String detailSuitsTEXT = null;
        java.lang.String detailContactHostTEXT = null;

        // Either bit triggers the lookups: 0x1 comes from setText and 0x2 from invalidateAll. With
        // flags 0x1, 0x1 & 0x3 = 1, so the map is read; with flags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // When text is null, or getTEXTS returns null, every string stays null.
                if (text != null) {
                    // read text.TEXTS
                    textTEXT = text.getTEXTS();
                }


                // HashMap.get returns null for a key the map lacks, so a missing entry blanks only
                // its own label.
                if (textTEXT != null) {
                    // read text.TEXTS.get("detail_whatsapp")
                    detailWhatsappTEXT = textTEXT.get("detail_whatsapp");
                    // read text.TEXTS.get("detail_bath")
                    detailBathTEXT = textTEXT.get("detail_bath");
                    // read text.TEXTS.get("detail_rooms_title")
                    detailRoomsTitleTEXT = textTEXT.get("detail_rooms_title");
                    // read text.TEXTS.get("detail_call")
                    detailCallTEXT = textTEXT.get("detail_call");
                    // read text.TEXTS.get("detail_beds")
                    detailBedsTEXT = textTEXT.get("detail_beds");
                    // read text.TEXTS.get("detail_host_policies_title")
                    detailHostPoliciesTitleTEXT = textTEXT.get("detail_host_policies_title");
                    // read text.TEXTS.get("detail_floors")
                    detailFloorsTEXT = textTEXT.get("detail_floors");
                    // read text.TEXTS.get("detail_rooms")
                    detailRoomsTEXT = textTEXT.get("detail_rooms");
                    // read text.TEXTS.get("detail_outdoor_title")
                    detailOutdoorTitleTEXT = textTEXT.get("detail_outdoor_title");
                    // read text.TEXTS.get("detail_cancle")
                    detailCancleTEXT = textTEXT.get("detail_cancle");
                    // read text.TEXTS.get("detail_message")
                    detailMessageTEXT = textTEXT.get("detail_message");
                    // read text.TEXTS.get("detail_indoor")
                    detailIndoorTEXT = textTEXT.get("detail_indoor");
                    // read text.TEXTS.get("detail_suits")
                    detailSuitsTEXT = textTEXT.get("detail_suits");
                    // read text.TEXTS.get("detail_contact_host")
                    detailContactHostTEXT = textTEXT.get("detail_contact_host");
                }
        }
        // Uses the same mask as the read above, so views are written exactly in the passes that
        // read the strings. Each write goes through TextViewBindingAdapter.setText rather than
        // calling the view directly.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whatsappView, detailWhatsappTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, detailMessageTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callView, detailCallTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelView, detailCancleTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomsTitleView, detailRoomsTitleTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indoorView, detailIndoorTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outdoorTitleView, detailOutdoorTitleTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBath1, detailBathTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeds1, detailBedsTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactHost, detailContactHostTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloors1, detailFloorsTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPolicies, detailHostPoliciesTitleTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomsCount, detailRoomsTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuits1, detailSuitsTEXT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
        flag mapping end*/
}
