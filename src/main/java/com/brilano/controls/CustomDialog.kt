/*
 * A reusable message dialog with a title and positive and negative buttons, built from
 * custom_dialog. onCreate sets the layout, makes both buttons dismiss the dialog and labels the
 * positive one with the general_OK text. The setters then change the title, message and buttons by
 * looking the views up each time. They work only after onCreate has run, that is, once the dialog
 * has been created or shown.
 */
package com.brilano.controls

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.brilano.R
import com.brilano.utils.Constants

class CustomDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView, since Android rejects it
        // afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_dialog)
        // These are the default actions; a setter given a clickListener replaces them, so the
        // dialog stays open unless that listener dismisses it.
        findViewById<CTextView>(R.id.btnPositive).setOnClickListener {
            this.dismiss()
        }
        findViewById<CTextView>(R.id.btnNegative).setOnClickListener {
            this.dismiss()
        }
        // Any setPositiveButton call made after this replaces the OK label.
        findViewById<CTextView>(R.id.btnPositive).text = Constants.TEXTS["general_OK"]
    }

    /**
     * A String argument resolves to this overload rather than Dialog's CharSequence setTitle. The
     * text therefore goes into tvTitle, which this also makes visible.
     */
    fun setTitle(message: String?) {
        findViewById<CTextView>(R.id.tvTitle).visibility = View.VISIBLE
        findViewById<CTextView>(R.id.tvTitle).text = message
    }

    fun setMessage(message: String?) {
        findViewById<CTextView>(R.id.tvMessage).text = message
    }

    override fun setTitle(resId: Int) {
        findViewById<CTextView>(R.id.tvTitle).visibility = View.VISIBLE
        findViewById<CTextView>(R.id.tvTitle).setText(resId)
    }

    fun setMessage(resId: Int) {
        findViewById<CTextView>(R.id.tvMessage).setText(resId)
    }

    /**
     * The text-only variants keep the current listener, which by default is the dismiss set in
     * onCreate.
     */
    fun setPositiveButton(text: String?) {
        findViewById<CTextView>(R.id.btnPositive).text = text
        findViewById<CTextView>(R.id.btnPositive).visibility = View.VISIBLE
    }

    fun setPositiveButton(resId: Int) {
        findViewById<CTextView>(R.id.btnPositive).setText(resId)
        findViewById<CTextView>(R.id.btnPositive).visibility = View.VISIBLE
    }

    fun setPositiveButton(text: String, clickListener: View.OnClickListener) {
        findViewById<CTextView>(R.id.btnPositive).text = text
        findViewById<CTextView>(R.id.btnPositive).visibility = View.VISIBLE
        findViewById<CTextView>(R.id.btnPositive).setOnClickListener(clickListener)
    }

    fun setPositiveButton(resId: Int, clickListener: View.OnClickListener) {
        findViewById<CTextView>(R.id.btnPositive).setText(resId)
        findViewById<CTextView>(R.id.btnPositive).visibility = View.VISIBLE
        findViewById<CTextView>(R.id.btnPositive).setOnClickListener(clickListener)
    }

    //Negative button
    fun setNegativeButton(text: String?) {
        findViewById<CTextView>(R.id.btnNegative).text = text
        findViewById<CTextView>(R.id.btnNegative).visibility = View.VISIBLE
    }

    fun setNegativeButton(resId: Int) {
        findViewById<CTextView>(R.id.btnNegative).setText(resId)
        findViewById<CTextView>(R.id.btnNegative).visibility = View.VISIBLE
    }

    /**
     * Works like the positive variant but on btnNegative; a null text leaves the label empty.
     */
    fun setNegativeButton(text: String?, clickListener: View.OnClickListener) {
        findViewById<CTextView>(R.id.btnNegative).text = text
        findViewById<CTextView>(R.id.btnNegative).visibility = View.VISIBLE
        findViewById<CTextView>(R.id.btnNegative).setOnClickListener(clickListener)
    }

    fun setNegativeButton(resId: Int, clickListener: View.OnClickListener) {
        findViewById<CTextView>(R.id.btnNegative).setText(resId)
        findViewById<CTextView>(R.id.btnNegative).visibility = View.VISIBLE
        findViewById<CTextView>(R.id.btnNegative).setOnClickListener(clickListener)
    }
}
