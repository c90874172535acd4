/*
 * Shows one property's details, fetched by the id passed in the launching intent, and lets the
 * user contact its host, share it or mark it as a favourite. propertyDetails is the single loader:
 * its success callback stores the parsed record in data and fills every view, the map, the image
 * slider and the room, amenity and policy lists from it. The favourite button calls
 * addFavProperties or removeFavProperties, and each of them calls propertyDetails again on success
 * so that data and the heart icon reflect the server's new state. Back navigation returns the
 * caller's list position with the latest favourite flag, which is read from data.
 */
package com.brilano.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment.STYLE_NORMAL
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.rd.PageIndicatorView
import com.brilano.R
import com.brilano.adapter.IndoorAdapter
import com.brilano.adapter.OutdoorAdapter
import com.brilano.adapter.PropertyDetailMediaAdapter
import com.brilano.adapter.PropertyDetailPolicyAdapter
import com.brilano.adapter.RoomsAdapter
import com.brilano.controls.CTextView
import com.brilano.databinding.ActivityPropertyDetailsBinding
import com.brilano.pojo.Filter
import com.brilano.pojo.FilterPojo
import com.brilano.pojo.Filters
import com.brilano.utils.BottomSheetDialog
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

class PropertyDetailsActivity : BaseActivity() {

    /**
     * Bound through DataBindingUtil in onCreate; only its text variable is set here, and the views
     * are still looked up by id.
     */
    lateinit var binding: ActivityPropertyDetailsBinding
    /**
     * Controls the contact sheet: the contact button expands it and the cancel row collapses it.
     */
    lateinit var behavior: BottomSheetBehavior<View>
    lateinit var bottomSheet: View
    /**
     * Set only by a successful details response; every reload replaces it.
     */
    lateinit var data: FilterPojo
    /**
     * Rebuilt on each load from the amenities whose type is indoor, and handed to IndoorAdapter.
     */
    var indoor = ArrayList<Filter>()
    /**
     * Rebuilt on each load from the amenities whose type is outdoor, and handed to OutdoorAdapter.
     */
    var outdoor = ArrayList<Filter>()
    /**
     * Property id taken from the intent; it is used for the details request and in the share link.
     */
    var id = ""
    /**
     * Host phone number copied from data on each load; it stays empty until the first load
     * succeeds, so the contact actions use an empty number before then.
     */
    var number = ""
    // The slider's page callback from the last load; a reload replaces it.
    var pageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * The details request starts before the click listeners are attached. That is harmless because
     * every listener that needs loaded data either checks data or reads number, which is empty
     * until the load finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(this)
        binding =
            DataBindingUtil.setContentView(activity, R.layout.activity_property_details)
        binding.text = Constants
        bottomSheet = findViewById<View>(R.id.llBottomSheet)
        behavior = BottomSheetBehavior.from(bottomSheet)
        // The request takes the id as a string, so the extra is converted with toString.
        id = intent.getStringExtra("propertyId").toString()
        Log.i("TAG", "onCreate: " + id)
        propertyDetails()

