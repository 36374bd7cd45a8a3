/*
 * Handles clicks in the payment-method view. Code 0 cancels the dialog of the parent
 * PaymentModalFragment. Every other code logs the fallback method, then compares it with the
 * default method and either closes the view or saves the fallback and closes.
 */
package cart.payment.listeners

import android.view.View
import com.cymero.kfc_analytics_module.entity.event.cart.SelectPaymentMethodEvent
import com.cymero.modules.cart.presentation.ui.fragments.payment.PaymentMethodFragmentMvp
import com.cymero.modules.cart.presentation.ui.fragments.payment.PaymentModalFragment

class PaymentMethodClickListener(
    val mvp: PaymentMethodFragmentMvp,
    val action: Int
) : View.OnClickListener {
    /**
     * Only the close code is named. Any other value reaches the confirm branch.
     */
    companion object {
        const val CLICK_ACTION_CLOSE = 0
    }

    override fun onClick(view: View) {
        when (action) {
            CLICK_ACTION_CLOSE -> {
                // If the parent is not a PaymentModalFragment or has no dialog, the click does
                // nothing.
                val parentFragment = mvp.parentFragment
                (parentFragment as? PaymentModalFragment)?.dialog?.cancel()
            }

            else -> {
                val methodPresenter = mvp.methodPresenter
                val fallbackPaymentMethod = methodPresenter.fallbackPaymentMethod
                // The selection event is logged before the save decision, so it also fires when
                // the view then closes without saving.
                if (fallbackPaymentMethod != null) {
                    methodPresenter.analyticsService
                        .logEvents(SelectPaymentMethodEvent(fallbackPaymentMethod.methodType))
                }
                val defaultPaymentMethod = methodPresenter.defaultPaymentMethod
                if (defaultPaymentMethod != null) {
                    // fallbackPaymentMethod is read from the presenter again here rather than
                    // reused from the value above.
                    val fallbackPaymentMethod = methodPresenter.fallbackPaymentMethod
                    if (fallbackPaymentMethod == null) {
                        methodPresenter.viewState.onClosePaymentView()
                        return
                    }
                    // Unchanged selection: just close without saving
                    if (fallbackPaymentMethod.methodId == defaultPaymentMethod.methodId) {
                        methodPresenter.viewState.onClosePaymentView()
                        return
                    }
                    // A different methodId is saved. For example, fallback 7 against default 3 is
                    // saved, and the presenter closes the view.
                    methodPresenter.savePaymentMethodAndClose(fallbackPaymentMethod)
                    return
                }
                // With no default method, any non-null fallback is saved, and a null fallback just
                // closes the view.
                val fallbackPaymentMethod2 = methodPresenter.fallbackPaymentMethod
                if (fallbackPaymentMethod2 == null) {
                    methodPresenter.viewState.onClosePaymentView()
                } else {
                    methodPresenter.savePaymentMethodAndClose(fallbackPaymentMethod2)
                }
            }
        }
    }
}
