/*
 * Retrofit declarations for the menu hash, the full menu and the stoplist. Each is an authorized
 * POST to a caller-supplied URL with its own pair of request and response DTOs. The calls are
 * independent here, and nothing in this interface orders them.
 */
package com.cymero.network.api

import com.cymero.network.dto.menu.get.MenuGetRequestDto
import com.cymero.network.dto.menu.get.MenuGetResponseDto
import com.cymero.network.dto.menu.get_stoplist.MenuGetStoplistRequestDto
import com.cymero.network.dto.menu.get_stoplist.MenuGetStoplistResponseDto
import com.cymero.network.dto.menu.version.MenuHashRequestDto
import com.cymero.network.dto.menu.version.MenuHashResponseDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface MenuApi {

    /**
     * Each Single emits one parsed response or an error; none of these calls are retried or cached
     * at this layer.
     */
    @POST
    @Headers("Accept: application/json")
    fun getMenuHash(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body menuHashRequestDto: MenuHashRequestDto
    ): Single<MenuHashResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun getMenu(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body menuGetRequestDto: MenuGetRequestDto
    ): Single<MenuGetResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun getMenuStoplist(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body menuGetStoplistRequestDto: MenuGetStoplistRequestDto
    ): Single<MenuGetStoplistResponseDto>

    companion object
}
