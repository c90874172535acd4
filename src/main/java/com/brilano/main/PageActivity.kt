package com.brilano.main

import android.os.Bundle
import android.view.View
import com.brilano.R
import com.brilano.utils.StoreUserData

/**
 * A text page of the app: extra "page" 1 = terms and conditions, 3 = privacy policy.
 */
class PageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        setContentView(R.layout.activity_page)

        findViewById<View>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }
}
