/*
 * Wraps one Kotlin lambda so RxJava can use it as a Function, Predicate or Consumer, with kind
 * choosing the result type apply casts to. The lambda's parameter type is never checked, and each
 * branch passes the argument through as Any?. If kind does not match the lambda's real return
 * type, the result cast throws a ClassCastException.
 */
package com.cymero.modules.config.data.repositories

import com.cymero.model.cart.cities.CityModel
import com.cymero.model.user.KfcUser
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.reactivestreams.Publisher

class RxLambdaAdapter(
    val kind: Int,
    val function: Function1<*, *>
) : Function<Any, Any?>,
    Predicate<Any>,
    Consumer<Any?> {

    /**
     * Any kind not listed, including 2 and the kinds handled by accept, falls to the CityModel
     * branch. The nullable casts let a null result through, while a null result fails the
     * non-nullable casts.
     */
    override fun apply(p0: Any): Any? {
        return when (kind) {
            0 -> (function as (Any?) -> SingleSource<*>).invoke(p0) as SingleSource<*>
            1 -> (function as (Any?) -> CompletableSource).invoke(p0) as CompletableSource
            3 -> (function as (Any?) -> KfcUser?).invoke(p0) as KfcUser?
            17 -> (function as (Any?) -> KfcUser?).invoke(p0) as KfcUser?
            21 -> (function as (Any?) -> SingleSource<*>).invoke(p0) as SingleSource<*>
            22 -> (function as (Any?) -> SingleSource<*>).invoke(p0) as SingleSource<*>
            23 -> (function as (Any?) -> Publisher<*>).invoke(p0) as Publisher<*>
            24 -> (function as (Any?) -> SingleSource<*>).invoke(p0) as SingleSource<*>
            25 -> (function as (Any?) -> String?).invoke(p0) as String?
            else -> (function as (Any?) -> CityModel?).invoke(p0) as CityModel?
        }
    }

    /**
     * Both branches do the same thing, so kind never changes the outcome; the lambda must return a
     * non-null Boolean.
     */
    override fun test(p0: Any): Boolean {
        return when (kind) {
            2 -> (function as (Any?) -> Boolean).invoke(p0) as Boolean
            else -> (function as (Any?) -> Boolean).invoke(p0) as Boolean
        }
    }

    /**
     * Every kind invokes the lambda and discards what it returns.
     */
    override fun accept(p0: Any?) {
        when (kind) {
            4 -> (function as (Any?) -> Unit).invoke(p0)
            5 -> (function as (Any?) -> Unit).invoke(p0)
            6 -> (function as (Any?) -> Unit).invoke(p0)
            7 -> (function as (Any?) -> Unit).invoke(p0)
            8 -> (function as (Any?) -> Unit).invoke(p0)
            9 -> (function as (Any?) -> Unit).invoke(p0)
            10 -> (function as (Any?) -> Unit).invoke(p0)
            11 -> (function as (Any?) -> Unit).invoke(p0)
            12 -> (function as (Any?) -> Unit).invoke(p0)
            13 -> (function as (Any?) -> Unit).invoke(p0)
            14 -> (function as (Any?) -> Unit).invoke(p0)
            15 -> (function as (Any?) -> Unit).invoke(p0)
            16 -> (function as (Any?) -> Unit).invoke(p0)
            18 -> (function as (Any?) -> Unit).invoke(p0)
            19 -> (function as (Any?) -> Unit).invoke(p0)
            20 -> (function as (Any?) -> Unit).invoke(p0)
            26 -> (function as (Any?) -> Unit).invoke(p0)
            else -> (function as (Any?) -> Unit).invoke(p0)
        }
    }
}
