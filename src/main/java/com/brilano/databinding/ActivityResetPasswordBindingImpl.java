/*
 * Fills the reset-password screen's four labels from a string map taken from the Constants
 * variable. setText and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock. When bit 0x1 or 0x2 is set,
 * it reads four keys from getTEXTS() and writes them to the title, the two field captions and the
 * send label. The constructor maps twelve slots of the inflated layout, clears the bound views'
 * tags and invalidates everything, so the first pass runs even if setText is never called.
 */
package com.brilano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilano.R;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 11 hold views that have an id but no binding expression; slots 0 to 4 are the
    // root and the bound text views.
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.llpassword, 6);
    sViewsWithIds.put(R.id.password, 7);
    sViewsWithIds.put(R.id.valPassword, 8);
    sViewsWithIds.put(R.id.llConfirmPassword, 9);
    sViewsWithIds.put(R.id.edConfirmPassword, 10);
    sViewsWithIds.put(R.id.valConfiemPass, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final CTextView mboundView1;

  /**
   * Bit 0x1 records a new text variable and bit 0x2 a full invalidation; the initial -1 keeps
   * hasPendingBindings true until invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve is the highest slot, 11, plus one; adding an id view needs both a new slot number and
    // a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: edConfirmPassword
    // comes first though it sits in slot 10.
    super(bindingComponent, root, 0
        , (com.brilano.controls.CEditText) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[6]
        , (com.brilano.controls.CEditText) bindings[7]
        , (com.brilano.controls.CTextView) bindings[3]
        , (com.brilano.controls.CTextView) bindings[2]
        , (com.brilano.controls.CTextView) bindings[4]
        , (com.brilano.controls.CTextView) bindings[11]
        , (com.brilano.controls.CTextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.brilano.controls.CTextView) bindings[1];
    this.mboundView1.setTag(null);
    // Tags are cleared only on views that had binding markers; the id-only views in slots 5 to 11
    // are not touched.
    this.tvConfirmPassword.setTag(null);
    this.tvPassword.setTag(null);
    this.tvSend.setTag(null);
    setRootTag(root);
    // Ensures the first rebind writes every label.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites pending bits; either 0x1 or 0x2 passes the 0x3 mask in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is the only variable; other ids return false, and a non-Constants value fails the cast.
    if (1 == variableId) {
      setText((com.brilano.utils.Constants) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable Constants Text) {
    this.mText = Text;
    synchronized (this) {
      // Set under the same lock executeBindings uses to take and clear the flags, so a change made
      // during a pass causes another pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so this never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field com.brilano.utils.Constants.TEXTS
    java.util.HashMap<java.lang.String, java.lang.String> jTEXTS = null;
    // field com.brilano.utils.Constants.TEXTS.get("reset_password_new_password")
    java.lang.String jTEXTSGetResetPasswordNewPassword = null;
    // field com.brilano.utils.Constants.TEXTS.get("reset_password")
    java.lang.String jTEXTSGetResetPassword = null;
    // field com.brilano.utils.Constants.TEXTS.get("reset_password_confirm_new_password")
    java.lang.String jTEXTSGetResetPasswordConfirmNewPassword = null;
    // whether com.brilano.utils.Constants.TEXTS is set
    boolean jTEXTSJavaLangObjectNull = false;
    // field com.brilano.utils.Constants  text
    com.brilano.utils.Constants text = mText;
    // field com.brilano.utils.Constants.TEXTS.get("reset_password_reset_password")
    java.lang.String jTEXTSGetResetPasswordResetPassword = null;

    // Example: setText sets 0x1, so dirtyFlags & 0x3 is 1 and the four lookups run; with no
    // pending bits both blocks are skipped.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null variable leaves jTEXTS null, and all four labels get null.
        if (text != null) {
          // read com.brilano.utils.Constants.TEXTS
          jTEXTS = text.getTEXTS();
        }

        jTEXTSJavaLangObjectNull = (jTEXTS) != (null);
      if (jTEXTSJavaLangObjectNull) {

        if (jTEXTS != null) {
          // read com.brilano.utils.Constants.TEXTS.get("reset_password_new_password")
          jTEXTSGetResetPasswordNewPassword = jTEXTS.get("reset_password_new_password");
          // read com.brilano.utils.Constants.TEXTS.get("reset_password")
          jTEXTSGetResetPassword = jTEXTS.get("reset_password");
          // read com.brilano.utils.Constants.TEXTS.get("reset_password_confirm_new_password")
          jTEXTSGetResetPasswordConfirmNewPassword = jTEXTS.get("reset_password_confirm_new_password");
          // read com.brilano.utils.Constants.TEXTS.get("reset_password_reset_password")
          jTEXTSGetResetPasswordResetPassword = jTEXTS.get("reset_password_reset_password");
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A missing map key gives null from HashMap.get, so only the affected label receives null.
      TextViewBindingAdapter.setText(this.mboundView1, jTEXTSGetResetPassword);
      TextViewBindingAdapter.setText(this.tvConfirmPassword, jTEXTSGetResetPasswordConfirmNewPassword);
      TextViewBindingAdapter.setText(this.tvPassword, jTEXTSGetResetPasswordNewPassword);
      TextViewBindingAdapter.setText(this.tvSend, jTEXTSGetResetPasswordResetPassword);
    }
  }
}
