/*
 * Wraps one Kotlin two-argument function so it can be handed to Rx as a BiFunction or a
 * BiPredicate. The function is invoked directly with both arguments, and its result is cast to the
 * type that kind names. Each call site must therefore build the adapter with the kind that matches
 * what its function returns.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.menu.OrderTypeEnum
import com.cymero.model.menu.update.MenuUpdateData
import com.cymero.model.news.NewsOutput
import com.cymero.model.payment.InitPlatformPayData
import com.cymero.model.profile.WebimDataForAuth
import com.cymero.model.specialPromotions.OrderBannerStatus
import com.cymero.model.specialPromotions.SubjectModel
import com.cymero.modules.map.domain.store.MapAction
import io.reactivex.functions.BiFunction
import io.reactivex.functions.BiPredicate

// Adapts a two-argument Kotlin function to Rx; kind selects the call site and the result type it expects.
class Function2PairAdapter(val function: Function2<Any?, Any?, Any?>, val kind: Int) : BiFunction<Any, Any, Any>, BiPredicate<Any, Any> {
    /**
     * Both branches cast to Boolean, so kind does not change the outcome. A null or non-Boolean
     * result throws instead of returning false.
     */
    override fun test(t1: Any, t2: Any): Boolean {
        return when (kind) {
            1 -> function.invoke(t1, t2) as Boolean
            else -> function.invoke(t1, t2) as Boolean
        }
    }

    /**
     * If kind does not match the actual return type, this cast throws ClassCastException. For Pair
     * and List kinds only the outer class is checked, because type arguments are erased. Kinds
     * without a branch, such as 1, fall to else and must return a Pair.
     */
    override fun apply(t1: Any, t2: Any): Any {
        return when (kind) {
            0 -> function.invoke(t1, t2) as Pair<*, *>
            3 -> function.invoke(t1, t2) as MapAction.SetInitialStateAction
            4 -> function.invoke(t1, t2) as DeliveryTypeEnum
            5 -> function.invoke(t1, t2) as Pair<*, *>
            6 -> function.invoke(t1, t2) as List<*>
            7 -> function.invoke(t1, t2) as MenuUpdateData
            8 -> function.invoke(t1, t2) as Pair<*, *>
            9 -> function.invoke(t1, t2) as Pair<*, *>
            10 -> function.invoke(t1, t2) as OrderTypeEnum
            11 -> function.invoke(t1, t2) as Pair<*, *>
            12 -> function.invoke(t1, t2) as NewsOutput
            13 -> function.invoke(t1, t2) as List<*>
            14 -> function.invoke(t1, t2) as Pair<*, *>
            15 -> function.invoke(t1, t2) as Pair<*, *>
            16 -> function.invoke(t1, t2) as OrderBannerStatus
            17 -> function.invoke(t1, t2) as InitPlatformPayData
            18 -> function.invoke(t1, t2) as Pair<*, *>
            19 -> function.invoke(t1, t2) as Pair<*, *>
            20 -> function.invoke(t1, t2) as WebimDataForAuth
            // The result must be a boxed Int. A Long or any other Number fails the cast rather
            // than being converted.
            21 -> function.invoke(t1, t2) as Int
            22 -> function.invoke(t1, t2) as Pair<*, *>
            23 -> function.invoke(t1, t2) as Pair<*, *>
            24 -> function.invoke(t1, t2) as List<*>
            25 -> function.invoke(t1, t2) as List<*>
            26 -> function.invoke(t1, t2) as List<*>
            27 -> function.invoke(t1, t2) as String
            28 -> function.invoke(t1, t2) as SubjectModel
            else -> function.invoke(t1, t2) as Pair<*, *>
        }
    }
}
