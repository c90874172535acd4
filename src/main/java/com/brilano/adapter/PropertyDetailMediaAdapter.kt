/*
 * Binds a list of Images into rows. Each row shows the entry's picture, which Glide loads from
 * Constants.URL plus the entry's name, and video entries also show a video marker. Tapping a video
 * hands it to an external player. Tapping any other entry opens ImageActivity with the whole list
 * and the tapped position, but only when isClickAble is true.
 */
package com.brilano.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilano.R
import com.brilano.main.ImageActivity
import com.brilano.pojo.Images
import com.brilano.utils.Constants
import kotlinx.android.synthetic.main.row_detail_image.view.*
import java.util.ArrayList

/**
 * isClickAble is a var. The click listener reads it at tap time, while the scale type reads it
 * only when a row is bound.
 */
class PropertyDetailMediaAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<Images>,
    var isClickAble: Boolean,
) :
    RecyclerView.Adapter<PropertyDetailMediaAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.row_detail_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pojo = items[position]

        // An entry counts as a video when type is exactly "1" or equals "video" ignoring case. The
        // click listener repeats the same test.
        holder.itemView.video.visibility =
            if (pojo.type == "1" || pojo.type.equals("video", true)) View.VISIBLE
            else View.GONE
        if (isClickAble) {
            holder.itemView.iv.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        Glide.with(activity)
            .load(Constants.URL + pojo.name)
            .into(holder.itemView.iv)

        holder.itemView.iv.setOnClickListener {
            if (pojo.type == "1" || pojo.type.equals("video", true)) {
                val intent = Intent(Intent.ACTION_VIEW)
                // The URI is built from the same URL as the thumbnail, and the MIME type is always
                // video/mp4.
                intent.setDataAndType(Uri.parse(Constants.URL + pojo.name), "video/mp4")
                activity.startActivity(intent)
            } else if (isClickAble) {
                // Passing the full list and the row index lets ImageActivity start at the tapped
                // image. Non-video taps do nothing when isClickAble is false.
                activity.startActivity(
                    Intent(
                        activity,
                        ImageActivity::class.java
                    ).putExtra("data", items)
                        .putExtra("position", position)
                )
            }
        }
    }

    override fun getItemCount() = items.size
}
