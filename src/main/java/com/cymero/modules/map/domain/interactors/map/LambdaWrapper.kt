package com.cymero.modules.map.domain.interactors.map

import com.cymero.data.interceptors.CompositeHandler
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Adapts a Kotlin function to the RxJava functional interfaces used by the map and store
 * selection interactors; [kind] tells which call site the wrapper belongs to.
 */
class LambdaWrapper(
    val kind: Int,
    val function: Function1<Any?, Any?>,
) : Consumer<Any?>,
    Function<Any?, Any?>,
    Predicate<Any?> {

    /**
     * The kind is ignored here; a non-Boolean result from the function fails the cast.
     */
    override fun test(t: Any?): Boolean {
        MapInteractor.LAMBDA_INDEX
        return CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as Boolean
    }

    /**
     * Kinds 0 to 9 and 15 to 19 read a map interactor constant first, 22 to 27 read nothing, and
     * any other kind reads the store selection constant; each then invokes the function the same
     * way.
     */
    override fun accept(t: Any?) {
        val function = function
        when (this.kind) {
            0 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            1 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            2 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            3 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            4 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            5 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            6 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            7 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            8 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            9 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            15 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            16 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            17 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            18 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            19 -> {
                MapInteractor.LAMBDA_INDEX
                function.invoke(t)
            }

            22 -> {
                function.invoke(t)
            }

            23 -> {
                function.invoke(t)
            }

            24 -> {
                function.invoke(t)
            }

            25 -> {
                function.invoke(t)
            }

            26 -> {
                function.invoke(t)
            }

            27 -> {
                function.invoke(t)
            }

            else -> {
                // Only an unlisted kind reaches this read, so adding a kind above changes which
                // constant is read but not what the function receives.
                SelectStoreInteractor.sentinelValue
                function.invoke(t)
            }
        }
    }

    /**
     * Results are passed back unchanged for every kind; kinds 20 and 21 skip the constant read,
     * and unlisted kinds fall to the store selection branch.
     */
    override fun apply(t: Any?): Any? {
        val function = function
        return when (kind) {
            10 -> {
                MapInteractor.LAMBDA_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            11 -> {
                MapInteractor.LAMBDA_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            12 -> {
                MapInteractor.LAMBDA_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            13 -> {
                MapInteractor.LAMBDA_INDEX
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            20 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            21 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            else -> {
                SelectStoreInteractor.sentinelValue
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
        }
    }
}
