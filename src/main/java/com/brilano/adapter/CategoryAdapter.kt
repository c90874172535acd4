/*
 * Shows category beans as tappable rows that each toggle on and off independently, so several can
 * be selected at once. The selection lives in each bean's isSelected flag inside the list passed
 * in, so the caller's list reflects every tap. Binding reads that flag to pick the background and
 * tint, and each tap redraws all rows.
 */
package com.brilano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brilano.R
import com.brilano.pojo.ItemBean
import com.brilano.utils.Constants
import kotlinx.android.synthetic.main.raw_category_item.view.*

class CategoryAdapter(val activity : AppCompatActivity, val items: ArrayList<ItemBean.DataBean>) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.raw_category_item, parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pojo = items[position]
        holder.itemView.tvTitle.text = pojo.name
        // The address is Constants.URL followed by pojo.icon, so an icon of "a.png" loads
        // Constants.URL + "a.png" into the row's logo.
        Glide.with(activity)
                .load(Constants.URL+pojo.icon)
            .into(holder.itemView.ivLogo)

        // Both branches set the background, icon tint and text colour, so a recycled view never
        // keeps the previous row's look.
        if (pojo.isSelected){
            holder.itemView.llItem.setBackgroundResource(R.drawable.bg_selected_category)
            holder.itemView.ivLogo.setColorFilter(ContextCompat.getColor(activity, R.color.white_light));
            holder.itemView.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.white_light));
        }else{
            holder.itemView.llItem.setBackgroundResource(R.drawable.bg_unselected_category)
            holder.itemView.ivLogo.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary));
            holder.itemView.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        }

        // Toggles the selection of the tapped category
        holder.itemView.setOnClickListener {
            if (pojo.isSelected){
                pojo.isSelected = false
            }else{
                pojo.isSelected = true
            }
            // The flag was changed on the shared bean, so rebinding every row lets the next bind
            // pick up the new colours.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
