/*
 * Collects a name and a mobile number to finish the user's profile and sends them to the server.
 * onCreate builds the data-bound layout and sets up the two input fields through setUpAuthFields.
 * It adds text watchers that recolor each field and its message as the user types. The send button
 * checks both fields for emptiness before calling completeProfile, which posts the stored
 * USER_TOKEN with the entered values and, on success, replaces this screen with NewHomeActivity.
 * Every user-facing string is read from Constants.TEXTS with !!, so each key looked up must exist
 * or a NullPointerException is thrown.
 */
package com.brilano.main

import android.content.Intent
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
import com.brilano.databinding.ActivityCompleteProfileBinding
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import com.brilano.utils.Utils

import okhttp3.ResponseBody

import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class CompleteProfileActivity : BaseActivity() {

    /**
     * Assigned in onCreate by DataBindingUtil; because it is lateinit, reading it before that
     * throws.
     */
    lateinit var binding: ActivityCompleteProfileBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity and storeUserData are set first because the intents, color lookups,
        // RetrofitHelper and token lookup below all read them.
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_complete_profile)
        // Hands the Constants object to the layout as its text variable, so the layout's bindings
        // can read from it.
        binding.text = Constants


        val llName = findViewById<FrameLayout>(R.id.llName)
        val etName = findViewById<CEditText>(R.id.name)
        val tvName = findViewById<CTextView>(R.id.tvname)
        // Each call gets a container, an edit field and a label; the mobile triple below goes
        // through the same setup.
        setUpAuthFields(llName,etName,tvName)

        val llMobile = findViewById<FrameLayout>(R.id.llMobile)
        val etMobile = findViewById<CEditText>(R.id.etMobile)
        val tvMobile = findViewById<CTextView>(R.id.tvMobile)
        setUpAuthFields(llMobile,etMobile,tvMobile)


        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        // Both legal links open PageActivity and differ only in the page extra: 1 here, 3 for the
        // privacy policy link.
        findViewById<CTextView>(R.id.tvTermsAndCond).setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    PageActivity::class.java
                ).putExtra("page", 1)
            )
        }
        findViewById<CTextView>(R.id.tvPrivacyPolicy).setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    PageActivity::class.java
                ).putExtra("page", 3)
            )
        }

        //common functions

         findViewById<CEditText>(R.id.name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

             // Made visible on every change and never hidden here, so once shown it stays visible
             // for both outcomes.
             findViewById<CTextView>(R.id.valName).visibility = View.VISIBLE

                // A name is valid as soon as it is not empty

             if (Utils.isEmpty(findViewById(R.id.name))) {
                 // Text, color and background are switched together so the message and field
                 // always show the same state.
                 findViewById<CTextView>(R.id.valName).text = Constants.TEXTS["general_invalid_name"]!!
                 findViewById<CTextView>(R.id.valName).setTextColor(
                     ContextCompat.getColor(
                         activity,
                         R.color.error
                     )
                 )
                 findViewById<CEditText>(R.id.name).setBackgroundResource(R.drawable.btn_bg_invalid)
             } else {
                 // Otherwise all three switch to the valid state, so typing a single letter is
                 // enough.
                 findViewById<CTextView>(R.id.valName).text = Constants.TEXTS["general_valid_name"]!!
                 findViewById<CTextView>(R.id.valName).setTextColor(
                     ContextCompat.getColor(
                         activity,
                         R.color.valid
                     )
                 )
                 findViewById<CEditText>(R.id.name).setBackgroundResource(R.drawable.btn_bg_valid)
             }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Checks stop at the first failure, and the name is checked first: with both fields empty
        // only the name alert appears.
        findViewById<CTextView>(R.id.tvSend).setOnClickListener {
            if (Utils.isEmpty(findViewById(R.id.name))) {
                showAlert(Constants.TEXTS["complete_profile_please_enter_name"]!!)
            } else if (Utils.isEmpty(findViewById(R.id.etMobile))) {
                showAlert(Constants.TEXTS["complete_profile_please_enter_mobile"]!!)
            }else{
                completeProfile()
            }
        }

        findViewById<CEditText>(R.id.etMobile).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Shown on every change, like the name message above.
                findViewById<CTextView>(R.id.valNo).visibility = View.VISIBLE

                // A mobile number is valid when it has exactly 8 characters
                if (!Utils.isEmpty(findViewById(R.id.etMobile)) && findViewById<CEditText>(R.id.etMobile).text.toString().length==8) {
                    // With "12345678" the valid state is shown; "1234567", "123456789" and an
                    // empty field all show the invalid state.
                    findViewById<CTextView>(R.id.valNo).text = Constants.TEXTS["general_valid_mobile"]!!
                    findViewById<CTextView>(R.id.valNo).setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.valid
                        )
                    )
                    findViewById<CEditText>(R.id.etMobile).setBackgroundResource(R.drawable.btn_bg_valid)
                } else {
                    findViewById<CTextView>(R.id.valNo).text = Constants.TEXTS["general_invalid_mobile"]!!
                    findViewById<CTextView>(R.id.valNo).setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.error
                        )
                    )
                    findViewById<CEditText>(R.id.etMobile).setBackgroundResource(R.drawable.btn_bg_invalid)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Shows progress, then sends the update; each callback dismisses progress before doing
     * anything else.
     */
    private fun completeProfile() {
        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()
        // Argument order is the stored USER_TOKEN, the entered name, the fixed "971", an empty
        // string, then the entered mobile.
        val call: Call<ResponseBody> =
            api.updateProfile(storeUserData.getString("USER_TOKEN"),findViewById<CEditText>(R.id.name).text.toString(),"971","",findViewById<CEditText>(R.id.etMobile).text.toString())
        retrofitHelper.callApi(
            activity,
            call,
            object : RetrofitHelper.ConnectionCallBack {
                override fun onSuccess(body: Response<ResponseBody>) {
                    dismissProgress()
                    // body() is asserted non-null, and the body is read into a string once because
                    // an OkHttp ResponseBody can be consumed only once.
                    val response = body.body()!!.string()
                    Log.i("TAG", response)
                    // Parsed only to make sure the response is valid JSON
                    JSONObject(response)
                    startActivity(Intent(activity,NewHomeActivity::class.java))
                    // Finishing removes this screen from the back stack, so Back from
                    // NewHomeActivity does not return here.
                    finish()
                }

                override fun onError(code: Int, error: String) {
                    dismissProgress()
                    Log.i("error", error)
                    // The error text is parsed as JSON, and its message field is shown to the
                    // user.
                    showAlert(JSONObject(error).getString("message"))
                }

            })
    }

}
