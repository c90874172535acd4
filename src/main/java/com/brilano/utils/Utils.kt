package com.brilano.utils

import android.app.Activity
import android.util.Patterns
import android.view.View
import android.widget.TextView

object Utils {

    /**
     * Lays the window out right to left for Arabic and left to right for every other language.
     */
    fun setTheme(activity: Activity) {
        activity.window.decorView.layoutDirection =
            if (StoreUserData(activity).getString("USER_LANGUAGE") == "ar") View.LAYOUT_DIRECTION_RTL
            else View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Blank text (only spaces) counts as empty. Takes any TextView, so edit texts and labels alike.
     */
    fun isEmpty(view: TextView): Boolean {
        return view.text.toString().trim().isEmpty()
    }

    fun isValidEmail(view: TextView): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(view.text.toString().trim()).matches()
    }
}
