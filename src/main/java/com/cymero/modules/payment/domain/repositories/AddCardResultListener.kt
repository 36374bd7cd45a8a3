/*
 * Callbacks for the three outcomes of adding a card: success, error or cancel.
 */
package com.cymero.modules.payment.domain.repositories

interface AddCardResultListener{
    fun onSuccess()
    fun onError()
    fun onCancel()

}
