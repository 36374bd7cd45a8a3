/*
 * Fragment result listener that only resets the rating view state, ignoring the request key and
 * result bundle.
 */
package com.cymero.modules.order_status.presentation.ui

import android.os.Bundle

internal class StartListenResetRateListener(
        val mvp: OrderStatusFragmentMvp
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        mvp.presenter.viewState.resetRate()
    }

}
