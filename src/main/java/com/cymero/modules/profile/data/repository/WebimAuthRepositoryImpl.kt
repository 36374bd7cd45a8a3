/*
 * Builds and sends the Webim identification request, combining session data from ServiceData with
 * details of an optional last order, and maps the reply into UserCredentials. Order fields are
 * read through safe calls, so with a null order every order-derived field is null and the store id
 * falls back to the session's. Order dates are formatted in the order store's time zone with
 * Joda-Time.
 */
package com.cymero.modules.profile.data.repository

import android.os.Build
import com.cymero.model.order_history.Order
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.profile.domain.repository.WebimAuthRepository
import com.cymero.network.api.WebimApi
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.webim.WebimAuthRequestDto
import com.cymero.utils.JodaTimeDataFormatHelper
import com.cymero.utils.checkout.TimeFormatUtil
import com.cymero.webim.domain.UserCredentials
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class WebimAuthRepositoryImpl internal constructor(
    private val webimApi: WebimApi,
    private val webimDateFormatter: WebimDateFormatter,
) : WebimAuthRepository {

    override fun requestWebimAuth(
        serviceData: ServiceData,
        order: Order?
    ): Single<UserCredentials> {
        val url = serviceData.baseUrl + "/api/mobilebff/api/v1/Webim/identification"
        val uniqueId: String? = order?.uniqueId
        val title: String? = order?.storeInfo?.title
        // Order creation date shown in the store's time zone
        val styrDate: String? = order?.createDate?.let { date ->
            if (date.isNotEmpty()) {
                // A missing store offset defaults to zero, so the date is shown in UTC; an offset
                // of 10800 seconds gives 10,800,000 ms, which is +03:00.
                val zoneTime =
                    DateTimeZone.forOffsetMillis((order.storeInfo?.timezoneOffsetSeconds ?: 0) * 1000)
                val dateTime = JodaTimeDataFormatHelper.parseDateTimeDefault(date)
                JodaTimeDataFormatHelper.formatDateTime(
                    dateTime,
                    "dd.MM.yyyy HH:mm",
                    zoneTime
                )
            } else null
        }
        // Holds the order's delivery type and is passed positionally, so it binds to the fourth
        // parameter of WebimAuthRequestDto.
        val storName = order?.deliveryType
        // Current time in the store's time zone
        val storData: String? =
            order?.storeInfo?.timezoneOffsetSeconds?.let { timezoneOffsetSeconds ->
                val zoneTime = DateTimeZone.forOffsetMillis(timezoneOffsetSeconds * 1000)
                // Unlike the creation date, local time is null when the store has no offset,
                // instead of falling back to UTC.
                val currentTime = DateTime()
                JodaTimeDataFormatHelper.formatDateTime(
                    currentTime,
                    "HH:mm",
                    zoneTime
                )
            }
        val os = Build.VERSION.RELEASE
        val orderStoreId = order?.storeInfo?.storeId
        val currentTimestamp = TimeFormatUtil.currentUtcTimestamp()
        // The top-level store id prefers the last order's store, while the nested device always
        // reports the session store.
        val body = WebimAuthRequestDto(
            lastOrderId = uniqueId,
            lastOrderStoreTitle = title,
            lastOrderCreationDate = styrDate,
            storName,
            localTime =storData,
            osVersion = os,
            storeId = orderStoreId ?: serviceData.storeId,
            createdAt = currentTimestamp,
            device = DeviceFullDto(
                storeId = serviceData.storeId,
                deviceId = serviceData.deviceId,
                deviceType = "mobile",
                pushToken = serviceData.pushToken,
            )
        )
        // Sends the body with the session bearer token; each successful response is wrapped in
        // UserCredentials, and errors pass through to the caller unchanged.
        return webimApi.postWebimAuth(
            url = url,
            authToken = serviceData.bearerAccessToken,
            webimAuthRequest = body,
        ).map { response ->
            UserCredentials(response)
        }
    }
}
