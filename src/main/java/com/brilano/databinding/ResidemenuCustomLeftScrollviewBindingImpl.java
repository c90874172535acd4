/*
 * Binds the left side-menu layout to a Constants object so that each menu label shows a string
 * looked up in that object's TEXTS map. The constructor maps the inflated views into a 22-slot
 * array, hands most of them to the superclass, clears the layout's binding tags and calls
 * invalidateAll. setText, or setVariable with id 1, stores the object, sets dirty bit 0 and asks
 * for a rebind. executeBindings then takes a snapshot of the bits and, if bit 0 or bit 1 is set,
 * writes seven labels. All reads and writes of mDirtyFlags are made under the instance lock.
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;

public class ResidemenuCustomLeftScrollviewBindingImpl extends ResidemenuCustomLeftScrollviewBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are given slots 8 to 21 by this map.
        // Slots 0 to 7 come from the layout's own binding tags: the root FrameLayout is 0 and the
        // seven expression-bound labels are 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_left_menu, 8);
        sViewsWithIds.put(R.id.profile, 9);
        sViewsWithIds.put(R.id.llHome, 10);
        sViewsWithIds.put(R.id.ivHome, 11);
        sViewsWithIds.put(R.id.llAccount, 12);
        sViewsWithIds.put(R.id.ivAccount, 13);
        sViewsWithIds.put(R.id.llSettings, 14);
        sViewsWithIds.put(R.id.ivSettings, 15);
        sViewsWithIds.put(R.id.llBecomeHost, 16);
        sViewsWithIds.put(R.id.ivHost, 17);
        sViewsWithIds.put(R.id.llFavourite, 18);
        sViewsWithIds.put(R.id.ivFav, 19);
        sViewsWithIds.put(R.id.llLogin, 20);
        sViewsWithIds.put(R.id.llLogout, 21);
    }
    /**
     * The root view and the logout label have binding expressions but are not exposed by the
     * superclass, so this class keeps its own references to them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.brilano.controls.CTextView mboundView7;

    public ResidemenuCustomLeftScrollviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one more than the highest slot, 21. A slot added
        // to either map must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ResidemenuCustomLeftScrollviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed by position, so each index must agree with sViewsWithIds or with
        // the layout tag. For example, R.id.ivAccount maps to 13, and bindings[13] is the first
        // ImageView argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.brilano.controls.CTextView) bindings[4]
            , (com.brilano.controls.CTextView) bindings[2]
            , (com.brilano.controls.CTextView) bindings[5]
            , (com.brilano.controls.CTextView) bindings[1]
            , (com.brilano.controls.CTextView) bindings[6]
            , (com.brilano.controls.CTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that the layout put on this view, so the view no longer holds the
        // marker that mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.brilano.controls.CTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tbBecomeHost.setTag(null);
        this.tvAccount.setTag(null);
        this.tvFav.setTag(null);
        this.tvHome.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSettings.setTag(null);
        // Stores this binding as the root view's tag so that a later bind or getBinding on the
        // same root finds it.
        setRootTag(root);
        // Without this call no frame would fill the labels until setText ran; bit 1 forces the
        // first pass even while mText is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just bit 1, the invalidate-all bit, which
                // executeBindings treats like a Text change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setText or invalidateAll until executeBindings clears the flags.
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
        this.mText = Text;
        synchronized(this) {
            // OR-ing keeps a pending bit 1, so a full invalidate that has not yet been bound is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the text property, so observers of this binding's bindable properties hear about
        // the change.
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
        // Copying and clearing the bits in one locked step means a setText that comes in after the
        // snapshot sets a fresh bit and schedules another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilano.utils.Constants Text = mText;
        java.lang.String sideMenuBecomeAHost = null;
        java.lang.String sideMenuSettings = null;
        java.lang.String sideMenuLogout = null;
        java.lang.String sideMenuFavorite = null;
        java.lang.String sideMenuAccount = null;
        java.lang.String sideMenuLogin = null;
        java.util.HashMap<java.lang.String, java.lang.String> textsGetTEXTS = null;
        java.lang.String sideMenuHome = null;

        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // labels are written even though setText was never called.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Text, or a map that lacks a key, the matching strings stay null and
                // the labels are set to null text.
                if (Text != null) {
                    // read text.TEXTS
                    textsGetTEXTS = Text.getTEXTS();
                }


                if (textsGetTEXTS != null) {
                    // read text.TEXTS.get(side_menu_become_a_host)
                    sideMenuBecomeAHost = textsGetTEXTS.get("side_menu_become_a_host");
                    // read text.TEXTS.get(side_menu_settings)
                    sideMenuSettings = textsGetTEXTS.get("side_menu_settings");
                    // read text.TEXTS.get(side_menu_logout)
                    sideMenuLogout = textsGetTEXTS.get("side_menu_logout");
                    // read text.TEXTS.get(side_menu_favorite)
                    sideMenuFavorite = textsGetTEXTS.get("side_menu_favorite");
                    // read text.TEXTS.get(side_menu_account)
                    sideMenuAccount = textsGetTEXTS.get("side_menu_account");
                    // read text.TEXTS.get(side_menu_login)
                    sideMenuLogin = textsGetTEXTS.get("side_menu_login");
                    // read text.TEXTS.get(side_menu_home)
                    sideMenuHome = textsGetTEXTS.get("side_menu_home");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logout string goes to mboundView7, the view this class holds itself; the other
            // six labels are fields of the superclass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sideMenuLogout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbBecomeHost, sideMenuBecomeAHost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, sideMenuAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFav, sideMenuFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHome, sideMenuHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, sideMenuLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettings, sideMenuSettings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Text
        flag 1 (0x2L): null
    flag mapping end*/
}
