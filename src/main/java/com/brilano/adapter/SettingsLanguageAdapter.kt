/*
 * Lists the available languages. Tapping one highlights its row, shows the host activity's
 * progress indicator and requests that language's strings through RetrofitHelper. On success, the
 * strings replace Constants.TEXTS, the code is saved under USER_LANGUAGE and the app relaunches
 * from SplashActivity. On failure, a dialog shows the error code and message. Both callbacks cast
 * activity to SelectLanguageActivity, so the adapter must be hosted there.
 */
package com.brilano.adapter

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.brilano.R
import com.brilano.controls.CustomDialog
import com.brilano.main.SelectLanguageActivity
import com.brilano.main.SplashActivity
import com.brilano.pojo.LanguagePojo
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import kotlinx.android.synthetic.main.row_language.view.*
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import java.util.ArrayList

class SettingsLanguageAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<LanguagePojo>,
) :
    RecyclerView.Adapter<SettingsLanguageAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.row_language, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pojo = items[position]
        holder.itemView.tvName.text = pojo.name
        // Clearing the background at bind time keeps a recycled row from carrying the highlight
        // set by an earlier tap.
        holder.itemView.tvName.background = null
        holder.itemView.setOnClickListener {
            holder.itemView.tvName.setBackgroundResource(R.drawable.bg_rounded_blue)
            getLanguageStrings(pojo.language_code)
        }
    }

    override fun getItemCount() = items.size

    private fun getLanguageStrings(languageCode: String) {
        (activity as SelectLanguageActivity).showProgress()
        Log.i("TAG", "getLanguageStrings: $languageCode")
        val helper = RetrofitHelper(activity)
        val call =
            helper.api().languageString(languageCode, languageCode)

        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody>) {
                (activity as SelectLanguageActivity).dismissProgress()
                val s = response.body()!!.string()
                Log.i("getLangString", s)
                val json = JSONObject(s)
                val dataJson = json.getJSONObject("data")

                // The "data" object is parsed into a new map of the same runtime class as the
                // current TEXTS. The whole table is then swapped in one assignment.
                Constants.TEXTS =
                    Gson().fromJson(dataJson.toString(), Constants.TEXTS.javaClass)
                StoreUserData(activity).setString("USER_LANGUAGE", languageCode)

                // These flags clear the existing activity stack and start SplashActivity fresh, so
                // every screen after it is created once TEXTS has already been replaced.
                activity.startActivity(
                    Intent(
                        activity,
                        SplashActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }

            override fun onError(errorCode: Int, error: String) {
                (activity as SelectLanguageActivity).dismissProgress()

                val alert = CustomDialog(activity)
                // The dialog is shown before its message and button are set. The OK label comes
                // from the unchanged TEXTS, and the !! throws if general_ok is missing.
                alert.show()
                alert.setMessage(errorCode.toString() + " " + error)
                alert.setPositiveButton(Constants.TEXTS["general_ok"]!!,
                    View.OnClickListener {
                        alert.dismiss()
                    })

                Log.i("error", error)
            }
        })
    }
}
