/*
 * Presents a login form inside a bottom sheet fragment and signs the user in either by email and
 * password or through Google Sign-In. onViewCreated wires the floating-hint fields, live
 * validation messages, the password eye toggle and the buttons. The login button runs login(),
 * while the Google icon starts the sign-in activity, whose result comes back through
 * onActivityResult to handleSignInResult and then socialLogin. Both network paths store the
 * returned token under USER_TOKEN through StoreUserData, then update the host's left menu and
 * dismiss the sheet. An unverified email account detours through EmailVerifyActivity with request
 * code 102, and a RESULT_OK there finishes the login the same way.
 */
package com.brilano.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.facebook.CallbackManager
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilano.R
import com.brilano.controls.CEditText
import com.brilano.controls.CTextView
import com.brilano.controls.CustomDialog
import com.brilano.controls.CustomProgressDialog
import com.brilano.databinding.BottomsheetLoginBinding
import com.brilano.main.CompleteProfileActivity
import com.brilano.main.EmailVerifyActivity
import com.brilano.main.ForgotPasswordActivity
import com.brilano.main.NewHomeActivity
import com.brilano.main.RegisterActivity

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * When skipHomeMenuUpdate is true, both success paths leave the left menu alone even if the host
 * is a NewHomeActivity; the sheet is still dismissed.
 */
class BottomSheetDialog(var skipHomeMenuUpdate: Boolean) : BottomSheetDialogFragment() {

    /**
     * Built and connected in onViewCreated and disconnected in onDestroyView, so each view
     * lifetime gets its own client; the Google icon click reads it to build the sign-in intent.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Created in onViewCreated; onActivityResult forwards every result to it through !!, so it
     * must exist before any activity result reaches this fragment.
     */
    private var callbackManager: CallbackManager? = null
    private var facebooklogin: LoginButton? = null
    /**
     * Replaced by a new dialog on each showProgress call; dismissProgress closes only the most
     * recent one and, being lateinit, throws if showProgress never ran.
     */
    lateinit var progressDialog: CustomProgressDialog
    /**
     * Replaced on each showAlert call, so only the latest alert is reachable through this field.
     */
    lateinit var alert: CustomDialog
    var mresponse: JSONObject? = null
    var profile_pic_data: JSONObject? = null
    var profile_pic_url: JSONObject? = null
    var fbid: String? = null
    var fbname: String? = null
    var fbemail: String? = null
    var fbimage: String? = null
    var fbGender: String?=null
    /**
     * Tracks whether the password shows as plain text; it starts false (masked) and only the eye
     * icon flips it.
     */
    var isVisiblePass: Boolean = false

    /**
     * Request code that onActivityResult matches to route the Google sign-in result; 102 is used
     * separately for the email verification screen.
     */
    private val RC_SIGN_IN = 7

    lateinit var binding: BottomsheetLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment attaches the returned
        // root itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.bottomsheet_login, container, false)
        // Hands the Constants object to the layout as its text variable, so the layout's bindings
        // can read from it.
        binding.text = Constants
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both calls install the floating hint behaviour; the three views are passed as frame,
        // field and hint, matching setUpAuthFields' parameter order.
        setUpAuthFields(
            requireView().findViewById(R.id.llEmail), requireView().findViewById(R.id.email),
            requireView().findViewById(R.id.tvemail)
        )

        setUpAuthFields(
            requireView().findViewById(R.id.llPasswords), requireView().findViewById(R.id.etPassword),
            requireView().findViewById(R.id.tvpassword)
        )

