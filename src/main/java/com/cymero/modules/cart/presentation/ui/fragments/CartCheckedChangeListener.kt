/*
 * Sends the cart screen's toggle changes to the presenter, with the constructor's integer choosing
 * the toggle: 0 is receipt-to-email, 1 is loyalty, and any other value is the subscription.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import android.widget.CompoundButton
import ru.cymero.kfc_delivery.R

/**
 * Shared checked-change listener of the cart screen; [action] selects which toggle changed.
 */
class CartCheckedChangeListener(
    private val fragment: CartFragmentMvp,
    private val action: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        when (action) {
            0 -> {
                if (isChecked) {
                    val presenter = fragment.presenter
                    // Turning receipt-to-email on is accepted only when the typed email equals the
                    // saved one. Otherwise a toast is shown and the presenter switches the option
                    // back off; when they match, a confirmation bottom sheet opens.
                    if (presenter.email != presenter.savedEmail) {
                        with(presenter.viewState) {
                            showInfoToast(R.string.checkout_billing_email_is_empty, null)
                        }
                        presenter.setReceiptToEmailEnabled(false)
                    } else {
                        presenter.viewState.showReceiptConfirmationBottomSheet()
                    }
                } else {
                    // Switching the option off goes straight to the presenter with no email check.
                    fragment.presenter.onReceiptToEmailDisabled(false)
                }
            }
            1 -> {
                fragment.presenter.onLoyaltyToggled(isChecked)
            }
            else -> {
                fragment.presenter.onSubscribeToggled(isChecked)
            }
        }
    }
}