        // When the stored language is "ar", the page indicator is flipped horizontally by scaling
        // it to -1 on the x axis.
        if (storeUserData.getString("USER_LANGUAGE") == "ar") {
            findViewById<PageIndicatorView>(R.id.pageIndicatorView).scaleX = -1f
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        // Expanding the sheet also shows the bg view behind it; the cancel row hides that view
        // again.
        findViewById<CTextView>(R.id.tvContactHost).setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            findViewById<View>(R.id.bg).visibility = View.VISIBLE
        }
        findViewById<LinearLayout>(R.id.cancle).setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            findViewById<View>(R.id.bg).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.ivFav).setOnClickListener {
            // Not logged in: show the login sheet instead of toggling the favourite
            if (storeUserData.getString("USER_TOKEN").isEmpty()) {
                // The constructor argument is passed through unchanged; its meaning is defined by
                // BottomSheetDialog.
                val bottomSheetDialog = BottomSheetDialog(false)
                bottomSheetDialog.setStyle(
                    STYLE_NORMAL,

                    R.style.AppBottomSheetDialogTheme
                )
                bottomSheetDialog.show(
                    supportFragmentManager,
                    "bottomsheet"
                )
            } else if (::data.isInitialized) {
                // data is assigned only in the success callback of propertyDetails, so this toggle
                // and onBackPressed wait for the details to have loaded.
                if (data.is_favourite == 0) {
                    addFavProperties(data.id.toString())
                } else {
                    removeFavProperties(data.id.toString())
                }
            }
        }
        // Sends an SMSTO intent restricted to one messaging package. If that package cannot handle
        // it, startActivity throws, and the catch shows the not-installed toast instead.
        findViewById<LinearLayout>(R.id.whatsApp).setOnClickListener {
            try {
                val uri = "smsto:$number"
                val i = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
                // Add the message with a string
                i.putExtra(Intent.EXTRA_TEXT, "")
                i.setPackage("com.whatsapp")
                startActivity(i)
            } catch (e: Exception) {
                Toast.makeText(activity, "Whatsapp not installed", Toast.LENGTH_SHORT).show()
            }

        }
        // Uses the same SMSTO address without a package restriction, so the system decides which
        // messaging app opens.
        findViewById<LinearLayout>(R.id.message).setOnClickListener {
            val uri = "smsto:$number"
            val i = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
            startActivity(i)
        }
        findViewById<LinearLayout>(R.id.call).setOnClickListener {
            // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
            startActivity(callIntent)
        }
        // The shared text is built from Constants.URL, the "property-detail/" path and this
        // activity's id.
        findViewById<ImageView>(R.id.ivShare).setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey check out app at:\n " + Constants.URL + "property-detail/" + id
                )
                type = "text/plain"
            }
            startActivity(sendIntent)
        }

    }

    // Returns the list position and current favourite state to the caller
    override fun onBackPressed() {
        // Before a details load has finished there is no state to report, so the caller keeps its row.
        if (!::data.isInitialized) return finish()
        val output = Intent()
        // Returns the same position the caller sent, or -1 if none was sent.
        output.putExtra("position", intent.getIntExtra("position", -1))
        // The current flag from the latest load, so a toggle that has been reloaded is reported
        // back to the caller.
        output.putExtra("isFavourite", data.is_favourite)
        setResult(Activity.RESULT_OK, output)
        finish()
    }

    /**
     * A progress indicator is shown first and dismissed by both onSuccess and onError. The request
     * sends the stored user token and language with the id.
     */
    private fun propertyDetails() {
        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        val api = retrofitHelper.api()
        val call: Call<ResponseBody> =
            api.propertyDetails(
                storeUserData.getString("USER_TOKEN"),
                storeUserData.getString("USER_LANGUAGE"), id
            )
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                // string() reads the whole response body into memory, so the body is consumed once
                // here and its text is used both for the log and for parsing.
                val s: String = body.body()!!.string()
                Log.i("propertyDetails", s)
                // Gson maps the whole JSON response onto Filters and keeps its data field; from
                // this point ::data.isInitialized is true for the back handler and the favourite
                // button.
                data = Gson().fromJson(s, Filters::class.java).data
                number = data.host_number
                findViewById<CTextView>(R.id.tvName).text = data.name
                findViewById<CTextView>(R.id.tvTitle).text = data.address

                // Rooms, suites and beds are compared with the string "0", while floor and bath
                // are compared with the number 0. For example, total_rooms "3" shows "3" and its
                // label, and "0" hides both views.
                if (data.total_rooms == "0") {
                    findViewById<CTextView>(R.id.tvRooms).visibility = GONE
                    findViewById<CTextView>(R.id.tvRoomsCount).visibility = GONE
                } else {
                    findViewById<CTextView>(R.id.tvRooms).text = data.total_rooms.toString()
                    findViewById<CTextView>(R.id.tvRooms).visibility = VISIBLE
                    findViewById<CTextView>(R.id.tvRoomsCount).visibility = (VISIBLE)
                }
                if (data.total_suit == "0") {
                    findViewById<CTextView>(R.id.tvSuits).visibility = (GONE)
                    findViewById<CTextView>(R.id.tvSuits1).visibility = GONE
                } else {
                    findViewById<CTextView>(R.id.tvSuits).text = data.total_suit.toString()
                    findViewById<CTextView>(R.id.tvSuits).visibility = (VISIBLE)
                    findViewById<CTextView>(R.id.tvSuits1).visibility = VISIBLE
                }
                if (data.floor == 0) {
                    findViewById<CTextView>(R.id.tvFloors).visibility = (GONE)
                    findViewById<CTextView>(R.id.tvFloors1).visibility = GONE
                } else {
                    findViewById<CTextView>(R.id.tvFloors).text = data.floor.toString()
                    findViewById<CTextView>(R.id.tvFloors).visibility = (VISIBLE)
                    findViewById<CTextView>(R.id.tvFloors1).visibility = VISIBLE
                }
                if (data.beds == "0") {
                    findViewById<CTextView>(R.id.tvBeds).visibility = (GONE)
                    findViewById<CTextView>(R.id.tvBeds1).visibility = GONE
                } else {
                    findViewById<CTextView>(R.id.tvBeds).text = data.beds.toString()
                    findViewById<CTextView>(R.id.tvBeds).visibility = (VISIBLE)
                    findViewById<CTextView>(R.id.tvBeds1).visibility = VISIBLE
                }
                if (data.bath == 0) {
                    findViewById<CTextView>(R.id.tvBath).visibility = (GONE)
                    findViewById<CTextView>(R.id.tvBath1).visibility = GONE
                } else {
                    findViewById<CTextView>(R.id.tvBath).text = data.bath.toString()
                    findViewById<CTextView>(R.id.tvBath).visibility = (VISIBLE)
                    findViewById<CTextView>(R.id.tvBath1).visibility = VISIBLE
                }
                findViewById<CTextView>(R.id.tvHostName).text = data.host_name
                findViewById<CTextView>(R.id.tvDesc).text = data.description
                // The price text is the max_price value with the "KD " prefix and a trailing
                // space, followed by the weekend suffix taken from Constants.TEXTS.
                findViewById<CTextView>(R.id.priceTv).text =
                    "KD " + data.max_price.toString() + " "
                findViewById<CTextView>(R.id.tvWeekend).text =
                    "/" + Constants.TEXTS["detail_weekend"]

                // The icon is chosen from the server's flag on every load, so after a toggle it
                // changes only once the reload in the add or remove callback has finished.
                if (data.is_favourite == 1) {
                    findViewById<ImageView>(R.id.ivFav).setImageResource(R.drawable.ic_fav_active)
                } else {
                    findViewById<ImageView>(R.id.ivFav).setImageResource(R.drawable.ic_heart)
                }

                Glide.with(activity)
                    .load(Constants.URL + data.host_image)
                    .circleCrop()
                    .into(findViewById<ImageView>(R.id.ivProfile))

                // The listener reads data when it is tapped, so it uses the latest loaded link.
                // Any failure to open the link is ignored.
                findViewById<ImageView>(R.id.ivInsta).setOnClickListener {
                    try {
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(data.instagram))
                        startActivity(browserIntent)
                    } catch (e: Exception) {

                    }
                }

                // Casts the map1 fragment to SupportMapFragment; the layout must provide one under
                // that id.
                val fragment =
                    supportFragmentManager.findFragmentById(R.id.map1) as SupportMapFragment;
                // getMapAsync may call back after this method has returned. Each load adds another
                // marker at the same location and moves the camera there again.
                fragment.getMapAsync { googleMap ->

                    val location = LatLng(data.latitude, data.longitude)
                    googleMap.addMarker(
                        MarkerOptions().position(location)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.maps_default_marker))
                    )
                    // With scrolling disabled, the camera stays on the property point set below at
                    // zoom 15.
                    googleMap.uiSettings.setScrollGesturesEnabled(false)
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        location,
                        15f
                    )
                    googleMap.animateCamera(cameraUpdate)
                }
                findViewById<ViewPager2>(R.id.adsSlider).orientation =
                    ViewPager2.ORIENTATION_HORIZONTAL
                findViewById<ViewPager2>(R.id.adsSlider).adapter =
                    PropertyDetailMediaAdapter(activity, data.images, true)
                // The indicator count matches the number of images given to the slider adapter, so
                // its selection follows the page positions.
                findViewById<PageIndicatorView>(R.id.pageIndicatorView).setCount(data.images.size)
                // Removes the previous load's callback before registering a new one, so reloads
                // after favourite toggles do not pile up callbacks on the slider.
                pageCallback?.let { findViewById<ViewPager2>(R.id.adsSlider).unregisterOnPageChangeCallback(it) }
                pageCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        findViewById<PageIndicatorView>(R.id.pageIndicatorView).selection = position

                    }
                }
                findViewById<ViewPager2>(R.id.adsSlider).registerOnPageChangeCallback(pageCallback!!)
                Log.d("TAG", "onSuccess: " + data.rooms.size)
                findViewById<RecyclerView>(R.id.rvRooms).adapter =
                    RoomsAdapter(activity, data.rooms)

                // Both lists are cleared before they are refilled, so a reload does not append
                // duplicate amenities.
                indoor.clear()
                outdoor.clear()
                // The type is matched without regard to case, so "Indoor" and "INDOOR" both count
                // as indoor. Amenities of any other type are not placed in either list, and the
                // stored type keeps the server's casing.
                for (item in data.amenities) {
                    val filter = Filter()
                    if (item.amenity_type.equals("indoor", true)) {
                        filter.type = item.amenity_type
                        filter.name = item.amenity
                        indoor.add(filter)
                    } else if (item.amenity_type.equals("outdoor", true)) {
                        filter.type = item.amenity_type
                        filter.name = item.amenity
                        outdoor.add(filter)
                    }

                }

                // Each RecyclerView gets its own layout manager, because one manager instance
                // cannot be attached to two views.
                val layoutManager =
                    FlexboxLayoutManager(activity)
                val layoutManager2 =
                    FlexboxLayoutManager(activity)

                findViewById<RecyclerView>(R.id.rvIndoor).layoutManager = layoutManager
                findViewById<RecyclerView>(R.id.rvOutdoor).layoutManager = layoutManager2
                findViewById<RecyclerView>(R.id.rvIndoor).adapter =
                    IndoorAdapter(activity, indoor)
                findViewById<RecyclerView>(R.id.rvOutdoor).adapter =
                    OutdoorAdapter(activity, outdoor)
                // Only policies with is_visible equal to 1 are listed; any other value, including
                // 0, leaves a policy out.
                val activePolicy = ArrayList<Filter>()
                for (item in data.policies) {
                    if (item.is_visible == 1) {
                        activePolicy.add(item)
                    }
                }
                // When there are no visible policies, the heading and divider are not changed, so
                // they keep whatever visibility they had before, including a VISIBLE set by an
                // earlier load.
                if (activePolicy.size > 0) {
                    findViewById<CTextView>(R.id.tvPolicies).visibility = VISIBLE
                    findViewById<View>(R.id.viewPolicy).visibility = (VISIBLE)

                }


                // The adapter is replaced even when the list is empty, which clears any policies
                // shown by an earlier load.
                findViewById<RecyclerView>(R.id.rvPolicy).adapter =
                    PropertyDetailPolicyAdapter(activity, activePolicy)


            }


            // Shows the error code and message in an alert; data and all views keep the values
            // from the previous successful load, if there was one.
            override fun onError(code: Int, error: String) {
                dismissProgress()
                showAlert("$code $error")
                Log.i("error", error)
            }
        }
        )


    }

    /**
     * The id comes from data.id and not from the activity's id field. The add request sends only
     * the token and the id, without the language.
     */
    private fun addFavProperties(id: String) {
        Log.i("TAG", "addFavProperties: " + id
        )
        showProgress()
        val retrofitHelper =
            RetrofitHelper(activity)
        val api = retrofitHelper.api()
        val call: Call<ResponseBody> =
            api.propertyFavourite(storeUserData.getString("USER_TOKEN"), id)
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                Log.i("TAG", "" + body.body()!!.string())
                // Reloading refreshes data.is_favourite, so the next tap on the heart chooses
                // between add and remove from the server's updated state.
                propertyDetails()
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                showAlert("$code $error")
                Log.i("error", error)
            }
        }
        )

    }

    /**
     * The counterpart of addFavProperties: it calls the remove endpoint with the same token and id
     * and uses the same error handling.
     */
    private fun removeFavProperties(id: String) {
        showProgress()
        val retrofitHelper =
            RetrofitHelper(activity)
        val api = retrofitHelper.api()
        val call: Call<ResponseBody> =
            api.removePropertieFav(storeUserData.getString("USER_TOKEN"), id)
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                Log.i("TAG", "" + body.body()!!.string())
                // As after adding, the reload turns the icon back to the plain heart and updates
                // the flag that onBackPressed returns.
                propertyDetails()
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                showAlert("$code $error")
                Log.i("error", error)
            }
        }
        )

    }

}
