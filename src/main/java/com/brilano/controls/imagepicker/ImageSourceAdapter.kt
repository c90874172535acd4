/*
 * Shows image sources as buttons and passes the clicked source to the callback given at
 * construction. Every view holder gets that same callback, and binding sets the button's icon,
 * text and click listener from the item.
 */
package com.brilano.controls.imagepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilano.R

internal class ImageSourceAdapter(
    private val func: (ImageSource) -> Unit,
) : ListAdapter<ImageSource, ImageSourceAdapter.ImageSourceViewHolder>(ImageSourceDiffUtil()) {

    class ImageSourceViewHolder(
        private val func: (ImageSource) -> Unit,
        private val view: View
    ) : RecyclerView.ViewHolder(view) {

        fun bindData(
            item: ImageSource
        ) {
            // The cast requires the item layout's root view to be an AppCompatButton, or it throws
            // ClassCastException.
            with(view as AppCompatButton) {
                // Only the start drawable is set, and zeros clear the other three.
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
                setText(item.title)
                // The listener is replaced on each bind, so a recycled button reports its current
                // item.
                setOnClickListener {
                    func(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSourceViewHolder =
        ImageSourceViewHolder(
            func,
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_image_source,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ImageSourceViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }
}
