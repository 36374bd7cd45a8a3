/*
 * Builds an ecommerce_purchase event from a created order: order cost, RUB currency, order id and
 * payment type name.
 */
package ru.cymero.kfc_delivery.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import ru.cymero.kfc_delivery.model.ResultCreateOrder;

public class MakeOrder extends BaseEvent {

    public MakeOrder(ResultCreateOrder order) {
        mName = MAKE_ORDER;
        putArg(FirebaseAnalytics.Param.VALUE, order.getOrderCost());
        putArg(FirebaseAnalytics.Param.CURRENCY, "RUB");
        putArg(FirebaseAnalytics.Param.TRANSACTION_ID, order.getOrderId());
        // A null payment type throws NullPointerException at this call.
        putArg("payment_type", order.getPaymentType().name());
    }

}
