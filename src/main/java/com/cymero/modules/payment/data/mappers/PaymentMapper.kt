/*
 * An injectable class with no members, so its instances hold no state and offer no methods.
 */
package com.cymero.modules.payment.data.mappers

import javax.inject.Inject

class PaymentMapper @Inject constructor() {

}
