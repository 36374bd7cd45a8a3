/*
 * Fetches promotional loyalty-point prices from a backend, caches them in a Room table and exposes
 * that cache as a filtered stream. It also sends operation events either through a backend proxy
 * or straight through the Galvenor SDK. Both price fetches first resolve service data (base URL,
 * device and store ids, token), then post a request and validate the response. They write the
 * products to the database before mapping them to models. The cache is the state shared with
 * listenCachedPromoPrices, which sees only entities that pass the promo filter.
 */
package com.cymero.modules.galvenor.data.repositories

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.google.gson.Gson
import com.cymero.data.room.Database
import com.cymero.data.room.increased_points.IncreasedPointsEntity
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.logging.NoInternetException
import com.cymero.logging.reportError
import com.cymero.model.galvenor.IncreasedLoyaltyPointsModel
import com.cymero.modules.galvenor.data.mappers.GalvenorMapper
import com.cymero.modules.galvenor.domain.repositories.GalvenorRepository
import com.cymero.network.api.GalvenorApi
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.network.dto.galvenor.promo_prices.AllPromoPricesRequestDto
import com.cymero.network.dto.galvenor.promo_prices.PromoProductResponse
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Implements GalvenorRepository; the override methods at the bottom only delegate to the public
 * methods here.
 */
