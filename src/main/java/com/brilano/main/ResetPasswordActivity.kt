/*
 * Lets the user set a new password. Two password fields give live feedback as they change, and the
 * send button checks that both are filled and equal before resetPassword posts them to the server
 * with a token. The token comes from the launching intent when it has any extras, otherwise from
 * stored user data. On success the server's message is shown in a dialog that cannot be cancelled,
 * and its OK button opens a bottom sheet. On error the message is parsed from the error body and
 * shown as an alert.
 */
package com.brilano.main

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.brilano.R
import com.brilano.controls.CEditText
import com.brilano.controls.CTextView
import com.brilano.controls.CustomDialog
import com.brilano.databinding.ActivityResetPasswordBinding
import com.brilano.utils.BottomSheetDialog
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import com.brilano.utils.Utils

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class ResetPasswordActivity : BaseActivity() {

    lateinit var binding: ActivityResetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These must be set before any later line uses activity or storeUserData.
        activity = this
        storeUserData = StoreUserData(activity)


        binding = DataBindingUtil.setContentView(activity, R.layout.activity_reset_password)
        // The layout's text variable is bound to Constants, so the layout itself can read its
        // strings from there.
        binding.text = Constants

        val llpassword = findViewById<FrameLayout>(R.id.llpassword)
        val password = findViewById<CEditText>(R.id.password)
        val tvPassword = findViewById<CTextView>(R.id.tvPassword)
        // The same helper is applied to the confirm-password container, field and label below, so
        // both fields are set up alike.
        setUpAuthFields(llpassword, password, tvPassword)


        val llConfirmPassword = findViewById<FrameLayout>(R.id.llConfirmPassword)
        val edConfirmPassword = findViewById<CEditText>(R.id.edConfirmPassword)
        val tvConfirmPassword = findViewById<CTextView>(R.id.tvConfirmPassword)
        setUpAuthFields(llConfirmPassword, edConfirmPassword, tvConfirmPassword)


        findViewById<CTextView>(R.id.tvSend).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The checks run in order and only the first failure is shown; for example, with
                // both fields empty the user sees only the new-password prompt.
                if (Utils.isEmpty(findViewById<CEditText>(R.id.password))) {
                    // Each lookup in Constants.TEXTS uses !!, so a missing key throws instead of
                    // showing an empty alert.
                    showAlert(Constants.TEXTS["reset_password_please_enter_new_password"]!!)
                } else if (Utils.isEmpty(findViewById<CEditText>(R.id.edConfirmPassword))) {
                    showAlert(Constants.TEXTS["reset_password_please_enter_confirm_new_password"]!!)
                } else if (getText(findViewById<CEditText>(R.id.password)) != getText(findViewById<CEditText>(
                        R.id.edConfirmPassword
                    ))
                ) {
                    showAlert(Constants.TEXTS["reset_password_must_same"]!!)
                } else {
                    // This is reached only when both fields are non-empty and their texts are
                    // equal.
                    resetPassword()
                }
            }
        })

        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        findViewById<CEditText>(R.id.password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // This runs on every edit. The label becomes visible on the first change and stays
            // visible. Only emptiness is checked, so any non-empty text shows the valid message
            // and background, and clearing the field switches back to the invalid style.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<CTextView>(R.id.valPassword).visibility = View.VISIBLE
                if (!Utils.isEmpty(findViewById<CEditText>(R.id.password))) {
                    findViewById<CTextView>(R.id.valPassword).text =
                        Constants.TEXTS["general_valid_password"]!!
                    findViewById<CTextView>(R.id.valPassword).setTextColor(
                        ContextCompat.getColor(activity, R.color.valid)
                    )
                    findViewById<CEditText>(R.id.password).setBackgroundResource(R.drawable.btn_bg_valid)
                } else {
                    findViewById<CTextView>(R.id.valPassword).text =
                        Constants.TEXTS["general_invalid_password"]!!
                    findViewById<CTextView>(R.id.valPassword).setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.error
                        )
                    )
                    findViewById<CEditText>(R.id.password).setBackgroundResource(R.drawable.btn_bg_invalid)

                }
            }
        })

        // This mirrors the password watcher for the confirm field. It does not compare the two
        // fields; a mismatch is caught only when send is pressed.
        findViewById<CEditText>(R.id.edConfirmPassword).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<CTextView>(R.id.valConfiemPass).visibility = View.VISIBLE
                if (!Utils.isEmpty(findViewById<CEditText>(R.id.edConfirmPassword))) {
                    findViewById<CTextView>(R.id.valConfiemPass).text =
                        Constants.TEXTS["general_valid_password"]!!
                    findViewById<CTextView>(R.id.valConfiemPass).setTextColor(
                        ContextCompat.getColor(activity, R.color.valid)
                    )
                    findViewById<CEditText>(R.id.edConfirmPassword).setBackgroundResource(R.drawable.btn_bg_valid)
                } else {
                    findViewById<CTextView>(R.id.valConfiemPass).text =
                        Constants.TEXTS["general_invalid_password"]!!
                    findViewById<CTextView>(R.id.valConfiemPass).setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.error
                        )
                    )
                    findViewById<CEditText>(R.id.edConfirmPassword).setBackgroundResource(R.drawable.btn_bg_invalid)

                }
            }
        })
    }

    /**
     * This is called only from the send button, after validation. It sends the language, token,
     * new password and confirmation in that order.
     */
    private fun resetPassword() {
        var token = ""

        // Token passed in the intent extras, otherwise the stored user token
        if (intent.extras != null) {
            // Any extras at all select this branch. If "token" is not among them, !! throws.
            token = intent.getStringExtra("token")!!
        } else {
            token = storeUserData.getString("USER_TOKEN")
        }

        // The progress indicator is shown before the call, and each callback dismisses it first.
        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        val jsonApi = retrofitHelper.api()
        val call = jsonApi.resetPassword(
            storeUserData.getString("USER_LANGUAGE"),
            token,
            getText(findViewById<CEditText>(R.id.password)),
            getText(findViewById<CEditText>(R.id.edConfirmPassword))
        )
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(result: Response<ResponseBody>) {
                dismissProgress()

                // The body is read once as a string. It must be a JSON object with a "message"
                // field, or getString throws.
                val responseResult = result.body()!!.string()
                Log.i("TAG", responseResult)
                val jsonObject = JSONObject(responseResult)

                // The dialog is stored in the inherited alert field so the button listener can
                // dismiss it. Its message and button are set after show.
                alert = CustomDialog(activity)
                alert.setCancelable(false)
                alert.show()
                alert.setMessage(jsonObject.getString("message"))
                alert.setPositiveButton("ok", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        alert.dismiss()
                        // OK closes the dialog and then opens the bottom sheet with the app's
                        // bottom-sheet theme, while this activity stays open.
                        val bottomSheetDialog = BottomSheetDialog(false)
                        bottomSheetDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
                        bottomSheetDialog.show(
                            supportFragmentManager,
                            "bottomsheet"
                        )
                    }
                })
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                // The error string is expected to be JSON with a "message" field; text that is not
                // JSON makes the JSONObject constructor throw.
                val jsonObject = JSONObject(error)

                showAlert(jsonObject.getString("message"))
            }
        })
    }
}
