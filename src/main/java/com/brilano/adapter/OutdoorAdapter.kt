/*
 * Shows the name of each Filter as the title of a row_filter row, and attaches no click handling
 * to the rows.
 */
package com.brilano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.brilano.R
import com.brilano.pojo.Filter
import kotlinx.android.synthetic.main.row_filter.view.*

class OutdoorAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<Filter>
) : RecyclerView.Adapter<OutdoorAdapter.ViewHolder>() {

    // A plain holder; views are reached through synthetic properties on itemView.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.row_filter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows keep no state of their own, so each bind only overwrites the title text.
        val filter = items.get(position)
        holder.itemView.title.text = filter.name
    }


    override fun getItemCount(): Int {
        return items.size
    }
}
