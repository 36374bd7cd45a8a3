/*
 * Adapts one Kotlin lambda to RxJava's Function, Consumer and Predicate, so a single object can
 * serve as a mapper, a subscriber callback or a filter. Each method calls transform once per item,
 * and the selector affects only the cast in apply.
 */
package com.cymero.modules.promotions.data.repositories

import com.cymero.model.coupons.CouponsWithState
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.reactivestreams.Publisher

// Wraps a Kotlin function for RxJava; the selector only decides which result type is expected.
class PromoFunctionAdapter<T : Any>(
  val selector: Int,
  val transform: (T) -> Any?):
  Function<T, Any?>, Consumer<T>, Predicate<T> {

  /**
   * Throws if transform returns null or anything other than a Boolean, since the cast is to
   * non-null Boolean.
   */
  override fun test(t: T) = transform(t) as Boolean
  override fun accept(t: T) {
    // Every branch, else included, calls transform and drops its result, so the selector changes
    // nothing here.
    when(selector) {
      3 -> transform(t)
      7 -> transform(t)
      26 -> transform(t)
      25 -> transform(t)
      else -> transform(t)
    }
  }
  override fun apply(t: T): Any? {
    // Null passes any branch. A non-null value of another type throws ClassCastException, e.g.
    // selector 5 with an Int result. Unlisted selectors expect a SingleSource.
    return when(selector) {
      0 -> transform(t) as SingleSource<*>?
      1 -> transform(t) as List<*>?
      2 -> transform(t) as SingleSource<*>?
      5 -> transform(t) as String?
      6 -> transform(t) as CompletableSource?
      8 -> transform(t) as CouponsWithState?
      9 -> transform(t) as Publisher<*>?
      10 -> transform(t) as CouponsWithState?
      11 -> transform(t) as Publisher<*>?
      12 -> transform(t) as Publisher<*>?
      13 -> transform(t) as Publisher<*>?
      14 -> transform(t) as Publisher<*>?
      15 -> transform(t) as SingleSource<*>?
      16 -> transform(t) as CompletableSource?
      17 -> transform(t) as Boolean?
      18 -> transform(t) as CompletableSource?
      19 -> transform(t) as SingleSource<*>?
      20 -> transform(t) as CompletableSource?
      21 -> transform(t) as SingleSource<*>?
      22 -> transform(t) as CompletableSource?
      23 -> transform(t) as Boolean?
      24 -> transform(t) as SingleSource<*>?
      28 -> transform(t) as SingleSource<*>?
      else -> transform(t) as SingleSource<*>?
    }
  }
}
