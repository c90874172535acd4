/*
 * Binds property records to rows of the shared property layout, showing name, address, beds, a
 * price range, favourite state and one image. The optional OnClickFav listener decides whether the
 * favourite control is shown at all and receives add or remove calls keyed by the property id. A
 * row tap opens PropertyDetailsActivity for a result with request code 120, using the same extra
 * keys as the item rows.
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
import com.brilano.main.PropertyDetailsActivity
import com.brilano.pojo.PropertyPojo
import com.brilano.utils.Constants
import com.brilano.utils.OnClickFav
import kotlinx.android.synthetic.main.row_property.view.*

class PropertyAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<PropertyPojo>,
    rvProperty: RecyclerView,
    var listener: OnClickFav?
) : RecyclerView.Adapter<PropertyAdapter.ViewHolder>() {

    // Holds the data binding made once per inflated row; the null assertion throws if the layout
    // does not support data binding.
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: RowPropertyBinding

        init {
            binding = DataBindingUtil.bind(itemView)!!
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.row_property, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Gives the layout's text binding variable the Constants object on each bind.
        holder.binding.text = Constants
        val pojo = items[position]
        holder.itemView.name.text = pojo.name
        holder.itemView.location.text = pojo.address
        holder.itemView.rooms.text = pojo.beds
        // The range reads min, " - ", max, then the currency text, so 100 and 250 show "100 - 250
        // " followed by the general_kd text.
        holder.itemView.price.text = pojo.min_price.toString() +
                " - " + pojo.max_price.toString() +
                " " + Constants.TEXTS["general_kd"].toString()
        // Only the first image whose type is "0" is loaded. If there is none, the image view is
        // cleared of a recycled row's picture.
        Glide.with(activity).clear(holder.itemView.image)
        // With image types "1", "0", "0", the second image is loaded and the loop stops, so a
        // later match never replaces it.
        for (image in pojo.image) {
            if (image.type == "0") {
                Glide.with(activity)
                    .load(Constants.URL + image.name)
                    .into(holder.itemView.image)
                break
            }
        }
        // Hiding the control when no listener was given means the non-null assertions below only
        // run when there is a listener, because a view set to GONE receives no taps.
        holder.itemView.llFav.visibility =  if(listener!=null) View.VISIBLE else View.GONE
        if (pojo.is_favourite == 1) {
            holder.itemView.ivFav.setImageResource(R.drawable.ic_fav_active)
        } else {
            holder.itemView.ivFav.setImageResource(R.drawable.ic_heart)
        }

        // is_favourite is read at tap time: 0 asks to add the property id, any other value asks to
        // remove it.
        holder.itemView.llFav.setOnClickListener {
            if (pojo.is_favourite == 0) {
                listener!!.addtoFavProperties(pojo.id.toString())
            } else {
                listener!!.removeProperty(pojo.id.toString())
            }
        }
        // Sends the position and id captured at bind time, and the result returns under request
        // code 120.
        holder.itemView.setOnClickListener {
            activity.startActivityForResult(Intent(activity, PropertyDetailsActivity::class.java)
                .putExtra("position", position)
                .putExtra("propertyId", pojo.id.toString()),120)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
