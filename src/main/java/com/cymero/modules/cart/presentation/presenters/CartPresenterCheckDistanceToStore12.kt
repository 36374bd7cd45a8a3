/*
 * Fallback when the distance lookup fails: whatever the throwable, the label gets empty text, the
 * NEARBY state and the kilometre unit.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.modules.cart.presentation.views.CartView
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue
import kotlin.jvm.internal.Lambda

internal class CartPresenterCheckDistanceToStore12(
    val view: CartView
) : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        view.showDistanceLabel("", DistanceStates.NEARBY, DistanceValue.KILOMETERS)
    }
}
