/*
 * The server's reply to order creation: the new order id, the chosen payment type, the delivery
 * price, the order cost and a text summary of the items, plus the error fields from ResultBase.
 * The setters let the same object be filled in locally, not only by Gson.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

public class ResultCreateOrder extends ResultBase {

    @SerializedName("id")
    private long mOrderId;

    @SerializedName("payment_method")
    private PaymentType mPaymentType;

    /**
     * delivery_price and cost are separate float fields; nothing here adds them together.
     */
    @SerializedName("delivery_price")
    private float mDeliveryPrice;

    /**
     * Free-form text; the setter can overwrite the value received from the server.
     */
    @SerializedName("itemsString")
    private String mItemsString;

    @SerializedName("cost")
    private float mOrderCost;

    public long getOrderId() {
        return mOrderId;
    }

    public PaymentType getPaymentType() {
        return mPaymentType;
    }

    public float getDeliveryPrice() {
        return mDeliveryPrice;
    }

    public float getOrderCost() { return mOrderCost; }

    public String getItemsString() { return mItemsString; }

    public void setItemsString(final String itemsString) { mItemsString = itemsString; }

    public void setOrderId(final long orderId) { mOrderId = orderId; }

    public void setPaymentType(final PaymentType paymentType) { mPaymentType = paymentType; }

    public void setDeliveryPrice(final float deliveryPrice) { mDeliveryPrice = deliveryPrice; }

    public void setOrderCost(final float orderCost) { mOrderCost = orderCost; }

}
