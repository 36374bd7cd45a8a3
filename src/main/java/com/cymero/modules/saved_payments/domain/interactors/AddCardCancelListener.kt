package com.cymero.modules.saved_payments.domain.interactors

import com.cymero.modules.payment.domain.repositories.AddCardResultListener
import com.cymero.modules.saved_payments.domain.models.AddCardResult
import io.reactivex.SingleEmitter

/**
 * Hands the outcome of adding a card to the emitter as an [AddCardResult], as listenAddingCard
 * does: an error is a success value carrying an error result, never the emitter's error.
 */
class AddCardCancelListener(val emitter: SingleEmitter<Any?>) : AddCardResultListener {

    override fun onSuccess() {
        emitter.onSuccess(AddCardResult.Success)
    }

    override fun onError() {
        emitter.onSuccess(AddCardResult.Error(Throwable("Adding the card failed")))
    }

    override fun onCancel() {
        emitter.onSuccess(AddCardResult.Cancelled)
    }
}
