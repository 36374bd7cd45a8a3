package com.cymero.modules.cart.data.mappers.payment

import android.content.Context
import javax.inject.Inject

/**
 * Only holds an injected Context; it declares no members.
 */
class PaymentMethodMapper @Inject constructor(
    val context: Context
)
