/*
 * Shows amenity filters as selectable chips whose state lives in two places: each Filter's
 * isSelected flag and the shared id collection Constants.amenities. Binding a row marks it
 * selected if either says so, and writes that result back to the flag. A tap flips both and
 * redraws the whole list. selectedIds reads only the flags, and clear() resets only the flags.
 */
package com.brilano.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.brilano.R
import com.brilano.controls.CTextView
import com.brilano.pojo.Filter
import com.brilano.utils.Constants

class FilterAmenitiesAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<Filter>
) :
    RecyclerView.Adapter<FilterAmenitiesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(activity).inflate(R.layout.row_filter, parent, false)
        return ViewHolder(v)
    }

    fun clear() {
        items.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    /**
     * Recomputed on each read in list order, so with ids 3 and 7 selected it returns "3,7", and
     * with none selected the joined string is empty.
     */
    val selectedIds: String get() {
        val ids = ArrayList<Int>()
        for (i in items) {
            if (i.isSelected) {
                ids.add(i.id)
            }
        }
        return ids.joinToString(",")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pojo = items[position]
        val itemView = holder.itemView
        itemView.findViewById<CTextView>(R.id.title).text = pojo.name
        if (Constants.amenities.contains(pojo.id) || items[position].isSelected) {
            // Written back so that selectedIds, which reads only the flag, also counts ids taken
            // from Constants.amenities.
            items[position].isSelected = true
            itemView.findViewById<CTextView>(R.id.title)
                .setBackgroundResource(R.drawable.bg_selected)
            itemView.findViewById<CTextView>(R.id.title).setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            items[position].isSelected = false
            itemView.findViewById<CTextView>(R.id.title)
                .setBackgroundResource(R.drawable.bg_unselected)
            itemView.findViewById<CTextView>(R.id.title).setTextColor(Color.parseColor("#455d78"))
        }
        itemView.findViewById<LinearLayout>(R.id.main).setOnClickListener {
            // position is the value captured when this row was bound, and the full redraw after
            // the toggle binds every row again with fresh listeners.
            items[position].isSelected = !items[position].isSelected
            if (Constants.amenities.contains(pojo.id)) {
                Constants.amenities.remove(pojo.id)
            } else {
                Constants.amenities.add(pojo.id)
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
