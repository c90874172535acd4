/*
 * Lists filter names in row_filter rows, showing only each Filter's name, with no selection state
 * or click handling.
 */
package com.brilano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.brilano.R
import com.brilano.controls.CTextView
import com.brilano.pojo.Filter

class IndoorAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<Filter>,
) :
    RecyclerView.Adapter<IndoorAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(activity).inflate(R.layout.row_filter, parent, false)
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Only the title is set, so the row keeps whatever background and text colour row_filter
     * defines, unlike the filter chips that restyle it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filter = items[position]
        holder.itemView.findViewById<CTextView>(R.id.title).text = filter.name
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
