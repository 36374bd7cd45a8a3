/*
 * Posts a device config request to a caller-supplied URL without an Authorization header and emits
 * the parsed config result.
 */
package com.cymero.network.api

import com.cymero.network.dto.config.GetConfigResultDto
import com.cymero.network.dto.device.DeviceConfigRequestDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface DeviceApi {

    @Headers("Accept: application/json")
    @POST
    fun getDeviceConfig(
        @Url url: String,
        @Body deviceConfigRequestDto: DeviceConfigRequestDto
    ): Single<GetConfigResultDto>

    companion object
}
