/*
 * Declares the Retrofit service for the app's backend. Retrofit generates an implementation, and
 * each method turns its arguments into one HTTP request under api/v2. It returns a Call that has
 * not run yet; the caller must execute or enqueue it and parse the raw ResponseBody. Language and
 * auth values travel as headers and most inputs as form fields, while a few calls use path
 * segments, a query parameter or multipart parts. The version segment comes from the companion
 * constant, so changing it moves every endpoint together.
 */
package com.brilano.utils

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method returns Call<ResponseBody>, so no JSON converter is involved here, and each caller
 * must check the HTTP status on the Response itself.
 */
interface API {


    @POST("api/$version/login")
    @FormUrlEncoded
    fun login(@Header("Accept-Language") lang: String, @Field("email") email: String, @Field("password") password: String, @Field("device_type") type: String, @Field("device_token") token: String): Call<ResponseBody>


    /**
     * Unlike login, this call sends no Accept-Language header. The device type and token are
     * posted together with the new account's details.
     */
    @POST("api/$version/signUp")
    @FormUrlEncoded
    fun signUp(@Field("name") name: String, @Field("email") email: String, @Field("password") password: String, @Field("mobile_no") mobile_no: String, @Field("device_type") type: String, @Field("device_token") token: String): Call<ResponseBody>


    /**
     * The Authorization value is sent exactly as passed and the interface adds no scheme prefix,
     * so the caller supplies the complete header value.
     */
    @POST("api/$version/contactUs")
    @FormUrlEncoded
    fun contactUs(@Header("Accept-Language") lang: String, @Header("Authorization") token: String, @Field("message") message: String): Call<ResponseBody>


    /**
     * Only the device token is posted here, with no language or auth header.
     */
    @POST("api/$version/languages")
    @FormUrlEncoded
    fun languages(@Field("device_token") device_token: String): Call<ResponseBody>


    @POST("api/$version/forgotPassword")
    @FormUrlEncoded
    fun forgotPassword(@Header("Accept-Language") lang: String, @Field("email") email: String): Call<ResponseBody>


    /**
     * Both new_password and confirm_password are sent as given, and nothing in this interface
     * checks that they match.
     */
    @POST("api/$version/resetPassword")
    @FormUrlEncoded
    fun resetPassword(@Header("Accept-Language") lang: String, @Field("token") token: String, @Field("new_password") password: String, @Field("confirm_password") confirmPasword: String): Call<ResponseBody>


    /**
     * This is a GET with no body, so its only input is the Authorization header.
     */
    @GET("api/$version/getProfile")
    fun getProfile(@Header("Authorization") token: String): Call<ResponseBody>


    @POST("api/$version/updateProfile")
    @FormUrlEncoded
    fun updateProfile(@Header("Authorization") token: String,
                      @Field("name") name: String,
                      @Field("country_code") country_code: String,
                      @Field("email") email: String,
                      @Field("mobile_no") mobile_no: String): Call<ResponseBody>


    /**
     * The status is a String, so the caller decides its textual form. The device is identified by
     * type and token rather than by an Authorization header.
     */
    @POST("api/$version/updateNotificationStatus")
    @FormUrlEncoded
    fun updateNotificationStatus(@Header("Accept-Language") lang: String, @Field("device_type") device_type: String, @Field("device_token") token: String, @Field("is_notification_on") status: String): Call<ResponseBody>


    @POST("api/$version/facebookLogin")
    @FormUrlEncoded
    fun facebookLogin(@Field("name") name: String, @Field("email") email: String, @Field("facebook_id") facebook_id: String, @Field("device_type") type: String, @Field("device_token") token: String): Call<ResponseBody>


    @POST("api/$version/googleLogin")
    @FormUrlEncoded
    fun googleLogin(@Field("name") name: String, @Field("email") email: String, @Field("google_id") google_id: String, @Field("device_type") type: String, @Field("device_token") token: String): Call<ResponseBody>


    @POST("api/$version/models")
    @FormUrlEncoded
    fun models(@Header("Accept-Language") lang: String, @Field("make_id") make_id: String): Call<ResponseBody>


