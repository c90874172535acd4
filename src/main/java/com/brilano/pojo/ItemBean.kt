/*
 * Holds one page of item records together with a page count, and each record nests its own list of
 * image entries. Every field starts with a non-null default or an empty list, so an unfilled
 * object can be read without null checks.
 */
package com.brilano.pojo

import java.util.ArrayList

class ItemBean {

    var total_page: Int = 0
    /**
     * Starts as an empty list, so iterating it before any data is assigned yields nothing.
     */
    var data: ArrayList<DataBean> = ArrayList()

    class DataBean {

        var id: Int = 0
        var dealer_id: Int = 0
        var dealer_name: String = ""
        var category_id: Int = 0
        var category: String = ""
        var name: String = ""
        var icon: String = ""
        var description: String = ""
        var for_type: String = ""
        // Typed Any? so it can hold a value of any type or null.
        var session_duration: Any? = null
        var duration_type: String = ""
        var price: Int = 0
        var policy: String = ""
        var country_code: Int = 0
        var mobile_no: String = ""
        var whatsapp_country_code: Int = 0
        var whatsapp_no: String = ""
        var status: String = ""
        var is_favourite: Int = 0
        var isSelected: Boolean = false
        var image_array: ArrayList<ImageArrayBean> = ArrayList()

        class ImageArrayBean {

            var id: Int = 0
            var type: String = ""
            var thumbnail: Any? = null
            var name: String = ""
        }
    }
}
