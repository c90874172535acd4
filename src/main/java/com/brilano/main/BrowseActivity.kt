/*
 * Searches properties on the server and shows the results three ways at once: as map markers, in a
 * list inside a bottom sheet and in a pager sheet for one property. Every search, whether from the
 * search box, the filter screen's result or the map becoming ready, goes through searchProperties.
 * It sends the current search and filter fields, refills the one shared properties list and
 * recreates the markers. A marker tap finds its property by its marker and turns the pager to that
 * index, which works because the pager and the list share that list's order.
 */
package com.brilano.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.brilano.R
import com.brilano.adapter.PropertyAdapter
import com.brilano.adapter.ViewPagerPropertyAdapter
import com.brilano.databinding.ActivityBrowseBinding
import com.brilano.pojo.Property
import com.brilano.pojo.PropertyPojo
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Browse beach houses by location, with a search box over a bottom-sheet list and a pager of
 * properties. Started with no extras.
 */
class BrowseActivity : BaseActivity() {

    lateinit var binding: ActivityBrowseBinding
    var search = ""
    /**
     * The filter values stay empty until the filter screen returns; each is then replaced as a
     * whole by its result extra.
     */
    var style_id = ""
    var beds = ""
    var amenity_id = ""
    var min_price = ""
    var max_price = ""
    /**
     * -99.99 is no position, so the server ignores distance.
     */
    var latitude = -99.99
    var longitude = -99.99
    var distance = ""
    var googleMap: GoogleMap? = null
    /**
     * The last parsed search answer; before the first one arrives, the filter screen gets 0 for
     * both prices.
     */
    var property: Property? = null
    /**
     * One list instance is handed to both adapters and holds each property's marker, so refilling
     * it in place and notifying both adapters updates the list and the pager together.
     */
    var properties: ArrayList<PropertyPojo> = arrayListOf()
    lateinit var propertyAdapter: PropertyAdapter
    lateinit var pagerAdapter: ViewPagerPropertyAdapter
    lateinit var listSheet: BottomSheetBehavior<View>
    lateinit var singleSheet: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_browse)
        binding.text = Constants

        listSheet = BottomSheetBehavior.from(binding.llBottomSheet)
        singleSheet = BottomSheetBehavior.from(binding.llBottomSheetSingle)
        singleSheet.state = BottomSheetBehavior.STATE_HIDDEN

        propertyAdapter = PropertyAdapter(activity, properties, binding.rvProperty, null)
        binding.rvProperty.adapter = propertyAdapter
        pagerAdapter = ViewPagerPropertyAdapter(activity, properties, 1, object : OnViewPagerSwipeDown {})
        binding.viewPager.adapter = pagerAdapter

        // The up arrows show once the list is scrolled away from its first row.
        binding.rvProperty.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast needs a LinearLayoutManager on the list; for example, a first visible
                // row of 0 hides both arrows and 3 shows them.
                val scrolled = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0
                binding.upArrow.visibility = if (scrolled) View.VISIBLE else View.GONE
                binding.scrollUp.visibility = if (scrolled) View.VISIBLE else View.GONE
            }
        })
        binding.upArrow.setOnClickListener { binding.rvProperty.scrollToPosition(0) }
        binding.scrollUp.setOnClickListener { binding.rvProperty.scrollToPosition(0) }

        binding.btnOpenBottomsheet.setOnClickListener { showList() }
        binding.swipeUp.setOnClickListener { showList() }

        binding.autoComplete.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = v.text.toString().trim()
                searchProperties()
            }
            // Only the search action is consumed; any other action gets its default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }

        binding.ivFilter.setOnClickListener {
            // Request code 105 is the one onActivityResult waits for; the price extras come from
            // the last answer, so the filter opens on its price range.
            startActivityForResult(Intent(activity, FilterActivity::class.java).putExtra("minPrice", property?.min_price ?: 0).putExtra("maxPrice", property?.max_price ?: 0), 105)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Properties are loaded once the map is ready, so every one gets its marker.
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map ->
            googleMap = map
            // Returning false for an unknown marker lets the map do its default marker handling.
            map.setOnMarkerClickListener { marker -> showProperty(marker) }
            searchProperties()
        }
    }

    /**
     * The tapped marker's property is shown alone in the pager sheet; the list sheet collapses.
     */
    fun showProperty(marker: Marker): Boolean {
        // Markers are matched against those stored on each property during the last search, so a
        // marker from a cleared map finds nothing.
        val position = properties.indexOfFirst { it.marker == marker }
        if (position < 0) return false
        // The map is set here, since this listener is only installed once the map is ready.
        googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(marker.position))
        // The index in properties is also the pager's page, and false jumps straight there without
        // animating.
        binding.viewPager.setCurrentItem(position, false)
        listSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        singleSheet.state = BottomSheetBehavior.STATE_EXPANDED
        return true
    }

    /**
     * The sheet buttons: the pager sheet hides and the list opens.
     */
    fun showList() {
        singleSheet.state = BottomSheetBehavior.STATE_HIDDEN
        listSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            // Every extra is asserted non-null, so the filter screen must return all five on
            // RESULT_OK or this throws.
            style_id = data!!.getStringExtra("styles")!!
            beds = data.getStringExtra("bedCount")!!
            amenity_id = data.getStringExtra("amenities")!!
            min_price = data.getStringExtra("minPrice")!!
            max_price = data.getStringExtra("maxPrice")!!
            searchProperties()
        }
    }

    private fun searchProperties() {
        showProgress()
        val client = RetrofitHelper(activity)
        // The language is "" if none was ever stored, and latitude and longitude keep their -99.99
        // start values, since nothing here changes them.
        val call = client.api().getProperty(storeUserData.getString("USER_LANGUAGE"), 1, search,
            style_id, beds, amenity_id, min_price, max_price, latitude, longitude, 30, distance)
        // RetrofitHelper delivers both callbacks on the main looper, so the map, adapters and
        // sheets can be touched directly.
        client.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                property = Gson().fromJson(response.body()!!.string(), Property::class.java)
                // Clearing the map first drops the previous search's markers, which the properties
                // cleared next still point to.
                googleMap!!.clear()
                properties.clear()
                // Pinned properties come first, so with 2 pinned and 5 others the pinned ones fill
                // positions 0 and 1 of the list, the pager and the marker lookup.
                properties.addAll(property!!.pinned_array)
                properties.addAll(property!!.data)
                for (pojo in properties) {
                    pojo.marker = googleMap!!.addMarker(
                        MarkerOptions().position(LatLng(pojo.latitude, pojo.longitude)).title(pojo.name)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.maps_default_marker))
                    )
                }
                if (properties.isNotEmpty()) {
                    // The camera goes to the first property, a pinned one when any exists, at zoom
                    // 10; an empty result leaves the camera where it was.
                    googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(properties[0].marker.position, 10f))
                }
                propertyAdapter.notifyDataSetChanged()
                pagerAdapter.notifyDataSetChanged()
                // The pager's pages changed with the list, so a property shown alone is hidden.
                singleSheet.state = BottomSheetBehavior.STATE_HIDDEN
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                dismissProgress()
                // The error text is read as JSON with a message field; RetrofitHelper builds that
                // shape itself for requests that got no answer.
                showAlert(JSONObject(errorMessage).getString("message"))
                Log.i("error", errorMessage)
            }
        })
    }

    /**
     * Given to the pager's adapter (ViewPagerPropertyAdapter).
     */
    interface OnViewPagerSwipeDown
}
