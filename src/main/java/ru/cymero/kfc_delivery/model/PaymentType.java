/*
 * Payment methods offered to the user, each resolving its display name from a string resource
 * through the Application instance.
 */
package ru.cymero.kfc_delivery.model;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.Item;

public enum PaymentType implements Item {

    card(R.string.payment_type_card),

    cash_courier(R.string.payment_type_cash_courier),

    card_courier(R.string.payment_type_card_courier),

    cash(R.string.payment_type_cash),

    free(R.string.payment_type_free);

    @StringRes
    int mNameRes;

    PaymentType(@StringRes int nameRes) {
        mNameRes = nameRes;
    }

    @Override
    public String getName() {
        return Application.getInstance().getLocalizedString(mNameRes);
    }

    /**
     * Builds a new list on each call holding card, cash_courier and card_courier in that order;
     * cash and free are never included.
     */
    public static List<PaymentType> getTypesForDelivery() {
        List<PaymentType> list = new ArrayList<>();
        list.add(card);
        list.add(cash_courier);
        list.add(card_courier);
        return list;
    }

    /**
     * Null-safe form of getName: a null type gives an empty string.
     */
    public static String getName(PaymentType paymentType) {
        return paymentType == null ? "" : paymentType.getName();
    }

}
