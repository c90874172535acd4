/*
 * The home screen of the app: it registers this device's messaging token with the server, then
 * loads properties near the device using the current filter values, and it hosts a side menu for
 * navigation, login and logout. Control runs from the Firebase token callback to addDevice and
 * then to getProperties, which fills property. A returned filter result updates the five filter
 * strings and calls getProperties again. The GPS callback writes latitude and longitude through
 * onMapLocationFound, and getProperties reads whatever values are there when it runs. The stored
 * USER_LANGUAGE decides which side the menu uses.
 */
package com.brilano.main

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.gson.Gson
import com.brilano.R
import com.brilano.controls.CTextView
import com.brilano.databinding.ActivityMainBinding
import com.brilano.pojo.Property
import com.brilano.residemenu.ResideMenu
import com.brilano.utils.BottomSheetDialog
import com.brilano.utils.Constants
import com.brilano.utils.GPSTracker
import com.brilano.utils.GPSUtils
import com.brilano.utils.OnMapLocationFound
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData

import okhttp3.ResponseBody

import retrofit2.Response

class MainActivity : BaseActivity() {
    var resideMenu: ResideMenu? = null
    lateinit var binding: ActivityMainBinding
    /**
     * The five filter strings start empty and are sent unchanged in every property request until
     * onActivityResult overwrites all five from a filter result.
     */
    var style_id = ""
    var beds = ""
    var amenity_id = ""
    var min_price = ""
    var max_price = ""
    /**
     * Assigned only in the success callback of getProperties, and read by the filter button for
     * its min and max price extras.
     */
    lateinit var property: Property
    /**
     * onMapLocationFound replaces these when a location arrives, so a getProperties call made
     * before that sends -99.99 for both coordinates.
     */
    var latitude = -99.99
    var longitude = -99.99

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because every later use of activity relies on it.
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(
            activity,
            R.layout.activity_main
        )
        // Constants is bound as the layout's text variable, so the layout's text expressions read
        // from it.
        binding.text = Constants


        // The listener is bound to this activity's lifecycle. On success the token is stored under
        // USER_FCM and sent through addDevice, which starts the first property fetch, so no list
        // loads from onCreate unless a token arrives.
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener(this,
                object : OnSuccessListener<InstanceIdResult> {
                    override fun onSuccess(instanceIdResult: InstanceIdResult) {
                        val newToken = instanceIdResult.token
                        Log.e("newToken", "token received")
                        storeUserData.setString("USER_FCM", newToken)
                        addDevice(newToken)
                    }
                })

        findViewById<CardView>(R.id.browse).setOnClickListener {
            startActivity(Intent(activity, BrowseActivity::class.java))
        }

        // The location icon reuses the browse card's click, so both open BrowseActivity.
        findViewById<AppCompatImageView>(R.id.ivLocation).setOnClickListener {
            findViewById<CardView>(R.id.browse).performClick()
        }

        if (storeUserData.getString("USER_LANGUAGE") == "ar") {
            resideMenu =
                ResideMenu(
                    this,
                    R.layout.residemenu_custom_left_scrollview,
                    R.layout.residemenu_custom_right_scrollview
                );
        } else {
            resideMenu =
                ResideMenu(
                    this,
                    R.layout.residemenu_custom_left_scrollview,
                    R.layout.residemenu_custom_right_scrollview
                );
        }

//set background and attach to current activity;
        resideMenu!!.setBackground(R.drawable.bg_splash)
        resideMenu!!.attachToActivity(this);

