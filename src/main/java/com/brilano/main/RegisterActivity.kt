/*
 * Runs the sign-up screen: each input gets the same field setup and a live validator that
 * recolours it and its status label as the user types. The sign-up button checks every field again
 * in a fixed order and only then calls the sign-up API with the typed values and the stored FCM
 * token. A successful reply either opens email verification or shows the server's message, and a
 * successful return from verification closes this screen. The inherited `activity` and
 * `storeUserData` are assigned first in `onCreate`, because the binding, the listeners and
 * `signUp` all read them.
 */
package com.brilano.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brilano.R
import com.brilano.databinding.ActivityRegisterBinding
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import com.brilano.utils.Utils
import kotlinx.android.synthetic.main.activity_register.*
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class RegisterActivity : BaseActivity() {

    /**
     * Assigned in `onCreate` by `setContentView`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: ActivityRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: `StoreUserData`, `setContentView` and every `ContextCompat.getColor`
        // call in the watchers below take `activity`.
        activity = this@RegisterActivity
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_register)
        // Passes the `Constants` object to the layout's binding variable so layout expressions can
        // read from it.
        binding.text = Constants
        // Each field is passed as its container, its input and its label, in the same order for
        // all five.
        setUpAuthFields(llName, name, tvname)
        setUpAuthFields(llemail, etemail, tvemail)
        setUpAuthFields(llMobile, etMobile, tvMobile)
        setUpAuthFields(llpassword, password, tvPassword)
        setUpAuthFields(llConfirmPassword, edConfirmPassword, tvConfirmPassword)
        ivBack.setOnClickListener {
            finish()
        }

        // `PageActivity` reads the "page" extra; the terms link sends 1 and the privacy link sends
        // 3.
        tvTermsAndCond.setOnClickListener {
            startActivity(
                Intent(activity, PageActivity::class.java)
                    .putExtra("page", 1)
            )
        }
        tvPrivacyPolicy.setOnClickListener {
            startActivity(
                Intent(activity, PageActivity::class.java)
                    .putExtra("page", 3)
            )
        }

        btnSignup.setOnClickListener {
            // Branches are tried top to bottom and only the first failing one shows an alert. For
            // example, an empty name with a bad email shows only the name message. Each `!!`
            // throws if its key is missing from `Constants.TEXTS`.
            when {
                Utils.isEmpty(name) -> {
                    showAlert(Constants.TEXTS["signup_please_enter_name"]!!)
                }
                // There is no separate empty check for email, so a blank email fails here.
                !Utils.isValidEmail(etemail) -> {
                    showAlert(Constants.TEXTS["signup_please_enter_valid_email"]!!)
                }
                Utils.isEmpty(etMobile) -> {
                    showAlert(Constants.TEXTS["signup_please_enter_mobile"]!!)
                }
                Utils.isEmpty(password) -> {
                    showAlert(Constants.TEXTS["signup_please_enter_password"]!!)
                }
                Utils.isEmpty(edConfirmPassword) -> {
                    showAlert(Constants.TEXTS["signup_please_enter_confirm_password"]!!)
                }
                // Compared as typed, since the password is sent as typed.
                password.text.toString() != edConfirmPassword.text.toString() -> {
                    showAlert(Constants.TEXTS["signup_password_must_same"]!!)
                }
                else -> {
                    signUp()
                }
            }
        }

        // `onTextChanged` runs on every edit, including deleting back to empty, so the label is
        // shown from the first keystroke and then flips between the valid and invalid styles. The
        // other two callbacks are left empty.
        name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                valName.visibility = View.VISIBLE
                if (Utils.isEmpty(name)) {
                    valName.text = Constants.TEXTS["general_invalid_name"]!!
                    valName.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.error
                        )
                    )
                    name.setBackgroundResource(R.drawable.btn_bg_invalid)
                } else {
                    valName.text = Constants.TEXTS["general_valid_name"]!!
                    valName.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.valid
                        )
                    )
                    name.setBackgroundResource(R.drawable.btn_bg_valid)
                }

            }

        })

        // Uses the same `Utils.isValidEmail` rule as the submit check, so the live label and the
        // button agree on email.
        etemail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                valEmails.visibility = View.VISIBLE
                if (Utils.isValidEmail(etemail)) {
                    valEmails.text = Constants.TEXTS["general_valid_email"]!!
                    valEmails.setTextColor(ContextCompat.getColor(activity, R.color.valid))
                    etemail.setBackgroundResource(R.drawable.btn_bg_valid)
                } else {
                    valEmails.text = Constants.TEXTS["general_invalid_email"]!!
                    valEmails.setTextColor(ContextCompat.getColor(activity, R.color.error))
                    etemail.setBackgroundResource(R.drawable.btn_bg_invalid)

                }
            }
        })

        etMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                valNumbers.visibility = View.VISIBLE
                // The live check requires exactly 8 characters. "1234567" shows invalid,
                // "12345678" shows valid, and "123456789" shows invalid again.
                if (!Utils.isEmpty(etMobile) && etMobile.text.toString().length == 8) {
                    valNumbers.text = Constants.TEXTS["general_valid_mobile"]!!
                    valNumbers.setTextColor(ContextCompat.getColor(activity, R.color.valid))
                    etMobile.setBackgroundResource(R.drawable.btn_bg_valid)
                } else {
                    valNumbers.text = Constants.TEXTS["general_invalid_mobile"]!!
                    valNumbers.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.error
                        )
                    )
                    etMobile.setBackgroundResource(R.drawable.btn_bg_invalid)
                }
            }

        })
        password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                valPasswords.visibility = View.VISIBLE
                if (!Utils.isEmpty(password)) {
                    // These labels are fixed English strings, not entries from `Constants.TEXTS`
                    // as in the other watchers.
                    valPasswords.text = "Valid Password"
                    valPasswords.setTextColor(ContextCompat.getColor(activity, R.color.valid))
                    password.setBackgroundResource(R.drawable.btn_bg_valid)
                } else {
                    valPasswords.text = "Invalid Password"
                    valPasswords.setTextColor(ContextCompat.getColor(activity, R.color.error))
                    password.setBackgroundResource(R.drawable.btn_bg_invalid)
                }
            }

        })
        edConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                valnewcnfpassword.visibility = View.VISIBLE
                // This only tests for non-empty. Whether it matches `password` is checked only
                // when the sign-up button is pressed.
                if (!Utils.isEmpty(edConfirmPassword)) {
                    valnewcnfpassword.text = "Valid Confirm Password"
                    valnewcnfpassword.setTextColor(ContextCompat.getColor(activity, R.color.valid))
                    edConfirmPassword.setBackgroundResource(R.drawable.btn_bg_valid)
                } else {
                    valnewcnfpassword.text = "Invalid Confirm Password"
                    valnewcnfpassword.setTextColor(ContextCompat.getColor(activity, R.color.error))
                    edConfirmPassword.setBackgroundResource(R.drawable.btn_bg_invalid)
                }
            }

        })
    }

    private fun signUp() {
        Log.i("TAG", "signUp: " + storeUserData.getString("USER_FCM"))
        // Both `onSuccess` and `onError` call `dismissProgress`, so the indicator is cleared on
        // either path.
        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        // The arguments are positional, so they must stay in the order of the `api().signUp`
        // parameters: name, email, password, mobile, "1", then the stored FCM token.
        val signup =
            retrofitHelper.api().signUp(
                name.text.toString(),
                etemail.text.toString(),
                password.text.toString(),
                etMobile.text.toString(),
                "1",
                storeUserData.getString("USER_FCM")
            )
        retrofitHelper.callApi(activity, signup, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                // `body()!!` throws if the response carries no body. `string()` consumes the body
                // stream, so the text is read once into `string` and every later lookup re-parses
                // that saved text.
                val res = body.body()!!
                val string = res.string()
                Log.i("TAG", string)
                // The reply is expected to hold a "data" object with an integer "is_verify". If
                // "data" is missing, `getJSONObject` throws `JSONException`. When `is_verify` is
                // 0, the user goes to verification, which receives the typed email and the
                // returned "id".
                if (JSONObject(string).getJSONObject("data").getInt("is_verify") == 0) {
                    // Request code 102 is the one `onActivityResult` checks, so both values must
                    // change together.
                    startActivityForResult(
                        Intent(activity, EmailVerifyActivity::class.java)
                            .putExtra("email", etemail.text.toString())
                            .putExtra("id", JSONObject(string).getJSONObject("data").getInt("id")),
                        102
                    )
                } else {
                    // Any non-zero `is_verify` ends here with the server's "message"; `showAlert`
                    // is given `true` on this path.
                    showAlert(JSONObject(string).getString("message"), true)
                }
            }

            // The error text is parsed as JSON with a "message" key. An error body that is not
            // JSON, or that lacks "message", throws `JSONException` here after the progress
            // indicator has been dismissed.
            override fun onError(code: Int, error: String) {
                dismissProgress()
                Log.i("error", error)
                showAlert(JSONObject(error).getString("message"))
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 102: email verification screen started from signUp()
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            // Any other result, such as the user backing out of verification, leaves this screen
            // open with the typed fields intact.
            finish()
        }
    }
}
