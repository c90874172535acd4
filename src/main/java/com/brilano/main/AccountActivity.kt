/*
 * Shows and edits the signed-in user's profile (name, email and mobile) and hosts the app's
 * slide-out side menu. onCreate builds the side menu and wires each menu row to another screen or
 * to login or logout. It also attaches live validation to the three input fields and ends by
 * calling getProfile to fill them. getProfile and updateAccount both send the stored USER_TOKEN
 * through RetrofitHelper. On failure each parses the error text as JSON and shows its "message".
 * selectedTab resets the five known menu rows and highlights the one passed in; the Account row is
 * highlighted at start by a synthetic click.
 */
package com.brilano.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import com.brilano.R
import com.brilano.controls.CEditText
import com.brilano.controls.CTextView
import com.brilano.databinding.ActivityAccountBinding
import com.brilano.residemenu.ResideMenu
import com.brilano.utils.BottomSheetDialog
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import com.brilano.utils.Utils

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * The class uses activity, storeUserData, showProgress, dismissProgress, showAlert and
 * setUpAuthFields, none of which are declared in this class.
 */
class AccountActivity : BaseActivity() {

    lateinit var binding: ActivityAccountBinding
    /**
     * The menu panel actually in use: for the "ar" language it is the right-hand panel despite the
     * name. All menu row lookups go through it.
     */
    lateinit var leftMenu: View
    /**
     * Nullable, but it is assigned once in onCreate before any listener can fire, so the many !!
     * uses depend on onCreate having run first.
     */
    var resideMenu: ResideMenu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These two are set before anything else because every later step, including the language
        // checks and token checks, reads them.
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_account)
        // Gives the layout's "text" variable the Constants object, so layout expressions can read
        // texts from it.
        binding.text = Constants

        // Both branches pass the same two layouts, so language does not change how the menu is
        // built. It only affects the swipe direction and which panel is used below.
        resideMenu = if (storeUserData.getString("USER_LANGUAGE") == "ar") {
            ResideMenu(this, R.layout.residemenu_custom_left_scrollview, R.layout.residemenu_custom_right_scrollview)
        } else {
            ResideMenu(this, R.layout.residemenu_custom_left_scrollview, R.layout.residemenu_custom_right_scrollview)
        }

        resideMenu!!.setBackground(R.drawable.bg_splash)
        resideMenu!!.attachToActivity(this)

        // Swiping from the unused side is disabled: Arabic disables the left side, every other
        // language disables the right.
        if (storeUserData.getString("USER_LANGUAGE") == "ar") {
            resideMenu!!.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT)
        } else {
            resideMenu!!.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT)
        }

        // With "ar" the right panel becomes leftMenu, so the row lookups below work on whichever
        // side is shown.
        leftMenu = if (storeUserData.getString("USER_LANGUAGE") == "ar") {
            resideMenu!!.rightMenuView
        } else {
            resideMenu!!.leftMenuView
        }

        // The back icon opens the menu on the same side as leftMenu rather than leaving the
        // screen.
        findViewById<View>(R.id.ivBack).setOnClickListener(View.OnClickListener {
            if (storeUserData.getString("USER_LANGUAGE") == "ar") {
                resideMenu!!.openMenu(ResideMenu.DIRECTION_RIGHT)
            } else {
                resideMenu!!.openMenu(ResideMenu.DIRECTION_LEFT)
            }


        })

       // Home is the only row here that also finishes this activity, so Back from the home screen
       // does not return to the account screen.
       leftMenu.findViewById<View>(R.id.llHome).setOnClickListener(View.OnClickListener {
           val tab= leftMenu.findViewById<LinearLayout>(R.id.llHome)
           val img= leftMenu.findViewById<ImageView>(R.id.ivHome)
           val txt= leftMenu.findViewById<CTextView>(R.id.tvHome)
           selectedTab(tab,img,txt)
           resideMenu!!.closeMenu()
           startActivity(Intent(activity, NewHomeActivity::class.java))
           finish()

        })

        // An empty USER_TOKEN is treated as logged out: the login row is shown. Otherwise the
        // logout row is shown.
        if (storeUserData.getString("USER_TOKEN").isEmpty()) {
            leftMenu.findViewById<View>(R.id.llLogin).visibility = View.VISIBLE
        } else {
            leftMenu.findViewById<View>(R.id.llLogout).visibility = View.VISIBLE
        }

        // Repeats the login/logout choice and also shows Account and Favourite only when a token
        // is stored.
        if (storeUserData.getString("USER_TOKEN").isEmpty()) {
            leftMenu.findViewById<View>(R.id.llLogin).visibility = View.VISIBLE
            leftMenu.findViewById<View>(R.id.llAccount).visibility = View.GONE
            leftMenu.findViewById<View>(R.id.llFavourite).visibility = View.GONE
        } else {
            leftMenu.findViewById<View>(R.id.llLogout).visibility = View.VISIBLE
            leftMenu.findViewById<View>(R.id.llAccount).visibility = View.VISIBLE
            leftMenu.findViewById<View>(R.id.llFavourite).visibility = View.VISIBLE
        }


        // Login opens the bottom sheet, constructed with false, under the tag "bottomsheet".
        leftMenu.findViewById<View>(R.id.llLogin).setOnClickListener(View.OnClickListener {

            var moreModal: BottomSheetDialog = BottomSheetDialog(false)
            moreModal.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            moreModal.show(getSupportFragmentManager(), "bottomsheet")



        })

        // The menu is closed before the confirmation dialog appears, so the dialog shows over the
        // account screen.
        leftMenu.findViewById<View>(R.id.llLogout).setOnClickListener(View.OnClickListener {
            resideMenu!!.closeMenu()
            AlertDialog.Builder(activity)
                .setTitle("Logout")
                .setMessage("Are you sure want to logout?")

                // Sign out of Google, clear stored user data and restart from the splash screen
                .setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which ->
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
                    val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
                    mGoogleSignInClient.signOut()
                    storeUserData.clearData(activity)
                    // The task-clearing flags drop every screen of the signed-out session, so Back
                    // cannot return to them after logout.
                    startActivity(Intent(activity, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))

                })

                .setNegativeButton("No", DialogInterface.OnClickListener { dialog, which -> })
                .show()
        })


        // Settings, Become Host and Favourite keep this activity on the back stack, unlike Home.
        leftMenu.findViewById<View>(R.id.llSettings).setOnClickListener(View.OnClickListener {
            val tab= leftMenu.findViewById<LinearLayout>(R.id.llSettings)
            val img= leftMenu.findViewById<ImageView>(R.id.ivSettings)
            val txt= leftMenu.findViewById<CTextView>(R.id.tvSettings)
            selectedTab(tab,img,txt)
            resideMenu!!.closeMenu()
            startActivity(Intent(activity, SettingsActivity::class.java))



        })

        leftMenu.findViewById<View>(R.id.llBecomeHost).setOnClickListener(View.OnClickListener {
            val tab= leftMenu.findViewById<LinearLayout>(R.id.llBecomeHost)
            val img= leftMenu.findViewById<ImageView>(R.id.ivHost)
            val txt= leftMenu.findViewById<CTextView>(R.id.tbBecomeHost)
            selectedTab(tab,img,txt)
            resideMenu!!.closeMenu()
            startActivity(Intent(activity, BecomeHostActivity::class.java))



        })

        leftMenu.findViewById<View>(R.id.llFavourite).setOnClickListener(View.OnClickListener {
            val tab= findViewById<LinearLayout>(R.id.llFavourite)
            val img= findViewById<ImageView>(R.id.ivFav)
            val txt= findViewById<CTextView>(R.id.tvFav)
            selectedTab(tab,img,txt)
            resideMenu!!.closeMenu()
            startActivity(Intent(activity, FavouriteActivity::class.java))



        })

        // Account is the current screen, so its row only updates the highlight and closes the menu
        // without starting anything.
        leftMenu.findViewById<View>(R.id.llAccount).setOnClickListener(View.OnClickListener {
            val tab= leftMenu.findViewById<LinearLayout>(R.id.llAccount)
            val img= leftMenu.findViewById<ImageView>(R.id.ivAccount)
            val txt= leftMenu.findViewById<CTextView>(R.id.tvAccount)
            selectedTab(tab,img,txt)
            resideMenu!!.closeMenu()


        })

        // Runs the Account handler once at start so the menu opens with Account highlighted. Its
        // closeMenu call acts on a menu that is not open yet.
        leftMenu.findViewById<View>(R.id.llAccount).performClick()

        // Each field is passed to setUpAuthFields as a container, input and label triple, in the
        // order name, email, mobile.
        val llName = findViewById<FrameLayout>(R.id.llName)
        val etName = findViewById<CEditText>(R.id.etName)
        val tvname = findViewById<CTextView>(R.id.tvname)
        setUpAuthFields(llName, etName, tvname)

        val llEmail = findViewById<FrameLayout>(R.id.llemail)
        val email = findViewById<CEditText>(R.id.email)
        val tvemail = findViewById<CTextView>(R.id.tvemail)
        setUpAuthFields(llEmail, email, tvemail)

        val llMobile = findViewById<FrameLayout>(R.id.llMobile)
        val etMobile = findViewById<CEditText>(R.id.etMobile)
        val tvMobile = findViewById<CTextView>(R.id.tvMobile)
        setUpAuthFields(llMobile, etMobile, tvMobile)

        // Runs on every change, including the setText calls made by getProfile. The label is made
        // visible and shows "Valid name" when Utils.isEmpty returns false. Clearing the field to
        // "" switches it to "Invalid name" and the invalid background.
        findViewById<CEditText>(R.id.etName).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<CTextView>(R.id.valName).visibility = View.VISIBLE
                if (!Utils.isEmpty(findViewById<CEditText>(R.id.etName))) {
                    findViewById<CTextView>(R.id.valName)
                        .setText("Valid name")
                    findViewById<CTextView>(R.id.valName).setTextColor(
                        ContextCompat.getColor(activity, R.color.valid)
                    )
                    findViewById<CEditText>(R.id.etName).setBackgroundResource(R.drawable.btn_bg_valid)

                } else {

                    findViewById<CTextView>(R.id.valName)
                        .setText("Invalid name")
                    findViewById<CTextView>(R.id.valName).setTextColor(
                        ContextCompat.getColor(activity, R.color.error)
                    )
                    findViewById<CEditText>(R.id.etName).setBackgroundResource(R.drawable.btn_bg_invalid)

                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Same rule as the name field: the mobile number counts as valid whenever Utils.isEmpty
        // returns false.
        findViewById<CEditText>(R.id.etMobile).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<CTextView>(R.id.valNumber).visibility = View.VISIBLE
                if (!Utils.isEmpty(findViewById<CEditText>(R.id.etMobile))) {
                    findViewById<CTextView>(R.id.valNumber)
                        .setText("Valid mobile number")
                    findViewById<CTextView>(R.id.valNumber).setTextColor(
                        ContextCompat.getColor(activity, R.color.valid)
                    )
                    findViewById<CEditText>(R.id.etMobile).setBackgroundResource(R.drawable.btn_bg_valid)

                } else {

                    findViewById<CTextView>(R.id.valNumber)
                        .setText("Invalid mobile number")
                    findViewById<CTextView>(R.id.valNumber).setTextColor(
                        ContextCompat.getColor(activity, R.color.error)
                    )
                    findViewById<CEditText>(R.id.etMobile).setBackgroundResource(R.drawable.btn_bg_invalid)

                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {

            }
        })


        // Password changes go through their own screen; this activity stays underneath.
        findViewById<CTextView>(R.id.tvChangePass).setOnClickListener {
            startActivity(Intent(activity, ChangePasswordActivity::class.java))
        }
        // The email result comes from Utils.isValidEmail. The label texts are looked up in
        // Constants.TEXTS with !!, so a missing key throws NullPointerException on the first
        // keystroke.
        findViewById<CEditText>(R.id.email).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<CTextView>(R.id.valEmail).visibility = View.VISIBLE
                if (Utils.isValidEmail(findViewById<CEditText>(R.id.email))) {
                    findViewById<CTextView>(R.id.valEmail)
                        .setText(Constants.TEXTS.get("dealer_general_valid_email")!!)
                    findViewById<CTextView>(R.id.valEmail).setTextColor(
                        ContextCompat.getColor(activity, R.color.valid)
                    )
                    findViewById<CEditText>(R.id.email).setBackgroundResource(R.drawable.btn_bg_valid)

                } else {

                    findViewById<CTextView>(R.id.valEmail)
                        .setText(Constants.TEXTS.get("dealer_general_invalid_email")!!)
                    findViewById<CTextView>(R.id.valEmail).setTextColor(
                        ContextCompat.getColor(activity, R.color.error)
                    )
                    findViewById<CEditText>(R.id.email).setBackgroundResource(R.drawable.btn_bg_invalid)

                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Checks run in the order name, email, mobile, and only the first failure is alerted. For
        // example, an empty name with a bad email shows only the name message. updateAccount runs
        // only when all three pass.
        findViewById<CTextView>(R.id.tvSend).setOnClickListener {

            if (Utils.isEmpty(findViewById<CEditText>(R.id.etName))) {
                showAlert(Constants.TEXTS.get("account_please_enter_name")!!)
            } else if (!Utils.isValidEmail(findViewById<CEditText>(R.id.email))) {
                showAlert(Constants.TEXTS.get("account_please_enter_valid_email")!!)
            }
            else if (Utils.isEmpty(findViewById<CEditText>(R.id.etMobile))) {
                showAlert(Constants.TEXTS.get("account_please_enter_mobile")!!)
            }
            else {

                updateAccount()

            }
        }

        // Called last so the text watchers are already attached. Filling the fields from the
        // response fires them and shows the validation labels.
        getProfile()

    }

    /**
     * Nothing is refreshed on resume; the profile is loaded only once, in onCreate.
     */
    override fun onResume() {
        super.onResume()


    }

    /**
     * Shows the progress indicator, requests the profile with the stored token and copies the
     * returned fields into the three inputs. Both callbacks dismiss the progress indicator first.
     */
    private fun getProfile() {

        showProgress()
        val rf = RetrofitHelper(activity)
        val call: Call<ResponseBody> = rf.api().getProfile(
            storeUserData.getString("USER_TOKEN")
        )
        rf.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                // The body is read once as a string. The JSON must contain a "data" object with
                // "name", "email" and "mobile_no", or getString throws JSONException.
                val bodyString = response.body()!!.string()
                Log.i("TAG", bodyString)
                val jsonObject = JSONObject(bodyString).getJSONObject("data")

                findViewById<CEditText>(R.id.etName).setText(jsonObject.getString("name"))
                findViewById<CEditText>(R.id.email).setText(jsonObject.getString("email"))
                findViewById<CEditText>(R.id.etMobile).setText(jsonObject.getString("mobile_no"))
                // Each requestFocus moves focus on, so after these three calls focus ends on the
                // mobile field.
                findViewById<CEditText>(R.id.etName).requestFocus()
                findViewById<CEditText>(R.id.email).requestFocus()
                findViewById<CEditText>(R.id.etMobile).requestFocus()


            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                Log.i("error", error)
                // The error text is expected to be JSON with a "message" key; any other text makes
                // JSONObject throw.
                showAlert(JSONObject(error).getString("message"))


            }
        })
    }

    /**
     * First resets the tint, text colour and background of all five rows (Home, Settings, Become
     * Host, Account, Favourite). It then gives the passed row the white background, dark text and
     * a MULTIPLY tint, so earlier highlights do not stay behind.
     */
    fun selectedTab(view:LinearLayout, imageview:ImageView,text:TextView) {

        // All five icons get the same fixed colour filter as their unselected state.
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


        // These three lines must come after the resets above, or the reset would overwrite the
        // highlight of the passed row.
        view.setBackgroundResource(R.drawable.nav_btn_white_bg)
        text.setTextColor(ContextCompat.getColor(activity, R.color.dark_black))
        imageview.setColorFilter(ContextCompat.getColor(activity, R.color.dark_black), PorterDuff.Mode.MULTIPLY)

    }


    /**
     * Sends the fields' current text as typed. No checks are repeated here, so it depends on
     * tvSend's validation having passed before the call.
     */
    private fun updateAccount() {

        showProgress()
        val rf = RetrofitHelper(activity)
        // Arguments in order: token, name, the fixed string "965", email and mobile. The third
        // value never depends on user input.
        val call: Call<ResponseBody> = rf.api().updateProfile(
            storeUserData.getString("USER_TOKEN"),
            findViewById<CEditText>(R.id.etName).text.toString(),
            "965",
            findViewById<CEditText>(R.id.email).text.toString(),
            findViewById<CEditText>(R.id.etMobile).text.toString(),

            )
        rf.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                val bodyString = response.body()!!.string()
                Log.i("TAG", bodyString)
               // On success only the server's "message" is shown; the fields are not reloaded from
               // the server.
               showAlert(JSONObject(bodyString).getString("message"))

            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                Log.i("error", error)
                showAlert(JSONObject(error).getString("message"))


            }
        })
    }


}
