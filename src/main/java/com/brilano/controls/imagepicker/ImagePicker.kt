/*
 * Shows the two image sources as a list in a bottom sheet. Tapping one creates a fresh temporary
 * .jpg in the cache directory and passes it to that source, which launches its app from this
 * fragment. Results come back to onActivityResult here and are forwarded to each source, which
 * filters on its own request code. Success wraps the file in ImageOutput for the caller and
 * failure passes the exception on; either one dismisses the sheet.
 */
package com.brilano.controls.imagepicker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilano.controls.imagepicker.exception.FileCreationException
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import java.io.IOException

/**
 * Bottom sheet listing the image sources (camera, gallery). The picked image comes back as an
 * ImageOutput over a file in the cache directory; failures come back as the picker's exceptions.
 */
class ImagePicker(
    private val onPicked: (ImageOutput) -> Unit = {},
    private val onFailure: (Exception) -> Unit = {},
) : BottomSheetDialogFragment() {

    // Both sources report back through picked, so the caller gets one callback whichever source
    // was used.
    private val sources = listOf<ImageSource>(CameraImageSource(::picked), GalleryImageSource(::picked))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = ImageSourceAdapter { source ->
            val file = try {
                // createTempFile gives a new unique name on each tap, so a later pick does not
                // overwrite an earlier one.
                File.createTempFile("image", ".jpg", requireContext().cacheDir)
            } catch (e: IOException) {
                failed(FileCreationException)
                // Leaves only the lambda; failed has already reported the error and dismissed the
                // sheet.
                return@ImageSourceAdapter
            }
            source.onClick(this, file, ::failed)
        }
        adapter.submitList(sources)
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result goes to every source. Their distinct request codes, 301 and 302, mean that
        // only one of them acts on it.
        sources.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    private fun picked(file: File) {
        onPicked(ImageOutput(requireContext(), file))
        dismiss()
    }

    private fun failed(e: Exception) {
        onFailure(e)
        dismiss()
    }
}
