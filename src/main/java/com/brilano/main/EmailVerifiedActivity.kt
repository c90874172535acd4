/*
 * Confirmation screen that shows the address from the "email" extra. A tap anywhere on its main
 * container returns RESULT_OK to the caller and closes the screen.
 */
package com.brilano.main

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import com.brilano.R
import com.brilano.controls.CTextView
import com.brilano.utils.StoreUserData

class EmailVerifiedActivity  : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        setContentView(R.layout.activity_email_verified)
        findViewById<CTextView>(R.id.tvEmail).text = intent.getStringExtra("email")
        findViewById<FrameLayout>(R.id.llMain).setOnClickListener {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }
}
