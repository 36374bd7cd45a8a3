package ru.cymero.kfc_delivery.manager;

import android.app.Activity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ru.cymero.kfc_delivery.model.HistoryOrder;
import ru.cymero.kfc_delivery.model.PaymentData;

/**
 * Online payment of the older version. The payment SDK is not in this build, so a started payment
 * is only kept as pending and an order's status is left as the server gave it.
 */
public class PaymentManager extends BaseManager {

    private final Set<String> mPendingOrders = Collections.synchronizedSet(new HashSet<>());

    public void startPayment(Activity activity, PaymentData paymentData) {
        mPendingOrders.add(paymentData.getOrderNumber());
    }

    public boolean isPending(String orderNumber) {
        return mPendingOrders.contains(orderNumber);
    }

    /** Without the payment SDK there is no payment status to apply, so the order is returned as is. */
    public HistoryOrder correctStatusAccordingAssist(HistoryOrder historyOrder) {
        return historyOrder;
    }

    /** Posted when a payment finishes. */
    public static class PaymentResult {
        public final String orderNumber;
        public final boolean success;

        public PaymentResult(String orderNumber, boolean success) {
            this.orderNumber = orderNumber;
            this.success = success;
        }
    }
}
