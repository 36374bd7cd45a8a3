/*
 * Wraps one order for two uses. As a bottom-sheet creator, it opens the rating web view for that
 * order. As an Rx Function from Throwable, it reports the error and falls back to the same order.
 */
package com.cymero.modules.rateorder.domain.interactor.rateorder

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymero.logging.reportError
import com.cymero.model.rate_order.SmgRateOrderData
import com.cymero.modules.rateorder.ui.RateOrderWebViewFragment
import com.cymero.navigation.screen.bottomDialog.Creator
import io.reactivex.functions.Function

class RateOrderWebViewScreenCreator(val order: SmgRateOrderData) : Function<Throwable, SmgRateOrderData>, Creator<BottomSheetDialogFragment> {
    override fun create(): BottomSheetDialogFragment {
        val fragment = RateOrderWebViewFragment()
        fragment.arguments = bundleOf("ARGUMENT_ORDER" to order)
        return fragment
    }

    /**
     * Fits onErrorReturn: the error is only reported and never rethrown, and the stored order is
     * returned unchanged.
     */
    override fun apply(t: Throwable): SmgRateOrderData {
        reportError(
            tag = "RateOrderUrlInteractor",
            message = "can't find store, wrong localStoreId in smg",
            additionalInfo = null,
            cause = t,
        )
        return order
    }
}
