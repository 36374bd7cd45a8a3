/*
 * Sends analytics events and customer-profile requests to Galvenor, either straight through the
 * SDK or through backend proxy endpoints. Each proxy call combines the device UUID from the SDK's
 * subscribeDeviceUuid callback with the base URL and bearer token from
 * ServiceDataRepository.getServiceData, and adds the customer IP that is read once at
 * construction. logEvent works as fire-and-forget and only logs failures. getCustomerInfo and
 * updateSubscriptionsOptions return Rx types that do nothing until subscribed, and they leave
 * scheduling and error handling to the caller.
 */
package com.cymero.modules.galvenor

import android.content.Context
import android.util.Log

import cloud.galvenor.mobile_sdk.Galvenor

import com.google.gson.Gson
import com.cymero.data.api.GalvenorApi
import com.cymero.domain.exceptions.NoInternetException
import com.cymero.model.service_data.ServiceData
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.modules.galvenor.data.dto.CustomerRequest
import com.cymero.modules.galvenor.data.dto.CustomerSubscriptionRequest
import com.cymero.modules.galvenor.data.dto.IDSSubscriptionRequest
import com.cymero.modules.galvenor.data.dto.MobilePhone
import com.cymero.modules.galvenor.data.dto.ProfileMobile2ProfileRequest
import com.cymero.modules.galvenor.data.dto.ProfileMobile2SetSubscriptionRequest
import com.cymero.modules.galvenor.data.dto.SubscriptionSetRequest
import com.cymero.modules.galvenor.data.mappers.mapToDomain
import com.cymero.modules.galvenor.domain.models.GalvenorProfile
import com.cymero.modules.settings.domain.models.Subscription
import com.cymero.utils.network.NetworkHelper

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the ip below is resolved once and reused by every proxy call, so a later network
 * change is not picked up.
 */
@Singleton
class GalvenorRepository @Inject constructor(
    val context: Context,
    val galvenorApi: GalvenorApi,
    val serviceDataRepository: ServiceDataRepository,
) {
    companion object {
        const val LOG_TAG = "GalvenorRepository"

        /**
         * Only proxy events send this as apiVersion; the two synchronous calls pass no version.
         */
        const val API_VERSION = "1.0.0"
    }

    /**
     * Falls back to an empty string when the helper returns null or throws, so construction never
     * fails here; the warning is logged only when it throws.
     */
    val ip: String = try {
        NetworkHelper.getIpAddress(context) ?: ""
    } catch (e: Throwable) {
        "".also { logW(LOG_TAG, "Failed to get Ip Address. Error: $e") }
    }

    /**
     * Each event picks its own route: through the backend proxy or straight through the Galvenor
     * SDK.
     */
    fun logEvent(title: String, event: GalvenorAnalyticsEvent) {
        if (event.sendByProxy()) logEventByProxy(title, event) else logEventBySdk(title, event)
    }

    private fun logEventBySdk(requestTitle: String, event: GalvenorAnalyticsEvent) {
        // The SDK receives the body object as it is, while the proxy route serializes the same
        // body to JSON with Gson.
        Galvenor.executeAsyncOperation(context, requestTitle, event.getBody())
    }

    private fun logEventByProxy(requestTitle: String, event: GalvenorAnalyticsEvent) {
        // The request waits until the SDK hands over the device UUID, so nothing is sent before
        // Galvenor has one.
        Galvenor.subscribeDeviceUuid { uuid ->
            val serviceData = serviceDataRepository.getBackendUrl()
            // getBackendUrl serves only as a guard here, and the URL actually used comes from
            // getServiceData below. When it is empty, the event is dropped after being reported
            // through logSentry.
            if (serviceData.isEmpty()) {
                logSentry(LOG_TAG, "empty baseUrl", null)
            } else {
                // This chain is subscribed inside the UUID callback on the io scheduler, and the
                // returned Disposable is not kept.
                getServiceData()
                    .flatMapCompletable { data ->
                        galvenorApi.sendProxyEvent(
                            url = "${data.baseUrl}/proxy/galvenor/v1/galvenor.proxy",
                            authToken = data.bearerAccessToken,
                            apiVersion = API_VERSION,
                            deviceUUID = uuid,
                            operationName = requestTitle,
                            customerIp = ip,
                            body = Gson().toJson(event.getBody())
                        )
                    }.subscribeOn(Schedulers.io()).subscribe({
                        // Success is logged through logW. A NoInternetException goes only to
                        // Logcat, and any other error goes to logSentry.
                        logW(LOG_TAG, "success logEventProxy")
                    }, { error ->
                        when (error) {
                            is NoInternetException -> Log.e(LOG_TAG, "error logEventProxy - no internet")
                            else -> logSentry(LOG_TAG, "unknown error logEventProxy", error)
                        }
                    })
            }
        }
    }

    /**
     * Zips the device UUID with the service data, so the request starts only after both have
     * arrived. The emitter takes the first UUID, and because a Single ignores later onSuccess
     * calls, further callbacks have no effect. The response from the proxy_sync endpoint is turned
     * into a GalvenorProfile by mapToDomain.
     */
    fun getCustomerInfo(phone: String): Single<GalvenorProfile> {
        return Single.zip(
            Single.create<String> { emitter ->
                Galvenor.subscribeDeviceUuid { uuid ->
                    emitter.onSuccess(uuid)
                }
            },
            getServiceData(),
            ::Pair
        )
            .flatMap { (uuid, data) ->
                galvenorApi.getCustomerInfo(
                    url = "${data.baseUrl}/proxy/galvenor/v1/galvenor.proxy_sync",
                    authToken = data.bearerAccessToken,
                    customerIp = ip,
                    deviceUUID = uuid,
                    body = ProfileMobile2ProfileRequest(CustomerRequest(MobilePhone(phone)))
                )
                    .map { it.mapToDomain() }
            }
    }

    /**
     * Uses the same UUID and service-data zip as getCustomerInfo. Each Subscription becomes a
     * SubscriptionSetRequest, with its type as pointOfContact, in the input order. An empty list
     * is still sent as a request with no entries.
     */
    fun updateSubscriptionsOptions(iDWebSite: String, subscriptions: List<Subscription>): Completable {
        return Single.zip(
            Single.create<String> { emitter ->
                Galvenor.subscribeDeviceUuid { uuid ->
                    emitter.onSuccess(uuid)
                }
            },
            getServiceData(),
            ::Pair
        ).flatMapCompletable { (uuid, data) ->
            galvenorApi.setSubscriptions(
                url = "${data.baseUrl}/proxy/galvenor/v1/galvenor.proxy_sync",
                authToken = data.bearerAccessToken,
                customerIp = ip,
                deviceUUID = uuid,
                body = ProfileMobile2SetSubscriptionRequest(
                    customer = CustomerSubscriptionRequest(
                        ids = IDSSubscriptionRequest(iDWebSite),
                        subscriptions = subscriptions.map { subscription ->
                            SubscriptionSetRequest(
                                pointOfContact = subscription.type,
                                isSubscribed = subscription.isSubscribed
                            )
                        }
                    )
                )
            )
        }
    }

    /**
     * The base URL and auth token for proxy calls come from here, not from getBackendUrl.
     */
    private fun getServiceData(): Single<ServiceData> {
        // Both the proxy event and the synchronous requests call this, so all of them share one
        // source for the base URL and token.
        return serviceDataRepository.getServiceData(false)
    }
}
