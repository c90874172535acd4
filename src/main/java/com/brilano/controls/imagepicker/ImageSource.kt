/*
 * Describes one way to obtain an image, handled through the hosting fragment and a target file,
 * with resource ids for its icon and title.
 */
package com.brilano.controls.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment
import java.io.File

internal abstract class ImageSource {
    abstract fun onClick(
        fragment: Fragment,
        file: File,
        onFailure: (Exception) -> Unit = {}
    )

    /**
     * Does nothing by default, so sources that never start an activity for a result need not
     * override it.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {}

    abstract val icon: Int
    abstract val title: Int
}
