/*
 * Shows one text page from the server. onCreate wires the back button and passes the "page" extra
 * to getPage, which picks the request and waits for the answer on the main looper. It then writes
 * the answer's data title and description into the two labels.
 */
package com.brilano.main

import android.os.Bundle
import android.util.Log
import android.view.View
import com.brilano.R
import com.brilano.controls.CTextView
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * A text page of the app: extra "page" 1 = terms and conditions, 3 = privacy policy.
 */
class PageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        setContentView(R.layout.activity_page)

        findViewById<View>(R.id.ivBack).setOnClickListener {
            finish()
        }
        // A missing extra falls back to 1, which goes to the terms request.
        getPage(intent.getIntExtra("page", 1))
    }

    /**
     * Fetches the page in the current language and shows its title and text.
     */
    private fun getPage(page: Int) {
        showProgress()
        val helper = RetrofitHelper(activity)
        val language = storeUserData.getString("USER_LANGUAGE")
        // 2 asks for the cancellation terms and 3 for the privacy text, neither with a page
        // number; any other value, 1 included, is sent to the terms request as its page.
        val call = when (page) {
            2 -> helper.api().getCancelTerms(language)
            3 -> helper.api().privacy(language)
            else -> helper.api().terms(language, page)
        }
        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                val s = response.body()!!.string()
                Log.i("TAG", s)
                // Only the data object's title and description are used; the rest of the logged
                // answer is ignored.
                val data = JSONObject(s).getJSONObject("data")
                findViewById<CTextView>(R.id.tvTitle).text = data.getString("title")
                findViewById<CTextView>(R.id.tvDesc).text = data.getString("description")
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                Log.i("error", error)
                showAlert(JSONObject(error).getString("message"))
            }
        })
    }
}
