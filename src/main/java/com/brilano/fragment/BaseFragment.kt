/*
 * Gives fragments shared helpers for modal alerts and one blocking progress dialog, all built on
 * mActivity, which must be assigned before any helper runs because it is lateinit. showProgress
 * replaces any earlier progress dialog, so the field refers to at most one live dialog, and
 * dismissProgress closes that one.
 */
package com.brilano.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brilano.controls.CustomDialog
import com.brilano.controls.CustomProgressDialog
import com.brilano.utils.StoreUserData

open class BaseFragment : Fragment() {

    lateinit var mActivity: FragmentActivity
    lateinit var alert: CustomDialog
    lateinit var storeUserData: StoreUserData
    lateinit var progressDialog: CustomProgressDialog

    fun showAlert(message: String) {
        // Each call builds a new dialog and stores it in alert, so the field only holds the latest
        // one; its Ok closes the dialog it belongs to.
        val alert = CustomDialog(mActivity).also { this.alert = it }
        alert.setCancelable(false)
        alert.show()
        alert.setMessage(message)
        alert.setPositiveButton("Ok", View.OnClickListener { alert.dismiss() })
    }

    /**
     * Same as the one-argument form, but when finish is true the Ok button also calls
     * mActivity.onBackPressed() after the dismiss, leaving the screen.
     */
    fun showAlert(message: String, finish: Boolean) {
        val alert = CustomDialog(mActivity).also { this.alert = it }
        alert.setCancelable(false)
        alert.show()
        alert.setMessage(message)
        alert.setPositiveButton("Ok", View.OnClickListener {
            alert.dismiss()
            if (finish)
                mActivity.onBackPressed()
        })
    }

    fun dismissProgress() {
        // Needs an earlier showProgress call, since reading an unassigned lateinit field throws
        // UninitializedPropertyAccessException.
        progressDialog.dismiss()
    }

    fun showProgress() {
        // The isInitialized check lets the first call skip the dismiss, and later calls close the
        // old dialog before the field is overwritten.
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        progressDialog = CustomProgressDialog(mActivity)
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    fun showProgress(message: String) {
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        progressDialog = CustomProgressDialog(mActivity)
        progressDialog.setCancelable(false)
        progressDialog.setTitle(message)
        progressDialog.show()
    }
}
