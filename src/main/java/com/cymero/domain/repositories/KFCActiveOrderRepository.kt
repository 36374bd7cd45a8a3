/*
 * Declares setters for the active order's checkout id and call center phone, plus
 * clearDisposables; none of them return a value.
 */
package com.cymero.domain.repositories

interface KFCActiveOrderRepository {

    fun setCheckoutId(checkoutId: Int)
    fun setCallCenterPhone(callCenterPhone:String)
    fun clearDisposables()
}
