/*
 * Shows the signed-in user's favourites in one shared RecyclerView, switching between favourite
 * items (the Activities tab) and favourite properties (the Beach House tab). onCreate builds a
 * ResideMenu side menu whose side follows the stored language, wires its entries to other screens,
 * marks the favourites entry as current and loads properties first. Tab clicks restyle the tabs
 * through setTypeBg and refetch the matching list. The adapters get an OnClickFav listener, so a
 * removal in the list calls the server and then reloads that same list. Every request sends the
 * stored USER_TOKEN and shows a progress indicator until its callback runs.
 */
package com.brilano.main

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.Gson
import com.brilano.R
import com.brilano.adapter.FavPropertiesAdapter
import com.brilano.adapter.ItemsAdapter
import com.brilano.controls.CTextView
import com.brilano.databinding.ActivityFavouriteBinding
import com.brilano.pojo.ItemBean
import com.brilano.pojo.Property
import com.brilano.residemenu.ResideMenu
import com.brilano.utils.Constants
import com.brilano.utils.OnClickFav
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData

import okhttp3.ResponseBody

import retrofit2.Response

class FavouriteActivity : BaseActivity() {
    lateinit var leftMenu : View
    lateinit var listener: OnClickFav
    var resideMenu: ResideMenu? = null
    lateinit var binding: ActivityFavouriteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity and storeUserData must be set before anything below, because every preference
        // lookup, color lookup and request uses them.
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourite)
        // Hands the Constants object to the layout's text variable, so the layout's binding
        // expressions can read from it.
        binding.text = Constants

        if (storeUserData.getString("USER_LANGUAGE") == "ar")
            resideMenu = ResideMenu(this, R.layout.residemenu_custom_left_scrollview,
                    R.layout.residemenu_custom_right_scrollview)
        else
            resideMenu = ResideMenu(this, R.layout.residemenu_custom_left_scrollview,
                    R.layout.residemenu_custom_right_scrollview)

        // The menu is attached once here, and the calls below that set swipe direction and open
        // the menu rely on that.
        resideMenu!!.setBackgroundColor(ContextCompat.getColor(activity, R.color.dark_black))
        resideMenu!!.attachToActivity(this)
        // Pairs with openMenu below. Arabic disables the left swipe and opens the right side, and
        // other languages do the reverse.
        if (storeUserData.getString("USER_LANGUAGE") == "ar")
            resideMenu!!.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT)
        else
            resideMenu!!.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT)

        // leftMenu holds the menu view for the side in use, the right one for Arabic. Every entry
        // lookup below goes through it, so the same IDs resolve in whichever side is active.
        leftMenu = if (storeUserData.getString("USER_LANGUAGE") == "ar")
            resideMenu!!.rightMenuView
        else
            resideMenu!!.leftMenuView

        // Arabic opens the menu from the right side, otherwise from the left
        findViewById<AppCompatImageView>(R.id.menuBtn).setOnClickListener {
            if (storeUserData.getString("USER_LANGUAGE") == "ar")
                resideMenu!!.openMenu(ResideMenu.DIRECTION_RIGHT)
            else resideMenu!!.openMenu(ResideMenu.DIRECTION_LEFT)
        }
        // Home starts the home screen and finishes this one, so this screen is not left on the
        // back stack. Settings, host and account leave it underneath.
        leftMenu.findViewById<View>(R.id.llHome).setOnClickListener {
            val linear: LinearLayout = leftMenu.findViewById(R.id.llHome)
            val iv: ImageView = leftMenu.findViewById(R.id.ivHome)
            val tv: CTextView = leftMenu.findViewById(R.id.tvHome)

            selectedTab(linear, iv, tv)
            resideMenu!!.closeMenu()
            startActivity(Intent(activity, NewHomeActivity::class.java))
            finish()
        }

        if (storeUserData.getString("USER_TOKEN").isEmpty())
            leftMenu.findViewById<View>(R.id.llLogin).visibility = View.VISIBLE
        else
            leftMenu.findViewById<View>(R.id.llLogout).visibility = View.VISIBLE

        // A blank token counts as logged out, so only login is offered and the account and
        // favourites entries are hidden. Any other token shows logout, account and favourites.
        if (storeUserData.getString("USER_TOKEN").isEmpty()) {
            leftMenu.findViewById<View>(R.id.llLogin).visibility = View.VISIBLE
            leftMenu.findViewById<View>(R.id.llAccount).visibility = View.GONE
            leftMenu.findViewById<View>(R.id.llFavourite).visibility = View.GONE
        } else {
            leftMenu.findViewById<View>(R.id.llLogout).visibility = View.VISIBLE
            leftMenu.findViewById<View>(R.id.llAccount).visibility = View.VISIBLE
            leftMenu.findViewById<View>(R.id.llFavourite).visibility = View.VISIBLE
        }

        leftMenu.findViewById<View>(R.id.llLogin).setOnClickListener {
            startActivity(Intent(activity, LoginActivity::class.java))
        }
        // The menu closes before the confirmation appears. "No" does nothing but dismiss the
        // dialog.
        leftMenu.findViewById<View>(R.id.llLogout).setOnClickListener {
            resideMenu!!.closeMenu()
            AlertDialog.Builder(activity)
                    .setTitle("Logout")
                    .setMessage("Are you sure want to logout?")
                    .setPositiveButton("Yes") { _, _ ->
                        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
                        // On "Yes", the Google client is signed out and the stored user data is
                        // cleared. The splash screen then starts with CLEAR_TASK and NEW_TASK, so
                        // back cannot return to any earlier screen of the session.
                        val googleSignInClient = GoogleSignIn.getClient(activity, gso)
                        googleSignInClient.signOut()
                        storeUserData.clearData(activity)
                        startActivity(Intent(activity, SplashActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    }
                    .setNegativeButton("No") { _, _ ->
                    }
                    .show()
        }
        leftMenu.findViewById<View>(R.id.llSettings).setOnClickListener {
            val linear: LinearLayout = leftMenu.findViewById(R.id.llSettings)
            val iv: ImageView = leftMenu.findViewById(R.id.ivSettings)
            val tv: CTextView = leftMenu.findViewById(R.id.tvSettings)

            selectedTab(linear, iv, tv)
            resideMenu!!.closeMenu()
            startActivity(Intent(activity, SettingsActivity::class.java))
        }
        leftMenu.findViewById<View>(R.id.llBecomeHost).setOnClickListener {
            val linear: LinearLayout = leftMenu.findViewById(R.id.llBecomeHost)
            val iv: ImageView = leftMenu.findViewById(R.id.ivHost)
            val tv: CTextView = leftMenu.findViewById(R.id.tbBecomeHost)

            selectedTab(linear, iv, tv)
            resideMenu!!.closeMenu()
            startActivity(Intent(activity, BecomeHostActivity::class.java))
        }
        leftMenu.findViewById<View>(R.id.llAccount).setOnClickListener {
            val linear: LinearLayout = leftMenu.findViewById(R.id.llAccount)
            val iv: ImageView = leftMenu.findViewById(R.id.ivAccount)
            val tv: CTextView = leftMenu.findViewById(R.id.tvAccount)

            selectedTab(linear, iv, tv)
            resideMenu!!.closeMenu()
            startActivity(Intent(activity, AccountActivity::class.java))
        }
        // This is already the favourites screen, so the entry only highlights itself and closes
        // the menu.
        leftMenu.findViewById<View>(R.id.llFavourite).setOnClickListener {
            val linear: LinearLayout = leftMenu.findViewById(R.id.llFavourite)
            val iv: ImageView = leftMenu.findViewById(R.id.ivFav)
            val tv: CTextView = leftMenu.findViewById(R.id.tvFav)

            selectedTab(linear, iv, tv)
            resideMenu!!.closeMenu()

        }

        // Runs the favourites listener set just above, so this entry shows as selected when the
        // screen opens. It has to come after the listener is assigned.
        leftMenu.findViewById<View>(R.id.llFavourite).performClick()

        // Only the two remove callbacks do anything. Each sends a removal request and then
        // refetches the list of the same kind, while the add callbacks are empty.
        listener = object : OnClickFav {
            override fun addtoFavItem(id: String) {

            }

            override fun removeFavItem(id: String) {
                removeFavItems(id)
            }

            override fun addtoFavProperties(id: String) {

            }

            override fun removeProperty(id: String) {
                removeFavProperties(id)
            }

        }
        // The first list shown is favourite properties, the same data the Beach House tab loads.
        // The listener must already be assigned, because the success callback passes it into the
        // adapter.
        getFavProperties()
        // The Activities tab shows favourite items. Both tabs fill the same rvFavItem, so
        // whichever fetch callback runs last decides what is on screen.
        findViewById<LinearLayout>(R.id.llActivities).setOnClickListener {
            val linear: LinearLayout = findViewById(R.id.llActivities)
            val iv: ImageView = findViewById(R.id.ivActivities)
            val tv: CTextView = findViewById(R.id.tvActivities)

            setTypeBg(linear, iv, tv)
            getFavouriteItems()
        }
        findViewById<LinearLayout>(R.id.llBeachHouse).setOnClickListener {
            val linear: LinearLayout = findViewById(R.id.llBeachHouse)
            val iv: ImageView = findViewById(R.id.ivBeachHouse)
            val tv: CTextView = findViewById(R.id.tvBeachHouse)

            setTypeBg(linear, iv, tv)
            getFavProperties()
        }
    }

    /**
     * Resets all five menu entries to the unselected look: icon tinted with a fixed light color,
     * light text and transparent background. It then gives the passed entry a white background,
     * dark text and a dark icon. The reset tints use setColorFilter's default SRC_ATOP mode, while
     * the highlight uses MULTIPLY, so the dark color is multiplied into the icon's own pixels
     * rather than replacing them.
     */
    fun selectedTab(view: LinearLayout, imageview: ImageView, text: TextView) {
        leftMenu.findViewById<ImageView>(R.id.ivHome).setColorFilter(Color.parseColor("#f0f0fa"))
        leftMenu.findViewById<ImageView>(R.id.ivSettings).setColorFilter(Color.parseColor("#f0f0fa"))
        leftMenu.findViewById<ImageView>(R.id.ivHost).setColorFilter(Color.parseColor("#f0f0fa"))
        leftMenu.findViewById<ImageView>(R.id.ivAccount).setColorFilter(Color.parseColor("#f0f0fa"))
        leftMenu.findViewById<ImageView>(R.id.ivFav).setColorFilter(Color.parseColor("#f0f0fa"))

        leftMenu.findViewById<CTextView>(R.id.tvHome).setTextColor(ContextCompat.getColor(activity, R.color.lightwhite))
        leftMenu.findViewById<CTextView>(R.id.tvSettings).setTextColor(ContextCompat.getColor(activity, R.color.lightwhite))
        leftMenu.findViewById<CTextView>(R.id.tbBecomeHost).setTextColor(ContextCompat.getColor(activity, R.color.lightwhite))
        leftMenu.findViewById<CTextView>(R.id.tvAccount).setTextColor(ContextCompat.getColor(activity, R.color.lightwhite))
        leftMenu.findViewById<CTextView>(R.id.tvFav).setTextColor(ContextCompat.getColor(activity, R.color.lightwhite))

        leftMenu.findViewById<LinearLayout>(R.id.llHome).setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        leftMenu.findViewById<LinearLayout>(R.id.llSettings).setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        leftMenu.findViewById<LinearLayout>(R.id.llBecomeHost).setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        leftMenu.findViewById<LinearLayout>(R.id.llAccount).setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        leftMenu.findViewById<LinearLayout>(R.id.llFavourite).setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))

        view.setBackgroundResource(R.drawable.nav_btn_white_bg)
        text.setTextColor(ContextCompat.getColor(activity, R.color.dark_black))
        imageview.setColorFilter(ContextCompat.getColor(activity, R.color.dark_black), PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Sends the token and property id to the removal endpoint. On success it logs the raw body and
     * calls getFavProperties, so the list reflects the server's state rather than being edited
     * locally. On error it shows the HTTP code and message in an alert and leaves the list as it
     * was.
     */
    private fun removeFavProperties(id: String) {
        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        val remove = retrofitHelper.api().removePropertieFav(storeUserData.getString("USER_TOKEN"), id)
        retrofitHelper.callApi(activity, remove, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                Log.i("TAG", body.body()!!.string())
                getFavProperties()
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                showAlert("$code $error")
                Log.i("error", error)
            }

        })
    }

    /**
     * Works like removeFavProperties but calls the item removal endpoint, and on success reloads
     * through getFavouriteItems so the Activities list is rebuilt.
     */
    private fun removeFavItems(id: String) {
        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        val remove = retrofitHelper.api().removeFavItem(storeUserData.getString("USER_TOKEN"), id)
        retrofitHelper.callApi(activity, remove, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                Log.i("TAG", body.body()!!.string())
                getFavouriteItems()
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                showAlert("$code $error")
                Log.i("error", error)
            }

        })
    }

    /**
     * Puts both tabs back to the unselected background with a dark icon and a hidden label, then
     * marks the given tab. For example, tapping Beach House leaves Activities unselected with no
     * label, and gives Beach House the selected background, a white icon and a visible label.
     */
    fun setTypeBg(linear: LinearLayout, iv: ImageView, tv: TextView) {

        findViewById<LinearLayout>(R.id.llActivities).setBackgroundResource(R.drawable.bg_unselected_tab)
        findViewById<LinearLayout>(R.id.llBeachHouse).setBackgroundResource(R.drawable.bg_unselected_tab)

        findViewById<ImageView>(R.id.ivActivities).setColorFilter(ContextCompat.getColor(activity, R.color.dark_black))
        findViewById<ImageView>(R.id.ivBeachHouse).setColorFilter(ContextCompat.getColor(activity, R.color.dark_black))

        findViewById<CTextView>(R.id.tvActivities).visibility = View.GONE
        findViewById<CTextView>(R.id.tvBeachHouse).visibility = View.GONE

        linear.setBackgroundResource(R.drawable.bg_selected_tab)
        iv.setColorFilter(ContextCompat.getColor(activity, R.color.white))
        tv.visibility = View.VISIBLE
    }

    /**
     * Fetches favourite properties for the stored token and parses the JSON with Gson into
     * Property. It installs a new FavPropertiesAdapter built from that data, the RecyclerView and
     * listener, which replaces whatever adapter the list had before, including an items adapter.
     */
    private fun getFavProperties() {
        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        val favProperty = retrofitHelper.api().getFavProperty(storeUserData.getString("USER_TOKEN"))
        retrofitHelper.callApi(activity, favProperty, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                // OkHttp's string() consumes the body and can only be read once, so the text is
                // kept in response and reused for both the log and the parse.
                val response = body.body()!!.string()
                Log.i("TAG", response)
                val fromJson = Gson().fromJson(response, Property::class.java)
                val rvFavItem = findViewById<RecyclerView>(R.id.rvFavItem)
                rvFavItem.adapter = FavPropertiesAdapter(activity, fromJson.data, rvFavItem, listener)
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                // Clears the adapter so a failed fetch shows an empty list rather than the other
                // tab's entries. Unlike the removal calls, this path shows no alert.
                findViewById<RecyclerView>(R.id.rvFavItem).adapter = null
            }

        })
    }

    /**
     * Mirrors getFavProperties for favourite items. It parses the response into ItemBean and
     * installs an ItemsAdapter on the same rvFavItem with the same listener, so removals made from
     * this list reload it through removeFavItems.
     */
    private fun getFavouriteItems() {
        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        val favItems = retrofitHelper.api().getFavItems(storeUserData.getString("USER_TOKEN"))
        retrofitHelper.callApi(activity, favItems, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                val response = body.body()!!.string()
                Log.i("TAG", response)
                val fromJson = Gson().fromJson(response, ItemBean::class.java)
                val rvFavItem = findViewById<RecyclerView>(R.id.rvFavItem)
                rvFavItem.adapter = ItemsAdapter(activity, fromJson.data, rvFavItem, listener)
            }

            // On failure it logs the message and removes the adapter, leaving the shared list
            // empty until another fetch succeeds.
            override fun onError(code: Int, error: String) {
                dismissProgress()
                Log.i("error", error)
                findViewById<RecyclerView>(R.id.rvFavItem).adapter = null
            }

        })
    }
}
