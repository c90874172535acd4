package com.brilano.controls.imagepicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

class ImageOutput(
    context: Context,
    val file: File,
) {
    /**
     * Built on first use; the authority must match a provider declared as
     * "<package>.fileprovider".
     */
    private val fileUri: Uri by lazy {
        FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file,
        )
    }

    val uri: Uri
        get() = fileUri

    /**
     * Decodes the file again on every read; null when the file holds no readable image.
     */
    val bitmap: Bitmap?
        get() = BitmapFactory.decodeFile(file.absolutePath)
}
