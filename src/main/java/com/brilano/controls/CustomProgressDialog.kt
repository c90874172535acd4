/*
 * A titleless progress dialog with a transparent window background. It is inflated through data
 * binding from custom_progress_dialog, with Constants bound to its text variable. Both setTitle
 * overloads are empty, so titles are ignored.
 */
package com.brilano.controls

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.brilano.R
import com.brilano.databinding.CustomProgressDialogBinding
import com.brilano.utils.Constants

class CustomProgressDialog(var mContext: Context) : Dialog(mContext) {

    /**
     * Assigned only in onCreate; reading it before the dialog is created throws.
     */
    lateinit var binding: CustomProgressDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // set no title
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        //set transparent background
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Inflated with a null parent, so setContentView on the dialog supplies the layout
        // parameters.
        binding = DataBindingUtil.inflate<CustomProgressDialogBinding>(
            LayoutInflater.from(mContext),
            R.layout.custom_progress_dialog,
            null,
            false
        )

        setContentView(binding.root)
        binding.text = Constants

    }

    override fun setTitle(resId: Int) {}
    fun setTitle(message: String?) {}
}
