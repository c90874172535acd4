/*
 * Binds item records to rows of the shared property row layout, showing name, category, price,
 * favourite state and the first image. Each bind resets the row's views, since RecyclerView reuses
 * rows for other positions. Favourite taps go to the OnClickFav listener as an add or remove call
 * keyed by the item id. A row tap opens ItemDetailActivity for a result with request code 120.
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
import com.brilano.main.ItemDetailActivity
import com.brilano.pojo.ItemBean
import com.brilano.utils.Constants
import com.brilano.utils.OnClickFav
import kotlinx.android.synthetic.main.row_property.view.*

class ItemsAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<ItemBean.DataBean>,
    rvProperty: RecyclerView,
    var listener: OnClickFav
) : RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {

    // Holds the data binding made once per inflated row; the null assertion throws if the row
    // layout is not a data-binding layout, because bind then returns null.
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: RowPropertyBinding

        init {
            binding = DataBindingUtil.bind(itemView)!!
        }
    }

    // The row is inflated with attachToRoot false because RecyclerView attaches it to the list
    // itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.row_property, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Hands the Constants object to the layout's text binding variable on every bind.
        holder.binding.text = Constants
        val pojo = items[position]
        // Visibility is set on every bind because this layout is also used for property rows and
        // rows are reused; item rows hide rooms, location and price type and show the type and
        // starting-from labels.
        holder.itemView.cvRooms.visibility = View.GONE
        holder.itemView.location.visibility = View.GONE
        holder.itemView.priceType.visibility = View.GONE
        holder.itemView.tvType.visibility = View.VISIBLE
        holder.itemView.tvStartingFrom.visibility = View.VISIBLE

        holder.itemView.name.text = pojo.name
        holder.itemView.tvType.text = pojo.category
        // The price is the number, a space, then the general_kd text, so a price of 15 shows "15 "
        // followed by that text.
        holder.itemView.price.text = pojo.price.toString() + " " + Constants.TEXTS["general_kd"].toString()

        if (pojo.is_favourite == 1) {
            holder.itemView.ivFav.setImageResource(R.drawable.ic_fav_active)
        } else {
            holder.itemView.ivFav.setImageResource(R.drawable.ic_heart)
        }

        // is_favourite is read at tap time, not bind time: 0 asks the listener to add the id, any
        // other value asks it to remove it, and the list is not changed here.
        holder.itemView.llFav.setOnClickListener {
            if (pojo.is_favourite == 0) {
                listener.addtoFavItem(pojo.id.toString())
            } else {
                listener.removeFavItem(pojo.id.toString())
            }
        }

        // Only the first image is loaded. With an empty list the image view is cleared of a
        // recycled row's picture.
        if (pojo.image_array.isNotEmpty()) {
            Glide.with(activity)
                .load(Constants.URL + pojo.image_array.get(0).name)
                .into(holder.itemView.image)
        } else Glide.with(activity).clear(holder.itemView.image)
        // The position and id captured at bind time travel as extras, and the result returns to
        // the activity under request code 120.
        holder.itemView.setOnClickListener {
            activity.startActivityForResult(Intent(activity, ItemDetailActivity::class.java)
                .putExtra("position", position)
                .putExtra("propertyId", pojo.id.toString()),120)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
