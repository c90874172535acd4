package com.brilano.controls.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.brilano.R
import com.brilano.controls.imagepicker.exception.NoAppsFoundException
import com.brilano.controls.imagepicker.exception.UnexpectedOutputTypeException
import java.io.File

/**
 * Picks an image with a gallery app and copies the content it hands back into the file.
 */
internal class GalleryImageSource(private val onPicked: (File) -> Unit) : ImageSource() {
    private lateinit var fragment: Fragment
    private lateinit var file: File
    private var onFailure: (Exception) -> Unit = {}

    override val icon = R.drawable.ic_gallery
    override val title = R.string.image_source_gallery

    override fun onClick(fragment: Fragment, file: File, onFailure: (Exception) -> Unit) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        if (intent.resolveActivity(fragment.requireContext().packageManager) == null) {
            onFailure(NoAppsFoundException)
            return
        }
        // The fragment is kept so that its context can reach the content resolver when the result
        // comes back.
        this.fragment = fragment
        this.file = file
        this.onFailure = onFailure
        fragment.startActivityForResult(intent, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        val uri = intent?.data
        val resolver = fragment.requireContext().contentResolver
        // A missing uri, an unknown type (for which getType gives null) and a type outside image/
        // all count as the wrong output.
        if (uri == null || resolver.getType(uri)?.startsWith("image/") != true) {
            onFailure(UnexpectedOutputTypeException)
            return
        }
        // Copies the content into the cache file, closing both streams. onPicked is called only
        // after the copy has finished.
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        onPicked(file)
    }

    companion object {
        const val REQUEST_CODE = 302
    }
}
