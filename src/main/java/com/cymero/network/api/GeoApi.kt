/*
 * Retrofit declarations for geocoding an address, reverse geocoding coordinates, predicting
 * streets, and looking up geo-logistics by address or by point. The first two use DTOs from the
 * network package and need no token. The last three take an Authorization header and use DTOs from
 * the data package. Those are written fully qualified, which keeps the geo-logistics types apart
 * from the imported network types of the same names.
 */
package com.cymero.network.api

import com.cymero.network.dto.map.geo_logistics.GeoLogisticsAddressDto
import com.cymero.network.dto.map.geo_logistics.GeoLogisticsCoordinatesDto
import com.cymero.network.dto.map.geo_logistics.GeoLogisticsDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface GeoApi {
    @POST
    @Headers("Accept: application/json")
    fun geocodeAddress(
        @Url url: String,
        @Body geoLogisticsAddressDto: GeoLogisticsAddressDto
    ): Single<GeoLogisticsDto>

    /**
     * Unlike geocodeAddress, this call sets no Accept header.
     */
    @POST
    fun reverseGeocode(
        @Url url: String,
        @Body geoLogisticsCoordinatesDto: GeoLogisticsCoordinatesDto
    ): Single<GeoLogisticsDto>

    /**
     * Street predictions for a typed address, used by the older delivery repository.
     */
    @POST
    @Headers("Accept: application/json")
    fun getStreets(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body deliveryStreetsRequestDto: com.cymero.data.dto.delivery.DeliveryStreetsRequestDto
    ): Single<com.cymero.data.dto.delivery.DeliveryStreetsDto>

    @POST
    @Headers("Accept: application/json")
    fun getGeoLogisticsAddress(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body geoLogisticsAddressDto: com.cymero.data.dto.geo_logistics.GeoLogisticsAddressDto
    ): Single<com.cymero.data.dto.geo_logistics.GeoLogisticsDto>

    /**
     * Retrofit appends the query parameters in declared order. For example, latitude 55.75,
     * longitude 37.62 and locale en give ?latitude=55.75&longitude=37.62&language=en.
     */
    @GET
    @Headers("Accept: application/json")
    fun getGeoLogistics(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("language") locale: String
    ): Single<com.cymero.data.dto.geo_logistics.GeoLogisticsDto>

    companion object

}
