/*
 * Lets the signed-in user change their password. onCreate inflates the bound layout, passes each
 * of the three password groups to setUpAuthFields, and attaches watchers that relabel each field
 * as it is edited. Tapping send runs local checks in a fixed order, and only when all of them pass
 * does changePassword send the stored token and the three field values to the API. The inherited
 * activity and storeUserData fields are set at the top of onCreate and are read later by the
 * watchers and by changePassword, so they must be assigned before anything else.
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
import com.brilano.R
import com.brilano.controls.CEditText
import com.brilano.controls.CTextView
import com.brilano.databinding.ActivityChangePasswordBinding
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import com.brilano.utils.Utils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class ChangePasswordActivity : BaseActivity(){

    lateinit var binding: ActivityChangePasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity must be assigned first because StoreUserData, the colour lookups in the
        // watchers and RetrofitHelper all receive it.
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(
            activity,
            R.layout.activity_change_password)
        // Exposes the Constants object to the layout's data-binding variable named text.
        binding.text = Constants

        val llpass:FrameLayout = findViewById(R.id.llpassword)
        val edpass:CEditText = findViewById(R.id.password)
        val tvpass:CTextView = findViewById(R.id.tvPassword)
        // Each group passes its container, input and label in the same order; the new and confirm
        // groups below repeat this call.
        setUpAuthFields(llpass,edpass,tvpass)

        val llnewpass:FrameLayout = findViewById(R.id.llnewPassword)
        val ednewpass:CEditText = findViewById(R.id.edNewPassword)
        val tvnewpass:CTextView = findViewById(R.id.tvNewPassword)
        setUpAuthFields(llnewpass,ednewpass,tvnewpass)

        val llConfpass:FrameLayout = findViewById(R.id.llConfirmPassword)
        val edConfpass:CEditText = findViewById(R.id.edConfirmPassword)
        val tvConfpass:CTextView = findViewById(R.id.tvConfirmPassword)
        setUpAuthFields(llConfpass,edConfpass,tvConfpass)

        //old password
        findViewById<CEditText>(R.id.password).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            // The check is only whether the field is empty, read through findViewById rather than
            // s. Typing one character marks it "valid password" with the valid colour and
            // background. Clearing it back to empty marks it invalid. Once shown on the first
            // edit, the label stays visible.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<CTextView>(R.id.valPasswords).visibility = View.VISIBLE
                if (!Utils.isEmpty(findViewById(R.id.password))) {
                    findViewById<CTextView>(R.id.valPasswords).text = "valid password"
                    findViewById<CTextView>(R.id.valPasswords).setTextColor(ContextCompat.getColor(
                        activity,
                        R.color.valid
                    ))
                    findViewById<CEditText>(R.id.password).setBackgroundResource(R.drawable.btn_bg_valid)
                } else {
                    findViewById<CTextView>(R.id.valPasswords).text = "invalid password"
                    findViewById<CTextView>(R.id.valPasswords).setTextColor(ContextCompat.getColor(
                        activity,
                        R.color.error
                    ))
                    findViewById<CEditText>(R.id.password).setBackgroundResource(R.drawable.btn_bg_invalid)
                }
            }
            override fun afterTextChanged(s: Editable) {

            }
        })

        //New Password
        findViewById<CEditText>(R.id.edNewPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            // Same emptiness-only feedback for the new password, using its own label
            // valnewPassword; it does not compare against the confirm field.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<CTextView>(R.id.valnewPassword).visibility = View.VISIBLE
                if (!Utils.isEmpty(findViewById(R.id.edNewPassword))) {
                    findViewById<CTextView>(R.id.valnewPassword).text = "valid password"
                    findViewById<CTextView>(R.id.valnewPassword).setTextColor(ContextCompat.getColor(
                        activity,
                        R.color.valid
                    ))
                    findViewById<CEditText>(R.id.edNewPassword).setBackgroundResource(R.drawable.btn_bg_valid)
                } else {
                    findViewById<CTextView>(R.id.valnewPassword).text = "invalid password"
                    findViewById<CTextView>(R.id.valnewPassword).setTextColor(ContextCompat.getColor(
                        activity,
                        R.color.error
                    ))
                    findViewById<CEditText>(R.id.edNewPassword).setBackgroundResource(R.drawable.btn_bg_invalid)
                }
            }
            override fun afterTextChanged(s: Editable) {

            }
        })

        //Confirm Password
        findViewById<CEditText>(R.id.edConfirmPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            // The confirm label also reports only emptiness, so "abc1" against a new password of
            // "abc2" still shows "valid password"; the mismatch is caught only when send is
            // tapped.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<CTextView>(R.id.valnewcnfpassword).visibility = View.VISIBLE
                if (!Utils.isEmpty(findViewById(R.id.edConfirmPassword))) {
                    findViewById<CTextView>(R.id.valnewcnfpassword).text = "valid password"
                    findViewById<CTextView>(R.id.valnewcnfpassword).setTextColor(ContextCompat.getColor(
                        activity,
                        R.color.valid
                    ))
                    findViewById<CEditText>(R.id.edConfirmPassword).setBackgroundResource(R.drawable.btn_bg_valid)
                } else {
                    findViewById<CTextView>(R.id.valnewcnfpassword).text = "invalid password"
                    findViewById<CTextView>(R.id.valnewcnfpassword).setTextColor(ContextCompat.getColor(
                        activity,
                        R.color.error
                    ))
                    findViewById<CEditText>(R.id.edConfirmPassword).setBackgroundResource(R.drawable.btn_bg_invalid)
                }
            }
            override fun afterTextChanged(s: Editable) {

            }
        })

        findViewById<CTextView>(R.id.tvSend).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Checks run in order and stop at the first failure, so with the old password
                // filled and both new fields empty, only the "enter new password" alert appears.
                // Each key must exist in Constants.TEXTS, or the !! throws a NullPointerException.
                if (Utils.isEmpty(findViewById(R.id.password))){
                    showAlert(Constants.TEXTS["change_password_please_enter_old_password"]!!)
                } else if (Utils.isEmpty(findViewById(R.id.edNewPassword))){
                    showAlert(Constants.TEXTS["change_password_please_enter_new_password"]!!)
                } else if (Utils.isEmpty(findViewById(R.id.edConfirmPassword))){
                    showAlert(Constants.TEXTS["change_password_please_enter_confirm_password"]!!)
                } else if (getText(findViewById<CEditText>(R.id.edNewPassword)) != getText(findViewById<CEditText>(R.id.edConfirmPassword))){
                    showAlert(Constants.TEXTS["change_password_must_same"]!!)
                } else {
                    // Reached only when all three fields are non-empty and new equals confirm; the
                    // old password is not checked locally.
                    changePassword()
                }
            }

        })

        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Closes the screen without sending anything.
                finish()
            }

        })
    }
    /**
     * Shows progress, then builds the call from the stored USER_TOKEN and the raw text of the
     * three fields. RetrofitHelper.callApi reports the result to one of the two callbacks, and
     * both of them dismiss the progress before showing an alert.
     */
    private fun changePassword(){
        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        var api = retrofitHelper.api()
        val call = api.changePassword(storeUserData.getString("USER_TOKEN"),findViewById<CEditText>(R.id.password).text.toString(),findViewById<CEditText>(R.id.edNewPassword).text.toString(),findViewById<CEditText>(R.id.edConfirmPassword).text.toString())
        retrofitHelper.callApi(activity,call,object: RetrofitHelper.ConnectionCallBack{
            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                // The body must be non-null for !! to pass. Calling string() reads the body, and
                // its text must be a JSON object with a "message" key, or JSONObject or getString
                // throws a JSONException.
                var strResponse = response.body()!!.string()
                Log.i("TAG",strResponse)
                val jsonResponse = JSONObject(strResponse)
                // The server's message is shown as it is; the screen stays open and the fields
                // keep their values.
                showAlert(jsonResponse.getString("message"))
            }

            override fun onError(message_code: Int, message: String) {
                dismissProgress()
                Log.i("error",message)
                // The error text itself is parsed as a JSON object and must carry a "message" key,
                // or a JSONException is thrown here.
                val jsonResponse = JSONObject(message)
                showAlert(jsonResponse.getString("message"))
            }

        })
    }
}