    @POST("api/$version/addDevice")
    @FormUrlEncoded
    fun addDevice(@Header("Accept-Language") lang: String, @Field("device_type") deviceType: String, @Field("device_token") deviceToken: String): Call<ResponseBody>


    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path. With a base URL whose path is just "/", both forms produce the
     * same address. Here the refresh token travels in the Authorization header.
     */
    @GET("/api/$version/refreshToken")
    fun refreshToken(@Header("Accept-Language") lang: String, @Header("Authorization") refreshToken: String): Call<ResponseBody>


    /**
     * This is the full-filter overload, and Kotlin tells the two search methods apart only by
     * their parameter lists. Numbers are sent via toString, so latitude 29.37 becomes the field
     * text 29.37. Every String field is sent even when empty, as key= with no value, because only
     * null values are omitted.
     */
    @POST("api/$version/search")
    @FormUrlEncoded
    fun search(@Header("Accept-Language") lang: String,
               @Field("latitude") latitude: Double,
               @Field("longitude") longitude: Double,
               @Field("page") page: Int,
               @Field("pick_up_date") pick_up_date: String,
               @Field("return_date") return_date: String,
               @Field("body_id") body_id: String,
               @Field("start_price") start_price: String,
               @Field("end_price") end_price: String,
               @Field("dealer_id") dealer_id: String,
               @Field("insurance_id") insurance_id: String,
               @Field("make") make: String,
               @Field("model") model: String,
               @Field("sort_by") sort_by: String,
               @Field("country_code") country_code: String,
               @Field("is_country") is_country: Int): Call<ResponseBody>


    /**
     * This shorter overload posts to the same endpoint but sends only location, page, dates and
     * country. The filter fields are absent from the body rather than empty.
     */
    @POST("api/$version/search")
    @FormUrlEncoded
    fun search(@Header("Accept-Language") lang: String,
               @Field("latitude") latitude: Double,
               @Field("longitude") longitude: Double,
               @Field("page") page: Int,
               @Field("pick_up_date") pick_up_date: String,
               @Field("return_date") return_date: String,
               @Field("country_code") country_code: String,
               @Field("is_country") is_country: Int): Call<ResponseBody>


    /**
     * Takes the same location, date and country fields as the short search, plus a numeric
     * category_id.
     */
    @POST("api/$version/featuredCategoriesDetails")
    @FormUrlEncoded
    fun featuredCategoriesDetails(@Header("Accept-Language") lang: String, @Field("latitude") latitude: Double, @Field("longitude") longitude: Double, @Field("category_id") category_id: Int, @Field("pick_up_date") pick_up_date: String, @Field("return_date") return_date: String, @Field("country_code") countryCode: String, @Field("is_country") isCountry: Int): Call<ResponseBody>


    /**
     * The vehicleId replaces {vehicleId}, so id 42 requests api/v2/vehicleDetails/42.
     */
    @GET("api/$version/vehicleDetails/{vehicleId}")
    fun vehicleDetails(@Header("Accept-Language") lang: String, @Path("vehicleId") vehicleId: Int): Call<ResponseBody>


    @GET("api/$version/getDealer")
    fun getDealer(@Header("Accept-Language") lang: String): Call<ResponseBody>


    @POST("api/$version/changePassword")
    @FormUrlEncoded
    fun changePassword(@Header("Authorization") token: String, @Field("old_password") oldPassword: String, @Field("new_password") newPassword: String, @Field("confirm_password") confirmPassword: String): Call<ResponseBody>


    /**
     * The leading slash resolves from the host root, as with refreshToken.
     */
    @GET("/api/$version/bodies")
    fun bodies(@Header("Accept-Language") lang: String): Call<ResponseBody>


    @POST("api/$version/filterData")
    @FormUrlEncoded
    fun filterData(@Header("Accept-Language") lang: String, @Field("id") id: Int): Call<ResponseBody>


    /**
     * Calling terms(lang, 2) builds the same URL as getCancelTerms, and terms(lang, 3) the same as
     * privacy, since those two hard-code the page segment.
     */
    @GET("/api/$version/page/{pageId}")
    fun terms(@Header("Accept-Language") lang: String, @Path("pageId") pageId: Int): Call<ResponseBody>

    @GET("/api/$version/page/2")
    fun getCancelTerms(@Header("Accept-Language") lang: String): Call<ResponseBody>

    @GET("/api/$version/page/3")
    fun privacy(@Header("Accept-Language") lang: String): Call<ResponseBody>


