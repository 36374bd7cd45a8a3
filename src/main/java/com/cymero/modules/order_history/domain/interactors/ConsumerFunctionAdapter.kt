package com.cymero.modules.order_history.domain.interactors

import com.cymero.data.interceptors.CompositeHandler
import com.cymero.model.CustomStates
import com.cymero.model.order_history.Order
import com.cymero.modules.order_history.presentation.presenters.OrderHistoryPresenter
import com.cymero.modules.order_status.data.repositories.OrderStatusRepositoryImpl
import com.cymero.modules.order_status.domain.interactors.OrderAction
import com.cymero.modules.order_status.domain.interactors.OrderStatusInteractor
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Wraps a Kotlin function as an RxJava Consumer or Function; [kind] selects the call site.
// The unused static field reads make sure the owning class of each call site is initialized.
class ConsumerFunctionAdapter(
    val kind: Int,
    val callback: Function1<Any?, Any?>
) : Consumer<Any>, Function<Any, Any> {

    /**
     * Rx Function entry point: the result type depends on kind, from SingleSource or
     * CompletableSource to CustomStates, Order or Boolean. A kind whose callback returns another
     * type fails here with ClassCastException.
     */
    override fun apply(t: Any): Any {
        return when (kind) {
            6 -> {
                val ignored = OrderStatusRepositoryImpl.INIT_MARKER
                val function = callback
                // invokeChecked gets the callback and the input under the labels "$tmp0" and "p0",
                // and its result is cast to the type this kind's caller expects.
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as SingleSource<*>
            }
            7 -> {
                val ignored = OrderStatusRepositoryImpl.INIT_MARKER
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CustomStates<*>
            }
            8 -> {
                val ignored = OrderStatusRepositoryImpl.INIT_MARKER
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CompletableSource
            }
            9 -> {
                val ignored = OrderStatusRepositoryImpl.INIT_MARKER
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CompletableSource
            }
            10 -> {
                val ignored = OrderStatusRepositoryImpl.INIT_MARKER
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CompletableSource
            }
            11 -> {
                val ignored = OrderStatusRepositoryImpl.INIT_MARKER
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as SingleSource<*>
            }
            12 -> {
                val ignored = OrderStatusRepositoryImpl.INIT_MARKER
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as Order
            }
            13 -> {
                val ignored = OrderStatusRepositoryImpl.INIT_MARKER
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CompletableSource
            }
            // Kinds 14 to 17 run the callback with no static field read first, unlike kinds 6 to
            // 13.
            14 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CompletableSource
            }
            15 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as Boolean
            }
            16 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CompletableSource
            }
            17 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CompletableSource
            }
            else -> {
                val ignored = OrderStatusInteractor.DEFAULT_INT
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as OrderAction.UpdateOrderDataAction
            }
        }
    }

    /**
     * Rx Consumer entry point: the callback's result is dropped. Kinds 6 to 17 are not listed here
     * and fall to the else branch, which calls the callback the same way.
     */
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // The read has no use for its value. It only makes sure the owning class is
                // initialized before its callback runs.
                val ignored = OrderHistoryInteractor.NONE
                callback(t)
            }
            1 -> {
                val ignored = OrderHistoryInteractor.NONE
                callback(t)
            }
            2 -> {
                val ignored = OrderHistoryPresenter.DEFAULT_VALUE
                callback(t)
            }
            3 -> {
                val ignored = OrderHistoryPresenter.DEFAULT_VALUE
                callback(t)
            }
            4 -> {
                val ignored = OrderHistoryPresenter.DEFAULT_VALUE
                callback(t)
            }
            5 -> {
                val ignored = OrderHistoryPresenter.DEFAULT_VALUE
                callback(t)
            }
            // Kind 20 has no branch of its own and is handled by the else branch, which behaves
            // the same as kinds 18 to 28.
            18 -> {
                val ignored = OrderStatusInteractor.DEFAULT_INT
                callback(t)
            }
            19 -> {
                val ignored = OrderStatusInteractor.DEFAULT_INT
                callback(t)
            }
            21 -> {
                val ignored = OrderStatusInteractor.DEFAULT_INT
                callback(t)
            }
            22 -> {
                val ignored = OrderStatusInteractor.DEFAULT_INT
                callback(t)
            }
            23 -> {
                val ignored = OrderStatusInteractor.DEFAULT_INT
                callback(t)
            }
            24 -> {
                val ignored = OrderStatusInteractor.DEFAULT_INT
                callback(t)
            }
            25 -> {
                val ignored = OrderStatusInteractor.DEFAULT_INT
                callback(t)
            }
            26 -> {
                val ignored = OrderStatusInteractor.DEFAULT_INT
                callback(t)
            }
            27 -> {
                val ignored = OrderStatusInteractor.DEFAULT_INT
                callback(t)
            }
            28 -> {
                val ignored = OrderStatusInteractor.DEFAULT_INT
                callback(t)
            }
            else -> {
                val ignored = OrderStatusInteractor.DEFAULT_INT
                callback(t)
            }
        }
    }
}
