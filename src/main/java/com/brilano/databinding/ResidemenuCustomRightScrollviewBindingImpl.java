/*
 * Binds the right side-menu layout to a Constants object so that seven menu labels show strings
 * taken from its TEXTS map. The constructor fills a 22-slot view array through mapBindings, passes
 * the views to the superclass by position, clears binding tags, sets the root tag and forces a
 * first bind with invalidateAll. setText marks bit 0 dirty and requests a rebind, and
 * executeBindings reads the map once per pass. State is shared only through mDirtyFlags and mText,
 * and the flags are guarded by synchronized(this).
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;

public class ResidemenuCustomRightScrollviewBindingImpl extends ResidemenuCustomRightScrollviewBinding  {

    /**
     * No included layouts, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id'd views without expressions take slots 8 to 21. The root (0) and the seven label
        // views (1 to 7) are placed by their layout binding tags.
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
     * Root and logout label are bound by expressions but are not superclass fields, so they are
     * kept here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.brilano.controls.CTextView mboundView7;

    public ResidemenuCustomRightScrollviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 22 is the highest slot, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ResidemenuCustomRightScrollviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: for example, R.id.llHome maps to slot 10, and bindings[10] is passed as
        // the llHome parameter of the superclass constructor.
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
        // Removes the layout-time binding tag once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.brilano.controls.CTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tbBecomeHost.setTag(null);
        this.tvAccount.setTag(null);
        this.tvFav.setTag(null);
        this.tvHome.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSettings.setTag(null);
        // Lets a later bind on the same root find this binding instead of creating a new one.
        setRootTag(root);
        // Guarantees a first pass, which writes the labels as null until setText supplies a
        // Constants.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means invalidate everything; executeBindings handles it the same as a
                // changed Text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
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
            // Bit 0 marks Text as changed, and OR keeps any other pending bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 1 changed before the rebind is scheduled.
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
        // Snapshot and reset happen together under the lock, so a change made during the pass sets
        // a new bit for a later pass.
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

        // 0x3 = bit 0 | bit 1. A setText alone gives 0x1 & 0x3 = 1, which is enough to reread
        // every string.
        if ((dirtyFlags & 0x3L) != 0) {



                // getTEXTS is only called when a Constants is present; otherwise all seven strings
                // stay null.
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

            // Writes all seven labels in one block, with side_menu_logout going to mboundView7.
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
