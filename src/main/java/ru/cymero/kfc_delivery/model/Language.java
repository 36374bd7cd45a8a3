/*
 * Lists the selectable app languages, each pairing a display-name string resource with the Locale
 * it stands for; getName resolves that resource through the Application instance, so the label
 * follows the app's current localization.
 */
package ru.cymero.kfc_delivery.model;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.Locale;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.ui.Item;

public enum Language implements Item {
    ru(R.string.language_ru, new Locale("ru")),
    en(R.string.language_en, new Locale("en"));

    @NonNull
    Locale mLocale;

    @StringRes
    int mNameRes;

    Language(@StringRes int textRes, @NonNull Locale locale) {
        mNameRes = textRes;
        mLocale = locale;
    }

    @Override
    public String getName() {
        return Application.getInstance().getLocalizedString(mNameRes);
    }

    @NonNull
    public Locale getLocale() {
        return mLocale;
    }
}
