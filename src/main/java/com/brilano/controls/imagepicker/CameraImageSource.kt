/*
 * Launches the system image-capture intent so that the camera writes straight into a file given by
 * ImagePicker, then checks on return that something was written before handing the file on.
 * onClick stores the file and the failure callback for the later onActivityResult.
 * onActivityResult acts only on its own request code together with RESULT_OK.
 */
package com.brilano.controls.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.brilano.R
import com.brilano.controls.imagepicker.exception.NoAppsFoundException
import com.brilano.controls.imagepicker.exception.UnexpectedOutputTypeException
import java.io.File

/**
 * Takes a photo with the camera app, which writes it into the file through ImageOutput's uri.
 */
internal class CameraImageSource(private val onPicked: (File) -> Unit) : ImageSource() {
    private lateinit var file: File
    private var onFailure: (Exception) -> Unit = {}

    override val icon = R.drawable.ic_camera
    override val title = R.string.image_source_camera

    override fun onClick(fragment: Fragment, file: File, onFailure: (Exception) -> Unit) {
        // The output uri comes from ImageOutput over the same file, and the write grant lets the
        // camera app write through it.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, ImageOutput(fragment.requireContext(), file).uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // No activity for the intent means no camera app. The failure is reported before any state
        // is stored.
        if (intent.resolveActivity(fragment.requireContext().packageManager) == null) {
            onFailure(NoAppsFoundException)
            return
        }
        this.file = file
        this.onFailure = onFailure
        fragment.startActivityForResult(intent, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Other codes belong to the gallery source, because ImagePicker forwards every result to
        // both sources. A cancel returns here without calling onFailure.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        // An empty file means the camera returned OK without saving a photo into it.
        if (file.length() == 0L) onFailure(UnexpectedOutputTypeException) else onPicked(file)
    }

    companion object {
        const val REQUEST_CODE = 301
    }
}
