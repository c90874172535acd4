/*
 * Lets the user write a message, optionally pick a screenshot, and send both to the server in one
 * multipart request. The picker's success callback stores the chosen image and shows its bitmap.
 * The send button reads that stored image at the moment of sending, so the latest pick is the one
 * sent. The server's message is shown on success and on error alike.
 */
package com.brilano.main

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.brilano.R
import com.brilano.controls.imagepicker.ImageOutput
import com.brilano.controls.imagepicker.ImagePicker
import com.brilano.databinding.ActivityReportProblemBinding
import com.brilano.utils.Constants
import com.brilano.utils.RetrofitHelper
import com.brilano.utils.StoreUserData
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Report a problem: a message and a screenshot, sent to the server. Started with no extras.
 */
class ReportProblemActivity : BaseActivity() {

    lateinit var binding: ActivityReportProblemBinding
    /**
     * Null until a pick succeeds; each later pick replaces it.
     */
    var screenshot: ImageOutput? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        storeUserData = StoreUserData(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_report_problem)
        binding.text = Constants

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llAddSs.setOnClickListener {
            // A failed pick only shows the exception's message and keeps any earlier screenshot.
            ImagePicker({ output ->
                screenshot = output
                binding.image.setImageBitmap(output.bitmap)
            }, { e -> showAlert(e.message.toString()) }).show(supportFragmentManager, "imagePicker")
        }
        binding.tvSend.setOnClickListener {
            reportProblem()
        }
    }

    /**
     * Posts the message and the screenshot as multipart; without a screenshot the "image" part is
     * empty, and the server answers whether that is enough.
     */
    private fun reportProblem() {
        showProgress()
        val helper = RetrofitHelper(activity)
        val file = screenshot?.file
        val image = if (file != null) {
            MultipartBody.Part.createFormData("image", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        } else {
            MultipartBody.Part.createFormData("image", "")
        }
        // The message goes as typed, untrimmed, and may be empty.
        val message = RequestBody.create(MediaType.parse("text/plain"), binding.message.text.toString())
        helper.callApi(activity, helper.api().reportProblem(message, image), object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                val s = response.body()!!.string()
                Log.i("TAG", s)
                showAlert(JSONObject(s).getString("message"), true)
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                Log.i("error", error)
                showAlert(JSONObject(error).getString("message"))
            }
        })
    }
}
