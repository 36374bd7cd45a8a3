/*
 * Builds a redirect event carrying the given origin string as its only parameter.
 */
package ru.cymero.kfc_delivery.analytics.firebase;

public class Redirect extends BaseEvent {

    public Redirect(String origin) {
        mName = REDIRECT;
        putArg("origin", origin);
    }
}
