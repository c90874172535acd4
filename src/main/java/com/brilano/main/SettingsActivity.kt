/*
 * Drives the settings screen: a side menu whose side depends on the stored language, a contact
 * bottom sheet, a language picker, a notification switch and links to policy and report screens.
 * The values it reads come from storeUserData (language, token, FCM id, support contacts), and
 * most are read again at click time rather than cached. onCreate must set the binding, bottom
 * sheet and menu first, because the listeners and selectedTab look views up through them. Three
 * server calls go through RetrofitHelper: one on start fills the switch, a language change reloads
 * texts and restarts the app, and a toggle sends the new notification state.
 */
package com.brilano.main

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.brilano.R
import com.brilano.databinding.ActivitySettingsBinding
import com.brilano.pojo.Language
import com.brilano.residemenu.ResideMenu
import com.brilano.utils.BottomSheetDialog
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class SettingsActivity : BaseActivity() {
    var isChecked = false
    var resideMenu: ResideMenu? = null
    var oldState = BottomSheetBehavior.STATE_COLLAPSED
    var newState = BottomSheetBehavior.STATE_HALF_EXPANDED
    /**
     * Set in onCreate from llBottomSheetHelp. Every listener that reads it only runs after
     * onCreate, so the lateinit is already assigned by then.
     */
    lateinit var behavior: BottomSheetBehavior<View>
    lateinit var bottomSheet: View
    lateinit var binding: ActivitySettingsBinding
    /**
     * Holds the right menu view for Arabic and the left one otherwise. selectedTab and every menu
     * listener look their items up here, so it must be assigned before any of them run.
     */
    lateinit var leftMenu: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity and storeUserData are shared fields. RetrofitHelper, the dialogs and the
        // callbacks below all use this activity and this store.
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(
            activity,
            R.layout.activity_settings
        )
        // Exposes Constants to the layout's binding expressions, so bound texts come from whatever
        // Constants holds at inflation time.
        binding.text = Constants
        bottomSheet = findViewById(R.id.llBottomSheetHelp)
        // BottomSheetBehavior.from throws unless the view's layout params carry a
        // BottomSheetBehavior, so llBottomSheetHelp must be a direct child of a CoordinatorLayout
        // with that behavior.
        behavior = BottomSheetBehavior.from<View>(bottomSheet)

        if (storeUserData.getString("USER_LANGUAGE") == "ar") {
            resideMenu = ResideMenu(
                this,
                R.layout.residemenu_custom_left_scrollview,
                R.layout.residemenu_custom_right_scrollview
            )
        } else {
            resideMenu = ResideMenu(
                this,
                R.layout.residemenu_custom_left_scrollview,
                R.layout.residemenu_custom_right_scrollview
            )
        }
        // The background and attachment apply to the single menu instance that every later call in
        // this screen uses.
        resideMenu!!.setBackground(R.drawable.bg_splash)
        resideMenu!!.attachToActivity(this)

        // Arabic uses the right-hand menu, other languages the left-hand one
        if (storeUserData.getString("USER_LANGUAGE") == "ar") resideMenu!!.setSwipeDirectionDisable(
            ResideMenu.DIRECTION_LEFT
        ) else resideMenu!!.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT)
        leftMenu =
            if (storeUserData.getString("USER_LANGUAGE") == "ar") resideMenu!!.rightMenuView else resideMenu!!.leftMenuView

        // Opens the same side that leftMenu was taken from, so the button always reveals the menu
        // whose items are wired below.
        findViewById<AppCompatImageView>(R.id.menuBtn).setOnClickListener {
            if (storeUserData.getString("USER_LANGUAGE") == "ar") resideMenu!!.openMenu(
                ResideMenu.DIRECTION_RIGHT
            ) else resideMenu!!.openMenu(ResideMenu.DIRECTION_LEFT)
        }
        // An empty stored token means signed out: Login is shown, and Account and Favourite are
        // hidden. Logout is only made visible in the signed-in branch, so when signed out it keeps
        // the visibility set in the layout.
        if (storeUserData.getString("USER_TOKEN").length == 0) {
            leftMenu.findViewById<View>(R.id.llLogin).visibility = View.VISIBLE
            leftMenu.findViewById<View>(R.id.llAccount).visibility = View.GONE
            leftMenu.findViewById<View>(R.id.llFavourite).visibility = View.GONE
        } else {
            leftMenu.findViewById<View>(R.id.llLogout).visibility = View.VISIBLE
            leftMenu.findViewById<View>(R.id.llAccount).visibility = View.VISIBLE
            leftMenu.findViewById<View>(R.id.llFavourite).visibility = View.VISIBLE
        }
        leftMenu.findViewById<View>(R.id.llLogin).setOnClickListener {
            resideMenu!!.closeMenu()
            val bottomSheetDialog = BottomSheetDialog(false)
            bottomSheetDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
            bottomSheetDialog.show(supportFragmentManager, "bottomsheet")
        }
        // Highlights the item, then opens FavouriteActivity without finishing, so Back returns to
        // Settings. Home and Become Host finish this screen instead.
        leftMenu.findViewById<View>(R.id.llFavourite).setOnClickListener {
            selectedTab(
                findViewById<View>(R.id.llFavourite) as LinearLayout,
                findViewById(R.id.ivFav),
                findViewById(R.id.tvFav)
            )
            resideMenu!!.closeMenu()
            startActivity(
                Intent(
                    activity,
                    FavouriteActivity::class.java
                )
            )
        }
        leftMenu.findViewById<View>(R.id.llAccount).setOnClickListener {
            selectedTab(
                findViewById(R.id.llAccount),
                findViewById(R.id.ivAccount),
                findViewById(R.id.tvAccount)
            )
            resideMenu!!.closeMenu()
            startActivity(
                Intent(
                    activity,
                    AccountActivity::class.java
                )
            )
        }
        leftMenu.findViewById<View>(R.id.llLogout).setOnClickListener {
            resideMenu!!.closeMenu()
            // On Yes, the code signs out of the Google client, clears stored user data and starts
            // SplashActivity. The three flags clear the task, so no earlier screen stays on the
            // back stack. No only dismisses the dialog.
            AlertDialog.Builder(activity)
                .setTitle("Logout")
                .setMessage("Are you sure want to logout?")
                .setPositiveButton("Yes") { di, i ->
                    val gso =
                        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()

                    // Build a GoogleSignInClient with the options specified by gso.
                    GoogleSignIn.getClient(activity, gso).signOut()
                    storeUserData.clearData(activity)
                    startActivity(
                        Intent(
                            activity,
                            SplashActivity::class.java
                        )
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                }
                .setNegativeButton("No") { dia, i -> }
                .show()
        }
        // finish() after starting Home means pressing Back there does not return to Settings.
        leftMenu.findViewById<View>(R.id.llHome).setOnClickListener {
            selectedTab(
                findViewById(R.id.llHome),
                findViewById(R.id.ivHome),
                findViewById(R.id.tvHome)
            )
            resideMenu!!.closeMenu()
            startActivity(
                Intent(
                    activity,
                    NewHomeActivity::class.java
                )
            )
            finish()
        }
        leftMenu.findViewById<View>(R.id.llSettings).setOnClickListener {
            selectedTab(
                leftMenu.findViewById<View>(R.id.llSettings) as LinearLayout,
                leftMenu.findViewById(R.id.ivSettings),
                leftMenu.findViewById(R.id.tvSettings)
            )
            resideMenu!!.closeMenu()
        }
        // Triggers the Settings handler once, so Settings starts highlighted in the menu. This
        // must follow the setOnClickListener above, or the click would have no handler to run.
        leftMenu.findViewById<View>(R.id.llSettings).performClick()
        leftMenu.findViewById<View>(R.id.llBecomeHost).setOnClickListener {
            selectedTab(
                leftMenu.findViewById<View>(R.id.llBecomeHost) as LinearLayout,
                leftMenu.findViewById(R.id.ivHost),
                leftMenu.findViewById(R.id.tbBecomeHost)
            )
            resideMenu!!.closeMenu()
            startActivity(
                Intent(
                    activity,
                    BecomeHostActivity::class.java
                )
            )
            finish()
        }
        // The overlay shows only when the sheet is fully expanded and goes away when it is
        // collapsed or hidden.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // The newState parameter shadows the class field of the same name, so these checks use
            // the sheet's reported state and never the field.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    val bg = findViewById<View>(R.id.bg)
                    bg.visibility = View.GONE
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    val bg = findViewById<View>(R.id.bg)
                    bg.visibility = View.VISIBLE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Any stored value other than "en", including an unset one, marks Arabic as selected.
        if (storeUserData.getString("USER_LANGUAGE") == "en") {
            findViewById<ImageView>(R.id.ivEnglish).setBackgroundResource(R.drawable.check_icon)
        } else {
            findViewById<ImageView>(R.id.ivArabic).setBackgroundResource(R.drawable.check_icon)
        }
        // Tapping the language already in use returns early, so the strings are not fetched again
        // and the app does not restart.
        findViewById<View>(R.id.llEnglish).setOnClickListener(View.OnClickListener {
            if (storeUserData.getString("USER_LANGUAGE") == "en") {
                return@OnClickListener
            }
            getLanguageStrings("en")
        })
        findViewById<View>(R.id.llArabic).setOnClickListener(View.OnClickListener {
            if (storeUserData.getString("USER_LANGUAGE") == "ar") {
                return@OnClickListener
            }
            getLanguageStrings("ar")
        })
        // A click listener is used here because it fires only on a user tap. Setting isChecked in
        // code, as getLanguages does, does not fire it and so sends no update. By the time it
        // runs, the switch has already toggled, so checked sends "1" and unchecked sends "0".
        findViewById<View>(R.id.notificationSwitch).setOnClickListener {
            if (findViewById<SwitchCompat>(R.id.notificationSwitch).isChecked) {
                updateNotificationStatus("1")
            } else {
                updateNotificationStatus("0")
            }
        }
        // PageActivity picks its content from the "page" extra: 3 here, and 1 for terms below.
        findViewById<View>(R.id.llPrivacy).setOnClickListener {
            startActivity(
                Intent(activity, PageActivity::class.java).putExtra("page", 3)
            )
        }
        findViewById<View>(R.id.llTermsAndCond)
            .setOnClickListener {
                startActivity(
                    Intent(activity, PageActivity::class.java).putExtra("page", 1)
                )
            }
        findViewById<View>(R.id.llReportProblem)
            .setOnClickListener {
                startActivity(
                    Intent(
                        activity,
                        ReportProblemActivity::class.java
                    )
                )
            }
        // Hiding the sheet fires the callback's STATE_HIDDEN branch, which also hides the bg
        // overlay.
        findViewById<View>(R.id.cancle).setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }
        // Builds an smsto URI from the stored WhatsApp number and restricts it to the com.whatsapp
        // package. If that app is absent, startActivity throws ActivityNotFoundException, which
        // the catch turns into a toast.
        findViewById<View>(R.id.whatsApp).setOnClickListener {
            try {
                val uri =
                    Uri.parse("smsto:" + storeUserData.getString("WHATSAPP"))
                val i = Intent(Intent.ACTION_SENDTO, uri)
                i.putExtra(Intent.EXTRA_TEXT, "")
                i.setPackage("com.whatsapp")
                startActivity(i)
            } catch (e: Exception) {
                Toast.makeText(activity, "Whatsapp not installed", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // The mailto intent uses the stored support address. Any exception from startActivity,
        // such as no mail handler, is shown as a toast.
        findViewById<View>(R.id.message).setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data =
                Uri.parse("mailto:" + storeUserData.getString("SUPPORT_EMAIL"))
            try {
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(activity, "No mail app installed", Toast.LENGTH_SHORT).show()
            }
        }
        // Opens the dialer with the stored support number already filled in, and does not place
        // the call itself.
        findViewById<View>(R.id.call).setOnClickListener {
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts(
                    "tel",
                    storeUserData.getString("SUPPORT_NUMBER"),
                    null
                )
            )
            startActivity(intent)
        }
        // Any state other than expanded, whether collapsed, half-expanded or hidden, goes to
        // expanded, so a tap always opens the sheet unless it is already fully open. A second tap
        // hides it.
        findViewById<View>(R.id.llContactUs).setOnClickListener { view ->
            if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        // Runs last, after the switch and all listeners exist, so the server result can set the
        // switch without firing the click handler.
        getLanguages()
    }

    /**
     * Resets all five menu items (Home, Settings, Become Host, Account, Favourite) to a fixed icon
     * tint, light text and a transparent background, then styles only the given row as selected.
     * For example, the startup performClick on Settings leaves just llSettings with the white
     * background.
     */
    fun selectedTab(view: LinearLayout, imageview: ImageView, text: TextView) {
        leftMenu.findViewById<ImageView>(R.id.ivHome).setColorFilter(Color.parseColor("#f0f0fa"))
        leftMenu.findViewById<ImageView>(R.id.ivSettings)
            .setColorFilter(Color.parseColor("#f0f0fa"))
        leftMenu.findViewById<ImageView>(R.id.ivHost).setColorFilter(Color.parseColor("#f0f0fa"))
        leftMenu.findViewById<ImageView>(R.id.ivAccount)
            .setColorFilter(Color.parseColor("#f0f0fa"))
        leftMenu.findViewById<ImageView>(R.id.ivFav).setColorFilter(Color.parseColor("#f0f0fa"))
        leftMenu.findViewById<TextView>(R.id.tvHome).setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.lightwhite
            )
        )
        leftMenu.findViewById<TextView>(R.id.tvSettings).setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.lightwhite
            )
        )
        leftMenu.findViewById<TextView>(R.id.tbBecomeHost).setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.lightwhite
            )
        )
        leftMenu.findViewById<TextView>(R.id.tvAccount).setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.lightwhite
            )
        )
        leftMenu.findViewById<TextView>(R.id.tvFav).setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.lightwhite
            )
        )
        leftMenu.findViewById<View>(R.id.llHome)
            .setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        leftMenu.findViewById<View>(R.id.llSettings)
            .setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        leftMenu.findViewById<View>(R.id.llBecomeHost)
            .setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        leftMenu.findViewById<View>(R.id.llAccount)
            .setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        leftMenu.findViewById<View>(R.id.llFavourite)
            .setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        // The selected row gets the white drawable and dark text. Its icon is tinted dark with
        // MULTIPLY, which replaces the plain color filter set on it above.
        view.setBackgroundResource(R.drawable.nav_btn_white_bg)
        text.setTextColor(ContextCompat.getColor(activity, R.color.dark_black))
        imageview.setColorFilter(
            ContextCompat.getColor(
                activity,
                R.color.dark_black
            ), PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * Reads only is_notification_on from the Language response: a value of 1 checks the switch,
     * and any other value unchecks it. Progress is dismissed in both callbacks. A null body makes
     * body()!! throw before the switch is set.
     */
    private fun getLanguages() {
        Log.i("TAG", "getLanguages")
        showProgress()
        val helper = RetrofitHelper(activity)
        val call = helper.api().languages(
            storeUserData.getString("USER_FCM")
        )
        // Server errors are shown to the user as "code message" in an alert and also logged.
        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody?>) {
                dismissProgress()
                val responseString = response.body()!!
                    .string()
                Log.i("TAG", responseString)
                val language =
                    Gson().fromJson(
                        responseString,
                        Language::class.java
                    )
                findViewById<SwitchCompat>(R.id.notificationSwitch).isChecked = language.is_notification_on == 1
            }

            override fun onError(errorCode: Int, error: String) {
                dismissProgress()
                showAlert("$errorCode $error")
                Log.i("error", error)
            }
        })
    }

    /**
     * The language code is passed as both call arguments. The response's "data" object replaces
     * Constants.TEXTS, the code is saved as USER_LANGUAGE, and the app restarts through
     * SplashActivity with a cleared task. That restart rebuilds every screen with the new texts
     * and the matching menu side. A response without "data" makes getJSONObject throw, and then
     * nothing is saved.
     */
    private fun getLanguageStrings(languageCode: String) {
        showProgress()
        Log.i("TAG", "getLanguageStrings: $languageCode")
        val helper = RetrofitHelper(activity)
        val call = helper.api().languageString(
            languageCode,
            languageCode
        )
        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody?>) {
                dismissProgress()
                val responseString = response.body()!!
                    .string()
                Log.i(
                    "getLangString",
                    responseString
                )
                val data =
                    JSONObject(responseString).getJSONObject("data")
                // The target class is taken from the current Constants.TEXTS value at runtime, so
                // TEXTS must already be non-null here.
                Constants.TEXTS =
                    Gson().fromJson(
                        data.toString(),
                        Constants.TEXTS.javaClass
                    )
                // A new StoreUserData is created for this write, rather than reusing
                // storeUserData.
                StoreUserData(activity).setString(
                    "USER_LANGUAGE",
                    languageCode
                )
                activity.startActivity(
                    Intent(
                        activity,
                        SplashActivity::class.java
                    )
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }

            override fun onError(errorCode: Int, error: String) {
                dismissProgress()
                showAlert("$errorCode $error")
                Log.i("error", error)
            }
        })
    }

    /**
     * Sends the stored language, the fixed "1", the FCM id and the new flag. On success it shows
     * the server's "message" field, which optString returns as an empty string when absent. On
     * failure the switch keeps its toggled position while the error alert is shown.
     */
    private fun updateNotificationStatus(isNotification: String) {
        Log.i("TAG", "updateNotificationStatus: $isNotification")
        showProgress()
        val helper = RetrofitHelper(activity)
        val call = helper.api().updateNotificationStatus(
            storeUserData
                .getString("USER_LANGUAGE"),
            "1",
            storeUserData.getString("USER_FCM"),
            isNotification
        )
        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody?>) {
                dismissProgress()
                val responseString = response.body()!!
                    .string()
                Log.i("TAG", responseString)
                val jsonObject = JSONObject(responseString)
                showAlert(jsonObject.optString("message"))
            }

            override fun onError(errorCode: Int, error: String) {
                dismissProgress()
                showAlert("$errorCode $error")
                Log.i("error", error)
            }
        })
    }
}
