/*
 * Drives the add-card screen. When the first view attaches, it asks the view to load the
 * repository's add-card URL in a web view and hands the view a callback. A success or error from
 * the page, or a cancellation by the user, each stores the matching AddCardResultEnum in the
 * repository and then closes the screen, always in that order.
 */
package com.cymero.modules.payment.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.model.payment.AddCardResultEnum
import com.cymero.modules.payment.domain.repositories.PaymentRepository
import com.cymero.modules.payment.presentation.views.AddCardView
import com.cymero.presentation.presenters.BasePresenter
import javax.inject.Inject

@InjectViewState
@PresenterScope
class AddCardPresenter @Inject constructor(
    context: Context,
    val paymentRepository: PaymentRepository
) : BasePresenter<AddCardView>(context) {
    override fun onFirstViewAttach() {
        startAddingCart()
    }

    /**
     * This method can also be called directly. Each call queues a new initWebView command, which
     * replaces the previous one because the command uses the AddToEndSingle strategy.
     */
    fun startAddingCart() {
        viewState.initWebView(
            url = paymentRepository.getAddCardUrl(),
            callback = object : AddCardPaymentCallback {
                override fun onSuccess() {
                    paymentRepository.setAddCardResult(AddCardResultEnum.SUCCESS)
                    viewState.closeAddCardView()
                }

                override fun onError() {
                    paymentRepository.setAddCardResult(AddCardResultEnum.ERROR)
                    viewState.closeAddCardView()
                }
            }
        )
    }

    /** The user closed the form: the cancellation is stored, then the screen closes. */
    fun onAddingCartCancelled() {
        paymentRepository.setAddCardResult(AddCardResultEnum.CANCELLED)
        viewState.closeAddCardView()
    }

    interface AddCardPaymentCallback {
        fun onSuccess()
        fun onError()
    }
}
