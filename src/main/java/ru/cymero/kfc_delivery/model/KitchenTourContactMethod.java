/*
 * Lists the ways a tour visitor can be contacted. Each constant keeps a string resource id, and
 * getName resolves it for the given Context.
 */
package ru.cymero.kfc_delivery.model;

import android.content.Context;

import androidx.annotation.StringRes;

import ru.cymero.kfc_delivery.R;

public enum KitchenTourContactMethod {
    phone(R.string.tour_contact_phone),

    email(R.string.tour_contact_email)
    ;

    @StringRes
    int nameId;

    KitchenTourContactMethod(@StringRes int nameId) {
        this.nameId = nameId;
    }

    public String getName(Context context) {
        return context.getString(nameId);
    }
}
