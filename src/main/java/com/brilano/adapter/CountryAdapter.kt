/*
 * Lists countries by code and name with a single selection, tracked by row position in selected
 * rather than in the beans. A tap stores that row's position and rebinds every row, so only the
 * row whose position matches shows accent colours and a visible check. Tapping the selected row
 * again keeps it selected, and clear returns to no selection.
 */
package com.brilano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brilano.R
import com.brilano.pojo.Extra
import kotlinx.android.synthetic.main.row_select_country.view.*

class CountryAdapter(val activity: AppCompatActivity, val items: ArrayList<Extra>) :
    RecyclerView.Adapter<CountryAdapter.ViewHolder>(){

    // Position of the selected row, -1 when none is selected
    var selected: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity)
                .inflate(R.layout.row_select_country, parent, false)

        return ViewHolder(view)
    }

    // Resets to -1, which matches no position, and rebinds so every row returns to grey.
    fun clear(){
        selected = -1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pojo = items[position]

        holder.itemView.code.text = pojo.code
        holder.itemView.name.text = pojo.name

        holder.itemView.checked.visibility = if(pojo.isSelected) View.VISIBLE else View.GONE

        // Unselected rows use INVISIBLE rather than GONE, so the check still takes up its space
        // and every row keeps the same layout.
        if (position == selected){

            holder.itemView.code.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
            holder.itemView.name.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
            holder.itemView.checked.visibility = View.VISIBLE
        }else{
            holder.itemView.name.setTextColor(ContextCompat.getColor(activity, R.color.lightgray))
            holder.itemView.code.setTextColor(ContextCompat.getColor(activity, R.color.lightgray))
            holder.itemView.checked.visibility = View.INVISIBLE

        }

        holder.itemView.mainLayout.setOnClickListener {
            selected = position
            notifyDataSetChanged()

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
