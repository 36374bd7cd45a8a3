/*
 * Lists six delivery states, including a DEFAULT value kept apart from OK.
 */
package com.cymero.modules.map.domain.models.addresses

enum class DeliveryStatusModel {
        DEFAULT,
        OK,
        NO_DELIVERY,
        DELIVERY_REDIRECT,
        STORE_CLOSED,
        TEMPORARY_NO_DELIVERY
    }
