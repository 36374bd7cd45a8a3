package com.cymero.data.dto.payment_methods

/**
 * One saved payment of a cart payload from the bridge; no field of it is read yet.
 */
class SavedPaymentReactDto
