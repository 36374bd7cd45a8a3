/*
 * Builds a repeat_order event holding the earlier order id as transaction_id_prev.
 */
package ru.cymero.kfc_delivery.analytics.firebase;

public class ClickRepeatOrder extends BaseEvent {

    public ClickRepeatOrder(long previousOrderId) {
        mName = REPEAT_ORDER_CLICK;
        putArg("transaction_id_prev", previousOrderId);
    }

}
