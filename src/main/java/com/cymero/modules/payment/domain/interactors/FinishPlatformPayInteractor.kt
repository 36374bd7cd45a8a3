package com.cymero.modules.payment.domain.interactors

import com.cymero.modules.payment.domain.repositories.PaymentRepository
import javax.inject.Inject

/**
 * Has no behaviour of its own; callers use paymentRepository directly.
 */
class FinishPlatformPayInteractor @Inject constructor(
    val paymentRepository: PaymentRepository
) {

    companion object
}
