/*
 * Shows each Filter as one row with the text "name : value" and an icon that Glide loads from
 * Constants.URL followed by the filter's icon path.
 */
package com.brilano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brilano.R
import com.brilano.pojo.Filter
import com.brilano.utils.Constants
import kotlinx.android.synthetic.main.row_host_policy.view.*
import java.util.ArrayList

class PropertyDetailPolicyAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<Filter>,
) :
    RecyclerView.Adapter<PropertyDetailPolicyAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.row_host_policy, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val filter = items[position]

        // For example, name "Check in" and value "14:00" show "Check in : 14:00". A null name or
        // value appears as the text null, because string templates render null that way.
        holder.itemView.tvCheckedIn.text = "${filter?.name} : ${filter?.value}"
        Glide.with(activity)
            .load(Constants.URL + filter?.icon)
            .into(holder.itemView.imgchek)
    }

    override fun getItemCount() = items.size
}
