/*
 * Loads menu data from the menu service: the menu's version, the full menu and the stop list. Each
 * is a POST to a caller-supplied url with a per-call Authorization header and JSON body, returned
 * as an RxJava Single.
 */
package com.cymero.data.api

import com.cymero.data.dto.menu.get.MenuGetRequestDto
import com.cymero.data.dto.menu.get.MenuGetResponseDto
import com.cymero.data.dto.menu.get_stoplist.MenuGetStoplistRequestDto
import com.cymero.data.dto.menu.get_stoplist.MenuGetStoplistResponseDto
import com.cymero.data.dto.menu.version.MenuVersionRequestDto
import com.cymero.data.dto.menu.version.MenuVersionResponseDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface MenuApi {

    companion object {
        const val MENU_GET_PATH = "/api/menu/api/v1/menu.get"
        const val MENU_GET_STOPLIST_PATH = "/api/menu/api/v1/menu.get_stoplist"
        const val MENU_VERSION_PATH = "/api/menu/api/v1/menu.version"
    }

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun getMenu(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body menuGetRequestDto: MenuGetRequestDto,
    ): Single<MenuGetResponseDto>


    @Headers(
        "Accept: application/json",
    )
    /**
     * The version has its own request and response types, separate from MenuGetResponseDto, so
     * reading it does not involve fetching the menu.
     */
    @POST
    fun getMenuVersion(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body menuVersionRequestDto: MenuVersionRequestDto,
    ): Single<MenuVersionResponseDto>

    @Headers(
        "Accept: application/json",
    )
    /**
     * The stop list has its own path, request and response, and is fetched independently of
     * getMenu.
     */
    @POST
    fun getStopList(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body menuGetStoplistRequestDto: MenuGetStoplistRequestDto,
    ): Single<MenuGetStoplistResponseDto>

}