    /**
     * The language code appears twice, once as the Accept-Language header and once as the path
     * segment, and the two are set independently.
     */
    @GET("api/$version/languageString/{langCode}")
    fun languageString(@Header("Accept-Language") lang: String, @Path("langCode") langCod: String): Call<ResponseBody>

    @GET("api/$version/getFilter")
    fun getFilter(@Header("Accept-Language") lang: String): Call<ResponseBody>

    @GET("api/$version/countries")
    fun countries(@Header("Accept-Language") lang: String): Call<ResponseBody>

    @Multipart
    @POST("api/$version/reportProblem")
    fun reportProblem(
            @Part("message") message: RequestBody,
            @Part image: MultipartBody.Part
    ): Call<ResponseBody>


    /**
     * The page is appended as a query string, so page 2 adds ?page=2 to the GET.
     */
    @GET("api/$version/getMyRide")
    fun getMyRide(@Header("Accept-Language") lang: String, @Header("Authorization") token: String, @Query("page") page: Int): Call<ResponseBody>


    @FormUrlEncoded
    @POST("api/$version/getRideDetails")
    fun getRideDetails(@Header("Accept-Language") lang: String, @Header("Authorization") token: String, @Field("booking_id") booing_id: Int): Call<ResponseBody>


    @FormUrlEncoded
    @POST("api/$version/rideCancel")
    fun rideCancel(@Header("Accept-Language") lang: String, @Header("Authorization") token: String, @Field("booking_id") booking_id: Int, @Field("message") cancel_message: String): Call<ResponseBody>


    /**
     * Takes no arguments and sends no headers.
     */
    @GET("api/$version/category")
    fun getCategory(): Call<ResponseBody>


    @POST("api/$version/items")
    @FormUrlEncoded
    fun getItems(@Header("Authorization") token: String, @Field("category_id") category_id: String): Call<ResponseBody>


    /**
     * This overload sends Authorization but has no search or distance fields.
     */
    @POST("api/$version/getProperty")
    @FormUrlEncoded
    fun getProperty(@Header("Authorization") token: String,
                    @Header("Accept-Language") lang: String,
                    @Field("page") page: Int,
                    @Field("style_id") style_id: String,
                    @Field("beds") beds: String,
                    @Field("amenity_id") amenity_id: String,
                    @Field("min_price") min_price: String,
                    @Field("max_price") max_price: String,
                    @Field("latitude") latitude: Double,
                    @Field("longitude") longitude: Double,
                    @Field("total_record") total_record: Int): Call<ResponseBody>

    /**
     * This overload adds search and distance but sends no Authorization header.
     */
    @POST("api/$version/getProperty")
    @FormUrlEncoded
    fun getProperty(@Header("Accept-Language") lang: String,
                    @Field("page") page: Int,
                    @Field("search") search: String,
                    @Field("style_id") style_id: String,
                    @Field("beds") beds: String,
                    @Field("amenity_id") amenity_id: String,
                    @Field("min_price") min_price: String,
                    @Field("max_price") max_price: String,
                    @Field("latitude") latitude: Double,
                    @Field("longitude") longitude: Double,
                    @Field("total_record") total_record: Int,
                    @Field("distance") distance: String): Call<ResponseBody>


    /**
     * The id is a String path value and is URL-encoded into the {id} segment.
     */
    @GET("api/$version/itemDetails/{id}")
    fun itemDetails(@Header("Authorization") token: String, @Header("Accept-Language") lang: String, @Path("id") id: String): Call<ResponseBody>


    @POST("api/$version/propertyDetails")
    @FormUrlEncoded
    fun propertyDetails(@Header("Authorization") token: String, @Header("Accept-Language") lang: String, @Field("property_id") property_id: String): Call<ResponseBody>


    @GET("api/$version/favouriteItems")
    fun getFavItems(@Header("Authorization") token: String): Call<ResponseBody>


    /**
     * Paired with removeFavItem below: both post the same item_id field to different endpoints.
     */
    @POST("api/$version/itemFavourite")
    @FormUrlEncoded
    fun itemFavourite(@Header("Authorization") token: String, @Field("item_id") item_id: String): Call<ResponseBody>


    @POST("api/$version/itemRemoveFavourite")
    @FormUrlEncoded
    fun removeFavItem(@Header("Authorization") token: String, @Field("item_id") item_id: String): Call<ResponseBody>


