package com.cymero.modules.map.domain.interactors.map

import com.cymero.data.interceptors.CompositeHandler
import com.cymero.modules.map.presentation.presenters.EnterDeliveryAddressPresenter
import com.cymero.modules.map.presentation.presenters.MapPresenter
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to the RxJava functional interfaces used by the store selection
 * interactor and the map presenters; [kind] tells which call site the wrapper belongs to.
 */
class PresenterLambdaWrapper(
    val kind: Int,
    val function: Function1<Any?, Any?>,
) : Function<Any?, Any?>, Consumer<Any?> {

    /**
     * Kinds 0 to 3 read the store selection constant before applying, and every other kind applies
     * directly; in all cases the function result is returned unchanged.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            0 -> {
                SelectStoreInteractor.sentinelValue
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            1 -> {
                SelectStoreInteractor.sentinelValue
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            2 -> {
                SelectStoreInteractor.sentinelValue
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            3 -> {
                SelectStoreInteractor.sentinelValue
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            else -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
        }
    }

    /**
     * Kinds 5 to 22 read the delivery address presenter constant, 23 to 27 read nothing, and 28
     * and any unlisted kind read the map presenter constant; every branch then invokes the
     * function with the element and ignores its result.
     */
    override fun accept(t: Any?) {
        when (kind) {
            5 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            6 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            7 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            8 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            9 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            10 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            11 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            12 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            13 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            14 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            15 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            16 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            17 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            18 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            19 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            20 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            21 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            22 -> {
                EnterDeliveryAddressPresenter.LAMBDA_INDEX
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

            28 -> {
                MapPresenter.LAMBDA_INDEX
                function.invoke(t)
            }

            else -> {
                // An unknown kind lands here as well, so it behaves like kind 28 rather than
                // failing.
                MapPresenter.LAMBDA_INDEX
                function.invoke(t)
            }
        }
    }
}
