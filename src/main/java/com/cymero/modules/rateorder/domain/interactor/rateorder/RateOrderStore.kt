/*
 * Groups the types of a rate-order store: Labels for an Int error message or for closing with an
 * order list update, a State whose defaults start loading with rate 0 and survey id "order1", and
 * mutable Answers.
 */
package com.cymero.modules.rateorder.domain.interactor.rateorder

import com.cymero.modules.rateorder.domain.models.GetSurveysModel

internal interface RateOrderStore {

    sealed class Label {
        data class ShowErrorMessage(val errorMsg: Int) : Label()
        object CloseAndUpdateOrderList : Label()
    }

    data class State(
        val rate: Int = 0,
        val orderId: String? = null,
        val loading: Boolean = true,
        val surveyId: String = "order1",
        val getSurveysModel: GetSurveysModel? = null,
        val answers: List<Answer> = ArrayList(),
    )

    data class Answer(
        val id: String?,
        var selectedAnswerId: String?,
        var value: Any,
    )
}
