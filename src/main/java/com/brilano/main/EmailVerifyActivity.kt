/*
 * Waits for an email address to be verified and lets the user ask for the mail again. A Handler on
 * the main looper runs a Runnable that calls checkVerify and then reposts itself. onPause removes
 * the Runnable and onResume restarts it, so polling runs only while this screen is in front. When
 * the server's message stops being "pending", EmailVerifiedActivity is opened for a result, and
 * isOpen keeps later polls from opening it twice. An OK result from it is passed on to this
 * screen's caller.
 */
package com.brilano.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.widget.AppCompatImageView

import com.brilano.R
import com.brilano.controls.CTextView
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class EmailVerifyActivity :BaseActivity() {

    var handler: Handler? = null
    var runnable: Runnable? = null
    /**
     * True while EmailVerifiedActivity is open; set in checkVerify and cleared in onActivityResult
     * when the result is not OK.
     */
    var isOpen = false
    /**
     * Read from the "id" extra (0 if absent) and sent as text with every check and resend request.
     */
    var id = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        setContentView(R.layout.activity_email_verify)
        findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<CTextView>(R.id.tvEmail).text = intent.getStringExtra("email")
        id = intent.getIntExtra("id",0)


        // Polls the verification status every two seconds
        runnable = object : Runnable {
            override fun run() {
                checkVerify()
                // Reposting from inside run keeps the loop going; removeCallbacks with this same
                // object is the only thing that stops it.
                handler!!.postDelayed(this, 2000)
            }
        }
        handler = Handler(Looper.getMainLooper())
        handler!!.postDelayed(runnable!!, 2000)

        findViewById<CTextView>(R.id.tvResend).setOnClickListener {
            resendMail()
        }



    }

    override fun onResume() {
        super.onResume()
        if (runnable!=null){
            // onCreate has already posted once before the first onResume, so removing first leaves
            // exactly one pending run instead of two.
            handler!!.removeCallbacks(runnable!!)
            handler!!.postDelayed(runnable!!, 2000)
        }
    }

    override fun onPause() {
        super.onPause()
        if (runnable!=null) {
            // Opening EmailVerifiedActivity also pauses this screen, so polling stops while that
            // screen is on top.
            handler!!.removeCallbacks(runnable!!)
        }
    }

    private fun checkVerify() {
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()
        val call: Call<ResponseBody> =
            api.checkVerify(storeUserData.getString("USER_LANGUAGE"),id.toString())
        retrofitHelper.callApi(
            activity,
            call,
            object : RetrofitHelper.ConnectionCallBack {
                override fun onSuccess(body: Response<ResponseBody>) {
                    val response = body.body()!!.string()
                    Log.i("TAG", response)
                    val json = JSONObject(response)
                    // The comparison ignores case, so "Pending" still means pending. Any other
                    // message opens the next screen, but only when it is not already open.
                    if (!json.getString("message").equals("pending",true) && !isOpen){
                        isOpen = true
                        // Request code 103 is the one onActivityResult checks; the displayed email
                        // is passed along as the "email" extra.
                        startActivityForResult(Intent(activity,EmailVerifiedActivity::class.java).putExtra("email",findViewById<CTextView>(R.id.tvEmail).text.toString()),103)
                    }

                }

                override fun onError(code: Int, error: String) {
                    // Poll errors are only logged, because the next run is already scheduled by
                    // the Runnable whatever the outcome.
                    Log.i("error", error)
                }

            })
    }

    private fun resendMail() {
        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()
        val call: Call<ResponseBody> =
            api.resendMail(storeUserData.getString("USER_LANGUAGE"),id.toString())
        retrofitHelper.callApi(
            activity,
            call,
            object : RetrofitHelper.ConnectionCallBack {
                override fun onSuccess(body: Response<ResponseBody>) {
                    dismissProgress()
                    val response = body.body()!!.string()
                    Log.i("TAG", response)
                    val json = JSONObject(response)
                    // Whatever message the server returns is shown as an alert, whether it
                    // confirms the resend or not.
                    showAlert(json.getString("message"))
                }

                override fun onError(code: Int, error: String) {
                    dismissProgress()
                    Log.i("error", error)
                    showAlert(JSONObject(error).getString("message"))
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 103 matches the request code used when opening EmailVerifiedActivity. The OK result is
        // passed on to whoever started this screen; any other lets the next poll open it again.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            setResult(RESULT_OK,Intent())
            finish()
        } else if (requestCode == 103) {
            isOpen = false
        }
    }

}
