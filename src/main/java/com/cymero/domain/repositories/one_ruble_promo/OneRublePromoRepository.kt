/*
 * Contract exposing the promo as RxJava mapped Single and Flowable sources with wildcard types.
 */
package com.cymero.domain.repositories.one_ruble_promo

import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleMap

interface OneRublePromoRepository {
  fun getPromoSingle(): SingleMap<*, *>
  fun getPromoFlowable(): FlowableMap<*, *>
}
