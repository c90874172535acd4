/*
 * Loads one item's details from the server, using the id passed in the launching intent, and lets
 * the user mark it as a favourite, share it or contact its host. onCreate sets up the layout and
 * the contact bottom sheet, then calls itemDetails. The success callback of itemDetails stores the
 * parsed FilterPojo in data and binds every view and most click handlers from it. Adding or
 * removing a favourite does not flip the icon locally; it reloads the details, so the icon and
 * data.is_favourite come from the server. onBackPressed sends back the caller's list position and
 * the latest favourite flag.
 */
package com.brilano.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.rd.PageIndicatorView
import com.brilano.R
import com.brilano.adapter.PropertyDetailMediaAdapter
import com.brilano.controls.CTextView
import com.brilano.databinding.ActivityItemDetailBinding
import com.brilano.pojo.FilterPojo
import com.brilano.pojo.Filters
import com.brilano.utils.BottomSheetDialog
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import okhttp3.ResponseBody
import retrofit2.Response

class ItemDetailActivity : BaseActivity() {

    lateinit var binding: ActivityItemDetailBinding
    /**
     * Holds the propertyId extra; if that extra is absent, toString on the null String gives the
     * text "null", and that text is what itemDetails sends.
     */
    var id=""
    /**
     * Controls the contact sheet llBottomSheet; tvContactHost expands it and cancle collapses it.
     */
    lateinit var behavior:BottomSheetBehavior<View>
    lateinit var bottomSheet:View
    /**
     * Assigned only by a successful details load, so code that can run before that load, the heart
     * click and onBackPressed, checks isInitialized first.
     */
    lateinit var data: FilterPojo
    // The slider's page callback from the last load; a reload replaces it.
    var pageCallback: ViewPager2.OnPageChangeCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before itemDetails runs, since it passes activity to RetrofitHelper and
        // reads the token and language from storeUserData.
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_item_detail)
        binding.text=Constants
        bottomSheet = findViewById(R.id.llBottomSheet)
        behavior = BottomSheetBehavior.from(bottomSheet)
        id=intent.getStringExtra("propertyId").toString()
        // The load starts before the header listeners below are attached, so a heart tap can
        // arrive while data is still unset; the isInitialized branch then does nothing.
        itemDetails()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                onBackPressed()
            }
        })
        findViewById<ImageView>(R.id.ivFav).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // With an empty stored token the favourite API is never called; the app's
                // BottomSheetDialog is shown instead.
                if (storeUserData.getString("USER_TOKEN").isEmpty()){
                    val frag = BottomSheetDialog(false)
                    frag.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
                    frag.show(supportFragmentManager, "bottomsheet")
                }else if (::data.isInitialized){
                    // Only 0 counts as not favourite; any other value, not just 1, goes to the
                    // remove call.
                    if (data.is_favourite==0){
                        addFavItem(data.id.toString())
                    }else{
                        removeFavItems(data.id.toString())
                    }
                }
            }

        })
    }

    /**
     * Returns the list position from the launching intent and the current favourite flag, so the
     * caller can update its row without a reload.
     */
    override fun onBackPressed() {
        // Before a details load has finished there is no state to report, so the caller keeps its row.
        if (!::data.isInitialized) return finish()
        val returnIntent = Intent()
        // Echoes -1 when the caller did not pass a position.
        returnIntent.putExtra("position",intent.getIntExtra("position",-1))
        returnIntent.putExtra("isFavourite",data.is_favourite)
        setResult(Activity.RESULT_OK,returnIntent)
        finish()
    }

    /**
     * On success the response text is only logged, and itemDetails runs again to refresh data and
     * the heart icon. On error an alert shows the code and message, and data keeps its old flag.
     */
    private fun addFavItem(itemId: String) {
        showProgress()
        val helper=RetrofitHelper(activity)
        val call=helper.api().itemFavourite(storeUserData.getString("USER_TOKEN"),itemId)
        helper.callApi(activity, call, object :RetrofitHelper.ConnectionCallBack{
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                Log.i("TAG",body.body()!!.string())
               itemDetails()
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                showAlert("$code $error")
                Log.i("error",error)
            }

        })
    }
    /**
     * Mirrors addFavItem but calls the removeFavItem endpoint; success likewise reloads the
     * details rather than changing the icon directly.
     */
    private fun removeFavItems(itemId: String) {
        showProgress()
        val helper=RetrofitHelper(activity)
        val call=helper.api().removeFavItem(storeUserData.getString("USER_TOKEN"),itemId)
        helper.callApi(activity, call, object :RetrofitHelper.ConnectionCallBack{
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                Log.i("TAG",body.body()!!.string())
                itemDetails()
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                showAlert("$code $error")
                Log.i("error",error)
            }

        })
    }
    /**
     * Sends the token, the stored language and id, then parses the response into a Filters wrapper
     * and takes its data. Every call sets the views again and replaces the click listeners,
     * because setOnClickListener keeps only the latest one.
     */
    private fun itemDetails() {
        showProgress()
        val helper=RetrofitHelper(activity)
        val call=helper.api().itemDetails(storeUserData.getString("USER_TOKEN"),storeUserData.getString("USER_LANGUAGE"),id)
        helper.callApi(activity, call, object :RetrofitHelper.ConnectionCallBack{
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                val res=body.body()!!.string()
                Log.i("propertyDetails",res)
                val dataRes=Gson().fromJson(res,Filters::class.java)
                // The handlers below read this field when they are clicked, not when they are set,
                // so after a reload they use the newest values.
                data=dataRes.data
                findViewById<CTextView>(R.id.tvName).text=data.name
                findViewById<CTextView>(R.id.tvDes).text=data.description
                findViewById<CTextView>(R.id.tvDesc).text=data.policy
                findViewById<CTextView>(R.id.tvCategory).text=data.category
                // For example, a price of 5 is shown as "KD 5 ", with a trailing space.
                findViewById<CTextView>(R.id.priceTv).text="KD ${data.price} "
                // Any for_type other than "rent" is shown as per item. For rent, a duration_type
                // of "hourly" gets the hour label and any other value gets the day label, so a
                // session_duration of 2 with "hourly" reads as 2 followed by the hour text.
                if (data.for_type == "rent"){
                    findViewById<CTextView>(R.id.tvType).text=Constants.TEXTS["activities_detail_session_duration"]
                    if (data.duration_type == "hourly"){
                        findViewById<CTextView>(R.id.tvDuration).text="${data.session_duration} ${Constants.TEXTS["activities_detail_hour"]}"
                    }else{
                        findViewById<CTextView>(R.id.tvDuration).text="${data.session_duration} ${Constants.TEXTS["activities_detail_day"]}"
                    }
                    findViewById<CTextView>(R.id.tvType).setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_time, 0, 0, 0)
                }else{
                    findViewById<CTextView>(R.id.tvType).text= Constants.TEXTS["activities_detail_per_item"]
                    findViewById<CTextView>(R.id.tvType).setCompoundDrawablesWithIntrinsicBounds( R.drawable.ic_per_item, 0, 0, 0)
                }
                if (data.is_favourite==1){
                    findViewById<ImageView>(R.id.ivFav).setImageResource(R.drawable.ic_fav_active)
                }else{
                    findViewById<ImageView>(R.id.ivFav).setImageResource(R.drawable.ic_heart)
                }
                findViewById<ImageView>(R.id.ivInsta).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        // Only opens the link when an Instagram address is present; otherwise the
                        // tap does nothing.
                        if (!data.instagram.isNullOrEmpty()){
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.instagram)))
                        }

                    }

                })
                findViewById<ViewPager2>(R.id.adsSlider).orientation = ViewPager2.ORIENTATION_HORIZONTAL
                findViewById<ViewPager2>(R.id.adsSlider).adapter=PropertyDetailMediaAdapter(activity,data.image_array,true)
                findViewById<PageIndicatorView>(R.id.pageIndicatorView).count=data.images.size
                // Drops the callback from the previous load first; without this, each favourite
                // toggle would add another page listener to the slider.
                pageCallback?.let { findViewById<ViewPager2>(R.id.adsSlider).unregisterOnPageChangeCallback(it) }
                pageCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(pos: Int) {
                        super.onPageSelected(pos)
                        // Keeps the dot indicator in step with the page the user swipes to.
                        findViewById<PageIndicatorView>(R.id.pageIndicatorView).selection=pos
                    }
                }
                findViewById<ViewPager2>(R.id.adsSlider).registerOnPageChangeCallback(pageCallback!!)
                findViewById<CTextView>(R.id.tvContactHost).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        // The bg overlay is shown together with the expanded sheet, and cancle
                        // hides both again.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        findViewById<View>(R.id.bg).visibility=View.VISIBLE
                    }

                })
                findViewById<LinearLayout>(R.id.cancle).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        findViewById<View>(R.id.bg).visibility=View.GONE
                    }

                })
                findViewById<LinearLayout>(R.id.whatsApp).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        try{
                            // Joins the country code and the number without a separator, so "965"
                            // and "12345678" become "smsto:96512345678". Because the intent is
                            // tied to the WhatsApp package, a missing app makes startActivity
                            // throw, and the catch shows the toast.
                            val uri: Uri = Uri.parse("smsto:"+data.whatsapp_country_code+data.whatsapp_no)
                            val sendIntent = Intent(Intent.ACTION_SENDTO, uri)
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "")
                            sendIntent.setPackage("com.whatsapp")
                            startActivity(sendIntent)
                        }catch (e:Exception){
                            Toast.makeText(activity,"Whatsapp not installed",Toast.LENGTH_SHORT).show()
                        }

                    }

                })
                findViewById<LinearLayout>(R.id.message).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        // Opens the default SMS app addressed to the host's mobile number.
                        val uri: Uri = Uri.parse("smsto:"+data.mobile_no)
                        val sendIntent = Intent(Intent.ACTION_SENDTO, uri)
                        startActivity(sendIntent)
                    }

                })
                findViewById<LinearLayout>(R.id.call).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        // ACTION_DIAL only fills in the number in the dialer; the user still
                        // places the call.
                        val intent = Intent(
                            Intent.ACTION_DIAL, Uri.fromParts(
                                "tel",
                                data.mobile_no, null
                            )
                        )
                        startActivity(intent)
                    }

                })
                findViewById<ImageView>(R.id.ivShare).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        // The shared link is Constants.URL followed by "item-detail/" and the same
                        // id that was used to load this screen.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out app at:\n ${Constants.URL}item-detail/$id")
                        shareIntent.type = "text/plain"
                        startActivity(shareIntent)
                    }

                })
                if (data.is_favourite==1){
                    findViewById<ImageView>(R.id.ivFav).setImageResource(R.drawable.ic_fav_active)
                }else{
                    findViewById<ImageView>(R.id.ivFav).setImageResource(R.drawable.ic_heart)
                }
            }

            // A failed load leaves data as it was; if the first load fails, data stays unset, so
            // the heart does nothing and back just finishes.
            override fun onError(code: Int, error: String) {
                dismissProgress()
                showAlert("$code $error")
                Log.i("error",error)
            }

        })
    }
}
