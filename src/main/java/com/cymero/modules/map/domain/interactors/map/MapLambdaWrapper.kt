package com.cymero.modules.map.domain.interactors.map

import com.cymero.data.interceptors.CompositeHandler
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Adapts a Kotlin function to the RxJava functional interfaces used by the map interactors;
 * [kind] tells which call site the wrapper belongs to.
 */
class MapLambdaWrapper(
    val kind: Int,
    val function: Function1<Any?, Any?>,
) : Function<Any?, Any?>, Predicate<Any?>, Consumer<Any?> {

    /**
     * Every branch calls the function the same way and casts the result to Boolean, so a function
     * that returns anything other than a Boolean throws ClassCastException here, whatever the
     * kind.
     */
    override fun test(t: Any?): Boolean {
        val function = function
        // Kinds 2 and 15 differ from the fallback only in which constant they read, so an unlisted
        // kind still tests normally.
        return when (kind) {
            2 -> {
                // This expression statement only reads the constant and discards it; the branch
                // result comes from the next line alone.
                ClickCollectInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as Boolean
            }
            15 -> {
                DeliveryInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as Boolean
            }
            else -> {
                MapInteractor.LAMBDA_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as Boolean
            }
        }
    }

    /**
     * Every kind, listed or not, ends in a plain invoke of the function with the element, so the
     * result of the function is dropped and no argument check is made here.
     */
    override fun accept(t: Any?) {
        val function = function
        when (kind) {
            20 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }
            21 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }
            22 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }
            23 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }
            24 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }
            25 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }
            26 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }
            27 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }
            else -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }
        }
    }

    /**
     * All kinds apply the function through invokeChecked with the same labels and return its
     * result unchanged; kinds 10 and 16 to 18 read no constant first, and the others differ only
     * in which constant they read.
     */
    override fun apply(t: Any?): Any? {
        val function = function
        return when (kind) {
            0 -> {
                ClickCollectInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            1 -> {
                ClickCollectInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            3 -> {
                ClickCollectInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            4 -> {
                ClickCollectInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            5 -> {
                ClickCollectInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            6 -> {
                ClickCollectInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            7 -> {
                ClickCollectInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            8 -> {
                ClickCollectInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            9 -> {
                ClickCollectInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            // Grouped with the fallback in effect: same call, no preceding constant read.
            10 -> CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            11 -> {
                DeliveryInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            12 -> {
                DeliveryInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            13 -> {
                DeliveryInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            14 -> {
                DeliveryInitializeInteractor.LAMBDA_INIT_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            16 -> CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            17 -> CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            18 -> CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            else -> CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
        }
    }
}
