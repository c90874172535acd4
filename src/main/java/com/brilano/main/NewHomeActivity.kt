/*
 * Runs the home screen, which switches between a list of properties (type 0) and a list of items
 * (type 1). Each list loads from the API through RetrofitHelper and shows in its own RecyclerView
 * while the other is hidden. The property query reads the filter fields that come back from
 * FilterActivity in onActivityResult. The item query reads selectcategoryList, built from the
 * category chips that getCategory loads. Favourite taps from both adapters go through listener,
 * which offers login when no token is stored and otherwise sends the add or remove request and
 * then reloads the visible list.
 */
package com.brilano.main

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.brilano.R
import com.brilano.adapter.CategoryAdapter
import com.brilano.adapter.ItemsAdapter
import com.brilano.adapter.PropertyAdapter
import com.brilano.databinding.ActivityNewHomeBinding
import com.brilano.pojo.ItemBean
import com.brilano.pojo.Property
import com.brilano.pojo.PropertyPojo
import com.brilano.residemenu.ResideMenu
import com.brilano.utils.BottomSheetDialog
import com.brilano.utils.Constants
import com.brilano.utils.OnClickFav
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_new_home.*
import kotlinx.android.synthetic.main.residemenu_custom_left_scrollview.*
import kotlinx.android.synthetic.main.residemenu_custom_left_scrollview.view.*

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class NewHomeActivity : BaseActivity() {
    lateinit var binding: ActivityNewHomeBinding
    /**
     * Filter values sent with every getProperties call. They stay empty strings until
     * FilterActivity returns a result with request code 105, which overwrites all five at once.
     */
    var style_id: String = ""
    var beds: String = ""
    var amenity_id: String = ""
    var min_price: String = ""
    var max_price: String = ""
    /**
     * Sent as the coordinates of every property request; nothing in this class changes latitude or
     * longitude from these starting values.
     */
    var latitude: Double = -99.99
    var longitude: Double = -99.99
    var resideMenu: ResideMenu? = null
    /**
     * Category ids chosen in the item filter. They are rebuilt from categorylist on each
     * ivApplyFilter tap and joined with joinToString's default comma-and-space separator for
     * getItems.
     */
    var selectcategoryList: ArrayList<String> = arrayListOf()
    var types: ArrayList<String> = arrayListOf()
    /**
     * Category chips shown in rvFilterItem. Their isSelected flags are the live selection:
     * ivApplyFilter copies them into selectcategoryList and tvClear resets them.
     */
    var categorylist: ArrayList<ItemBean.DataBean> = arrayListOf()
    /**
     * 0 shows properties and 1 shows items. The value picks the filter screen, the sticky header
     * label and which list onActivityResult updates.
     */
    var type = 0 // beach house
    lateinit var leftMenu: View
    lateinit var property: Property
    /**
     * Set to true once getCategory has filled categorylist.
     */
    var isFirst = false
    /**
     * Becomes true after the first filter result from FilterActivity and is never reset in this
     * class. Together with Constants.isApplyFilter it decides whether the property filter badge
     * applyFilter shows.
     */
    var isFilter = false
    /**
     * True after the item filter is applied and false after it is cleared. The item badge shows
     * only when this is true and selectcategoryList is not empty.
     */
    var isSecond = false
    /**
     * Backing list shared with propertyAdapter. It is cleared and refilled in place and the
     * adapter notified, so the list object is never replaced.
     */
    var properties: ArrayList<PropertyPojo> = arrayListOf()
    /**
     * Backing list shared with itemAdapter, refilled in place by getItems in the same way as
     * properties.
     */
    var items: ArrayList<ItemBean.DataBean> = arrayListOf()
    lateinit var itemAdapter: ItemsAdapter
    lateinit var propertyAdapter: PropertyAdapter
    /**
     * The adapters are built before any request starts because getProperties and getItems only
     * refill their lists and notify the adapters. The listener field passed to them is already
     * set, since property initializers run at construction, before onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_new_home)
        binding.text = Constants
        itemAdapter = ItemsAdapter(activity, items, rvItems, listener)
        rvItems.adapter = itemAdapter
        propertyAdapter = PropertyAdapter(activity, properties, rvProperty, listener)
        rvProperty.adapter = propertyAdapter
        // Passing activity scopes the success listener to this activity's lifecycle. The token is
        // stored under USER_FCM and then registered with addDevice.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(activity, OnSuccessListener { instanceIdResult ->
            val newToken = instanceIdResult.token
            Log.e("newToken", newToken)
            storeUserData.setString("USER_FCM", newToken!!)
            addDevice(newToken)
        })

        // Categories and the unfiltered property list are requested together at start. type starts
        // at 0, so the property list is the one on screen.
        getCategory()
        getProperties(true)

        types.add(Constants.TEXTS["home_beach_houses"]!!)
        types.add(Constants.TEXTS["home_activities"]!!)

        // When llTypes scrolls fully out of view, a sticky copy of the type switch (llTypeView)
        // and the up arrow appear, the toolbar turns white and the card gains elevation. Scrolling
        // back reverses all of these.
        nested.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val rect = Rect()
            v.getHitRect(rect)

            // getLocalVisibleRect writes into rect and returns false only when no part of llTypes
            // is on screen. So the sticky header appears only after the whole row has left the
            // view.
            upArrow.visibility = if (!llTypes.getLocalVisibleRect(rect)) View.VISIBLE else View.GONE
            llTypeView.visibility = if (!llTypes.getLocalVisibleRect(rect)) View.VISIBLE else View.GONE
            if (llTypeView.visibility == View.VISIBLE) {
                llToolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                // The sticky label mirrors the current type. For example, after llActivities is
                // tapped type is 1, so the header shows the activities text and icon.
                if (type == 0)
                {
                    tvTypeView.text=Constants.TEXTS["home_beach_houses"]
                    ivTypeView.setImageResource(R.drawable.ic_beach_houses)
                }
                else {
                    tvTypeView.text=Constants.TEXTS["home_activities"]
                    ivTypeView.setImageResource(R.drawable.ic_activities)

                }
                cardView.cardElevation=10F
            } else {
                llToolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_light))
                cardView.cardElevation=0F

            }
        }
        llTypeView.setOnClickListener {
            nested.smoothScrollTo(0, rvItems.top)
        }
        upArrow.setOnClickListener(View.OnClickListener {
            nested.smoothScrollTo(0,0)
        })
        // Both branches pass the same two layouts. Which side serves as the app menu is decided
        // further down through leftMenu.
        resideMenu = if (storeUserData.getString("USER_LANGUAGE") == "ar") {
            ResideMenu(this, R.layout.residemenu_custom_left_scrollview,
                R.layout.residemenu_custom_right_scrollview)
        } else {
            ResideMenu(this, R.layout.residemenu_custom_left_scrollview,
                R.layout.residemenu_custom_right_scrollview)
        }

        resideMenu?.setBackground(R.drawable.bg_splash)
        resideMenu?.attachToActivity(activity)
        // The left swipe is disabled for Arabic and the right one otherwise, matching the openMenu
        // sides in the ivMenu handler; change both together.
        if (storeUserData.getString("USER_LANGUAGE") == "ar") {
            resideMenu?.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT)
        } else {
            resideMenu?.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT)
        }
        // leftMenu is the drawer view on the side that opens for the current language, the right
        // side for Arabic and the left otherwise. Every menu row below is looked up inside it.
        leftMenu = if (storeUserData.getString("USER_LANGUAGE") == "ar") {
            resideMenu!!.rightMenuView
        } else {
            resideMenu!!.leftMenuView
        }
        ivMenu.setOnClickListener {

            Log.d("TAG", "onCreate: ")
            if (storeUserData.getString("USER_LANGUAGE") == "ar") {
                resideMenu!!.openMenu(ResideMenu.DIRECTION_RIGHT)
            } else {
                resideMenu!!.openMenu(ResideMenu.DIRECTION_LEFT)
            }
        }
        leftMenu.btnLeftHome.setOnClickListener {
            selectedTab(leftMenu.llHome, leftMenu.ivHome, leftMenu.tvHome)
            resideMenu!!.closeMenu()
        }
        // performClick runs the listener above at once, so Home starts highlighted; closeMenu is
        // called even though the menu has not been opened.
        leftMenu.btnLeftHome.performClick()
        // Rebuilds selectcategoryList from the chips' isSelected flags, closes the panel and loads
        // items with those ids. With no chip selected the badge stays hidden and getItems sends an
        // empty id string.
        ivApplyFilter.setOnClickListener {
            if (selectcategoryList.size > 0) selectcategoryList.clear()
            for (pojo in categorylist) {
                if (pojo.isSelected) {
                    selectcategoryList.add(pojo.id.toString())
                }
            }
            isSecond = true
            applyFilter.visibility = if (isSecond && selectcategoryList.size > 0) View.VISIBLE else View.GONE
            hideFilterControl(0)
            bg.visibility = View.GONE
            llToolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_light))
            getItems()
        }
        // Unchecks every chip and hides the badge; selectcategoryList itself is rebuilt only when
        // ivApplyFilter is tapped.
        tvClear.setOnClickListener {
            for (pojo in categorylist) {
                pojo.isSelected = false
            }
            isSecond = false
            applyFilter.visibility = if (isSecond && selectcategoryList.size > 0) View.VISIBLE else View.GONE
            rvFilterItem.adapter?.notifyDataSetChanged()
        }
        // An empty USER_TOKEN means logged out, so the login row is shown and the account and
        // favourite rows hidden. Only these rows are set here; llLogout and llLogin keep their
        // layout visibility in the other branch.
        if (storeUserData.getString("USER_TOKEN").isEmpty()) {
            leftMenu.llLogin.visibility = View.VISIBLE
            leftMenu.llAccount.visibility = View.GONE
            leftMenu.llFavourite.visibility = View.GONE
        } else {
            leftMenu.llLogout.visibility = View.VISIBLE
            leftMenu.llAccount.visibility = View.VISIBLE
            leftMenu.llFavourite.visibility = View.VISIBLE
        }
        leftMenu.llLogin.setOnClickListener {
            resideMenu!!.closeMenu()
            val bottomSheetDialog = BottomSheetDialog(false)
            bottomSheetDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            bottomSheetDialog.show(supportFragmentManager, "bottomsheet")
        }
        leftMenu.llFavourite.setOnClickListener {

            selectedTab(llFavourite, leftMenu.ivFav, tvFav)
            resideMenu!!.closeMenu()
            startActivity(Intent(activity, FavouriteActivity::class.java))

        }
        // Runs the loader animation for 1200 ms, then clears all stored user data. It then
        // restarts at SplashActivity in a new task with the old task cleared, so back cannot
        // return here.
        leftMenu.llLogout.setOnClickListener { view: View? ->
            leftMenu.loader.setImageResource(R.drawable.loader)
            // The cast holds only when R.drawable.loader is an animation-list drawable.
            val animationDrawable = leftMenu.loader.drawable as AnimationDrawable
            animationDrawable.start()
            leftMenu.tvLogout.visibility = View.GONE
            leftMenu.loader.visibility = View.VISIBLE
            Handler().postDelayed({
                leftMenu.tvLogout.visibility = View.VISIBLE
                leftMenu.loader.visibility = View.GONE
                storeUserData.clear()
                val intent: Intent = Intent(activity, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
                finish()
            }, 1200)
        }
        leftMenu.llSettings.setOnClickListener {
            selectedTab(llSettings, ivSettings, tvSettings)
            resideMenu!!.closeMenu()
            startActivity(Intent(activity, SettingsActivity::class.java))
        }
        leftMenu.llBecomeHost.setOnClickListener {
            selectedTab(leftMenu.llBecomeHost, leftMenu.ivHost, leftMenu.tbBecomeHost)
            resideMenu!!.closeMenu()
            startActivity(Intent(activity, BecomeHostActivity::class.java))
        }
        leftMenu.llAccount.setOnClickListener {
            selectedTab(llAccount, ivAccount, tvAccount)
            resideMenu!!.closeMenu()
            startActivity(Intent(activity, AccountActivity::class.java))
        }
        // Switching to items: the badge follows the item filter state, the location button is
        // hidden and items load with the current selectcategoryList.
        llActivities.setOnClickListener {
            type = 1
            applyFilter.visibility = if (isSecond && selectcategoryList.size > 0) View.VISIBLE else View.GONE
            setTypeBg(llActivities, ivActivities, tvActivities)
            ivLocation.visibility = View.GONE
            getItems()
        }
        llBeachHouse.setOnClickListener {
            type = 0
            // The badge shows only when isFilter and Constants.isApplyFilter are both true. With
            // isFilter false it stays hidden whatever isApplyFilter holds. The property list then
            // reloads with the stored filter fields.
            if (isFilter) applyFilter.visibility = if (Constants.isApplyFilter) View.VISIBLE else View.GONE else applyFilter.visibility = View.GONE
            setTypeBg(llBeachHouse, ivBeachHouse, tvBeachHouse)
            ivLocation.visibility = View.VISIBLE
            getProperties(true)
        }
        ivLocation.setOnClickListener { startActivity(Intent(activity, BrowseActivity::class.java)) }
        ivFilter.setOnClickListener {
            if (type == 0) {
                // property is lateinit and only a successful getProperties response sets it, so
                // this tap does nothing until that response has arrived. Request code 105 must match
                // the branch in onActivityResult.
                if (::property.isInitialized) startActivityForResult(Intent(activity, FilterActivity::class.java).putExtra("minPrice", property.min_price).putExtra("maxPrice", property.max_price), 105)

            } else {
                // For items the filter is an in-screen panel: bg covers the content, the chip grid
                // opens and the toolbar turns white. ivApplyFilter closes the panel again.
                bg.visibility = View.VISIBLE
                hideFilterControl(1)
                llToolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
            }
        }
        // Empty click listeners make bg and the panel clickable, so they take taps that would
        // otherwise reach the views underneath.
        bg.setOnClickListener { }
        llFilterItem.setOnClickListener { }
    }

    /**
     * Re-applies the badge when the screen comes back, reading Constants.isApplyFilter again
     * because it is a shared value outside this activity. The item branch can only show the badge,
     * never hide it.
     */
    override fun onResume() {
        super.onResume()
        if (isFilter && type == 0) applyFilter.visibility = if (Constants.isApplyFilter) View.VISIBLE else View.GONE
        if (isSecond && selectcategoryList.size > 0 && type == 1) applyFilter.visibility = View.VISIBLE

    }

    /**
     * Shows the same login bottom sheet, with the same style and tag, as the llLogin menu row.
     */
    fun loginDialog() {
        val bottomSheetDialog = BottomSheetDialog(false)
        bottomSheetDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.show(supportFragmentManager, "bottomsheet")
    }

    /**
     * One callback object shared by both adapters. Each action checks USER_TOKEN first, so a
     * logged-out user gets the login sheet and no request is sent.
     */
    var listener: OnClickFav = object : OnClickFav {
        override fun addtoFavProperties(id: String) {
            if (storeUserData.getString("USER_TOKEN").isEmpty()) loginDialog() else addFavProperties(id)

        }

        override fun removeFavItem(id: String) {
            if (storeUserData.getString("USER_TOKEN").isEmpty()) loginDialog() else removeFavItems(id)
        }

        override fun removeProperty(id: String) {
            if (storeUserData.getString("USER_TOKEN").isEmpty()) loginDialog() else removeFavProperties(id)
        }

        override fun addtoFavItem(id: String) {
            if (storeUserData.getString("USER_TOKEN").isEmpty()) loginDialog() else addFavItem(id)
        }
    }

    /**
     * An argument of 1 opens the category panel and hides the normal filter bar llFilter; any
     * other value reverses that. The parameter shadows the type field, so this method never reads
     * or changes the list type.
     */
    fun hideFilterControl(type: Int) {
        if (type == 1) {
            llFilterItem.visibility = View.VISIBLE
            tvFilter.visibility = View.VISIBLE
            tvClear.visibility = View.VISIBLE
            llFilter.visibility = View.GONE
        } else {
            llFilterItem.visibility = View.GONE
            tvFilter.visibility = View.GONE
            tvClear.visibility = View.GONE
            llFilter.visibility = View.VISIBLE
        }
    }

    /**
     * Looks up the platform's config_showNavigationBar boolean by name. getIdentifier returns 0
     * when no such resource exists, and the check then gives false without calling getBoolean.
     */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun hasNavBar(resources: Resources): Boolean {

        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        return id > 0 && resources.getBoolean(id)

    }

    /**
     * Resets all five menu rows to the unselected icon tint, text colour and transparent
     * background, then marks only the row passed in. Callers pass one entry's row, icon and label
     * together.
     */
    fun selectedTab(view: LinearLayout, imageview: ImageView, text: TextView) {
        leftMenu.ivHome.setColorFilter(Color.parseColor("#f0f0fa"))
        leftMenu.ivSettings.setColorFilter(Color.parseColor("#f0f0fa"))
        leftMenu.ivHost.setColorFilter(Color.parseColor("#f0f0fa"))
        leftMenu.ivAccount.setColorFilter(Color.parseColor("#f0f0fa"))
        leftMenu.ivFav.setColorFilter(Color.parseColor("#f0f0fa"))
        leftMenu.tvHome.setTextColor(ContextCompat.getColor(activity, R.color.lightwhite))
        leftMenu.tvSettings.setTextColor(ContextCompat.getColor(activity, R.color.lightwhite))
        leftMenu.tbBecomeHost.setTextColor(ContextCompat.getColor(activity, R.color.lightwhite))
        leftMenu.tvAccount.setTextColor(ContextCompat.getColor(activity, R.color.lightwhite))
        leftMenu.tvFav.setTextColor(ContextCompat.getColor(activity, R.color.lightwhite))
        leftMenu.llHome.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        leftMenu.llSettings.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        leftMenu.llBecomeHost.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        leftMenu.llAccount.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        leftMenu.llFavourite.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        view.setBackgroundResource(R.drawable.nav_btn_white_bg)
        text.setTextColor(ContextCompat.getColor(activity, R.color.dark_black))
        // MULTIPLY blends the dark colour with the icon's pixels instead of replacing them as the
        // default mode does.
        imageview.setColorFilter(ContextCompat.getColor(activity, R.color.dark_black), PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Sends the token, the language, the five filter fields and the coordinates; when isLoader is
     * true the progress dialog shows until either callback dismisses it.
     */
    private fun getProperties(isLoader: Boolean) {
        if (isLoader) showProgress()
        val client = RetrofitHelper(activity)
        val call = client.api().getProperty(storeUserData.getString("USER_TOKEN"), storeUserData.getString("USER_LANGUAGE"), 1,
            style_id, beds, amenity_id, min_price, max_price, latitude, longitude, 30)
        client.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                // body() is non-null for successful responses, and string() consumes the body, so
                // it is read once and kept in responseString.
                val responseString = response.body()!!.string()
                Log.i("TAG", responseString)
                rvProperty.visibility = View.VISIBLE
                rvItems.visibility = View.GONE
                property = Gson().fromJson(responseString, Property::class.java)
                properties.clear()
                // Pinned entries go first. For example, 2 pinned and 10 regular entries give 12
                // rows, with the pinned ones at positions 0 and 1.
                properties.addAll(property.pinned_array)
                properties.addAll(property.data)
                propertyAdapter.notifyDataSetChanged()

            }

            override fun onError(errorCode: Int, errorMessage: String) {
                dismissProgress()
                // errorMessage must be a JSON object with a message field; JSONObject throws
                // JSONException otherwise.
                showAlert((JSONObject(errorMessage)).getString("message"))
                Log.i("error", errorMessage)
                // On failure the property list stays visible but empty, with no stale rows left
                // from an earlier query.
                rvProperty.visibility = View.VISIBLE
                rvItems.visibility = View.GONE
                properties.clear()
                propertyAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Requests items for the joined category ids. Both callbacks switch the screen to rvItems, so
     * the item list shows even after an error, just empty.
     */
    private fun getItems() {
        Log.i("TAG", "getItems: " + selectcategoryList.joinToString())
        showProgress()
        val client = RetrofitHelper(activity)
        val call = client.api().getItems(storeUserData.getString("USER_TOKEN"), selectcategoryList.joinToString())
        client.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {

            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                var responseString: String = response.body()!!.string()
                Log.i("TAG", responseString)
                val item = Gson().fromJson<ItemBean>(responseString, ItemBean::class.java)
                rvProperty.visibility = View.GONE
                rvItems.visibility = View.VISIBLE
                items.clear()
                items.addAll(item.data)
                itemAdapter.notifyDataSetChanged()

            }

            override fun onError(errorCode: Int, errorMessage: String) {
                dismissProgress()
                showAlert(errorCode.toString() + " " + errorMessage)
                Log.i("error", errorMessage)
                rvProperty.visibility = View.GONE
                rvItems.visibility = View.VISIBLE
                items.clear()
                itemAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * After a successful add, the whole property list reloads so the favourite flags come from the
     * server response. On error the list is left as it was.
     */
    private fun addFavProperties(id: String) {
        Log.i("TAG", "addFavProperties: " + id)
        showProgress()
        val client = RetrofitHelper(activity)
        val call = client.api().propertyFavourite(storeUserData.getString("USER_TOKEN"), id)
        client.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {

            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                var responseString: String = response.body()!!.string()
                Log.i("TAG", responseString)
                getProperties(true)
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                dismissProgress()
                showAlert(errorCode.toString() + " " + errorMessage)
                Log.i("error", errorMessage)
            }
        })
    }

    /**
     * Mirrors addFavProperties with the remove endpoint; success reloads the property list and
     * errors leave it unchanged.
     */
    private fun removeFavProperties(id: String) {
        showProgress()
        val client = RetrofitHelper(activity)
        val call = client.api().removePropertieFav(storeUserData.getString("USER_TOKEN"), id)
        client.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {

            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                var responseString: String = response.body()!!.string()
                Log.i("TAG", responseString)
                getProperties(true)
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                dismissProgress()
                showAlert(errorCode.toString() + " " + errorMessage)
                Log.i("error", errorMessage)
            }
        })
    }

    /**
     * After a successful add the item list reloads with the current selectcategoryList, so the
     * active category filter is kept.
     */
    private fun addFavItem(id: String) {
        showProgress()
        val client = RetrofitHelper(activity)
        val call = client.api().itemFavourite(storeUserData.getString("USER_TOKEN"), id)
        client.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {

            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                var responseString: String = response.body()!!.string()
                Log.i("TAG", responseString)
                getItems()
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                dismissProgress()
                showAlert(errorCode.toString() + " " + errorMessage)
                Log.i("error", errorMessage)
            }
        })
    }

    /**
     * Mirrors addFavItem with the remove endpoint; success reloads items with the same category
     * ids.
     */
    private fun removeFavItems(item_id: String) {
        showProgress()
        val client = RetrofitHelper(activity)
        val call = client.api().removeFavItem(storeUserData.getString("USER_TOKEN"), item_id)
        client.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {

            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                var responseString: String = response.body()!!.string()
                Log.i("TAG", responseString)
                getItems()
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                dismissProgress()
                showAlert(errorCode.toString() + " " + errorMessage)
                Log.i("error", errorMessage)
            }
        })
    }

    /**
     * Shows no progress dialog of its own. Success fills categorylist in place and attaches a new
     * CategoryAdapter on a 4-column grid.
     */
    private fun getCategory() {
        val client = RetrofitHelper(activity)
        val call = client.api().getCategory()
        client.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {

            override fun onSuccess(response: Response<ResponseBody>) {
                var responseString: String = response.body()!!.string()
                Log.i("TAG", responseString)
                val categories = Gson().fromJson<ItemBean>(responseString, ItemBean::class.java)
                rvFilterItem.layoutManager = GridLayoutManager(activity, 4)
                // Clearing first keeps the chips from doubling if the categories are loaded again.
                if (categorylist.size > 0) categorylist.clear()
                categorylist.addAll(categories.data)
                rvFilterItem.adapter = CategoryAdapter(activity, categorylist)
                isFirst = true
            }

            override fun onError(errorCode: Int, errorMessage: String) {
                showAlert(errorCode.toString() + " " + errorMessage)
                Log.i("error", errorMessage)
                // On error the chip grid gets no adapter, so the filter panel opens empty.
                rvFilterItem.adapter = null
            }
        })
    }


    /**
     * Registers the FCM token with the stored language. Success only logs the response, while an
     * error is shown to the user as code and message.
     */
    private fun addDevice(newToken: String) {
        val client = RetrofitHelper(activity)
        val call = client.api().addDevice(storeUserData.getString("USER_LANGUAGE"), "1", newToken)
        client.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {

            override fun onSuccess(response: Response<ResponseBody>) {
                var responseString: String = response.body()!!.string()
                Log.i("TAG", responseString)

            }

            override fun onError(errorCode: Int, errorMessage: String) {
                showAlert(errorCode.toString() + " " + errorMessage)
                Log.i("error", errorMessage)
            }
        })
    }


    /**
     * Resets both type tabs, then styles the one passed in with the selected background, a white
     * icon and a visible label. Only the selected tab ever shows its text.
     */
    fun setTypeBg(linear: LinearLayout, iv: ImageView, tv: TextView) {
        llActivities.setBackgroundResource(R.drawable.bg_unselected_tab)
        llBeachHouse.setBackgroundResource(R.drawable.bg_unselected_tab)
        ivActivities.setColorFilter(ContextCompat.getColor(activity, R.color.dark_black))
        ivBeachHouse.setColorFilter(ContextCompat.getColor(activity, R.color.dark_black))
        tvActivities.visibility = View.GONE
        tvBeachHouse.visibility = View.GONE
        linear.setBackgroundResource(R.drawable.bg_selected_tab)
        iv.setColorFilter(ContextCompat.getColor(activity, R.color.white))
        tv.visibility = View.VISIBLE
    }

    /**
     * Request 105 carries a filter result from FilterActivity; request 120 carries one row's new
     * favourite state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 105) {
            // Each extra is read with !!, so a result missing any of the five throws. The new
            // values replace all old filter fields before the property list reloads.
            style_id = data!!.getStringExtra("styles")!!
            beds = data.getStringExtra("bedCount")!!
            amenity_id = data.getStringExtra("amenities")!!
            min_price = data.getStringExtra("minPrice")!!
            max_price = data.getStringExtra("maxPrice")!!
            isFilter = true
            if (type == 0) applyFilter.visibility = if (Constants.isApplyFilter) View.VISIBLE else View.GONE
            getProperties(true)
        } else if (resultCode == RESULT_OK && requestCode == 120) {
            if (type == 0) {
                // position defaults to 0 when absent and must be a valid index into the list that
                // type selects. notifyItemChanged then redraws only that row.
                properties[data!!.getIntExtra("position", 0)].is_favourite = data.getIntExtra("isFavourite", 0)
                propertyAdapter.notifyItemChanged(data.getIntExtra("position", 0))
            } else {
                items[data!!.getIntExtra("position", 0)].is_favourite = data.getIntExtra("isFavourite", 0)
                itemAdapter.notifyItemChanged(data.getIntExtra("position", 0))

            }
        }
    }
}