        // Only the swipe direction opposite to the menu's side stays enabled: Arabic disables left
        // swipes and uses the right menu, and other languages do the reverse.
        if (storeUserData.getString("USER_LANGUAGE") == "ar") {
            resideMenu!!.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        } else {
            resideMenu!!.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT);
        }
        // Every menu item listener below looks its view up in this view, so those ids must exist
        // in whichever side's layout the language picks.
        val menuView: View
        if (storeUserData.getString("USER_LANGUAGE") == "ar") {
            menuView = resideMenu!!.rightMenuView
        } else {
            menuView = resideMenu!!.leftMenuView
        }


        // Opens the same side whose menu view was chosen above, so the tapped items match the
        // shown menu.
        findViewById<AppCompatImageView>(R.id.menuBtn).setOnClickListener {
            Log.d("TAG", "onCreate: ")
            if (storeUserData.getString("USER_LANGUAGE") == "ar") {
                resideMenu!!.openMenu(ResideMenu.DIRECTION_RIGHT)
            } else {
                resideMenu!!.openMenu(ResideMenu.DIRECTION_LEFT)
            }
        }


        menuView.findViewById<View>(R.id.llHome).setOnClickListener {
            selectedTab(
                findViewById(R.id.llHome), findViewById(R.id.ivHome),
                findViewById(R.id.tvHome)
            )
            resideMenu!!.closeMenu();
        }

        // An empty USER_TOKEN means nobody is logged in, so Login is shown, and otherwise Logout
        // is shown. The other entry keeps the visibility it has in the layout.
        if (storeUserData.getString("USER_TOKEN").length == 0)
            menuView.findViewById<View>(R.id.llLogin).visibility = View.VISIBLE;
        else
            menuView.findViewById<View>(R.id.llLogout).visibility = View.VISIBLE;

        menuView.findViewById<View>(R.id.llLogin).setOnClickListener {
            val dialog = BottomSheetDialog(false);
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
            dialog.show(supportFragmentManager, "bottomsheet");
        }


        // The menu closes before the confirmation appears. Yes signs out of Google with the
        // default options, clears stored user data and restarts at SplashActivity with
        // task-clearing flags, so Back cannot return to this screen. No only dismisses the dialog.
        menuView.findViewById<View>(R.id.llLogout).setOnClickListener {
            resideMenu!!.closeMenu();
            AlertDialog.Builder(activity)
                .setTitle("Logout")
                .setMessage("Are you sure want to logout?")
                .setPositiveButton("Yes") { dialog, which ->
                    val gso =
                        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
                    val googleSignInClient =
                        GoogleSignIn.getClient(activity, gso);
                    googleSignInClient.signOut()

                    storeUserData.clearData(activity)
                    startActivity(
                        Intent(activity, SplashActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                }
                .setNegativeButton("No") { dialog, which ->
                }
                .show()
        }


        // Highlights the entry first and closes the menu before leaving, so the highlight is
        // already set when the user comes back.
        menuView.findViewById<View>(R.id.llSettings).setOnClickListener {
            selectedTab(
                findViewById(R.id.llSettings), findViewById(R.id.ivSettings),
                findViewById(R.id.tvSettings)
            )
            resideMenu!!.closeMenu();
            startActivity(Intent(activity, SettingsActivity::class.java))
        }

        menuView.findViewById<View>(R.id.llBecomeHost).setOnClickListener {
            selectedTab(
                findViewById(R.id.llBecomeHost), findViewById(R.id.ivHost),
                findViewById(R.id.tbBecomeHost)
            )
            resideMenu!!.closeMenu();
            startActivity(Intent(activity, BecomeHostActivity::class.java))
        }

        // The filter needs the price bounds of a property response, so it opens once one has arrived.
        findViewById<AppCompatImageView>(R.id.ivFilter).setOnClickListener {
            // Request code 105 must match the check in onActivityResult, or the filter result is
            // ignored.
            if (::property.isInitialized) startActivityForResult(
                Intent(activity, FilterActivity::class.java)
                    .putExtra("minPrice", property.min_price)
                    .putExtra("maxPrice", property.max_price), 105
            )
        }


        // The location request runs whatever isGPSEnable reports, and GPSTracker delivers
        // coordinates through onMapLocationFound.
        GPSUtils(activity).turnGPSOn(object : GPSUtils.OnGpsListener {
            override fun gpsStatus(isGPSEnable: Boolean) {
                GPSTracker(
                    activity, onMapLocationFound
                ).getLocation()
            }
        })

        // No adapter is set here, and the error path of getProperties clears any adapter that is
        // set.
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val rvProperty = findViewById<RecyclerView>(R.id.rvProperty)
        rvProperty.layoutManager = layoutManager

        val scrollView: NestedScrollView = findViewById(R.id.scrollView)
        // On each scroll, the location icon and the up arrow appear together once no part of the
        // browse card is visible inside the scroll view's bounds, and they hide again as soon as
        // any part of it returns.
        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var totalItemCount = layoutManager.itemCount

            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                val scrollBounds = Rect()
                scrollView.getHitRect(scrollBounds)
                val ivLocation = findViewById<AppCompatImageView>(R.id.ivLocation)
                ivLocation.isVisible = !findViewById<CardView>(R.id.browse).getLocalVisibleRect(scrollBounds)
                val upArrow = findViewById<AppCompatImageView>(R.id.upArrow)
                upArrow.isVisible = !findViewById<CardView>(R.id.browse).getLocalVisibleRect(scrollBounds)
            }
        })

        findViewById<RecyclerView>(R.id.rvProperty).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }
        })

        val smoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        // Scrolling back to the top brings the browse card into view, so the scroll listener then
        // hides this arrow and the location icon.
        findViewById<AppCompatImageView>(R.id.upArrow).setOnClickListener {
            findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, 0)
        }

        // setPadding takes pixels, so without a navigation bar the main layout gets 110 px of
        // bottom padding, and with one it gets none.
        if (hasNavBar(resources)) {
            findViewById<LinearLayout>(R.id.mainLayout).setPadding(0,0,0,0)
        } else {
            findViewById<LinearLayout>(R.id.mainLayout).setPadding(0,0,0,110)
        }
    }

    /**
     * getIdentifier returns 0 when the framework has no such resource, so the result is false
     * unless the resource exists and is true.
     */
    fun hasNavBar(resources: Resources): Boolean {
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        return id > 0 && resources.getBoolean(id)
    }

    /**
     * Constants.isApplyFilter is shared state read on every resume, so the filter badge updates
     * when the user returns from FilterActivity.
     */
    override fun onResume() {
        super.onResume()
        Log.d("TAG", "onResume: " + Constants.isApplyFilter)
        findViewById<AppCompatImageView>(R.id.applyFilter).isVisible =
            Constants.isApplyFilter
    }

    /**
     * Only a 105 request with RESULT_OK is handled, and it expects all five extras. A cancelled
     * filter leaves the current filters and list as they are. A handled result refetches with the
     * new filters and the last known coordinates.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 105 && resultCode == Activity.RESULT_OK -> {
                style_id = data!!.getStringExtra("styles")!!
                beds = data!!.getStringExtra("bedCount")!!
                amenity_id = data!!.getStringExtra("amenities")!!
                min_price = data!!.getStringExtra("minPrice")!!
                max_price = data!!.getStringExtra("maxPrice")!!
                getProperties()
            }
        }
    }

    /**
     * The request sends an empty first argument, the stored language, 1, the five filter strings,
     * the current coordinates and 30, in the order the api method takes them.
     */
    private fun getProperties() {
        Log.i("TAG", "getProperties: " + min_price)
        Log.i("TAG", "getProperties: " + max_price)
        Log.i("TAG", "getProperties: " + style_id)
        Log.i("TAG", "getProperties: " + beds)
        Log.i("TAG", "getProperties: " + amenity_id)
        Log.i("TAG", "getProperties: " + latitude)
        Log.i("TAG", "getProperties: " + longitude)
        showProgress();
        val helper = RetrofitHelper(activity)
        val call = helper.api().getProperty(
            "",
            storeUserData.getString("USER_LANGUAGE"),
            1,
            style_id,
            beds,
            amenity_id,
            min_price,
            max_price,
            latitude,
            longitude,
            30
        )
        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            // Success hides the progress indicator and keeps the response for the filter's price bounds.
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                // string() consumes the response body, so it is read once here and the whole text
                // is parsed into Property.
                property = Gson().fromJson(body.body()!!.string(), Property::class.java)
            }

            // Besides alerting the code and message, the list's adapter is removed so results from
            // an earlier request are not left showing.
            override fun onError(code: Int, error: String) {
                dismissProgress()
                showAlert("$code $error")
                Log.i("error", error)
                val rvProperty = findViewById<RecyclerView>(R.id.rvProperty)
                rvProperty.adapter = null
            }
        })
    }

    /**
     * First resets all three menu entries (home, settings, become host) to the unselected look:
     * light icon tint, light text and a transparent background. It then gives the passed entry a
     * white background, dark text and a dark icon tint in MULTIPLY mode, so exactly one entry
     * looks selected.
     */
    fun selectedTab(view: LinearLayout, imageview: ImageView, text: TextView) {
        findViewById<ImageView>(R.id.ivHome).setColorFilter(Color.parseColor("#f0f0fa"));
        findViewById<ImageView>(R.id.ivSettings).setColorFilter(Color.parseColor("#f0f0fa"));
        findViewById<ImageView>(R.id.ivHost).setColorFilter(Color.parseColor("#f0f0fa"));
        findViewById<CTextView>(R.id.tvHome).setTextColor(
            ContextCompat.getColor(
                activity, R.color.lightwhite
            )
        );
        findViewById<CTextView>(R.id.tvSettings).setTextColor(
            ContextCompat.getColor(
                activity, R.color.lightwhite
            )
        );
        findViewById<CTextView>(R.id.tbBecomeHost).setTextColor(
            ContextCompat.getColor(
                activity, R.color.lightwhite
            )
        );
        findViewById<LinearLayout>(R.id.llHome).setBackgroundColor(
            ContextCompat.getColor(
                activity, R.color.transparent
            )
        );
        findViewById<LinearLayout>(R.id.llSettings).setBackgroundColor(
            ContextCompat.getColor(
                activity, R.color.transparent
            )
        );
        findViewById<LinearLayout>(R.id.llBecomeHost).setBackgroundColor(
            ContextCompat.getColor(
                activity, R.color.transparent
            )
        );
        view.setBackgroundResource(R.drawable.nav_btn_white_bg)
        text.setTextColor(ContextCompat.getColor(activity, R.color.dark_black));
        imageview.setColorFilter(
            ContextCompat.getColor(
                activity, R.color.dark_black
            ), PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Stores the coordinates only and starts no fetch, so a new location takes effect on the next
     * getProperties call.
     */
    var onMapLocationFound: OnMapLocationFound = object : OnMapLocationFound {
        override fun locationFound(lat: Double, lng: Double) {
            latitude = lat;
            longitude = lng;
        }
    }

    /**
     * Sends the stored language, "1" and the token. Both callbacks end by calling getProperties,
     * so properties load whether registration succeeds or fails. Each callback dismisses this
     * progress indicator before getProperties shows its own.
     */
    private fun addDevice(newToken: String) {
        showProgress();
        val helper = RetrofitHelper(activity)
        val call = helper.api().addDevice(
            storeUserData.getString("USER_LANGUAGE"), "1", newToken
        )
        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress();
                // Reading string() here consumes the body, which is used only for logging.
                Log.i("TAG", body.body()!!.string())
                getProperties()
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                showAlert("$code $error")
                Log.i("error", error)
                getProperties()
            }
        })
    }
}