class GalvenorRepositoryImpl @Inject constructor(
        private val context: Context,
        private val galvenorApi: GalvenorApi,
        private val serviceDataRepository: ServiceDataRepository,
        private val galveNorMapper: GalvenorMapper,
        private val database: Database,
) : GalvenorRepository {

    @SuppressLint("CheckResult")
    fun getAllPricesAnonymous(orderType: String): Single<List<IncreasedLoyaltyPointsModel>> =
        serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                galvenorApi.getPromoPricesAnonymous(
                    url = serviceData.run { "$baseUrl/api/mobilebff/api/v1/Galvenor/all_promo_prices_anonymous" },
                    requestBody = serviceData.run {
                        // Builds the request from service data, with a fixed device type and a
                        // fresh UTC timestamp for each call.
                        AllPromoPricesRequestDto(
                            device = DeviceFullDto(
                                deviceId = deviceId,
                                pushToken = pushToken,
                                deviceType = "mobile",
                                storeId = storeId,
                            ),
                            orderType = orderType,
                            createdAt = TimeFormatUtil.currentUtcTimestamp()
                        )
                    }
                )
            }
            .map { promoPricesResponse ->

                val promoProductsErrors = promoPricesResponse.errors
                // A null or empty error list counts as success; only a non-empty list fails the
                // Single.
                if (promoProductsErrors?.isNotEmpty() == true) {
                    // Only the first error's description is used, so an error without a
                    // description gives a Throwable with an empty message.
                    val errorText = promoProductsErrors.firstOrNull()?.description.orEmpty()
                    // Throwing inside map makes the Single emit onError instead of a list, and in
                    // that case nothing is cached.
                    throw Throwable(errorText)
                }

                // A response with no errors but a missing catalog or product list is also turned
                // into an error, naming the method in the message.
                val priceCatalogResponse = promoPricesResponse.priceCatalogResponse
                val promoProducts = priceCatalogResponse?.products
                    ?: throw Throwable("getAllPricesAnonymous -> PromoPricesResponseDto.priceCatalogResponse.products is null")

                // The cache is written before the models are returned, so observers of
                // listenCachedPromoPrices get the new data whatever the caller does with the
                // result.
                cachePromoProducts(promoProducts)
                promoProducts.map { promoProductResponse ->
                    galveNorMapper.mapToLoyaltyPointsModel(promoProductResponse = promoProductResponse)
                }
            }

    /**
     * Same flow as getAllPricesAnonymous, but it calls the authorized endpoint and sends the
     * bearer access token.
     */
    fun getAllPricesAuthorized(orderType: String): Single<List<IncreasedLoyaltyPointsModel>> =
        serviceDataRepository.getServiceData(false)
            .flatMap { serviceData ->
                galvenorApi.getPromoPrices(
                    url = serviceData.run { "$baseUrl/api/mobilebff/api/v1/Galvenor/all_promo_prices" },
                    authToken = serviceData.run { bearerAccessToken },
                    requestBody = serviceData.run {
                        AllPromoPricesRequestDto(
                            device = DeviceFullDto(
                                deviceId = deviceId,
                                pushToken = pushToken,
                                deviceType = "mobile",
                                storeId = storeId,
                            ),
                            orderType = orderType,
                            createdAt = TimeFormatUtil.currentUtcTimestamp()
                        )
                    }
                )
            }
            .map { promoPricesResponse ->

                val promoProductsErrors = promoPricesResponse.errors
                if (promoProductsErrors?.isNotEmpty() == true) {
                    val errorText = promoProductsErrors.firstOrNull()?.description.orEmpty()
                    throw Throwable(errorText)
                }

                val priceCatalogResponse = promoPricesResponse.priceCatalogResponse
                val promoProducts = priceCatalogResponse?.products
                    ?: throw Throwable("getAllPricesAuthorized -> PromoPricesResponseDto.priceCatalogResponse.products is null")

                cachePromoProducts(promoProducts)
                promoProducts.map { promoProductResponse ->
                    galveNorMapper.mapToLoyaltyPointsModel(promoProductResponse = promoProductResponse)
                }
            }

    /**
     * Each list from the DAO stream is filtered by filterEligibleEntities and mapped to models, so
     * this stream may hold fewer items than the cache.
     */
    fun listenCachedPromoPrices(): Flowable<List<IncreasedLoyaltyPointsModel>> =
        database.increasedPointsDao().observeAll()
            .map { increasedPointsEntities ->
                increasedPointsEntities
                    .filterEligibleEntities()
                    .map { increasedPointsEntity ->
                        galveNorMapper.mapToLoyaltyPointsModel(increasedPointsEntity = increasedPointsEntity)
                    }
            }

    /**
     * Runs inside the fetch's map step on the thread the Single emits on, and maps every product
     * to an entity before handing the list to replaceAll.
     */
    private fun cachePromoProducts(prducts: List<PromoProductResponse>) {
        database.increasedPointsDao().replaceAll(
            ArrayList(prducts.map { promoProductResponse ->
                galveNorMapper.mapToEntity(promoProductResponse = promoProductResponse)
            })
        )
    }

    // Keeps entities that have at least one untyped promo with an amount above 100
    private fun List<IncreasedPointsEntity>.filterEligibleEntities() = this.filter { item ->
        item.productPromoInfoList?.any {
            // Type must be null or blank, and the amount must be strictly greater than 100: 150
            // keeps the item, 100 does not. An entity whose promo list is null is dropped.
            it.type.isNullOrBlank() && it.amount > 100
        } ?: false
    }

    @SuppressLint("CheckResult")
    fun logEventByProxy(
        title: String,
        galvenorServiceOnly: Boolean,
        bodyRequest: OperationBodyRequestBase,
    ) {
        // True sends the event through the backend proxy endpoint; false hands it to the SDK
        // directly.
        if (galvenorServiceOnly) {
            // The request is built only after the SDK supplies the device UUID, which is sent as a
            // header value.
            Galvenor.subscribeDeviceUuid { deviceUuid ->
                if (serviceDataRepository.getToken().isEmpty()) {
                    reportError(
                        "GalvenorRepository",
                        message = "empty baseUrl",
                    )
                } else {
                    // Service data is fetched again here rather than captured earlier, so the URL
                    // and token are current when the UUID arrives.
                    serviceDataRepository.getServiceData(false).flatMapCompletable {
                        // The body goes to the API as a JSON string, not as an object.
                        val operationBodyRequestBase = Gson().toJson(bodyRequest)
                        galvenorApi.sendOperation(
                            url = "${it.baseUrl}/api/mobilebff/api/v1/Galvenor/proxy_async",
                            authToken = it.bearerAccessToken,
                            apiVersion = "1.0.0",
                            deviceUUID = deviceUuid,
                            operationName = title,
                            body = operationBodyRequestBase
                        )
                    }.subscribeOn(Schedulers.io()).subscribe(
                        {},
                        { throwable ->
                            if (throwable is NoInternetException) {
                                // A missing connection is only logged locally; every other failure
                                // is reported with its cause.
                                Log.e("GalvenorRepository", "error logEventProxy - no internet")
                            } else {
                                reportError(
                                    "GalvenorRepository",
                                    message = "unknown error logEventProxy",
                                    cause = throwable,
                                )
                            }
                        }
                    )
                }
            }
        } else {
            // Hands the event to the Galvenor SDK with the Android context.
            Galvenor.executeAsyncOperation(context, title, bodyRequest)
        }
    }

    /**
     * Passes its argument on as the order type of the anonymous fetch.
     */
    override fun getPromoInfo(productId: String) = getAllPricesAnonymous(productId)

    /**
     * Passes its argument on as the order type of the authorized fetch.
     */
    override fun getProductPrices(productId: String) = getAllPricesAuthorized(productId)

    /**
     * The boolean picks the proxy path (true) or the SDK path (false) in logEventByProxy.
     */
    override fun sendOperation(operationSystemName: String, isAuthorization: Boolean, body: OperationBodyRequestBase) =
        logEventByProxy(operationSystemName, isAuthorization, body)

    /**
     * Exposes the filtered cache stream.
     */
    override fun observeChanges() = listenCachedPromoPrices()

    companion object {
        private const val ZERO_VALUE = 0
    }
}
