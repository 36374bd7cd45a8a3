/*
 * Enumerates six delivery statuses: DEFAULT, OK and several cases where delivery is not available.
 */
package com.cymero.model.map.address

enum class DeliveryStatusModel {
    DEFAULT,
    OK,
    NO_DELIVERY,
    DELIVERY_REDIRECT,
    STORE_CLOSED,
    TEMPORARY_NO_DELIVERY
}
