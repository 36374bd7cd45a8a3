/*
 * Builds the request body for the server's cart fill call from the cart, addresses, chosen payment
 * and user that CartRebuildCombiner gathered. CartRebuilderImpl.rebuildCart creates one instance
 * per rebuild and flatMaps the default store id into invoke. The CartFillRequestDto it returns is
 * then sent by cartApi.fillCart. Each skip flag blanks out one part of the request, and the two
 * delete lists drop items and modifiers that the caller passed in.
 */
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
    private val skipPromoCode: Boolean,
    private val paymentMethod: PaymentMethodModel?,
    private val skipItemFlag: Boolean
) : (String) -> Single<CartFillRequestDto> {
    /**
     * Works in one pass with no I/O: every value comes from rebuilderData, the constructor flags,
     * permissionsHelper and the current time, and the result is wrapped in Single.just.
     * defaultStoreId is used only when serviceData has a blank store id.
     */
    override fun invoke(defaultStoreId: String): Single<CartFillRequestDto> {

            with(rebuilder) {

                val (cachedCart, cachesAddressEntity, cachesPaymentEntities, user) = rebuilderData
                val isDelivery = cachedCart.cartEntity.isDelivery
                // Delivery details come from the first cached address only. With no address, the
                // text and flat fields stay null and both coordinates become 0.0.
                // skipDeliveryComment drops the address comment before it is encoded.
                val deliveryInfo = if (isDelivery) {
                    val firstAddressEntity = cachesAddressEntity.firstOrNull()
                    CartDeliveryUpdate(
                        firstAddressEntity?.address,
                        AddressCoordinates(
                            latitude = firstAddressEntity?.latitude ?: 0.0,
                            longitude = firstAddressEntity?.longitude ?: 0.0
                        ),
                        AddressDetails(
                            flatNumber = firstAddressEntity?.deliveryFlat,
                            floor = firstAddressEntity?.deliveryFloor,
                            entrance = firstAddressEntity?.deliveryPorch,
                            intercom = firstAddressEntity?.intercom
                        ),
                        base64Encode(if (skipDeliveryComment) null else firstAddressEntity?.comment),
                        cachedCart.cartEntity.deliveryTime
                    )
                } else null

                val cart = cachedCart.cartEntity
                val serviceType = cart.serviceType
                // Pickup and delivery are chosen by isDelivery, so at most one of them is
                // non-null. skipDeliveryComment also clears the pickup customer comment.
                val pickupInfo = if (!isDelivery) {
                    CartPickupUpdate(
                        type = serviceType,
                        customerComment = if (skipDeliveryComment) null else cart.deliveryAddressCustomerComment,
                        storeId = cart.currentStoreId,
                        deliveryTime = cart.pickupTime
                    )
                } else null

                // When items are skipped, a Takeaway pickup is replaced by the update that
                // withInhouseType builds from it. Other pickup types and delivery carts pass
                // through unchanged.
                val finalPickupInfo = if (skipItems && pickupInfo?.getType() == "Takeaway")
                    CartPickupUpdate.withInhouseType(pickupInfo) else pickupInfo

                // The cart's applied promo code. This stays null when items are skipped, because the
                // also block runs only on the mapped branch. It is also null when skipPromoCode is set
                // or no promo code is applied.
                var promoCode: String? = null
                // Items are mapped first and filtered afterwards. An item is dropped when its
                // itemId, turned back into a string, equals an entry of itemsToDelete: the entry
                // "42" removes the item with id 42. skipItemFlag forces promoProduct to false for
                // every item.
                val items: List<CartItemRequestDto> = if (skipItems)
                    emptyList()
                else cachedCart.cartItems.map {

                    val id = it.cartItemEntity.id.toLong()
                    // Modifier deletions are keyed by item id and quantity together. With
                    // modifiersToDelete holding ("42", 2, [modifier 7]), item 42 at quantity 2
                    // loses modifier 7, while the same item at quantity 1 keeps it.
                    val quantity = it.cartItemEntity.quantity

                    // Drops modifiers marked for deletion for this item and quantity
                    val modifiers = it.modifierEntityList.filterNot { modifier ->
                        modifiersToDelete.filter { itemModifier ->
                            itemModifier.first == it.cartItemEntity.id && itemModifier.second == it.cartItemEntity.quantity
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
                        productId = it.cartItemEntity.productId,
                        productType = it.cartItemEntity.productType,
                        bonusPoints = it.cartItemEntity.bonusPoints,
                        promoProduct = if (skipItemFlag) false else it.cartItemEntity.isPromo
                    )
                }.also { promoCode = if (skipPromoCode) null else cart.discount.promoCode.ifEmpty { null } }.filterNot { itemsToDelete.any { itemTodelete -> itemTodelete == it.itemId.toString() } }

                // Payment is chosen in order: none when skipPayment is set, then the explicit
                // paymentMethod, then the first cached chosen payment. The cached payment is sent
                // only when both providerId and methodId are non-blank; otherwise the list is
                // empty.
                val payment = if (skipPayment) emptyList<CartPaymentUpdate>() else if (paymentMethod != null) {
                    listOf(CartPaymentUpdate(paymentMethod.providerId, paymentMethod.methodId))
                } else {
                    val payment = cachesPaymentEntities.firstOrNull()
                    if (payment?.providerId.isNullOrBlank() || payment?.methodId.isNullOrBlank()) {
                        emptyList()
                    } else {
                        listOf(CartPaymentUpdate(payment?.providerId, payment?.methodId))
                    }
                }

                // A blank serviceType drops both delivery and pickup from the request, whatever
                // isDelivery says.
                val finalDeliveryInfo = if (serviceType.isBlank()) null else deliveryInfo
                val finalPickupInf1o = if (serviceType.isBlank()) null else finalPickupInfo

                // No customer is sent when skipCustomer is set or no user was resolved. An empty
                // kfcId is reported and replaced by a default CustomerRequestDto. Otherwise empty
                // strings and an originId of 0 become null, and allowGeo is true only when the
                // permission is granted and location is on.
                val customerData = if (!skipCustomer)
                    user?.let {
                        val hasAccess = permissionsHelper.isLocationPermissionEnabled()
                        val locationEnabled = permissionsHelper.isLocationEnabled()
                        if (it.kfcId.isEmpty()) {
                            reportError("CartRebuilderImpl", "empty kfcId: kfcId:${it.kfcId}")
                            CustomerRequestDto()
                        } else CustomerRequestDto(
                            kfcId = it.kfcId.ifEmpty { null },
                            originId = it.originId.takeIf { originId -> originId != 0},
                            phone = it.phone.ifEmpty { null },
                            language = it.language.ifEmpty { null },
                            email = it.email.ifEmpty { null },
                            allowGeo = hasAccess && locationEnabled
                        )
                    } else null


                // Taken when the request is assembled, after all other fields are known.
                val currentUtcTimestamp = TimeFormatUtil.currentUtcTimestamp()
                // The device entry prefers serviceData.storeId. The default store id fills in only
                // when that is blank.
                return Single.just(
                    CartFillRequestDto(
                        items = items,
                        deliveryV2 = finalDeliveryInfo,
                        pickup = finalPickupInf1o,
                        payments = payment,
                        customer = customerData,
                        promocode = promoCode,
                        createdAt = currentUtcTimestamp,
                        device = DeviceFullDto(if (serviceData.storeId.isNotBlank()) serviceData.storeId else defaultStoreId,
                            serviceData.deviceId, "mobile", serviceData.pushToken)
                    )
                )
            }

    }
}
