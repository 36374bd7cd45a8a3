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
 * Rebuilds local cart state from a past order: writes the cart with its items and modifiers,
 * replaces the selected address and stores the chosen payment, all through the rebuilder's
 * database. Runs synchronously when called, so callers run it off the main thread.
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
     * Each DAO write is a separate call here. A failure partway through leaves the earlier writes
     * in place and throws out of call().
     */
    override fun call() {
        rebuilder.database.also { db ->
            db.menuDao().also { menuDao ->
                val hash = menuDao.getMenuHash()
                // Menus are loaded with the stored menu hash, or an empty hash when none is
                // stored, so order items can be matched against menu entities in mapOrderItems.
                val listMenuEntity = menuDao.queryMenus(
                    MenuDao.buildCouponsQuery(
                        hash ?: "",
                        activeCouponsFilter = false,
                        showFullInfo = true
                    )
                )
                db.cartDao().also { cartDao ->
                    val userEntity = userList.first()
                    // The cart row goes in with its items and modifiers in one call; discounts
                    // start empty and the discount cost is zero, so they are not carried over from
                    // the order.
                    cartDao.insertCartWithItems(
                        cartEntity = CartEntity(
                            id = cartId,
                            now = orderEntity.deliveryData?.isNow ?: false,
                            address = orderEntity.deliveryData?.logisticsAddress?.address ?: "",
                            adressItrance = orderEntity.deliveryData?.logisticsAddress?.details?.entrance ?: "",
                            floor = orderEntity.deliveryData?.logisticsAddress?.details?.floor ?: "",
                            flat = orderEntity.deliveryData?.logisticsAddress?.details?.flatNumber ?: "",
                            comment = orderEntity.deliveryData?.comments ?: "",
                            isDelivery = orderEntity.deliveryData?.type.let { type ->
                                type == null || DeliveryTypeEnum.parseType(type) == DeliveryTypeEnum.DELIVERY_TYPE
                            },
                            summTotal = orderEntity.items?.sumBy { it.originalAmount?.toInt() ?: 0 } ?: 0,
                            costDelivery = orderEntity.deliveryData?.logisticsAddress?.conditions?.deliveryCost ?: 0,
                            costDiscount = 0,
                            costDiscountList = CartMapper.mapDiscount(0, serviceData.language, emptyList()),
                            amount = orderEntity.resultAmount,
                            discountAmount = orderEntity.discountAmount,
                            currency = orderEntity.currency ?: "",
                            deliveryTime = orderEntity.deliveryData?.deliveryTime ?: "",
                            deliveryTimeService = orderEntity.deliveryData?.deliveryTime ?: "",
                            deliveryTimeText = rebuilder.cartMapper.context.getString(R.string.cart_select_time_now),
                            errorMessage = "no_error",
                            errorAmount = false,
                            isDriveThru = orderEntity.deliveryData?.isDriveThru ?: false,
                            delivriType = orderEntity.deliveryData?.type ?: "",
                            delivery = orderEntity.deliveryData?.type ?: "",
                            isScheduled = orderEntity.deliveryData?.isNow == false,
                            orderId = "",
                            paymentUrl = "",
                            deliveryStreet = orderEntity.deliveryData?.logisticsAddress?.components?.street ?: "",
                            deliveryHouseNumber = orderEntity.deliveryData?.logisticsAddress?.components?.houseNumber ?: "",
                            partnerSystemId = orderEntity.payment?.paymentDataOption?.providerId ?: "",
                            processingId = orderEntity.payment?.paymentDataOption?.methodType ?: "",
                            partnerPaymentId = orderEntity.payment?.paymentDataOption?.methodId ?: "",
                            paymentAppName = orderEntity.payment?.paymentDataOption?.methodName ?: "",
                            paymentWarning = orderEntity.storeInfo?.storeId ?: "",
                            paymentWarningTotalCost = 0,
                            paymentApp = "",
                            lang = serviceData.language,
                            email = rebuilder.cartMapper.encryptorService.decrypt(userEntity.email),
                            phone = rebuilder.cartMapper.encryptorService.decrypt(userEntity.phone),
                            fio = rebuilder.cartMapper.encryptorService.decrypt(userEntity.email),
                            spentBonusPoints = orderEntity.spentBonusPoints,
                            earnedBonusPoints = orderEntity.earnedBonusPoints,
                            brand = store.brand,
                            averageDeliveryTime = orderEntity.deliveryData?.logisticsAddress?.conditions?.averageDeliveryTime,
                            city = orderEntity.deliveryData?.logisticsAddress?.components?.city ?: ""
                        ),
                        itemList = CartMapper.mapOrderItems(orderEntity, cartId, serviceData.language, listMenuEntity),
                        addModifList = CartMapper.mapOrderModifiers(orderEntity, serviceData.language),
                        discountList = emptyList()
                    )
                }

                // The address is replaced, not merged, so fields missing from the order become "",
                // 0.0, 0 or false rather than keeping older values.
                db.addressDao().also { addressDao ->
                    addressDao.replaceAddress(
                        AddressEntity(
                            userCreated = "0",
                            addressName = orderEntity.deliveryData?.logisticsAddress?.address ?: "",
                            street = orderEntity.deliveryData?.logisticsAddress?.components?.street ?: "",
                            house = orderEntity.deliveryData?.logisticsAddress?.components?.houseNumber ?: "",
                            lat = orderEntity.deliveryData?.logisticsAddress?.coordinates?.latitude ?: 0.0,
                            lng = orderEntity.deliveryData?.logisticsAddress?.coordinates?.longitude ?: 0.0,
                            delivery_cost = orderEntity.deliveryData?.deliveryCost?.toInt() ?: 0,
                            entrance = orderEntity.deliveryData?.logisticsAddress?.details?.entrance ?: "",
                            floor = orderEntity.deliveryData?.logisticsAddress?.details?.floor ?: "",
                            flat = orderEntity.deliveryData?.logisticsAddress?.details?.flatNumber ?: "",
                            longercom = orderEntity.deliveryData?.logisticsAddress?.details?.longercom ?: "",
                            comment = orderEntity.deliveryData?.comments ?: "",
                            kfcCityId = orderEntity.deliveryData?.logisticsAddress?.store?.kfcCityId ?: "",
                            available = orderEntity.deliveryData?.logisticsAddress?.status?.available ?: false,
                            open = orderEntity.deliveryData?.logisticsAddress?.status?.open ?: false,
                            blocked = orderEntity.deliveryData?.logisticsAddress?.status?.blocked ?: false,
                            redirect = orderEntity.deliveryData?.logisticsAddress?.status?.redirect ?: false,
                            city = ""
                        )
                    )
                }

                // Always inserts a payment row: without payment data from the order, an entity
                // with empty strings and false flags is written instead.
                db.chosenPaymentDao().insertChosenPayment(
                    orderEntity.payment?.paymentDataOption?.let { paymentDataOption ->
                        ChosenPaymentEntity(
                            providerId = paymentDataOption.providerId ?: "",
                            providerName = paymentDataOption.providerName ?: "",
                            methodId = paymentDataOption.methodId ?: "",
                            methodType = paymentDataOption.methodType ?: "",
                            methodName = paymentDataOption.methodName ?: "",
                            isAutopaymentSupport = paymentDataOption.fields?.any { field -> field.id == "CheckAddToAccount" } ?: false,
                            checkAddToAccount = paymentDataOption.methodOptions?.get("checkAddToAccount").toBoolean()
                        )
                    } ?: ChosenPaymentEntity(
                        providerId = "",
                        providerName = "",
                        methodId = "",
                        methodType = "",
                        methodName = "",
                        isAutopaymentSupport = false,
                        checkAddToAccount = false
                    )
                )
            }
        }
    }

}
