/*
 * Nullable-field holder nesting DataBean and ImageArrayBean. It mirrors many FilterPojo fields,
 * but none of its classes implement Serializable.
 */
package com.brilano.pojo

class Item {
    var data: DataBean? = null

    class DataBean {
        var id = 0
        var dealer_id = 0
        var category_id = 0
        var name: String? = null
        var price = 0
        var for_type: String? = null
        /**
         * session_duration and thumbnail are typed Any?, so callers must check the runtime type
         * before use.
         */
        var session_duration: Any? = null
        var duration_type: String? = null
        var description: String? = null
        var policy: String? = null
        /**
         * mobile_no and whatsapp_no are Int here, unlike the String fields in FilterPojo.
         */
        var mobile_no = 0
        var whatsapp_country_code = 0
        var whatsapp_no = 0
        var country_code = 0
        var status: String? = null
        var category: String? = null
        var dealer_name: String? = null
        var is_favourite = 0
        var image_array: List<ImageArrayBean>? = null

        class ImageArrayBean {
            var id = 0
            var type: String? = null
            var thumbnail: Any? = null
            var name: String? = null
        }
    }
}
