/*
 * A RestaurantDelivery under its own type, adding no fields.
 */
package ru.cymero.kfc_delivery.model;

public class AddressDelivery extends RestaurantDelivery {
}
