package com.cymero.data.utils.cart_rebuilder

import com.cymero.extensions.base64Encode
import com.cymero.logging.reportError
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.cart.add_item.CartItemModifierRequestDto
import com.cymero.network.dto.cart.add_item.CartItemRequestDto
import com.cymero.network.dto.cart.fill.AddressCoordinates
import com.cymero.network.dto.cart.fill.AddressDetails
import com.cymero.network.dto.cart.fill.CartDeliveryUpdate
import com.cymero.network.dto.cart.fill.CartFillRequestDto
import com.cymero.network.dto.cart.fill.CartPaymentUpdate
import com.cymero.network.dto.cart.fill.CartPickupUpdate
import com.cymero.network.dto.cart.fill.CustomerRequestDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.utils.checkout.TimeFormatUtil

import io.reactivex.Single

/**
 * Each flag removes or blanks one part of the fill request, as described at its point of use.
 */
internal class CartRebuildItemsStep(
    private val rebuilder: CartRebuilderImpl,
    private val rebuilderData: RebuilderEntityData,
    private val skipItems: Boolean,
    private val skipPayment: Boolean,
    private val skipCustomer: Boolean,
    private val skipDeliveryComment: Boolean,
    private val itemsToDelete: List<String>,
    private val modifiersToDelete: List<Triple<String, Int, List<ModifierModel>>>,
    private val serviceData: ServiceData,
    private val skipStoreId: Boolean,
    private val paymentMethod: PaymentMethodModel?,
    private val skipItemFlag: Boolean
) : (String) -> Single<CartFillRequestDto> {
    override fun invoke(defaultStoreId: String): Single<CartFillRequestDto> {

            with(rebuilder) {

                val (cachedCart, cachesAddressEntity, cachesPaymentEntities, user) = rebuilderData
                val isDelivery = cachedCart.cart.isDelivery
                // Only the first saved address is used. When there is none, the address fields are
                // null and the coordinates default to 0.0, 0.0.
                val deliveryInfo = if (isDelivery) {
                    val firstAddressEntity = cachesAddressEntity.firstOrNull()
                    CartDeliveryUpdate(
                        firstAddressEntity?.address,
                        AddressCoordinates(
                            latitude = firstAddressEntity?.latitude ?: 0.0,
                            longitude = firstAddressEntity?.longitude ?: 0.0
                        ),
                        AddressDetails(
                            flat = firstAddressEntity?.deliveryFlat,
                            floor = firstAddressEntity?.deliveryFloor,
                            porch = firstAddressEntity?.deliveryPorch,
                            intercom = firstAddressEntity?.intercom
                        ),
                        firstAddressEntity?.comment.base64Encode(),
                        if (skipDeliveryComment) null else cachedCart.cart.comment
                    )
                } else null

                val cart = cachedCart.cart
                val serviceType = cart.serviceType
                val pickupInfo = if (!isDelivery) {
                    CartPickupUpdate(
                        type = serviceType,
                        comment = if (skipDeliveryComment) null else cart.comment,
                        storeId = cart.storeId,
                        guestPhone = null
                    )
                } else null

                // When items are skipped, a Takeaway pickup is switched to the in-house type.
                val finalPickupInfo = if (skipItems && pickupInfo?.type == "Takeaway")
                    CartPickupUpdate.withInhouseType(pickupInfo) else pickupInfo

                // This stays null when items are skipped, because the also block runs only on the
                // mapped branch. It is also null when skipStoreId is set.
                var storeId: String? = null
                // A modifier is dropped only when a deletion entry matches both the item id and
                // the current quantity. The same item with another quantity keeps its modifiers.
                val items: List<CartItemRequestDto> = if (skipItems)
                    emptyList()
                else cachedCart.items.map {

                    val id = it.item.id.toLong()
                    val quantity = it.item.quantity

                    // Drops modifiers marked for deletion for this item and quantity
                    val modifiers = it.modifiers.filterNot { modifier ->
                        modifiersToDelete.filter { itemModifier ->
                            itemModifier.first == it.item.id && itemModifier.second == it.item.quantity
                        }.any { itemModifier ->
                            itemModifier.third.any { modifierData ->
                                modifierData.modifierId == modifier.modifierId.toString()
                            }
                        }
                    }.map { modifier -> CartItemModifierRequestDto(modifier.modifierId.toString(), modifier.quantity) }

                    CartItemRequestDto(
                        itemId = id,
                        quantity = quantity,
                        modifiers = modifiers,
                        productVersion = it.item.productVersion,
                        isWeighted = it.item.isWeighted,
                        isAvailable = if (skipItemFlag) false else it.item.isAvailable
                    )
                }.also { storeId = if (skipStoreId) null else cart.storeInfo.code }.filterNot { itemsToDelete.any { itemTodelete -> itemTodelete == it.itemId.toString() } }

                // An explicit paymentMethod takes priority over the cached payment. A cached
                // payment is used only when both its provider and method are non-blank. Otherwise
                // the list is empty.
                val payment = if (skipPayment) emptyList<CartPaymentUpdate?>() else if (paymentMethod != null) {
                    listOf(CartPaymentUpdate(paymentMethod.providerId, paymentMethod.methodId))
                } else {
                    val payment = cachesPaymentEntities.firstOrNull()
                    if (payment?.providerId.isNullOrBlank() || payment?.methodId.isNullOrBlank()) {
                        emptyList()
                    } else {
                        listOf(CartPaymentUpdate(payment?.providerId, payment?.methodId))
                    }
                }

                // A blank service type sends neither a delivery block nor a pickup block.
                val finalDeliveryInfo = if (serviceType.isBlank()) null else deliveryInfo
                val finalPickupInf1o = if (serviceType.isBlank()) null else finalPickupInfo

                val customerData = if (!skipCustomer)
                    user?.let {
                        val hasAccess = permissionsHelper.isLocationPermissionEnabled()
                        val locationEnabled = permissionsHelper.isLocationEnabled()
                        // An empty kfcId is reported and sent as an empty customer, without name,
                        // email or location flags.
                        if (it.kfcId.isEmpty()) {
                            reportError("CartRebuilderImpl", "empty kfcId: kfcId:${it.kfcId}")
                            CustomerRequestDto()
                        } else CustomerRequestDto(
                            phone = it.kfcId.ifEmpty { null },
                            age = it.age.takeIf { age -> age != 0},
                            firstName = it.firstName.ifEmpty { null },
                            lastName = it.lastName.ifEmpty { null },
                            email = it.email.ifEmpty { null },
                            accessToLocation = hasAccess,
                            turnedOnGPS = locationEnabled
                        )
                    } else null


                val currentUtcTimestamp = TimeFormatUtil.currentUtcTimestamp()
                return Single.just(
                    CartFillRequestDto(
                        items = items,
                        delivery = finalDeliveryInfo,
                        pickup = finalPickupInf1o,
                        payments = payment,
                        customer = customerData,
                        promoCode = storeId,
                        timestamp = currentUtcTimestamp,
                        deviceFullDto = DeviceFullDto(if (serviceData.storeId.isNotBlank()) serviceData.storeId else defaultStoreId,
                            serviceData.deviceId, "mobile", serviceData.pushToken)
                    )
                )
            }

    }
}
