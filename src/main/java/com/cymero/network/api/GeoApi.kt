package com.cymero.network.api

import com.cymero.network.dto.map.geo_logistics.GeoLogisticsAddressDto
import com.cymero.network.dto.map.geo_logistics.GeoLogisticsCoordinatesDto
import com.cymero.network.dto.map.geo_logistics.GeoLogisticsDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface GeoApi {
    /**
     * Sends an address and receives the same GeoLogisticsDto type that reverseGeocode returns.
     */
    @POST
    @Headers("Accept: application/json")
    fun geocodeAddress(
        @Url url: String,
        @Body geoLogisticsAddressDto: GeoLogisticsAddressDto
    ): Single<GeoLogisticsDto>

    /**
     * Has no Accept header, unlike geocodeAddress.
     */
    @POST
    fun reverseGeocode(
        @Url url: String,
        @Body geoLogisticsCoordinatesDto: GeoLogisticsCoordinatesDto
    ): Single<GeoLogisticsDto>

    companion object

}
