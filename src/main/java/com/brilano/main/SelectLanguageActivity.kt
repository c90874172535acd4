/*
 * Shows the list of languages to choose from, but only after Firebase returns the device's
 * messaging token. The token is saved under USER_FCM, then the languages endpoint is called while
 * a progress indicator shows. The parsed Language response's data is handed to
 * SettingsLanguageAdapter on rvLanguages. A failed call hides the progress and shows the code and
 * message in an alert. getLanguages is reached only from the token success listener, so the list
 * does not load if the token request fails.
 */
package com.brilano.main

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.brilano.R
import com.brilano.adapter.SettingsLanguageAdapter
import com.brilano.pojo.Language
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import okhttp3.ResponseBody
import retrofit2.Response

class SelectLanguageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_language)
        activity = this
        storeUserData = StoreUserData(activity)

        // Because the listener is registered against this activity, it is removed when the
        // activity stops and is not delivered afterwards.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(this@SelectLanguageActivity
        ) { instanceIdResult ->
            val newToken = instanceIdResult.token
            Log.e("newToken", newToken)
            storeUserData.setString("USER_FCM", newToken)

            getLanguages(newToken)
        }
    }

    private fun getLanguages(newToken: String) {

        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        val call = retrofitHelper.api().languages("")
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody?>?) {
                dismissProgress()
                val responseString = response!!.body()!!.string()
                Log.i("getLang",responseString)
                val languages = Gson().fromJson(responseString, Language::class.java)
                val rvLanguages: RecyclerView = findViewById(R.id.rvLanguages)
                rvLanguages.adapter = SettingsLanguageAdapter(activity, languages.data)
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                showAlert("$code $error")
                Log.i("error", error)
            }
        })
    }


}
