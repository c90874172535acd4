/*
 * Reuses FileProvider unchanged under its own class to share files as content URIs.
 */
package com.brilano.controls.imagepicker

import androidx.core.content.FileProvider

internal class ImagePickerProvider : FileProvider()