    /**
     * Both checkVerify and resendMail are keyed by user_id alone, with no Authorization header.
     */
    @POST("api/$version/checkVerify")
    @FormUrlEncoded
    fun checkVerify(@Header("Accept-Language") lang: String, @Field("user_id") user_id: String): Call<ResponseBody>

    @POST("api/$version/resendMail")
    @FormUrlEncoded
    fun resendMail(@Header("Accept-Language") lang: String, @Field("user_id") user_id: String): Call<ResponseBody>


    /**
     * Sends two separate country-code fields alongside the mobile number.
     */
    @POST("api/$version/becomeHost")
    @FormUrlEncoded
    fun becomeHost(@Header("Accept-Language") lang: String,
                   @Field("name") name: String,
                   @Field("email") email: String,
                   @Field("country_code") country_code: String,
                   @Field("master_mobile_country_code") master_mobile_country_code: String,
                   @Field("mobile_no") mobile_no: String): Call<ResponseBody>


    @POST("api/$version/checkRideAvailable")
    @FormUrlEncoded
    fun checkRideAvailable(@Header("Accept-Language") lang: String,
                           @Header("Authorization") token: String,
                           @Field("vehicle_id") vehicle_id: Int,
                           @Field("start_date") start_date: String,
                           @Field("end_date") end_date: String): Call<ResponseBody>

    /**
     * Each element of an extra list becomes a repeated field with the same bracketed name, so
     * extra_id [3, 7] sends extra_id[]=3&extra_id[]=7, with the brackets percent-encoded. A null
     * list sends no field at all. The three lists are sent independently, so keeping id, price and
     * type aligned by index is up to the caller.
     */
    @POST("api/$version/checkOut")
    @FormUrlEncoded
    fun checkOut(@Header("Accept-Language") lang: String,
                 @Header("Authorization") token: String,
                 @Field("company_id") company_id: String,
                 @Field("company_address_id") company_address_id: String,
                 @Field("vehicle_id") vehicle_id: Int,
                 @Field("start_date") start_date: String,
                 @Field("end_date") end_date: String,
                 @Field("total_day_rent") total_day_rent: Double,
                 @Field("sub_total") sub_total: Double,
                 @Field("pick_up_location") pick_up_location: String,
                 @Field("pick_up_latitude") pick_up_latitude: Double,
                 @Field("pick_up_longitude") pick_up_longitude: Double,
                 @Field("drop_off_location") drop_off_location: String,
                 @Field("drop_off_latitude") drop_off_latitude: Double,
                 @Field("drop_off_longitude") drop_off_longitude: Double,
                 @Field("extra_id[]") extra_id: ArrayList<Int>?,
                 @Field("extra_price[]") extra_price: ArrayList<Double>?,
                 @Field("extra_type[]") extra_type: ArrayList<Int>?,
                 @Field("transaction_id") transaction_id: String): Call<ResponseBody>


    /**
     * Sends the booking id, new end date, totals and transaction id, with both language and auth
     * headers.
     */
    @POST("api/$version/extendContract")
    @FormUrlEncoded
    fun extendContract(@Header("Accept-Language") lang: String,
                       @Header("Authorization") token: String,
                       @Field("booking_id") booking_id: Int,
                       @Field("total_day_rent") total_day_rent: Double,
                       @Field("sub_total") sub_total: Double,
                       @Field("end_date") end_date: String,
                       @Field("transaction_id") transaction_id: String): Call<ResponseBody>


    /**
     * This property favourite trio mirrors the item favourite calls, using property_id instead of
     * item_id.
     */
    @POST("api/$version/propertyFavourite")
    @FormUrlEncoded
    fun propertyFavourite(@Header("Authorization") token: String, @Field("property_id") property_id: String): Call<ResponseBody>


    @GET("api/$version/favouriteProperties")
    fun getFavProperty(@Header("Authorization") token: String): Call<ResponseBody>


    @POST("api/$version/propertyRemoveFavourite")
    @FormUrlEncoded
    fun removePropertieFav(@Header("Authorization") token: String, @Field("property_id") property_id: String): Call<ResponseBody>


    /**
     * Annotation arguments must be compile-time constants, so the $version templates above work
     * only because version is const.
     */
    companion object {
        const val version = "v2"
    }
}
