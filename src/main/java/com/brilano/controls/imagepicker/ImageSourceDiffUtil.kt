/*
 * Lets the list adapter diff image sources by title resource id alone.
 */
package com.brilano.controls.imagepicker

import androidx.recyclerview.widget.DiffUtil

internal class ImageSourceDiffUtil : DiffUtil.ItemCallback<ImageSource>() {
    override fun areItemsTheSame(oldItem: ImageSource, newItem: ImageSource): Boolean =
        oldItem.title == newItem.title

    /**
     * Contents count as equal whenever titles match, so matching items are never rebound.
     */
    override fun areContentsTheSame(oldItem: ImageSource, newItem: ImageSource): Boolean =
        oldItem.title == newItem.title
}
