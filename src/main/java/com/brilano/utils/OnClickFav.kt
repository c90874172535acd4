package com.brilano.utils

/**
 * Heart taps from the property and item rows; the id is the row's property or item id.
 */
interface OnClickFav {
    fun addtoFavItem(id: String)
    fun removeFavItem(id: String)
    fun addtoFavProperties(id: String)
    fun removeProperty(id: String)
}
