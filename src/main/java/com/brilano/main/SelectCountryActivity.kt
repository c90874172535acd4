/*
 * Shows a searchable country list fetched from the server and returns the chosen country to the
 * caller. The field list holds every downloaded country, and filter holds the ones currently
 * shown. The adapter holds filter by reference, so filter is changed in place and then the adapter
 * is notified. adapter.selected is an index into filter, with -1 meaning nothing is chosen. Apply
 * returns that entry as the "pojo" extra with RESULT_OK.
 */
package com.brilano.main

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brilano.R
import com.brilano.adapter.CountryAdapter
import com.brilano.controls.CEditText
import com.brilano.controls.CTextView
import com.brilano.pojo.Country
import com.brilano.pojo.Extra
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response

class SelectCountryActivity : BaseActivity() {
    lateinit var adapter: CountryAdapter
    /**
     * The adapter keeps this exact list object, so it must be cleared and refilled, never
     * reassigned.
     */
    var filter = ArrayList<Extra>()
    var list = ArrayList<Extra>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_country)
        activity = this
        storeUserData = StoreUserData(activity)


        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        findViewById<CTextView>(R.id.tvApply).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A selection of -1 means no country is chosen, so nothing is returned and the
                // activity stays open.
                if (adapter.selected == -1) {
                    showAlert("Please select country")
                } else {
                    val intent = Intent()
                    intent.putExtra("pojo", filter[adapter.selected])
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        })


        // The adapter must exist before getCountryList runs, because the success callback notifies
        // it.
        adapter = CountryAdapter(activity, filter)
        findViewById<RecyclerView>(R.id.rvCountries).adapter = adapter
        getCountryList()

        findViewById<CTextView>(R.id.clear).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                adapter.clear()
            }
        })

        findViewById<CEditText>(R.id.search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The selection is an index into filter, so it follows the chosen country into the new list.
                val chosen = filter.getOrNull(adapter.selected)
                // getOrNull turns a -1 selection into null, so no country is carried over.
                filter.clear()

                // An empty query restores the full list.
                if (s.toString().length == 0) {
                    filter.addAll(list)
                } else {
                    for (country in list) {
                        // This is a case-insensitive substring match on the name or the code; for
                        // example, "de" matches code "DE" and also the name "Sweden". Either field
                        // being null makes !! throw.
                        if (country.name!!.toLowerCase().contains(s.toString().toLowerCase()) or country.code!!.toLowerCase().contains(s.toString().toLowerCase())) {
                            filter.add(country)
                        }
                    }
                }
                // If the chosen country was filtered out, or nothing was chosen, indexOf gives -1
                // and the selection clears. For example, a choice at index 5 that moves to index 0
                // after typing stays selected at 0.
                adapter.selected = filter.indexOf(chosen)
                adapter.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    private fun getCountryList() {
        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        val jsonApi = retrofitHelper.api()
        val call = jsonApi.countries(storeUserData.getString("USER_LANGUAGE"))
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(result: Response<ResponseBody>) {
                dismissProgress()
                val responseResult = result.body()!!.string()
                Log.i("TAG", responseResult)
                val country = Gson().fromJson(responseResult, Country::class.java)
                // The same items are appended to both lists; this runs once, from onCreate, so no
                // duplicates build up.
                list.addAll(country.data)
                filter.addAll(country.data)
                adapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                // The error is shown as the status code followed by the raw error text.
                showAlert(code.toString() + " " + error)
                Log.i("error", error)
            }
        })
    }
}
