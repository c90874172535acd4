/*
 * Declares the login screen's binding type. It exposes the layout's id-bearing views as public
 * final fields, holds the bindable text table and offers static ways to obtain a binding. inflate
 * builds a new view tree from activity_login, while bind attaches to a tree that already exists.
 * Both return the concrete subclass picked by the data-binding runtime, which is the only place
 * setText is implemented and the stored table is turned into label text.
 */
package com.brilano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.R;
import com.brilano.controls.CEditText;
import com.brilano.controls.CTextView;
import com.brilano.utils.Constants;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CEditText email;

  @NonNull
  public final CEditText etPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivFaceBook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final FrameLayout llEmail;

  @NonNull
  public final FrameLayout llPasswords;

  @NonNull
  public final CTextView tvForgetPass;

  @NonNull
  public final CTextView tvLogin;

  @NonNull
  public final CTextView tvSignup;

  @NonNull
  public final CTextView tvemail;

  @NonNull
  public final CTextView tvpassword;

  @NonNull
  public final CTextView valEmail;

  @NonNull
  public final CTextView valPassword;

  /**
   * Holds the text table that the subclass's setText stores. It stays null until a table is set.
   */
  @Bindable
  protected Constants mText;

  /**
   * The subclass passes the views in exactly this parameter order, each already cast from its slot
   * in the mapped bindings array. _localFieldCount tells the base class how many observable fields
   * to track.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CEditText email, CEditText etPassword, ImageView ivClose, ImageView ivEye,
      ImageView ivFaceBook, ImageView ivGoogle, FrameLayout llEmail, FrameLayout llPasswords,
      CTextView tvForgetPass, CTextView tvLogin, CTextView tvSignup, CTextView tvemail,
      CTextView tvpassword, CTextView valEmail, CTextView valPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.ivFaceBook = ivFaceBook;
    this.ivGoogle = ivGoogle;
    this.llEmail = llEmail;
    this.llPasswords = llPasswords;
    this.tvForgetPass = tvForgetPass;
    this.tvLogin = tvLogin;
    this.tvSignup = tvSignup;
    this.tvemail = tvemail;
    this.tvpassword = tvpassword;
    this.valEmail = valEmail;
    this.valPassword = valPassword;
  }

  public abstract void setText(@Nullable Constants text);

  /**
   * May return null when no table has been set yet.
   */
  @Nullable
  public Constants getText() {
    return mText;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is true, the new tree is added
   * to root as well as returned.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed through unchanged to the base class, which uses it for any
   * binding adapters that need one.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned tree is detached. Layout
   * parameters that would come from a parent are not applied.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Expects the root of a view tree that was inflated from activity_login, since the lookup is
   * keyed on that layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's result to this type; the layout id passed in selects which binding
   * class the runtime creates.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
