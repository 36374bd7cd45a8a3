package com.cymero.modules.rateorder.domain.interactor.rateorder

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cymero.logging.reportError
import com.cymero.model.rate_order.SmgRateOrderData
import com.cymero.modules.rateorder.ui.RateOrderWebViewFragment
import com.cymero.navigation.screen.bottomDialog.Creator
import io.reactivex.functions.Function

/**
 * Acts both as the screen factory and as an error fallback that yields the same order.
 */
class RateOrderWebViewScreenCreator(val order: SmgRateOrderData) : Function<Throwable, SmgRateOrderData>, Creator {
    override fun create(): Fragment {
        val fragment = RateOrderWebViewFragment()
        // The key must match what RateOrderWebViewFragment reads, and the order must fit in a
        // Bundle.
        fragment.arguments = bundleOf("ARGUMENT_ORDER" to order)
        return fragment
    }

    /**
     * Reports the failure under the RateOrderUrlInteractor tag and returns the unchanged order,
     * matching the fallback in buildRateOrderUrl.
     */
    override fun apply(t: Throwable): SmgRateOrderData {
        reportError(
            logId = 24,
            tag = "RateOrderUrlInteractor",
            msg = "can't find store, wrong localStoreId in smg",
            data = null,
            throwable = t,
        )
        return order
    }
}
