/*
 * Wraps one Kotlin function as an RxJava Consumer, Function and Predicate at once.
 */
package com.cymero.modules.product.presentation.presenters

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Every variant selected by [id] simply forwards to [function].
public class SimpleProductRxWrapper(
  public val id: Int,
  public val function: Function1<Any?, Any?>,
) : Consumer<Any?>, Function<Any?, Any?>, Predicate<Any?> {
  public override fun accept(p0: Any?) {
    function.invoke(p0)
  }

  public override fun apply(p0: Any): Any? = function.invoke(p0)

  /**
   * The function must return a Boolean here, or the cast throws ClassCastException.
   */
  public override fun test(p0: Any): Boolean = function.invoke(p0) as Boolean
}
