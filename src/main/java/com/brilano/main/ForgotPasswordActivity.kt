/*
 * Collects an e-mail address for a password reset, checks its format on every keystroke, and sends
 * it to the server only if it passes the same check when Send is tapped. The layout is bound
 * through data binding with the shared text table, and the views are then looked up by id to
 * attach listeners. The request carries the stored language preference and the typed address.
 * Success and error both show the server's "message" field in an alert, after the progress
 * indicator started before the call is dismissed.
 */
package com.brilano.main

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.brilano.R
import com.brilano.controls.CEditText
import com.brilano.controls.CTextView
import com.brilano.databinding.ActivityForgotPasswordBinding
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import com.brilano.utils.Utils

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class ForgotPasswordActivity : BaseActivity() {
    lateinit var binding: ActivityForgotPasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both must be set before anything below, because StoreUserData, the colour lookups and
        // RetrofitHelper all take activity.
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        // Layout expressions read their texts from the Constants table through this variable.
        binding.text = Constants
        setUpAuthFields(findViewById(R.id.llemail), findViewById(R.id.email), findViewById(R.id.tvemail))
        // Validate the e-mail as the user types and show the result below the field
        findViewById<CEditText>(R.id.email).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Once the first change is made the label stays visible, even after the field is
                // cleared; only its text and colour switch.
                findViewById<CTextView>(R.id.valEmails).visibility = View.VISIBLE
                if (Utils.isValidEmail(findViewById(R.id.email))) {
                    findViewById<CTextView>(R.id.valEmails).text =
                        Constants.TEXTS["general_valid_email"]!!
                    findViewById<CTextView>(R.id.valEmails).setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.valid
                        )
                    )
                    findViewById<CEditText>(R.id.email).setBackgroundResource(R.drawable.btn_bg_valid)
                } else {
                    findViewById<CTextView>(R.id.valEmails).text =
                        Constants.TEXTS["general_invalid_email"]!!
                    findViewById<CTextView>(R.id.valEmails).setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.error
                        )
                    )
                    findViewById<CEditText>(R.id.email).setBackgroundResource(R.drawable.btn_bg_invalid)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        findViewById<CTextView>(R.id.tvSend).setOnClickListener {
            // The check is repeated here, so the address is sent only if it is valid at the moment
            // of the tap, whatever the label currently shows.
            if (!Utils.isValidEmail(findViewById(R.id.email))) {
                showAlert(
                    Constants.TEXTS["forgot_password_please_enter_valid_email"]!!
                )
            } else {
                forgotPassword()
            }
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

    }

    private fun forgotPassword() {
        showProgress()
        val helper = RetrofitHelper(activity)
        val api = helper.api()
        // The language comes first and the trimmed-free raw field text second; the e-mail is sent
        // exactly as typed.
        val call = api.forgotPassword(
            storeUserData.getString("USER_LANGUAGE"),
            findViewById<CEditText>(R.id.email).text.toString()
        )
        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onError(errorCode: Int, error: String) {
                dismissProgress()
                Log.i("error", error)
                // The error string is parsed as a JSON object, and only its "message" field is
                // shown.
                showAlert(JSONObject(error).getString("message"))
            }

            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                // body() is read once as a string, which is then logged and parsed.
                var res = response.body()!!.string()
                Log.i("TAG", res)
                var json = JSONObject(res)
                // Unlike the error path, this alert passes true as its second argument.
                showAlert(json.getString("message"),true)
            }
        })
    }
}