        // Opens registration on top of the current screen without dismissing the sheet, so it is
        // still there when the user comes back.
        requireView().findViewById<CTextView>(R.id.tvSignup).setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    RegisterActivity::class.java
                )
            )
        }


        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }


        // Asks for the email scope on top of the default sign-in profile; handleSignInResult reads
        // the display name, email, id and photo from the resulting account.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        mGoogleApiClient = GoogleApiClient.Builder(activity!!)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()

        // Connecting here ties the client to the view's lifetime, balanced by the disconnect in
        // onDestroyView.
        mGoogleApiClient!!.connect()

        callbackManager = CallbackManager.Factory.create()

        // Launched through the fragment's startActivityForResult, so the result returns to this
        // fragment's onActivityResult under RC_SIGN_IN.
        requireView().findViewById<ImageView>(R.id.ivGoogle).setOnClickListener {
            val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }

        requireView().findViewById<CTextView>(R.id.tvForgetPass).setOnClickListener {
            startActivity(Intent(activity, ForgotPasswordActivity::class.java))
        }

        // Validates on every keystroke: the message under the field becomes visible after the
        // first change, then flips between valid and invalid text, colour and field background as
        // Utils.isValidEmail decides. The text lookups use !!, so both keys must be present in
        // Constants.TEXTS.
        requireView().findViewById<CEditText>(R.id.email)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int,
                    count: Int
                ) {

                    requireView().findViewById<CTextView>(R.id.valEmail).visibility = View.VISIBLE
                    if (Utils.isValidEmail(requireView().findViewById<CEditText>(R.id.email))) {
                        requireView().findViewById<CTextView>(R.id.valEmail).setText(
                            Constants.TEXTS.get(
                                "general_valid_email"
                            )!!
                        )
                        requireView().findViewById<CTextView>(R.id.valEmail).setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.valid
                            )
                        )
                        requireView().findViewById<CEditText>(R.id.email)
                            .setBackgroundResource(R.drawable.btn_bg_valid)
                    } else {
                        requireView().findViewById<CTextView>(R.id.valEmail).setText(
                            Constants.TEXTS.get(
                                "general_invalid_email"
                            )!!
                        )
                        requireView().findViewById<CTextView>(R.id.valEmail).setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.error
                            )
                        )
                        requireView().findViewById<CEditText>(R.id.email)
                            .setBackgroundResource(R.drawable.btn_bg_invalid)
                    }
                }

            })

        // Same pattern as the email watcher, but the only rule is that the field is not empty; for
        // example, typing one character shows the valid message and deleting it again shows the
        // invalid one.
        requireView().findViewById<CEditText>(R.id.etPassword)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int,
                    count: Int
                ) {
                    requireView().findViewById<CTextView>(R.id.valPassword).visibility =
                        View.VISIBLE
                    if (Utils.isEmpty(requireView().findViewById<CEditText>(R.id.etPassword))) {
                        requireView().findViewById<CTextView>(R.id.valPassword).setText(
                            Constants.TEXTS.get("general_invalid_password")!!
                        )
                        requireView().findViewById<CTextView>(R.id.valPassword).setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.error
                            )
                        )
                        requireView().findViewById<CEditText>(R.id.etPassword)
                            .setBackgroundResource(R.drawable.btn_bg_invalid)
                    } else {
                        requireView().findViewById<CTextView>(R.id.valPassword).setText(
                            Constants.TEXTS.get("general_valid_password")!!
                        )
                        requireView().findViewById<CTextView>(R.id.valPassword).setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.valid
                            )
                        )
                        requireView().findViewById<CEditText>(R.id.etPassword)
                            .setBackgroundResource(R.drawable.btn_bg_valid)
                    }
                }

            })

        // A null transformationMethod shows the characters, and a fresh
        // PasswordTransformationMethod masks them again. Example: the first tap reveals the
        // password and sets isVisiblePass to true; the second tap masks it and sets the flag back
        // to false.
        requireView().findViewById<ImageView>(R.id.ivEye)
            .setOnClickListener {
                if (!isVisiblePass) {
                    isVisiblePass = true
                    requireView().findViewById<CEditText>(R.id.etPassword).transformationMethod = null
                } else {
                    requireView().findViewById<CEditText>(R.id.etPassword).transformationMethod =
                        PasswordTransformationMethod()
                    isVisiblePass = false
                }
            }

        // Rules are checked in order, email first, so only the first failing one is reported;
        // login() runs only when both pass.
        requireView().findViewById<CTextView>(R.id.tvLogin).setOnClickListener {
            if (!Utils.isValidEmail(requireView().findViewById<CEditText>(R.id.email))) {
                showAlert(Constants.TEXTS.get("login_please_enter_valid_email")!!)
            } else if (Utils.isEmpty(requireView().findViewById<CEditText>(R.id.etPassword))) {
                showAlert(Constants.TEXTS.get("login_please_enter_password")!!)
            } else {

                login()
            }
        }

    }


    /**
     * Every result goes to callbackManager first, then is matched against this fragment's own
     * request codes; the RC_SIGN_IN and 102 checks are independent ifs, not an else chain.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            handleSignInResult(result!!)
        }
        // 102 is the code login() uses when opening EmailVerifyActivity. Only RESULT_OK completes
        // the login through setData; any other result leaves the sheet open, with the token
        // already stored by login().
        if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                setData()
            }
        }
    }

    /**
     * A failed result only writes the debug log and leaves the sheet open. On success, the
     * account's id, name and email are expected to be non-null, as the !! below require; a missing
     * photo URL is sent as an empty string.
     */
    private fun handleSignInResult(result: GoogleSignInResult) {
        Log.d("TAG", "handleSignInResult:" + result.isSuccess)
        if (result.isSuccess) {
            val acct = result.signInAccount
            Log.e("TAG", "display name: " + acct!!.displayName)
            val personName = acct.displayName
            var personPhotoUrl: String? = null
            if (acct.photoUrl != null) personPhotoUrl = acct.photoUrl.toString()
            val email = acct.email
            val personId = acct.id
            Log.e(
                "TAG",
                "Name: $personName, email: $email, Image: $personPhotoUrl"
            )
            socialLogin("google", personId!!, personName!!, email!!, personPhotoUrl ?: "")
        }

    }

    /**
     * type picks the endpoint: "facebook" in any letter case calls facebookLogin, and any other
     * value, including "google", calls googleLogin. Both calls send the same fields plus the
     * literal "1" and the stored USER_FCM value.
     */
    private fun socialLogin(
        type: String,
        id: String,
        name: String,
        email: String,
        profile: String
    ) {
        Log.i("TAG", "socialLogin: ${StoreUserData(activity!!).getString("USER_FCM")}")
        showProgress()
        val helper = RetrofitHelper(activity!!)
        val call: Call<ResponseBody>
        if (type.equals("facebook", ignoreCase = true)) {
            call = helper.api().facebookLogin(
                name, email, id, "1",
                StoreUserData(activity!!).getString("USER_FCM")
            )
        } else {
            call = helper.api().googleLogin(
                name, email, id, "1",
                StoreUserData(activity!!).getString("USER_FCM")
            )
        }
        helper.callApi(activity!!, call,
            object : RetrofitHelper.ConnectionCallBack {
                override fun onSuccess(response: Response<ResponseBody>) {
                    // Only a 200 reply stores the token, navigates, updates the menu and closes
                    // both the sheet and the progress dialog.
                    if (response.code() == 200) {
                        val data: String = response.body()!!.string()
                        Log.i("social login", "response received")
                        val obj = JSONObject(data)
                        // The token is written before the menu check below, which reads it back to
                        // pick the logged-in layout; IS_SOCIAL_LOGIN records that this session
                        // came from a social sign-in.
                        StoreUserData(activity!!).setString("USER_TOKEN", obj.getString("token"))
                        StoreUserData(activity!!).setBoolean("IS_SOCIAL_LOGIN", true)
                        // isNull is true both for a JSON null and for a missing key, and either
                        // one opens CompleteProfileActivity; the menu update and dismissal below
                        // still run afterwards.
                        if (obj.isNull("mobile_no")) {
                            startActivity(
                                Intent(activity, CompleteProfileActivity::class.java)
                            )
                        }
                        if (!skipHomeMenuUpdate && activity is NewHomeActivity) { // the sheet also opens on other screens (Settings, Account, details, reset password)
                            // The token was just stored, so a non-empty token from the server
                            // takes the logged-in branch; an empty token string would show Login
                            // instead.
                            if (StoreUserData(activity!!).getString("USER_TOKEN").isEmpty()) {
                                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llLogin).visibility = View.VISIBLE
                                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llLogout).visibility = View.GONE
                                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llAccount).visibility = View.GONE
                                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llFavourite).visibility = View.GONE
                            } else {
                                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llLogout).visibility = View.VISIBLE
                                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llLogin).visibility = View.GONE
                                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llAccount).visibility = View.VISIBLE
                                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llFavourite).visibility = View.VISIBLE
                            }
                        }
                        dismiss()
                        dismissProgress()
                    }
                }

                override fun onError(
                    code: Int,
                    error: String
                ) {
                    dismissProgress()
                    Log.i("error", error)
                }

            })
    }

    /**
     * Runs after the dialog has wrapped the view, so the parent is the sheet container that
     * BottomSheetBehavior is attached to. A halfExpandedRatio of 0.85 opens the sheet at 85% of
     * the parent's height.
     */
    override fun onStart() {
        super.onStart()
        val sheetView = requireView().parent as View
        val behavior = BottomSheetBehavior.from(sheetView)
        behavior.halfExpandedRatio = 0.85f
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /**
     * Disconnects before super so the client built in onViewCreated is released each time the view
     * goes away; the next onViewCreated builds a new one.
     */
    override fun onDestroyView() {
        mGoogleApiClient?.disconnect()
        super.onDestroyView()
    }

    /**
     * Each call builds a new non-cancelable CustomDialog, so only the Ok button closes it; the
     * message and button are set after show().
     */
    fun showAlert(message: String) {
        alert = CustomDialog(activity!!)
        alert.setCancelable(false)
        alert.show()
        alert.setMessage(message)
        alert.setPositiveButton("Ok", View.OnClickListener {
            alert.dismiss()
        })
    }

    fun dismissProgress() {
        progressDialog.dismiss()
    }

    /**
     * Non-cancelable, so the user cannot close it while a request is in flight; the network
     * callbacks close it through dismissProgress.
     */
    fun showProgress() {
        progressDialog = CustomProgressDialog(activity!!)
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    /**
     * Sends the stored USER_LANGUAGE, the raw email and password text, the literal "1" and the
     * stored USER_FCM value.
     */
    private fun login() {
        showProgress()
        val helper = RetrofitHelper(activity!!)
        val call = helper.api().login(
            StoreUserData(activity!!).getString("USER_LANGUAGE"),
            requireView().findViewById<CEditText>(R.id.email).text.toString(),
            requireView().findViewById<CEditText>(R.id.etPassword).text.toString(), "1",
            StoreUserData(activity!!).getString("USER_FCM")
        )
        helper.callApi(activity!!, call,
            object : RetrofitHelper.ConnectionCallBack {
                // The progress dialog closes before the body is parsed. is_verify picks the
                // branch: 0 stores the token and opens verification, and any other value stores
                // the token and finishes through setData. Example:
                // {"is_verify":0,"token":"t","user_id":5} opens EmailVerifyActivity with the typed
                // email and id 5.
                override fun onSuccess(response: Response<ResponseBody>) {
                    dismissProgress()
                    val data = response.body()!!.string()
                    Log.i("TAG", "login response received")
                    if (JSONObject(data).getInt("is_verify") == 0) {
                        val obj = JSONObject(data)
                        StoreUserData(activity!!).setString("USER_TOKEN", obj.getString("token"))

                        // Started through the fragment so the verification result returns to
                        // onActivityResult with code 102; the sheet stays open until then.
                        startActivityForResult(
                            Intent(
                                activity,
                                EmailVerifyActivity::class.java
                            )
                                .putExtra(
                                    "email",
                                    requireView().findViewById<CEditText>(R.id.email).text.toString()
                                )
                                .putExtra("id", JSONObject(data).getInt("user_id")), 102
                        )
                    } else {
                        val obj = JSONObject(data)
                        StoreUserData(activity!!).setString("USER_TOKEN", obj.getString("token"))
                        setData()
                    }
                }

                // Expects the error text to be a JSON object with a message field, which is shown
                // in an alert after the progress dialog closes.
                override fun onError(code: Int, error: String) {
                    dismissProgress()
                    Log.i("error", error)
                    showAlert(JSONObject(error).getString("message"))
                }
            })
    }

    /**
     * Shared end point of email login and of a successful verification return. With a
     * NewHomeActivity host and skipHomeMenuUpdate false, an empty USER_TOKEN shows Login and hides
     * Logout, Account and Favourite, while a non-empty one does the reverse. The sheet is
     * dismissed in every case.
     */
    private fun setData() {
        if (!skipHomeMenuUpdate && activity is NewHomeActivity) { // the sheet also opens on other screens (Settings, Account, details, reset password)
            if (StoreUserData(activity!!).getString("USER_TOKEN").isEmpty()) {
                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llLogin).visibility = View.VISIBLE
                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llLogout).visibility = View.GONE
                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llAccount).visibility = View.GONE
                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llFavourite).visibility = View.GONE
            } else {
                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llLogout).visibility = View.VISIBLE
                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llLogin).visibility = View.GONE
                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llAccount).visibility = View.VISIBLE
                (activity as NewHomeActivity).leftMenu.findViewById<View>(R.id.llFavourite).visibility = View.VISIBLE
            }
        }
        dismiss()
    }

    /**
     * Gives a field a floating hint. On focus, the hint animates to the top and shrinks, and the
     * field turns purple. On losing focus, an empty field drops the hint back to the centre with a
     * white background, while a filled field keeps the hint up and only turns white.
     */
    fun setUpAuthFields(
        frame: FrameLayout,
        editText: CEditText,
        hint: CTextView
    ) {
        editText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // beginDelayedTransition has to run before the params change, so ChangeBounds
                // animates the hint from its old position to the new gravity.
                val transition = TransitionSet()
                    .addTransition(ChangeBounds())
                TransitionManager.beginDelayedTransition(frame, transition)
                val params = hint.layoutParams as FrameLayout.LayoutParams
                if (hasFocus) {
                    if (Utils.isEmpty(editText)) {
                        editText.setBackgroundResource(R.drawable.bg_purple)
                    } else {
                        editText.setBackgroundResource(R.drawable.bg_purple)
                    }
                    moveUp(hint, params)
                } else {
                    if (Utils.isEmpty(editText)) {
                        moveDown(hint, params, editText)
                    } else {
                        editText.setBackgroundResource(R.drawable.btn_bg_white)
                    }
                }
                // Reassigning the same params object requests a new layout, so the gravity change
                // is applied inside the pending transition.
                hint.setLayoutParams(params)
            }
        }
    }

    /**
     * Shrinks the hint to 80% around pivot 0,0, so the scaled text stays anchored at its top-left
     * corner. The gravity is only written into params here; the caller applies them.
     */
    fun moveUp(
        hint: CTextView,
        params: FrameLayout.LayoutParams
    ) {
        hint.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.gun_metal
            )
        )
        params.gravity = Gravity.TOP or Gravity.START
        // The asset path comes from the source_sans_pro_regular string resource, and a new
        // Typeface is loaded from assets on each call.
        hint.typeface = Typeface.createFromAsset(
            activity!!.assets,
            activity!!.getString(R.string.source_sans_pro_regular)
        )
        //Change text size here
        val scaleX = ObjectAnimator.ofFloat(hint, "scaleX", 0.8f)
        val scaleY = ObjectAnimator.ofFloat(hint, "scaleY", 0.8f)
        val moveX = ObjectAnimator.ofFloat(hint, "pivotX", 0f)
        val moveY = ObjectAnimator.ofFloat(hint, "pivotY", 0f)
        val scale = AnimatorSet()
        scale.playTogether(scaleX, scaleY, moveX, moveY)
        scale.start()
    }

    /**
     * Reverse of moveUp: scales the hint back to 100% with the same top-left pivot, returns the
     * gravity to the vertical centre and resets the field background to white.
     */
    fun moveDown(
        hint: CTextView,
        params: FrameLayout.LayoutParams,
        editText: View
    ) {
        hint.setTextColor(
            ContextCompat.getColor(
                activity!!,
                R.color.gun_metal
            )
        )
        editText.setBackgroundResource(R.drawable.btn_bg_white)
        params.gravity = Gravity.CENTER_VERTICAL or Gravity.START
        hint.typeface = Typeface.createFromAsset(
            activity!!.assets,
            activity!!.getString(R.string.source_sans_pro_regular)
        )
        val scaleX = ObjectAnimator.ofFloat(hint, "scaleX", 1.0f)
        val scaleY = ObjectAnimator.ofFloat(hint, "scaleY", 1.0f)
        val moveX = ObjectAnimator.ofFloat(hint, "pivotX", 0f)
        val moveY = ObjectAnimator.ofFloat(hint, "pivotY", 0f)
        val scale = AnimatorSet()
        scale.playTogether(scaleX, scaleY, moveX, moveY)
        scale.start()
    }

}
