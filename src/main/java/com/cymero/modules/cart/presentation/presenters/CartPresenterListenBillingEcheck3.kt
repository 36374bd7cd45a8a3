/*
 * Applies the combined receipt email state to the presenter. The address is stored in both email
 * and savedEmail and shown on the email button, and the code then decides whether the field can be
 * edited.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.CustomStates
import kotlin.jvm.internal.Lambda

internal class CartPresenterListenBillingEcheck3(
    val presenter: CartPresenter
) : Lambda<Unit>(1), (Pair<CustomStates<*>, Boolean>) -> Unit {

    override fun invoke(pair: Pair<CustomStates<*>, Boolean>) {
        val (receiptEmailModel, canEditMail) = pair
        if (receiptEmailModel is CustomStates.Data.Success<*>) {
            val str = receiptEmailModel.value as String
            presenter.email = str
            presenter.savedEmail = str
            presenter.viewState.setEmailBtnText(str)
            // Editing follows canEditMail only when the address is not blank; for example, " "
            // with canEditMail true still disables editing.
            if (!str.isBlank()) {
                presenter.setEmailEditable(canEditMail)
            } else {
                presenter.setEmailEditable(false)
            }
        } else if (receiptEmailModel is CustomStates.Empty) {
            presenter.email = ""
            presenter.savedEmail = ""
            presenter.viewState.setEmailBtnText("")
            presenter.setEmailEditable(false)
        }
    }
}
