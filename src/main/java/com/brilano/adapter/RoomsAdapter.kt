/*
 * Lists the rooms of a property, one row per Filter. Each row shows a localized title and an icon
 * chosen by room_type, plus a summary of its bed counts. Titles come from the Constants.TEXTS map,
 * and the layout's binding receives Constants through its text variable.
 */
package com.brilano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilano.R
import com.brilano.databinding.RowRoomsBinding
import com.brilano.pojo.Filter
import com.brilano.utils.Constants
import kotlinx.android.synthetic.main.row_rooms.view.*
import java.util.ArrayList

class RoomsAdapter(
    val activity: AppCompatActivity,
    val items: ArrayList<Filter>,
) : RecyclerView.Adapter<RoomsAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: RowRoomsBinding

        init {
            // The !! turns a null result from bind into an exception when the holder is created,
            // so row_rooms must be a data-binding layout.
            binding = DataBindingUtil.bind(itemView)!!
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.row_rooms, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Gives the row's data-binding expressions access to Constants.
        holder.binding.text = Constants

        val pojo = items[position]
        // Only the five listed room_type values set a title and an icon. Calling toString on the
        // nullable TEXTS lookup gives the string "null" when a key is missing.
        when {
            pojo.room_type == "master_room" -> {
                holder.itemView.tvTitle.text = Constants.TEXTS["detail_master_room"].toString()
                holder.itemView.ivImg.setImageResource(R.drawable.master_room)
            }
            pojo.room_type == "bed_room" -> {
                holder.itemView.tvTitle.text = Constants.TEXTS["detail_bed_room"].toString()
                holder.itemView.ivImg.setImageResource(R.drawable.bedroom_icon)
            }
            pojo.room_type == "driver_room" -> {
                holder.itemView.tvTitle.text = Constants.TEXTS["detail_driver_room"].toString()
                holder.itemView.ivImg.setImageResource(R.drawable.driver_room)
            }
            pojo.room_type == "staff_room" -> {
                holder.itemView.tvTitle.text = Constants.TEXTS["detail_staff_room"].toString()
                holder.itemView.ivImg.setImageResource(R.drawable.staff_room)
            }
            pojo.room_type == "suite" -> {
                holder.itemView.tvTitle.text = Constants.TEXTS["detail_suite"].toString()
                holder.itemView.ivImg.setImageResource(R.drawable.suits)
            }
        }
        // The summary is built as a chain: each step appends its part only when its count is
        // positive and otherwise passes the previous text on. For example, queen 2, king 0, single
        // 1, sofa 0 and suites 0 give "2 Queen, 1 single, ", with the trailing comma and space
        // kept. If every count is zero, the summary is empty.
        val q = if (pojo.queen_bed > 0) "${pojo.queen_bed} Queen, " else ""
        val k = if (pojo.king_bed > 0) "$q${pojo.king_bed} King, " else q
        val s = if (pojo.single_bed > 0) "$k${pojo.single_bed} single, " else k
        val sb = if (pojo.sofa_bed > 0) "$s${pojo.sofa_bed} Sofa Bed, " else s
        val suiteRooms = if (pojo.suite_rooms > 0) "$sb${pojo.suite_rooms} Suite rooms, " else sb
        holder.itemView.tvRooms.text = suiteRooms
    }

    override fun getItemCount() = items.size
}
