/*
 * Enumerates five delivery outcomes for an address: ordinary delivery, none, redirect, closed
 * store, or a temporary stop.
 */
package com.cymero.domain.models.addresses

enum class DeliveryStatusModel {
    OK,
    NO_DELIVERY,
    DELIVERY_REDIRECT,
    STORE_CLOSED,
    TEMPORARY_NO_DELIVERY
}
