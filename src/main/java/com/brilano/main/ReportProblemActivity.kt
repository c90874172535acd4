package com.brilano.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brilano.R
import com.brilano.databinding.ActivityReportProblemBinding
import com.brilano.utils.Constants
import com.brilano.utils.StoreUserData

/**
 * Report a problem: a message and a screenshot, sent to the server. Started with no extras.
 */
class ReportProblemActivity : BaseActivity() {

    lateinit var binding: ActivityReportProblemBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_report_problem)
        binding.text = Constants

        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
