/*
 * Implements an RxJava Action whose run method chooses one of five behaviours by the integer
 * actionId fixed at construction, all acting on the given EnterDeliveryAddressPresenter. Ids 0 and
 * 3 dispatch actions to the presenter's map store, ids 1 and 2 drive its view state, and any other
 * id resets the predictions state and sets locationRequestState.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.model.Result
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.map.domain.store.MapData
import com.cymero.modules.map.domain.store.MapOutput
import io.reactivex.functions.Action

class DeliveryAddressAction(
    private val presenter: EnterDeliveryAddressPresenter,
    private val actionId: Int
) : Action {

    override fun run() {
        when (actionId) {
            // Marks the stores state as completed by sending a MapOutput that carries only that
            // field.
            0 -> {
                presenter.mapStore
                    .apply {
                        dispatch(
                            MapAction.UpdateAddressByPredictionAction(
                                MapOutput(storesState = Result.Completed)
                            )
                        )
                    }
            }
            1 -> {
                // The address update runs before the view is told to hide progress, disable
                // confirm and close.
                presenter.updateAddress()
                presenter.viewState.hideProgress()
                presenter.viewState.setConfirmEnabled(false)
                presenter.viewState.closeScreen()
            }
            2 -> {
                presenter.viewState
                    .apply {
                        showProgress(true, false)
                    }
            }
            // Clears the predictions by dispatching an empty list together with a completed
            // prediction state.
            3 -> {
                presenter.mapStore
                    .apply {
                        dispatch(
                            MapAction.UpdateGetPredictionsAction(
                                MapOutput(
                                    mapData = MapData(predictions = listOf()),
                                    predictionState = Result.Completed
                                )
                            )
                        )
                    }
            }
            else -> {
                presenter.viewState.setPredictionsState(0)
                presenter.locationRequestState = 1
            }
        }

    }
}
