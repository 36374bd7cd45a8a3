/*
 * Empty singleton object that declares no members at all.
 */
package com.cymero.model.errors.order_status

object OrderStatusErrors {

}
