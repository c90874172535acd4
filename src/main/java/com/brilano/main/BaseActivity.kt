/*
 * Base activity for the app's screens, holding shared dialog and input-field helpers. On creation
 * it applies the theme, forces light mode, and restarts from the splash screen whenever the shared
 * texts map is empty. The alert and progress helpers store the dialog they create in fields, so a
 * later call acts on the most recent one. The field helpers attach focus listeners that move a
 * hint label between a centered position and a smaller top-start position through moveUp and
 * moveDown, and swap the field's background drawable. A ChangeBounds transition animates the
 * hint's move.
 */
package com.brilano.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.brilano.R
import com.brilano.controls.CEditText
import com.brilano.controls.CTextView
import com.brilano.controls.CustomDialog
import com.brilano.controls.CustomProgressDialog
import com.brilano.utils.Constants
import com.brilano.utils.StoreUserData
import com.brilano.utils.Utils

import org.json.JSONException
import org.json.JSONObject

/**
 * Open so that each screen can inherit the helpers, and can override moveUp and moveDown to change
 * how hints move.
 */
open class BaseActivity : AppCompatActivity() {


    /**
     * Context used by every dialog, color, font and string lookup here. It is lateinit and is not
     * assigned in this class, so a subclass must set it before any helper runs. It must also be
     * set before super.onCreate whenever the splash redirect can fire.
     */
    lateinit var activity: AppCompatActivity
    lateinit var storeUserData: StoreUserData
    /**
     * Holds the most recent CustomDialog, because each showAlert overload replaces it with the
     * dialog it builds.
     */
    lateinit var alert: CustomDialog
    /**
     * Set by both showProgress overloads and read by dismissProgress. Calling dismissProgress
     * before any showProgress throws, because the lateinit field is still unset.
     */
    lateinit var progressDialog: CustomProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme and night mode are applied during super's onCreate, before a subclass goes on to
        // inflate its views.
        Utils.setTheme(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Texts not loaded yet: restart from the splash screen to load them
        if (this.javaClass.simpleName != "SplashActivity" && Constants.TEXTS.isEmpty()) {
            startActivity(
                Intent(activity, SplashActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            )
        }
    }


    fun showAlert(message: String) {
        val alert = CustomDialog(activity).also { this.alert = it }
        alert.show()
        alert.setMessage(message)
        // Before the texts load (an error on the splash) the button reads "OK". This variant
        // leaves the dialog cancelable, unlike the other two overloads.
        alert.setPositiveButton(Constants.TEXTS["general_ok"] ?: "OK", object : View.OnClickListener {
            override fun onClick(v: View?) {
                alert.dismiss()
            }
        })
    }

    /**
     * Not cancelable, so the button is the only way out. When finish is true, the button also
     * closes this activity after dismissing. The non-null assertion throws if the texts map has no
     * "general_ok" entry.
     */
    fun showAlert(message: String, finish: Boolean) {
        val alert = CustomDialog(activity).also { this.alert = it }
        alert.setCancelable(false)
        alert.show()
        alert.setMessage(message)
        alert.setPositiveButton(Constants.TEXTS["general_ok"]!!, object : View.OnClickListener {
            override fun onClick(v: View?) {
                alert.dismiss()
                if (finish) {
                    this@BaseActivity.finish()
                }
            }
        })
    }


    /**
     * Adds a title to the dialog. Like the finish overload, it is not cancelable and needs
     * "general_ok" to be loaded.
     */
    fun showAlert(title: String, message: String) {
        val alert = CustomDialog(activity).also { this.alert = it }
        alert.setCancelable(false)
        alert.show()
        alert.setTitle(title)
        alert.setMessage(message)
        alert.setPositiveButton(Constants.TEXTS["general_ok"]!!, object : View.OnClickListener {
            override fun onClick(v: View?) {
                alert.dismiss()
            }
        })
    }

    /**
     * Replaces the progressDialog field each time it is called. Pair each call with one
     * dismissProgress, which closes only the dialog the field currently holds.
     */
    fun showProgress() {
        progressDialog = CustomProgressDialog(activity)
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    fun dismissProgress() {
        progressDialog.dismiss()
    }

    /**
     * Same as the no-argument overload, except the message is passed as the dialog's title.
     */
    fun showProgress(message: String) {
        progressDialog = CustomProgressDialog(activity)
        progressDialog.setCancelable(false)
        progressDialog.setTitle(message)
        progressDialog.show()
    }


    /**
     * EditText and Button both extend TextView, so all three branches read text the same way. Any
     * other view, such as an ImageView, yields "".
     */
    fun getText(view: View): String {
        if (view is EditText) {
            return view.text.toString()
        }
        if (view is Button) {
            return view.text.toString()
        }
        if (view is TextView) {
            return view.text.toString()
        }
        return ""
    }

    /**
     * On focus, both the field and the extra dummy view turn purple and the hint moves up. On blur
     * with empty text, the hint drops back, moveDown whitens the field, and the dummy stays
     * purple. On blur with text, both turn white. The clear icon is visible only while focused,
     * and its click listener is set again on every focus change.
     */
    fun setUpMobileField(
        frame: FrameLayout,
        editText: CEditText,
        hint: CTextView,
        ivClear: ImageView?,
        dummy: CTextView
    ) {

        editText.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                // The transition begins before the layout params change, so the hint's gravity
                // change is animated instead of jumping.
                val changeBounds = TransitionSet().addTransition(ChangeBounds())
                TransitionManager.beginDelayedTransition(frame, changeBounds)
                // moveUp and moveDown edit this params object in place. The change takes effect
                // only when it is assigned back to the hint below.
                val params = hint.layoutParams as FrameLayout.LayoutParams
                ivClear?.isVisible = hasFocus
                ivClear?.setOnClickListener { editText.setText("") }
                if (hasFocus) {

                    if (Utils.isEmpty(editText)) {
                        dummy.setBackgroundResource(R.drawable.bg_purple)
                        editText.setBackgroundResource(R.drawable.bg_purple)
                    } else {
                        dummy.setBackgroundResource(R.drawable.bg_purple)
                        editText.setBackgroundResource(R.drawable.bg_purple)
                    }
                    moveUp(hint, params)
                } else {

                    if (Utils.isEmpty(editText)) {
                        dummy.setBackgroundResource(R.drawable.bg_purple)
                        moveDown(hint, params, editText)
                    } else {
                        dummy.setBackgroundResource(R.drawable.btn_bg_white)
                        editText.setBackgroundResource(R.drawable.btn_bg_white)
                    }

                }
                // Assigning the params back requests a new layout, which the pending transition
                // then animates.
                hint.layoutParams = params
            }

        })
    }

    /**
     * Focused: the field turns purple for a valid email and gets the error background otherwise.
     * Blurred and empty: the hint drops and the field turns white through moveDown. Blurred and
     * non-empty: white when valid, error when not.
     */
    fun setUpEmailAuthFields(
        frame: FrameLayout,
        editText: CEditText,
        hint: CTextView,
        ivClear: ImageView?
    ) {

        editText.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                val changeBounds = TransitionSet().addTransition(ChangeBounds())
                TransitionManager.beginDelayedTransition(frame, changeBounds)
                val params = hint.layoutParams as FrameLayout.LayoutParams
                ivClear?.isVisible = hasFocus
                ivClear?.setOnClickListener { editText.setText("") }
                if (hasFocus) {

                    // Re-focusing a field that already holds an invalid address shows the error
                    // background right away.
                    if (Utils.isValidEmail(editText)) {
                        editText.setBackgroundResource(R.drawable.bg_purple)
                    } else {
                        editText.setBackgroundResource(R.drawable.error_bg)
                    }
                    moveUp(hint, params)
                } else {

                    // Emptiness is checked before validity, so a blurred field with no text is
                    // never shown as an error.
                    if (Utils.isEmpty(editText)) {
                        moveDown(hint, params, editText)
                    } else {
                        if (Utils.isValidEmail(editText)) {
                            editText.setBackgroundResource(R.drawable.btn_bg_white)
                        } else {
                            editText.setBackgroundResource(R.drawable.error_bg)
                        }
                    }

                }
                hint.layoutParams = params
            }

        })
    }

    /**
     * Same flow as the mobile field without the dummy view or email check. The field is purple
     * while focused, white once blurred, and the hint drops only when the field is empty.
     */
    fun setUpAuthFields(frame: FrameLayout, editText: CEditText, hint: CTextView, ivClear: ImageView?) {

        editText.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                val changeBounds = TransitionSet().addTransition(ChangeBounds())
                TransitionManager.beginDelayedTransition(frame, changeBounds)
                val params = hint.layoutParams as FrameLayout.LayoutParams
                ivClear?.isVisible = hasFocus
                ivClear?.setOnClickListener { editText.setText("") }
                if (hasFocus) {

                    if (Utils.isEmpty(editText)) {
                        editText.setBackgroundResource(R.drawable.bg_purple)
                    } else {
                        editText.setBackgroundResource(R.drawable.bg_purple)
                    }
                    moveUp(hint, params)
                } else {

                    if (Utils.isEmpty(editText)) {
                        moveDown(hint, params, editText)
                    } else {
                        editText.setBackgroundResource(R.drawable.btn_bg_white)
                    }

                }
                hint.layoutParams = params
            }

        })
    }

    /**
     * Overload without a clear icon. The focus behaviour is otherwise the same as the overload
     * above.
     */
    fun setUpAuthFields(frame: FrameLayout, editText: CEditText, hint: CTextView) {

        editText.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                val changeBounds = TransitionSet().addTransition(ChangeBounds())
                TransitionManager.beginDelayedTransition(frame, changeBounds)
                val params = hint.layoutParams as FrameLayout.LayoutParams
                if (hasFocus) {

                    if (Utils.isEmpty(editText)) {
                        editText.setBackgroundResource(R.drawable.bg_purple)
                    } else {
                        editText.setBackgroundResource(R.drawable.bg_purple)
                    }
                    moveUp(hint, params)
                } else {

                    if (Utils.isEmpty(editText)) {
                        moveDown(hint, params, editText)
                    } else {
                        editText.setBackgroundResource(R.drawable.btn_bg_white)
                    }

                }
                hint.layoutParams = params
            }

        })
    }

    /**
     * Gravity moves the hint to the top-start corner. Scaling to 0.8 around pivot (0,0) shrinks it
     * toward that corner, so its left edge stays aligned with the text.
     */
    open fun moveUp(hint: CTextView, params: FrameLayout.LayoutParams) {
        hint.setTextColor(ContextCompat.getColor(activity, R.color.gun_metal))
        params.gravity = Gravity.START or Gravity.TOP
        hint.typeface = Typeface.createFromAsset(
            activity.assets, activity.getString(R.string.source_sans_pro_regular)
        )
        val scaleDownX = ObjectAnimator.ofFloat(hint, "scaleX", 0.8f)
        val scaleDownY = ObjectAnimator.ofFloat(hint, "scaleY", 0.8f)
        val pivotX = ObjectAnimator.ofFloat(hint, "pivotX", 0.0f)
        val pivotY = ObjectAnimator.ofFloat(hint, "pivotY", 0.0f)
        val scale = AnimatorSet()
        scale.playTogether(scaleDownX, scaleDownY, pivotX, pivotY)
        scale.start()
    }

    /**
     * Reverses moveUp. The hint is centered vertically and scaled back to 1.0 around the same
     * top-left pivot, and the field's background is set to white.
     */
    open fun moveDown(hint: CTextView, params: FrameLayout.LayoutParams, editText: View) {
        hint.setTextColor(ContextCompat.getColor(activity, R.color.gun_metal))
        editText.setBackgroundResource(R.drawable.btn_bg_white)
        params.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        hint.typeface = Typeface.createFromAsset(
            activity.assets, activity.getString(R.string.source_sans_pro_regular)
        )
        val scaleUpX = ObjectAnimator.ofFloat(hint, "scaleX", 1.0f)
        val scaleUpY = ObjectAnimator.ofFloat(hint, "scaleY", 1.0f)
        val pivotX = ObjectAnimator.ofFloat(hint, "pivotX", 0.0f)
        val pivotY = ObjectAnimator.ofFloat(hint, "pivotY", 0.0f)
        val scale = AnimatorSet()
        scale.playTogether(scaleUpX, scaleUpY, pivotX, pivotY)
        scale.start()
    }

    /**
     * Returns "" when the key is absent or holds JSON null, because JSONObject.isNull is true in
     * both cases. Other values are coerced by getString: {"n":5} gives "5" and {"n":null} gives
     * "".
     */
    @Throws(JSONException::class)
    fun optString(json: JSONObject, key: String): String {
        return if (json.isNull(key)) {
            ""
        } else {
            json.getString(key)
        }
    }
}
