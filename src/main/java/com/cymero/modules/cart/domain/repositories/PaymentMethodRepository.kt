package com.cymero.modules.cart.domain.repositories

import io.reactivex.internal.operators.flowable.FlowableDistinctUntilChanged
import io.reactivex.internal.operators.single.SingleFlatMapCompletable

/**
 * Both observers are distinct-until-changed, so subscribers get no repeated equal emissions.
 */
interface PaymentMethodRepository {
    fun selectPaymentMethod(paymentMethodId: Long): SingleFlatMapCompletable<*>
    fun observePaymentMethods(): FlowableDistinctUntilChanged<*, *>
    fun observeSelectedPaymentMethod(): FlowableDistinctUntilChanged<*, *>
}
