/*
 * Runs a sign-in screen that offers email and password login against the app's API, plus Google
 * and Facebook social login. onCreate wires the views: live validation watchers on the email and
 * password fields, a password visibility toggle, and click handlers that either navigate or start
 * a login. Password login goes through login(). On success it stores the returned token under
 * USER_TOKEN and opens NewHomeActivity in a cleared task. Social paths gather an id, name, email
 * and photo and funnel into socialLogin(), which stores the token, sets IS_SOCIAL_LOGIN and opens
 * CompleteProfileActivity. Both API paths read the FCM token that StoreUserData keeps under
 * USER_FCM.
 */
package com.brilano.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.iid.FirebaseInstanceId
import com.brilano.R
import com.brilano.controls.CEditText
import com.brilano.controls.CTextView
import com.brilano.databinding.ActivityLoginBinding
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import com.brilano.utils.Utils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

class LoginActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding
    /**
     * Tracks whether the password is shown as plain text; false means masked, and only the ivEye
     * click handler flips it.
     */
    var isVisiblePass: Boolean = false
    /**
     * Holds the parsed Graph API "me" response once getUserDetails has received it.
     */
    var mresponse: JSONObject? = null
    private var callbackManager: CallbackManager? = null
    /**
     * profile_pic_data holds the "picture" object of the Graph response, and profile_pic_url holds
     * its nested "data" object, from which the image URL is read.
     */
    var profile_pic_url: JSONObject? = null
    var profile_pic_data: JSONObject? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Request code for the Google sign-in intent, matched in onActivityResult; any other activity
     * started for a result here needs a different code or it would be parsed as a Google result.
     */
    private val RC_SIGN_IN = 7

    /**
     * Filled from the Graph response in getUserDetails and then passed straight to socialLogin.
     */
    var fbemail: String? = null
    var fbname: String? = null
    var fbid: String? = null
    var fbimage: String? = null
    var fbGender: String? = null
    private var facebooklogin: LoginButton? = null


    /**
     * activity and storeUserData are assigned first because the binding, the listeners and later
     * API calls all read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_login)
        binding.setText(Constants)

        // The instance ID token arrives asynchronously and is only logged here; the login calls
        // read USER_FCM from storage instead.
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener { result ->
                val mToken = result.token
                Log.i("TAG", "onSuccess: $mToken")
            }

        val llEmail: FrameLayout = findViewById(R.id.llEmail)
        val email: CEditText = findViewById(R.id.email)
        val tvemail: CTextView = findViewById(R.id.tvemail)
        setUpAuthFields(llEmail, email, tvemail)

        val llPassword: FrameLayout = findViewById(R.id.llPasswords)
        val etPassword: CEditText = findViewById(R.id.etPassword)
        val tvpass: CTextView = findViewById(R.id.tvpassword)
        setUpAuthFields(llPassword, etPassword, tvpass)

        findViewById<CTextView>(R.id.tvSignup).setOnClickListener {
            startActivity(Intent(activity, RegisterActivity::class.java))
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            finish()
        }

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        // The client is built with the Google sign-in API and connected at once, so the ivGoogle
        // handler can build a sign-in intent from it.
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()

        mGoogleApiClient!!.connect()

        // Logs the signing certificate hashes each time the screen is created.
        printHashKey(activity)

        // FaceBook Setup

        callbackManager = CallbackManager.Factory.create()

        // The chosen account comes back through onActivityResult under RC_SIGN_IN.
        findViewById<ImageView>(R.id.ivGoogle).setOnClickListener {
            val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }

        findViewById<CTextView>(R.id.tvForgetPass).setOnClickListener {
            startActivity(Intent(activity, ForgotPasswordActivity::class.java))
        }

        findViewById<CEditText>(R.id.email).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Runs on every keystroke, and the label becomes visible as soon as typing starts. For
            // example, "a@" shows the invalid text, the error colour and the invalid background,
            // and these switch to their valid forms once Utils.isValidEmail accepts the field. The
            // !! on each TEXTS lookup throws if that key is absent.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<CTextView>(R.id.valEmail).visibility = View.VISIBLE
                if (Utils.isValidEmail(findViewById<EditText>(R.id.email))) {
                    findViewById<CTextView>(R.id.valEmail).text =
                        Constants.TEXTS["general_valid_email"]!!
                    findViewById<CTextView>(R.id.valEmail).setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.valid
                        )
                    )
                    findViewById<CEditText>(R.id.email).setBackgroundResource(R.drawable.btn_bg_valid)
                } else {
                    findViewById<CTextView>(R.id.valEmail).text =
                        Constants.TEXTS["general_invalid_email"]!!
                    findViewById<CTextView>(R.id.valEmail).setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.error
                        )
                    )
                    findViewById<CEditText>(R.id.email).setBackgroundResource(R.drawable.btn_bg_invalid)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        findViewById<CEditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // The only password rule is non-emptiness: any single character counts as valid, and
            // clearing the field turns the label back to the invalid message.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<CTextView>(R.id.valPassword).visibility = View.VISIBLE
                if (Utils.isEmpty(findViewById<EditText>(R.id.etPassword))) {
                    findViewById<CTextView>(R.id.valPassword).text =
                        Constants.TEXTS["general_invalid_password"]!!
                    findViewById<CTextView>(R.id.valPassword).setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.error
                        )
                    )
                    findViewById<CEditText>(R.id.etPassword).setBackgroundResource(R.drawable.btn_bg_invalid)
                } else {
                    findViewById<CTextView>(R.id.valPassword).text =
                        Constants.TEXTS["general_valid_password"]!!
                    findViewById<CTextView>(R.id.valPassword).setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.valid
                        )
                    )
                    findViewById<CEditText>(R.id.etPassword).setBackgroundResource(R.drawable.btn_bg_valid)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // A null transformation method shows the password as typed, and a new
        // PasswordTransformationMethod masks it again.
        findViewById<ImageView>(R.id.ivEye).setOnClickListener {
            if (!isVisiblePass) {
                isVisiblePass = true
                findViewById<CEditText>(R.id.etPassword).transformationMethod = null
            } else {
                findViewById<CEditText>(R.id.etPassword).transformationMethod =
                    PasswordTransformationMethod()
                isVisiblePass = false
            }
        }

        // Checks run in order, email first and then password, so only one alert shows at a time;
        // login() runs only when both pass.
        findViewById<CTextView>(R.id.tvLogin).setOnClickListener {
            if (!Utils.isValidEmail(findViewById<EditText>(R.id.email))) {
                showAlert(Constants.TEXTS["login_please_enter_valid_email"]!!)
            } else if (Utils.isEmpty(findViewById<EditText>(R.id.etPassword))) {
                showAlert(Constants.TEXTS["login_please_enter_password"]!!)
            } else {
                login()
            }

        }
    }


    /**
     * Every result is passed to the Facebook callback manager first; a Google result is then
     * parsed only when the request code is RC_SIGN_IN. The !! throws if no result can be read from
     * the intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Pass the activity result back to the Facebook SDK
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val result: GoogleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data)!!
            handleSignInResult(result)
        }

    }

    /**
     * A failed sign-in only writes a debug log, so the screen stays as it was. On success the
     * photo is optional and becomes "" when absent, while a missing id, name or email throws at
     * the !! before any request is sent.
     */
    private fun handleSignInResult(result: GoogleSignInResult) {
        Log.d("TAG", "handleSignInResult:" + result.isSuccess)
        if (result.isSuccess) {
            // Signed in successfully, show authenticated UI.
            val acct = result.signInAccount
            Log.e("TAG", "display name: " + acct!!.displayName)
            val personName = acct.displayName
            var personPhoto: String? = null

            if (acct.photoUrl != null) {
                personPhoto = acct.photoUrl.toString()
            }
            val personEmail = acct.email
            val personId = acct.id


            Log.e("TAG", "Name: $personName, email: $personEmail, Image: $personPhoto")
            socialLogin("google", personId!!, personName!!, personEmail!!, personPhoto ?: "")
        }
    }


    /**
     * Asks the Graph API for the signed-in user and hands the fields to socialLogin. The picture
     * URL sits two levels deep, under picture.data.url. If any requested key is missing, get or
     * getString throws a JSONException, which is only printed, and no login request is made.
     */
    private fun getUserDetails(loginResult: LoginResult) {
        val data_request = GraphRequest.newMeRequest(
            loginResult.accessToken
        ) { jsonObject, response ->
            val json = jsonObject.toString()
            try {
                mresponse = JSONObject(json)
                fbemail = mresponse!!.get("email").toString()
                fbname = mresponse!!.get("name").toString()
                val fbnames = fbname!!.split(" ").toTypedArray()
                fbid = mresponse!!.get("id").toString()

                profile_pic_data =
                    JSONObject(mresponse!!.get("picture").toString())

                profile_pic_url = JSONObject(profile_pic_data!!.getString("data"))
                fbimage = profile_pic_url!!.getString("url")
                Log.i(
                    "FACEBOOK_DATA==>", "FB_ID " + fbid + " Email" + fbemail + "  NAME" + fbname + " PROFILEIMAGE" + fbimage
                )

                if (fbimage == null)
                    fbimage = ""
                if (fbemail == null)
                    fbemail = ""

                socialLogin("facebook", fbid!!, fbname!!, fbemail!!, fbimage!!)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val permission_param = Bundle()
        // Restricts the response to these fields and asks for a 120 by 120 profile picture.
        permission_param.putString("fields", "id,name,email,picture.width(120).height(120)")
        data_request.parameters = permission_param
        // The callback runs after the response arrives, which is after this method has already
        // returned.
        data_request.executeAsync()


    }

    /**
     * Shows progress before the call, and both callbacks dismiss it. The request sends the stored
     * language, the email and password as typed, the literal "1" and the stored FCM token.
     */
    private fun login() {
        showProgress()
        RetrofitHelper(activity).apply {
            val call = api().login(
                storeUserData.getString("USER_LANGUAGE"),
                findViewById<EditText>(R.id.email).text.toString(),
                findViewById<EditText>(R.id.etPassword).text.toString(), "1",
                storeUserData.getString("USER_FCM")
            )
            callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
                override fun onSuccess(response: Response<ResponseBody>) {
                    dismissProgress()
                    // The body must be JSON with a "token" key; that token is stored under
                    // USER_TOKEN for later requests.
                    val responseData = JSONObject(response.body()!!.string())
                    storeUserData.setString("USER_TOKEN", responseData.getString("token"))
                    // The clear-task flags drop this screen and anything beneath it, so Back from
                    // the home screen does not return here.
                    startActivity(
                        Intent(
                            activity,
                            NewHomeActivity::class.java
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                }

                override fun onError(code: Int, error: String) {
                    dismissProgress()
                    Log.i("error", error)
                    // The error text is expected to be JSON with a "message" key; any other text
                    // makes JSONObject throw here.
                    showAlert(JSONObject(error).getString("message"))
                }
            })
        }
    }

    /**
     * type is compared to "facebook" ignoring case, so "Facebook" also matches; every other value,
     * including "google", goes to the Google endpoint.
     */
    private fun socialLogin(type: String, id: String, name: String, email: String, profile: String) {
        Log.i("TAG", "socialLogin: " + storeUserData.getString("USER_FCM"))
        showProgress()
        RetrofitHelper(activity).apply {
            val call = when {
                type.equals("facebook", ignoreCase = true) -> api().facebookLogin(
                    name,
                    email,
                    id,
                    "1",
                    storeUserData.getString("USER_FCM")
                )
                else -> api().googleLogin(
                    name,
                    email,
                    id,
                    "1",
                    storeUserData.getString("USER_FCM")
                )
            }

            callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
                override fun onSuccess(response: Response<ResponseBody>) {
                    // Only HTTP 200 is handled here: the token is stored and the social login flag
                    // is set.
                    if (response.code() == 200) {
                        val responseData = JSONObject(response.body()!!.string())

                        storeUserData.setString("USER_TOKEN", responseData.getString("token"))
                        storeUserData.setBoolean("IS_SOCIAL_LOGIN", true)
                        // Navigate To Complete Profile
                        startActivity(Intent(activity, CompleteProfileActivity::class.java))
                        // finish removes the login screen so Back from CompleteProfileActivity
                        // does not return to it.
                        finish()
                        dismissProgress()
                    }

                }

                override fun onError(code: Int, error: String) {
                    dismissProgress()
                    Log.i("error", error)
                    showAlert(JSONObject(error).getString("message"))
                }
            })
        }
    }

    // FaceBook Hash Key
    fun printHashKey(pContext: Context) {
        // For each signing signature, takes a SHA digest of its bytes, Base64-encodes it with
        // DEFAULT flags (which end the text with a newline) and logs it. Any exception is logged
        // and swallowed, so a failure never stops onCreate.
        try {
            val info = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey: String = String(Base64.encode(md.digest(), Base64.DEFAULT))
                Log.i("aaa==>", "printHashKey() Hash Key: $hashKey")
            }
        } catch (e: NoSuchAlgorithmException) {
            Log.e("", "printHashKey()", e)
        } catch (e: Exception) {
            Log.e("", "printHashKey()", e)
        }
    }
}
