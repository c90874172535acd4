/*
 * Shows a filter screen where the user picks a bedroom count, a price range on a range seek bar,
 * and style and amenity chips loaded from the server, then hands the choices back to the caller as
 * string extras through setResult. onCreate reads the price bounds from the launching intent and
 * restores earlier choices kept in the shared Constants object, so the screen reopens with the
 * last applied filter. The clear button resets both the widgets and Constants, while the find
 * button writes the current choices back to Constants before finishing. getFilter fills the two
 * adapters asynchronously, so both buttons first check whether the adapters exist yet.
 */
package com.brilano.main

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.brilano.R
import com.brilano.adapter.FilterAmenitiesAdapter
import com.brilano.adapter.FilterStyleAdapter
import com.brilano.controls.OnRangeSeekbarChangeListener
import com.brilano.controls.OnRangeSeekbarFinalValueListener
import com.brilano.databinding.ActivityFilterBinding
import com.brilano.pojo.Filters
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import kotlinx.android.synthetic.main.activity_filter.*
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class FilterActivity : BaseActivity() {
    var bedCount = 0
    lateinit var binding : ActivityFilterBinding
    lateinit var saleehStyleAdapter: FilterStyleAdapter
    lateinit var amenitiesAdapter: FilterAmenitiesAdapter
    /**
     * minVal and maxVal hold the slider bounds passed in as the "minPrice" and "maxPrice" extras;
     * they are -1 only until onCreate reads them, and a missing extra gives 0.
     */
    var minVal = -1
    var maxVal = -1
    lateinit var filters : Filters
    // Set once the user has released the price slider
    var final = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_filter )
        binding.text = Constants

        maxVal = intent.getIntExtra("maxPrice",0)
        minVal = intent.getIntExtra("minPrice",0)
        minPrice.setText(intent.getIntExtra("minPrice",0).toString()+" "+ Constants.CURRENCY)
        maxPrice.setText(intent.getIntExtra("maxPrice",0).toString()+" "+ Constants.CURRENCY)

        price.setMinValue(minVal.toFloat())
        price.setMaxValue(maxVal.toFloat())

        // A saved Constants.min wins over the intent's lower bound, so with bounds 100 to 900 and
        // a saved "250" the lower thumb opens at 250; the same rule applies to the upper thumb
        // below.
        if (Constants.min.isNullOrEmpty()){
            price.setMinStartValue(minVal.toFloat())
        }else{
            price.setMinStartValue(Constants.min!!.toFloat())
        }
        if (Constants.max.isNullOrEmpty()){
            price.setMaxStartValue(maxVal.toFloat())
        }else{
            price.setMaxStartValue(Constants.max!!.toFloat())
        }


        // A non-empty Constants.bad is parsed back into bedCount so the counter resumes from the
        // last search.
        if(Constants.bad.length>0){
            bedCount = Constants.bad.toInt()
            tvBedCount.text= Constants.bad
        }

        // Mirrors the seek bar horizontally for Arabic so the range reads right to left.
        if (storeUserData.getString("USER_LANGUAGE") == "ar") {
            price.scaleX=-1F;
        }
        tvClear.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                bedCount = 0
                tvBedCount.setText(bedCount.toString())
                minus.setColorFilter(ContextCompat.getColor(activity, R.color.count_disable), PorterDuff.Mode.MULTIPLY)

                // Both thumbs go back to the bounds from the intent, and apply() follows the new
                // start values, the same order used at the end of setup.
                price.setMinStartValue(minVal.toFloat())
                price.setMaxStartValue(maxVal.toFloat())
                price.apply()

                Constants.clearFilter()
                // final is reset so a later find does not copy the slider into Constants unless
                // the user drags it again.
                final = false
                if (::amenitiesAdapter.isInitialized) amenitiesAdapter.clear()
                if (::saleehStyleAdapter.isInitialized) saleehStyleAdapter.clear()
            }

        })

        btnFind.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val resultIntent = Intent()
                // Zero bedrooms means no bed filter, so an empty string is sent and stored instead
                // of "0".
                if(bedCount==0){
                    resultIntent.putExtra("bedCount","")
                    Constants.bad=""
                }else{
                    Constants.bad=bedCount.toString()
                    resultIntent.putExtra("bedCount",bedCount.toString())
                }

                // Constants.min and max change only after the slider has been released at least
                // once, while the price extras below are always taken from the current selection.
                if(final){
                    Constants.min = price.selectedMinValue.toString()
                    Constants.max = price.selectedMaxValue.toString()
                }

                resultIntent.putExtra("minPrice",price.selectedMinValue.toString())
                resultIntent.putExtra("maxPrice",price.selectedMaxValue.toString())
                // Before the lists have loaded, the stored choice is sent as it is.
                resultIntent.putExtra("amenities",if (::amenitiesAdapter.isInitialized) amenitiesAdapter.selectedIds else Constants.amenities.joinToString(","))
                resultIntent.putExtra("styles",if (::saleehStyleAdapter.isInitialized) saleehStyleAdapter.selectedIds else Constants.styles.joinToString(","))
                setResult(RESULT_OK, resultIntent)
                finish()
            }

        })





        back.setOnClickListener{
            finish()
        }
        price.apply()

        // The counter never goes below zero; the minus icon gets the disabled tint on reaching
        // zero and the enabled tint whenever plus raises the count.
        minus.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(bedCount==0){
                    return
                }
                bedCount--
                if(bedCount==0){

                    minus.setColorFilter(ContextCompat.getColor(activity, R.color.count_disable), PorterDuff.Mode.MULTIPLY)
                }
                tvBedCount.setText(bedCount.toString())
            }

        })
        plus.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                bedCount++
                tvBedCount.setText(bedCount.toString())
                minus.setColorFilter(ContextCompat.getColor(activity, R.color.count_enable), PorterDuff.Mode.MULTIPLY)
            }

        })
        // Nested scrolling is turned off for both chip lists, and their layout managers, cast to
        // FlexboxLayoutManager, lay chips out in rows starting from the start edge.
        saleehStyle.setNestedScrollingEnabled(false);
        amenities.setNestedScrollingEnabled(false);
        (amenities.getLayoutManager() as FlexboxLayoutManager).setFlexDirection(FlexDirection.ROW)
        (amenities.getLayoutManager() as FlexboxLayoutManager).setJustifyContent(JustifyContent.FLEX_START)
        (saleehStyle.getLayoutManager() as FlexboxLayoutManager).setFlexDirection(FlexDirection.ROW)
        (saleehStyle.getLayoutManager() as FlexboxLayoutManager).setJustifyContent(JustifyContent.FLEX_START)

        getFilter()

        // While dragging, the labels put the currency before the number, unlike the setup text,
        // which puts it after.
        price.setOnRangeSeekbarChangeListener(object : OnRangeSeekbarChangeListener{
            override fun valueChanged(minValue: Number?, maxValue: Number?) {
                minPrice.setText(Constants.CURRENCY+" "+minValue.toString())
                maxPrice.setText(Constants.CURRENCY+" "+maxValue.toString())
            }

        })

        // Only records that the user finished a drag; the values themselves are read from the bar
        // when find is pressed.
        price.setOnRangeSeekbarFinalValueListener(object : OnRangeSeekbarFinalValueListener{
            override fun finalValue(minValue: Number?, maxValue: Number?) {
                Log.d("TAG", "onCreate: final"+Constants.min)
                final = true
            }

        })

    }
    /**
     * Requests the filter options in the saved user language and builds both adapters on success;
     * the lateinit adapters stay uninitialised until then, which is why clear and find test
     * isInitialized.
     */
    private fun getFilter() {
        showProgress()
        val rs = RetrofitHelper(activity)
        var call : Call<ResponseBody> =  rs.api().getFilter(storeUserData.getString("USER_LANGUAGE"))
        rs.callApi(activity,call,object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                // The body is read as a string and mapped by Gson to Filters, whose data supplies
                // the style and amenity lists for the two adapters.
                var res = response.body()!!.string()
                Log.i("TAG", res)
                filters = Gson().fromJson(res, Filters::class.java)
                saleehStyleAdapter = FilterStyleAdapter(activity,filters.data.styles)
                saleehStyle.setAdapter(saleehStyleAdapter)
                amenitiesAdapter = FilterAmenitiesAdapter(activity,filters.data.amenities)
                amenities.setAdapter(amenitiesAdapter)

            }

            // On failure the progress dialog is closed and the code and message are shown in an
            // alert, leaving the chip lists without adapters.
            override fun onError(errorCode: Int, errorMessage: String) {
                dismissProgress()
                showAlert(errorCode.toString()+" "+errorMessage)
                Log.i("error",errorMessage)
            }

        })
    }
}
