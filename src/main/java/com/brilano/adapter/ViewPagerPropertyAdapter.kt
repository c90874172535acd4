/*
 * Shows each PropertyPojo in items as a full-size card in a RecyclerView-based pager.
 * onCreateViewHolder inflates row_property with fixed margins. onBindViewHolder fills in the
 * image, name, beds, address and price range, and a tap opens PropertyDetailsActivity for that
 * property. Labels come from Constants, which is also handed to the row's data-binding variable.
 */
package com.brilano.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilano.R
import com.brilano.databinding.RowPropertyBinding
import com.brilano.main.BrowseActivity
import com.brilano.main.PropertyDetailsActivity
import com.brilano.pojo.PropertyPojo
import com.brilano.utils.Constants
import kotlinx.android.synthetic.main.row_property.view.*

class ViewPagerPropertyAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<PropertyPojo>,
    columns: Int,
    var swipeDown: BrowseActivity.OnViewPagerSwipeDown
) : RecyclerView.Adapter<ViewPagerPropertyAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = LayoutInflater.from(activity).inflate(R.layout.row_property, parent, false)
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Margins are in pixels, not dp, so their on-screen size varies with screen density.
        params.setMargins(10, 8, 10, 8)
        row.layoutParams = params

        return ViewHolder(row)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.text = Constants
        val pojo = items[position]

        // Only the first image is shown, built as Constants.URL followed by its name; an item with
        // an empty image list throws here.
        Glide.with(activity).load("${Constants.URL}${pojo.image[0].name}").into(holder.itemView.image)

        holder.itemView.name.text = pojo.name
        holder.itemView.rooms.text = pojo.beds
        holder.itemView.location.text = pojo.address
        // For min_price 100 and max_price 250 this reads "100 - 250 " followed by the general_kd
        // text.
        holder.itemView.price.text = "${pojo.min_price} - ${pojo.max_price} ${Constants.TEXTS["general_kd"]}"

        holder.itemView.main.setOnClickListener {
            // The id goes into the intent as a String extra under "propertyId", not as a number.
            activity.startActivity(
                Intent(activity, PropertyDetailsActivity::class.java)
                    .putExtra("propertyId", "${pojo.id}")
            )
        }

    }

    override fun getItemCount() = items.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * bind requires row_property to be a data-binding layout, and the !! throws otherwise.
         */
        var binding = DataBindingUtil.bind<RowPropertyBinding>(itemView)!!
    }


}
