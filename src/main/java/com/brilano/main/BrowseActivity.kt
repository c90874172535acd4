package com.brilano.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brilano.R
import com.brilano.databinding.ActivityBrowseBinding
import com.brilano.utils.Constants
import com.brilano.utils.StoreUserData

/**
 * Browse beach houses by location, with a search box over a bottom-sheet list and a pager of
 * properties. Started with no extras.
 */
class BrowseActivity : BaseActivity() {

    lateinit var binding: ActivityBrowseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_browse)
        binding.text = Constants

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Given to the pager's adapter (ViewPagerPropertyAdapter).
     */
    interface OnViewPagerSwipeDown
}
