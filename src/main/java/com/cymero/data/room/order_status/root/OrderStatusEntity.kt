package com.cymero.data.room.order_status.root

import androidx.room.Entity

/**
 * Root row of an order. The action, payment, option and cart item tables all carry a checkout_id
 * that ties them to it.
 */
@Entity(tableName = "checkouts")
class OrderStatusEntity() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OrderStatusEntity
    }

    // Instances carry no hashable state.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String =
        "OrderStatusEntity(checkoutId=null, cartId=0, queueNumber=null, orderStatus=null, orderId=null, orderType=null, activeAmount=0, serviceType=null, clickCollectTime=null, deliveryTime=null, timeZone=null, storeId=null, storeName=null, storeAddress=null, storeBrand=null, customerComment=null, deliveryAddress=null, deliveryPorch=null, deliveryFloor=null, deliveryFlat=null, currency=null, deliveryPrice=null, totalPrice=null, createdAtDate=null, storePhone=null, deliveryCallCenterPhone=null, fatalError=null, fatalErrorCode=null, pinCode=null, cells=null, orderPaymentEntity=null, spentBonusPoints=0, earnedBonusPoints=0)"

    companion object
}
