/*
 * Turns a completed checkout and the chosen city into a Galvenor order-created operation. The
 * analytics framework reads targetSystems, eventName and eventParams, while getBody returns the
 * same data as typed classes built on OperationBodyRequestBase. Neither builder keeps any state:
 * each call reads checkoutModel and cityModel again. Money fields pass through
 * PriceHelper.divisionWithRounding with divisor 100 and become Int. Product ids are turned into
 * strings.
 */
package com.cymero.modules.payment.analytics_events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.model.cart.cities.CityModel
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent
import com.cymero.model.payment.CheckoutModel
import com.cymero.utils.checkout.PriceHelper

/**
 * Builds the Galvenor order-created operation from a finished checkout and the selected city. The
 * same payload is built twice, once as a map in data and once as typed classes in getBody, so any
 * field change must be made in both.
 */
class OrderCreatedEvent(
    private val checkoutModel: CheckoutModel,
    private val cityModel: CityModel
) : GalvenorAnalyticsEvent,
    AnalyticsEvent {

    /**
     * Only Galvenor receives this event. Other analytics systems ignore it, so name and data do not
     * branch on the system argument.
     */
    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(AnalyticsSystem.GALVENOR)
    }

    /**
     * The operation name is the same for every system and must match the operation configured on
     * the Galvenor side.
     */
    override fun eventName(system: AnalyticsSystem): String {
        return "OrderMobile2App"
    }

    /**
     * Ignores system and returns nested maps whose keys and nesting must match the data classes
     * below, field for field. The cart amounts are divided by 100 through
     * PriceHelper.divisionWithRounding, so they line up with the Int fields of OrderData.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        // versionApp is a fixed literal rather than a value read at runtime, and the same literal
        // appears again in getBody, so both copies must be edited together.
        return mapOf(
            "customer" to mapOf(
                "ids" to mapOf(
                    "iDWebSite" to checkoutModel.cart.customer.kfcId
                ),
                "customFields" to mapOf(
                    "clientCity" to cityModel.cityTitle,
                    "versionApp" to "7.9.2 17698"
                ),
                "email" to checkoutModel.cart.customer.email,
                "mobilePhone" to checkoutModel.cart.customer.phone
            ),
            "order" to mapOf(
                "ids" to mapOf(
                    "kFCExId" to checkoutModel.orderId
                ),
                "deliveryCost" to PriceHelper.divisionWithRounding(
                    checkoutModel.cart.deliveryCost, 100
                ),
                "totalPrice" to PriceHelper.divisionWithRounding(
                    checkoutModel.cart.totalPrice, 100
                ),
                "lines" to
                        checkoutModel.cart.items.map {
                            // Produces one map per cart item, in cart order. An empty cart yields
                            // an empty lines list; the key is not omitted.
                            mapOf(
                                "product" to mapOf(
                                    "ids" to mapOf(
                                        "kFCSystem" to it.productId.toString()
                                    )
                                ),
                                "quantity" to it.quantity,
                                "basePricePerItem" to PriceHelper.divisionWithRounding(
                                    it.unitPrice, 100
                                )
                            )
                        },
                "customFields" to mapOf(
                    "addressDelivery" to checkoutModel.cart.storeAddress,
                    "timeDelivery" to checkoutModel.deadlineReady,
                    "typeDelivery" to checkoutModel.cart.deliveryType,
                )
            ),
            "executionDateTimeUtc" to checkoutModel.createdAt
        )
    }

    /**
     * Returns true for every instance, whatever the checkout or city holds.
     */
    override fun sendByProxy(): Boolean {
        return true
    }

    /**
     * Builds the payload that eventParams builds, but here the compiler checks the types. kfcId,
     * orderId, email, phone and cityTitle must be non-null Strings to fit the id and customer
     * maps, while the order customFields accept nulls.
     */
    override fun getBody(): OperationBodyRequestBase {
        return OrderCreatedGalvenorBody(
            customer = CustomerData(
                ids = mapOf(
                    "iDWebSite" to checkoutModel.cart.customer.kfcId
                ),
                customFields = mapOf(
                    "clientCity" to cityModel.cityTitle,
                    "versionApp" to "7.9.2 17698"
                ),
                email = checkoutModel.cart.customer.email,
                mobilePhone = checkoutModel.cart.customer.phone
            ),
            order = OrderData(
                ids = mapOf(
                    "kFCExId" to checkoutModel.orderId
                ),
                deliveryCost = PriceHelper.divisionWithRounding(
                    checkoutModel.cart.deliveryCost, 100
                ),
                totalPrice = PriceHelper.divisionWithRounding(
                    checkoutModel.cart.totalPrice, 100
                ),
                lines = checkoutModel.cart.items.map {
                    // map keeps the order of cart.items, so the lines appear in the same sequence
                    // as the cart.
                    LineData(
                        product = Product(
                            ids = mapOf(
                                "kFCSystem" to it.productId.toString()
                            )
                        ),
                        quantity = it.quantity,
                        basePricePerItem = PriceHelper.divisionWithRounding(
                            it.unitPrice, 100
                        )
                    )
                },
                customFields = mapOf(
                    "addressDelivery" to checkoutModel.cart.storeAddress,
                    "timeDelivery" to checkoutModel.deadlineReady,
                    "typeDelivery" to checkoutModel.cart.deliveryType
                )
            ),
            executionDateTimeUtc = checkoutModel.createdAt
        )
    }

    /**
     * Serialized as the operation body. executionDateTimeUtc is passed through from createdAt
     * unchanged, so it must already be a string in the format Galvenor expects.
     */
    data class OrderCreatedGalvenorBody(
        val customer: CustomerData,
        val order: OrderData,
        val executionDateTimeUtc: String,
    ) : OperationBodyRequestBase()

    /**
     * ids carries the iDWebSite key, and customFields carries clientCity and versionApp. Both maps
     * are typed with non-null values, unlike the order customFields.
     */
    data class CustomerData(
        val ids: Map<String, String>,
        val customFields: Map<String, String>,
        val email: String,
        val mobilePhone: String
    )

    /**
     * customFields is the only map whose values may be null. A missing store address, ready
     * deadline or delivery type stays in the map under its key with a null value rather than being
     * dropped.
     */
    data class OrderData(
        val ids: Map<String, String>,
        val deliveryCost: Int,
        val totalPrice: Int,
        val lines: List<LineData>,
        val customFields: Map<String, String?>
    )

    /**
     * basePricePerItem is the per-unit price after division by 100. No line total is stored; it
     * follows as quantity times this value.
     */
    data class LineData(
        val product: Product,
        val quantity: Int,
        val basePricePerItem: Int
    )

    /**
     * ids holds the kFCSystem key with the product id converted to a string, because every id map
     * in this payload is String to String.
     */
    data class Product(
        val ids: Map<String, String>
    )
}
