/*
 * Collects a name, email, country and mobile number and sends them as a become-host request
 * through RetrofitHelper. Every text change in the four inputs reruns checkValidation, which only
 * restyles the Send button, while the Send click repeats the same checks with alerts before
 * calling becomeHost. The country comes back from SelectCountryActivity through onActivityResult
 * under request code 123, filling both tvCode and masterCode. becomeHost shows a progress dialog,
 * builds the call from the current field texts, and hides the dialog in either callback before
 * showing the server's message.
 */
package com.brilano.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.brilano.R
import com.brilano.controls.CEditText
import com.brilano.controls.CTextView
import com.brilano.databinding.ActivityBecomeHostBinding
import com.brilano.pojo.Extra
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import com.brilano.utils.Utils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class BecomeHostActivity : BaseActivity() {
    lateinit var binding: ActivityBecomeHostBinding
    /**
     * Stays empty until a country is picked; the Send checks look at tvCode, which
     * onActivityResult fills together with this field.
     */
    var masterCode: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        binding= DataBindingUtil.setContentView(activity, R.layout.activity_become_host)
        binding.text=Constants
        setUpAuthFields(findViewById(R.id.llName),findViewById(R.id.name),findViewById(R.id.tvname),findViewById(R.id.ivNameClear))
        setUpAuthFields(findViewById(R.id.llemail),findViewById(R.id.email),findViewById(R.id.tvemail),findViewById(R.id.ivEmailClear))
        setUpMobileField(findViewById(R.id.llMobile),findViewById(R.id.etMobile),findViewById(R.id.tvMobile),findViewById(R.id.ivMobileClear),findViewById(R.id.dummy))


        findViewById<LinearLayout>(R.id.llCountry).setOnClickListener {
            // 123 must match the requestCode tested in onActivityResult, or the picked country is
            // ignored.
            startActivityForResult(Intent(activity, SelectCountryActivity::class.java), 123)
        }
        findViewById<CTextView>(R.id.tvSend).setOnClickListener {
            // The first failing check shows its alert and stops, so becomeHost runs only when all
            // four pass; an empty or badly formed email gets the same message.
            when {
                Utils.isEmpty(findViewById(R.id.name)) -> {
                    showAlert(Constants.TEXTS["become_host_please_enter_name"].toString())
                }
                Utils.isEmpty(findViewById(R.id.email)) || !Utils.isValidEmail(findViewById(R.id.email)) -> {
                    showAlert(Constants.TEXTS["become_host_please_enter_email"].toString())
                }
                Utils.isEmpty(findViewById(R.id.tvCode)) -> {
                    showAlert(Constants.TEXTS["become_host_please_select_country"].toString())
                }
                Utils.isEmpty(findViewById(R.id.etMobile)) -> {
                    showAlert(Constants.TEXTS["become_host_please_enter_mobile"].toString())

                }
                else -> {
                    becomeHost()
                }
            }
        }
        findViewById<CEditText>(R.id.name).addTextChangedListener(textWatcher)
        findViewById<CEditText>(R.id.email).addTextChangedListener(textWatcher)
        // The watcher on tvCode also fires on the setText in onActivityResult, so picking a
        // country restyles Send as well.
        findViewById<CTextView>(R.id.tvCode).addTextChangedListener(textWatcher)
        findViewById<CEditText>(R.id.etMobile).addTextChangedListener(textWatcher)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

    }

    var textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                       after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int,
                                   before: Int, count: Int) {
            checkValidation()
        }
    }
    /**
     * Resets Send to bg_send first, then switches to bg_rounded_blue only when every check passes,
     * in the same order as the click handler; for example, with name and email filled but no
     * country it returns false at the tvCode check and the button keeps bg_send.
     */
    fun checkValidation():Boolean{
        findViewById<CTextView>(R.id.tvSend).setBackgroundResource(R.drawable.bg_send)
        if (Utils.isEmpty(findViewById(R.id.name))){
            return false
        }else if (Utils.isEmpty(findViewById(R.id.email)) || !Utils.isValidEmail(findViewById(R.id.email))) {
            return false
        } else if (Utils.isEmpty(findViewById(R.id.tvCode))) {
            return false
        } else if (Utils.isEmpty(findViewById(R.id.etMobile))) {
            return false
        }else{
            findViewById<CTextView>(R.id.tvSend).setBackgroundResource(R.drawable.bg_rounded_blue)
            return true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or another request code leaves tvCode and masterCode as they were;
        // data!! expects the picker to return an Extra under "pojo".
        if (resultCode==Activity.RESULT_OK && requestCode == 123) {
            var country =
                    data!!.getSerializableExtra("pojo") as Extra
            findViewById<CTextView>(R.id.tvCode).setText(country.code)
            // tvCode shows country.code, while masterCode keeps country.country_code. Both are sent
            // by becomeHost.
            masterCode = country.country_code
        }
    }

    private fun becomeHost() {
        var etMobile = findViewById<CEditText>(R.id.etMobile)
        Log.i("TAG", "becomeHost: ${etMobile.text}")
        // Both callbacks below call dismissProgress first, so the progress dialog closes on
        // success and on error.
        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()
        val language = storeUserData.getString("USER_LANGUAGE")
        val name = findViewById<CEditText>(R.id.name).text.toString()
        val email = findViewById<CEditText>(R.id.email).text.toString()
        val code = findViewById<CTextView>(R.id.tvCode).text.toString()
        val mobile = findViewById<CEditText>(R.id.etMobile).text.toString()
        // Arguments go in this order: language, name, email, the tvCode text, masterCode, then
        // mobile.
        val call = api.becomeHost(language, name, email, code,masterCode, mobile)
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                val s = body.body()!!.string()
                Log.i("TAG", s)
                // The body is read once as a string and must be JSON with a "message" key, or
                // JSONObject/getString throws JSONException.
                val message = JSONObject(s).getString("message")
                // Passing true makes Ok go back via onBackPressed, closing this screen after a
                // successful request.
                showAlert(message,true)
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                // First shows the raw code and error text, then parses error as JSON and shows its
                // "message"; if error is not JSON the parse throws after the first alert.
                showAlert("$code $error")
                Log.i("error", error)
                val message = JSONObject(error).getString("message")
                showAlert(message)
            }
        })
    }
}
