/*
 * Lists the actions a RateOrderStore accepts through dispatch. The interactor only sends
 * StartLoadingAction before a feedback request and StopLoadingAction once that request succeeds or
 * fails.
 */
package com.cymero.modules.rateorder.domain.interactor.rateorder

import com.cymero.modules.rateorder.domain.RateItemModel

sealed class RateOrderAction {
    data class SetupInitialRateAndOrderIdAction(
        val rate: Int,
        val orderId: String
    ) : RateOrderAction()

    object StartLoadingAction : RateOrderAction()

    object StopLoadingAction : RateOrderAction()

    object StartShowSendRateUnavailableState : RateOrderAction()

    data class SetContactMeAnswer(
        val contactMe: Boolean
    ) : RateOrderAction()

    /**
     * Carries a whole RateItemModel rather than just its key, so the store receives the item's
     * key, type and resources together.
     */
    data class SetActionItemAnswer(
        val selectedRateItem: RateItemModel
    ) : RateOrderAction()

    data class SetCommentAction(
        val comment: String
    ) : RateOrderAction()

    data class SetRateAction(
        val rate: Int
    ) : RateOrderAction()
}
