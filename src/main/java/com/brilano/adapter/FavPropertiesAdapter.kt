/*
 * Fills row_property views from a list of PropertyPojo entries, with name, address, beds, a
 * min–max price followed by a Constants.TEXTS suffix, and a cover picture that Glide loads from
 * Constants.URL plus the image name. The favourite control appears only when a listener is given.
 * A tap on it asks that listener to add or remove the property by id. The adapter never changes
 * is_favourite itself, so the caller must update items and notify. A tap elsewhere on the row
 * opens PropertyDetailsActivity.
 */
package com.brilano.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brilano.R
import com.brilano.controls.CTextView
import com.brilano.databinding.RowPropertyBinding
import com.brilano.main.PropertyDetailsActivity
import com.brilano.pojo.PropertyPojo
import com.brilano.utils.Constants
import com.brilano.utils.OnClickFav

class FavPropertiesAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<PropertyPojo>,
    rvProperty: RecyclerView,
    var listener: OnClickFav?
) : RecyclerView.Adapter<FavPropertiesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(activity).inflate(R.layout.row_property, parent, false)
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns null for a view that is not a data-binding layout, and the !! makes such a
         * layout fail when the holder is created rather than later.
         */
        var binding = DataBindingUtil.bind<RowPropertyBinding>(itemView)!!
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Hands the Constants object to the layout's text variable, so binding expressions in
        // row_property can read from it.
        holder.binding.text = Constants
        val pojo = items[position]
        val itemView = holder.itemView
        itemView.findViewById<CTextView>(R.id.name).text = pojo.name
        itemView.findViewById<CTextView>(R.id.location).text = pojo.address
        itemView.findViewById<CTextView>(R.id.rooms).text = pojo.beds
        // With min_price 100 and max_price 250 this reads "100 - 250 " followed by the general_kd
        // text.
        itemView.findViewById<CTextView>(R.id.price).text =
            pojo.min_price.toString() + " - " + pojo.max_price + " " + Constants.TEXTS["general_kd"]

        // Show the first image of type "0" as the cover
        Glide.with(activity).clear(itemView.findViewById<AppCompatImageView>(R.id.image))
        for (image in pojo.images) {
            // Only an image whose type is "0" is used as the cover. If there is none, the row
            // stays without a picture.
            if (image.type == "0") {
                Glide.with(activity).load(Constants.URL + image.name)
                    .into(itemView.findViewById<AppCompatImageView>(R.id.image))
                // Stops at the first match, so later type "0" images in the list are never loaded.
                break
            }
        }

        val llFav = itemView.findViewById<LinearLayout>(R.id.llFav)
        // With no listener the favourite control is set to GONE, so it takes no space in the row.
        llFav.visibility = if (listener != null) View.VISIBLE else View.GONE


        val ivFav = itemView.findViewById<ImageView>(R.id.ivFav)
        if (pojo.is_favourite == 1) {
            ivFav.setImageResource(R.drawable.ic_fav_active)
        } else {
            ivFav.setImageResource(R.drawable.ic_heart)
        }
        llFav.setOnClickListener {
            // Only 0 calls addtoFavProperties, and any other value, not just 1, calls
            // removeProperty; the id goes out as a string.
            if (pojo.is_favourite == 0) {
                listener!!.addtoFavProperties(pojo.id.toString())
            }else{
                listener!!.removeProperty(pojo.id.toString())
            }
        }
        itemView.setOnClickListener {
            // The details screen receives the id as a string extra under the key "propertyId".
            activity.startActivity(
                Intent(activity, PropertyDetailsActivity::class.java).putExtra(
                    "propertyId",
                    pojo.id.toString()
                )
            )
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
