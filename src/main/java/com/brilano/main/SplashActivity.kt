/*
 * Runs the launch sequence. First it fetches UI strings for the saved language, or "en" when none
 * is stored, into Constants.TEXTS, and writes the support number, email and WhatsApp values to
 * StoreUserData. Only then does the fine-location check run, and goToNext follows either at once
 * or from the permission callback. After 1.5 seconds goToNext routes a deep link by host to
 * property, item or password-reset screens. Without a link it opens language selection when no
 * language is stored, or the home screen otherwise. A failed strings request shows an alert and
 * the sequence stops there.
 */
package com.brilano.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.brilano.R
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class SplashActivity : BaseActivity() {
    var askOnceAgain = false
    var permissionsList = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)

        setContentView(R.layout.activity_splash)

        FirebaseCrashlytics.getInstance()

        // An empty stored language means none has been chosen yet, so strings load in English.
        // goToNext later applies the same empty check to send the user to SelectLanguageActivity.
        if (storeUserData.getString("USER_LANGUAGE").isEmpty())
            getLanguageStrings("en")
        else {
            getLanguageStrings(storeUserData.getString("USER_LANGUAGE"))
        }
    }

    private fun checkPermissions() {
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )



        var arrayForPermissions = ArrayList<String>()

        // Fine location is the only permission checked, and when it is already granted no dialog
        // is shown and the app moves on immediately.
        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED) {
            arrayForPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }




        if (arrayForPermissions.isNotEmpty())
            // Request code 99 is the value onRequestPermissionsResult matches to continue startup.
            ActivityCompat.requestPermissions(
                activity,
                arrayForPermissions.toTypedArray(),
                99
            )
        else goToNext()
    }

    override fun onResume() {
        super.onResume()
        permissionsList.clear()

        // When askOnceAgain is set, the flag is cleared before the check reruns, so each resume
        // triggers at most one extra permission check.
        if (askOnceAgain) {
            askOnceAgain = false
            checkPermissions()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            99 -> {
                // Startup continues for any result under code 99, whether or not the permission
                // was granted, so a denial does not block the splash.
                goToNext()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun goToNext() {
        Handler(Looper.getMainLooper()).postDelayed({ //This method will be executed once the timer is over
            // A launch intent carrying a URI is treated as a deep link; otherwise the normal start
            // path below is used.
            if (intent.data != null) {
                val data: Uri? = intent.data
                val uriData = Uri.parse(data?.toString())
                // Only the host is logged: a reset link's query holds its secret token.
                Log.i("TAG", "goTo Next: ${uriData.host}")
                Log.i("ad", uriData.host.toString())

                // The deep-link host picks the screen. If the host is unknown or its query
                // parameter is absent, the app starts as it does without a link.
                if (uriData.host =="property-detail") {
                    if (uriData.getQueryParameter("id") != null) {
                        Log.i("TAG", "goToNext: ${uriData.getQueryParameter("id")}")
                        startActivity(
                            Intent(activity, PropertyDetailsActivity::class.java).putExtra(
                                "propertyId",
                                uriData.getQueryParameter("id")
                            )
                        )
                        finish()

                    }
                }
                else if (uriData.host =="item-detail") {
                    if (uriData.getQueryParameter("id") != null) {
                        Log.i("TAG", "goToNext: ${uriData.getQueryParameter("id")}")
                        startActivity(
                            Intent( activity,ItemDetailActivity::class.java).putExtra(
                                "propertyId",
                                uriData.getQueryParameter("id")
                            )
                        )
                        finish()

                    }
                }
                else if (uriData.host =="reset-password") {
                    if (uriData.getQueryParameter("token") != null) {
                        startActivity(
                            Intent( activity,ResetPasswordActivity::class.java).putExtra(
                                "token",
                                uriData.getQueryParameter("token")
                            )
                        )
                        finish()

                    }
                }
                // Every matched branch has already called finish(), so this runs only for an
                // unknown host or a missing parameter. Clearing the data and calling goToNext
                // again takes the no-link path after a second 1500 ms delay, so such a link
                // reaches the next screen about 3 seconds after the permission step.
                if (!isFinishing) {
                    intent.data = null
                    goToNext()
                }

            } else {

                if (storeUserData.getString("USER_LANGUAGE").isEmpty())
                    startActivity(Intent(this@SplashActivity, SelectLanguageActivity::class.java))
                else startActivity(Intent(this@SplashActivity, NewHomeActivity::class.java))
                finish()
            }
        }, 1500)
    }

    private fun getLanguageStrings(languageCode: String) {
        Log.i("TAG", "getLanguageStrings: $languageCode")
        val retrofitHelper = RetrofitHelper(activity)
        // The same language code is passed for both arguments of the strings request.
        val call = retrofitHelper.api().languageString(languageCode, languageCode,)
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody?>?) {

                val responseString = response!!.body()!!.string()
                Log.i("getLangString", responseString)
                // The strings sit under "data", while support_number, support_email and whatsapp
                // are read from the top level of the same body. A missing key makes getString
                // throw a JSONException.
                val data = JSONObject(responseString).getJSONObject("data")

                // The Gson target type is the runtime class of the current Constants.TEXTS value,
                // so the parsed object replaces it with an instance of that same class.
                val strings = Gson().fromJson(
                    data.toString(),
                    Constants.TEXTS.javaClass
                )
                Constants.TEXTS = strings
                var supportNumber = JSONObject(responseString).getString("support_number")
                storeUserData.setString("SUPPORT_NUMBER", supportNumber)
                var supportEmail = JSONObject(responseString).getString("support_email")
                storeUserData.setString("SUPPORT_EMAIL", supportEmail)
                var whatsapp = JSONObject(responseString).getString("whatsapp")
                storeUserData.setString("WHATSAPP", whatsapp)


                // The permission check runs only after the strings and contact values are stored,
                // so the next screen opens with Constants.TEXTS already replaced.
                checkPermissions()
            }

            override fun onError(code: Int, error: String) {
                // No retry or fallback follows an error: checkPermissions is not called, so the
                // splash stays open behind the alert.
                showAlert("$code $error")
                Log.i("error", error)
            }
        })
    }


}
