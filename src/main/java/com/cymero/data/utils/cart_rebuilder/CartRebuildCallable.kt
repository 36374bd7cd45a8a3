/*
 * Rebuilds a local cart from a past order. When called, it first reads menu ids from the menu
 * table. It then writes three things derived from the given OrderEntity: a cart with its items and
 * modifiers, a delivery address and a chosen payment. Every input is fixed in the constructor, so
 * one instance always targets one cart id, and each call repeats the same writes. The database,
 * mapper, decryptor and context all come through CartRebuilderImpl. The writes happen in order:
 * cart, then address, then payment.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.room.cart.CartEntity
import com.cymero.data.room.cart.chosen_payment.ChosenPaymentEntity
import com.cymero.data.room.cart.selected_address.AddressEntity
import com.cymero.data.room.menu.data.MenuDao
import com.cymero.data.room.order.OrderEntity
import com.cymero.data.room.stores.MapStoreEntity
import com.cymero.data.room.user.UserEntity
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.cart.data.mappers.CartMapper

import java.util.concurrent.Callable

import ru.cymero.kfc_delivery.R

/**
 * Implements Callable<Unit> so the rebuild can be handed to any API that accepts a Callable; the
 * result carries no data, only completion or a thrown exception.
 */
class CartRebuildCallable(
    private val rebuilder: CartRebuilderImpl,
    private val orderEntity: OrderEntity,
    private val userList: List<UserEntity>,
    private val cartId: Long,
    private val serviceData: ServiceData,
    private val store: MapStoreEntity
) : Callable<Unit> {

    /**
     * Runs every read and write synchronously on the calling thread. An exception at any step,
     * such as an empty userList, skips the later writes, and this method does not undo the writes
     * already made.
     */
    override fun call() {
        rebuilder.database.also { db ->
            db.menuDao().also { menuDao ->
                val hash = menuDao.getMenuHash()
                // A null menu hash becomes an empty string before the query is built. The query
                // asks for ids only and no prices. Null rows are dropped so that
                // CartMapper.mapOrderItems receives a list of non-null menu entities.
                val listMenuEntity = menuDao.queryMenus(
                    MenuDao.buildCouponsQuery(
                        hash ?: "",
                        withPrice = false,
                        idOnly = true
                    )
                ).filterNotNull()
                // userList.first() throws NoSuchElementException on an empty list, so callers must
                // pass at least one user. Only the first user supplies the customer ids, and its
                // email and phone are decrypted here, the email twice: once for the customer and
                // once for billing.
                db.cartDao().also { cartDao ->
                    val userEntity = userList.first()
                    // Each missing nested order field falls back to an empty string, zero or
                    // false. isDelivery uses let rather than ?.let, so a null type counts as
                    // delivery; any other type counts only if it parses to DELIVERY_TYPE.
                    // originalPrice sums each line's originalAmount after toInt, with a missing
                    // amount counted as 0: lines of 100, null and 50 give 150. activePrice is
                    // resultAmount minus discountAmount, for example 500 - 50 = 450. deliveryTime
                    // fills both deliveryTime and pickupTime, conditions.deliveryCost fills both
                    // cost fields, and discount is mapped from zero with an empty list.
                    cartDao.saveCart(
                        cartEntity = CartEntity(
                            cartId = cartId,
                            isNowIntervalSelected = orderEntity.delivery?.now ?: false,
                            deliveryAddressString = orderEntity.delivery?.logistics?.address ?: "",
                            deliveryAddressEntrance = orderEntity.delivery?.logistics?.details?.entrance ?: "",
                            deliveryAddressFloor = orderEntity.delivery?.logistics?.details?.floor ?: "",
                            deliveryAddressFlatNumber = orderEntity.delivery?.logistics?.details?.flatNumber ?: "",
                            deliveryAddressCustomerComment = orderEntity.delivery?.customerComment ?: "",
                            isDelivery = orderEntity.delivery?.type.let { type ->
                                type == null || DeliveryTypeEnum.parseType(type) == DeliveryTypeEnum.DELIVERY_TYPE
                            },
                            originalPrice = orderEntity.lines?.sumBy { it.originalAmount?.toInt() ?: 0 } ?: 0,
                            deliveryCost = orderEntity.delivery?.logistics?.conditions?.deliveryCost ?: 0,
                            originalDeliveryCost = orderEntity.delivery?.logistics?.conditions?.deliveryCost ?: 0,
                            discount = CartMapper.mapDiscount(0, serviceData.language, emptyList()),
                            totalPrice = orderEntity.resultAmount,
                            activePrice = orderEntity.resultAmount - orderEntity.discountAmount,
                            currencySymbol = orderEntity.currency ?: "",
                            deliveryTime = orderEntity.delivery?.deliveryTime ?: "",
                            pickupTime = orderEntity.delivery?.deliveryTime ?: "",
                            nowIntervalName = rebuilder.permissionsHelper.context.getString(R.string.cart_select_time_now),
                            errorCodeString = "no_error",
                            isDriveAvailable = false,
                            isDriveThru = orderEntity.delivery?.isDriveThru ?: false,
                            takeawayType = orderEntity.delivery?.type ?: "",
                            serviceType = orderEntity.delivery?.serviceType ?: orderEntity.serviceType,
                            deliveryInactive = false,
                            deliveryInactiveCode = "",
                            deliveryInactiveReason = "",
                            street = orderEntity.delivery?.logistics?.components?.street ?: "",
                            houseNumber = orderEntity.delivery?.logistics?.components?.houseNumber ?: "",
                            paymentProviderId = orderEntity.payment?.paymentDataOption?.providerId ?: "",
                            paymentMethodType = orderEntity.payment?.paymentDataOption?.methodType ?: "",
                            paymentMethodId = orderEntity.payment?.paymentDataOption?.methodId ?: "",
                            paymentMethodName = orderEntity.payment?.paymentDataOption?.methodName ?: "",
                            currentStoreId = orderEntity.storeInfo?.storeId ?: "",
                            customerOriginId = userEntity.originId,
                            customerKfcId = userEntity.kfcId,
                            customerKfcLanguage = serviceData.language,
                            customerKfcEmail = rebuilder.cartMapper.dataEncryptorService.decrypt(userEntity.email),
                            customerKfcPhone = rebuilder.cartMapper.dataEncryptorService.decrypt(userEntity.phone),
                            billingEmail = rebuilder.cartMapper.dataEncryptorService.decrypt(userEntity.email),
                            loyaltySpentBonus = orderEntity.spentBonusPoints,
                            loyaltyEarnedBonus = orderEntity.earnedBonusPoints,
                            brand = store.brand,
                            averageDeliveryTime = orderEntity.delivery?.logistics?.conditions?.averageDeliveryTime,
                            cityTitle = orderEntity.delivery?.logistics?.components?.city ?: ""
                        ),
                        cartItemEntityList = CartMapper.mapOrderItems(orderEntity, cartId, serviceData.language, listMenuEntity),
                        cartItemModifiersEntityList = CartMapper.mapOrderModifiers(orderEntity, serviceData.language),
                        deliveryPriceLadderList = emptyList()
                    )
                }

                // The address is stored under the fixed id "0" through replaceAddress, so every
                // rebuild writes with that same id. When the order has no logistics data,
                // coordinates default to 0.0 and status flags to false. Its deliveryCost comes
                // from delivery.deliveryCost, not from the logistics conditions used for the cart.
                db.addressDao().also { addressDao ->
                    addressDao.replaceAddress(
                        AddressEntity(
                            id = "0",
                            address = orderEntity.delivery?.logistics?.address ?: "",
                            street = orderEntity.delivery?.logistics?.components?.street ?: "",
                            houseNumber = orderEntity.delivery?.logistics?.components?.houseNumber ?: "",
                            latitude = orderEntity.delivery?.logistics?.coordinates?.latitude ?: 0.0,
                            longitude = orderEntity.delivery?.logistics?.coordinates?.longitude ?: 0.0,
                            deliveryCost = orderEntity.delivery?.deliveryCost?.toInt() ?: 0,
                            deliveryPorch = orderEntity.delivery?.logistics?.details?.entrance ?: "",
                            deliveryFloor = orderEntity.delivery?.logistics?.details?.floor ?: "",
                            deliveryFlat = orderEntity.delivery?.logistics?.details?.flatNumber ?: "",
                            intercom = orderEntity.delivery?.logistics?.details?.longercom ?: "",
                            comment = orderEntity.delivery?.customerComment ?: "",
                            kfcCityId = orderEntity.delivery?.logistics?.store?.kfcCityId ?: "",
                            available = orderEntity.delivery?.logistics?.status?.available ?: false,
                            open = orderEntity.delivery?.logistics?.status?.open ?: false,
                            blocked = orderEntity.delivery?.logistics?.status?.blocked ?: false,
                            redirect = orderEntity.delivery?.logistics?.status?.redirect ?: false,
                            inactiveCode = ""
                        )
                    )
                }

                // When the order has no payment option, an entity with empty strings and false
                // flags is still inserted. checkAddToAccount is true when any field has the id
                // CheckAddToAccount. isAddToAccount reads the methodOptions value under
                // checkAddToAccount; Kotlin's toBoolean yields true only for "true" in any letter
                // case, so a missing key gives false.
                db.chosenPaymentDao().insertChosenPayment(
                    orderEntity.payment?.paymentDataOption?.let { paymentDataOption ->
                        ChosenPaymentEntity(
                            providerId = paymentDataOption.providerId ?: "",
                            providerName = paymentDataOption.providerName ?: "",
                            methodId = paymentDataOption.methodId ?: "",
                            methodType = paymentDataOption.methodType ?: "",
                            methodName = paymentDataOption.methodName ?: "",
                            checkAddToAccount = paymentDataOption.fields?.any { field -> field.id == "CheckAddToAccount" } ?: false,
                            isAddToAccount = paymentDataOption.methodOptions?.get("checkAddToAccount").toBoolean()
                        )
                    } ?: ChosenPaymentEntity(
                        providerId = "",
                        providerName = "",
                        methodId = "",
                        methodType = "",
                        methodName = "",
                        checkAddToAccount = false,
                        isAddToAccount = false
                    )
                )
            }
        }
    }

}
