/*
 * Declares the calls a presenter makes on the delivery-address screen. They cover loading and
 * progress indicators, street input and predictions, saved addresses, flat, porch and floor
 * validation, delivery availability and bottom-sheet events. Each method's StateStrategyType tells
 * EnterDeliveryAddressView$$State how to keep the call. With AddToEndSingleStrategy only the
 * newest call of that kind is stored, and it is replayed to any view that attaches later. With
 * OneExecutionStateStrategy a call is delivered once and then dropped.
 */
package com.cymero.modules.map.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.map.address.AddressPredictionModel
import com.cymero.modules.map.domain.AddressDataModel
import com.cymero.presentation.views.BaseView

/**
 * Implementers also take on BaseView's methods. The state class overrides toast, message and
 * review-window calls that are not declared in this interface.
 */
interface EnterDeliveryAddressView : BaseView {

    /**
     * Show and hide are separate command kinds under AddToEndSingleStrategy, so the newest of each
     * can be stored at the same time. Replay follows the order of their last calls: showLoading
     * then hideLoading replays show first and hide last, so a new view ends with loading hidden.
     */
    @StateStrategyType(AddToEndSingleStrategy::class) fun showLoading()
    @StateStrategyType(AddToEndSingleStrategy::class) fun hideLoading()

    @StateStrategyType(AddToEndSingleStrategy::class) fun updateDeliveryRedirectView(isActive: Boolean, needUpdateMenu: Boolean, onlyPickup: Boolean, isFlagForForum: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun updateMyAddresses(addresses: List<AddressDataModel>)
    @StateStrategyType(AddToEndSingleStrategy::class) fun updateMyAddressesState(isEmpty: Boolean, isLoggedIn: Boolean)

    /**
     * errorId is nullable, and a null is stored and replayed exactly as it was passed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class) fun updateAddressInputErrorView(errorId: Int?, showBackground: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun updateStreetInputDrawable(active: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun hideDeliveryViews()

    @StateStrategyType(AddToEndSingleStrategy::class) fun showDetailsViews()
    @StateStrategyType(AddToEndSingleStrategy::class) fun clearDeliveryDataViews()

    @StateStrategyType(AddToEndSingleStrategy::class) fun showNoDeliveryView()
    @StateStrategyType(AddToEndSingleStrategy::class) fun showTemporaryNoDeliveryView()
    @StateStrategyType(AddToEndSingleStrategy::class) fun showStoreClosedDeliveryView()

    @StateStrategyType(AddToEndSingleStrategy::class) fun setStreetInputText(street: String)

    /**
     * All five parts form one command, so replay restores them together. A later call replaces
     * every part, including parts passed unchanged.
     */
    @StateStrategyType(AddToEndSingleStrategy::class) fun setAddressData(street: String, building: String, flat: String, porch: String, floor: String)

    @StateStrategyType(AddToEndSingleStrategy::class) fun updateFlatValidationState(isValid: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class) fun updatePorchValidationState(isValid: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class) fun updateFloorValidationState(isValid: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun setEmptyStreetsVisibility(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun setFocusAtAddressFlatInput()

    @StateStrategyType(AddToEndSingleStrategy::class) fun hideStreetsList()

    @StateStrategyType(AddToEndSingleStrategy::class) fun showPredictionsStreets(predictions: List<AddressPredictionModel>)

    @StateStrategyType(AddToEndSingleStrategy::class) fun showInputAnimation(height: Int)
    @StateStrategyType(AddToEndSingleStrategy::class) fun hideInputAnimation()

    /**
     * One-execution sheet transitions are not replayed after they have run, so a view that
     * attaches again does not repeat the expand or collapse. The same holds for onSheetExpanded
     * and onSheetCollapsed below.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class) fun expanded()
    @StateStrategyType(value = OneExecutionStateStrategy::class) fun collapsed()

    @StateStrategyType(AddToEndSingleStrategy::class) fun showProgress()
    @StateStrategyType(AddToEndSingleStrategy::class) fun hideProgress()
    @StateStrategyType(AddToEndSingleStrategy::class) fun showStoreClosed()
    @StateStrategyType(AddToEndSingleStrategy::class) fun showTemporaryNoDelivery()

    /**
     * One-execution, so each error is shown only once. A call made while no view is attached waits
     * and is shown on the next attach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class) fun showErrorMessage(messageRes: Int, isLong: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun showAddressDetails(flat: String, porch: String, floor: String, intercom: String, comment: String)

    @StateStrategyType(AddToEndSingleStrategy::class) fun showDefaultDeliveryStatus()

    @StateStrategyType(AddToEndSingleStrategy::class) fun showAddressLoading()

    @StateStrategyType(AddToEndSingleStrategy::class) fun showAddressLoadingError()

    @StateStrategyType(AddToEndSingleStrategy::class) fun showPredictions(predictions: List<AddressPredictionModel>)

    @StateStrategyType(AddToEndSingleStrategy::class) fun showNoPredictions(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class) fun onSheetExpanded()

    @StateStrategyType(OneExecutionStateStrategy::class) fun onSheetCollapsed()

    @StateStrategyType(AddToEndSingleStrategy::class) fun setFlatValid(isValid: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun setPorchValid(isValid: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun setFloorValid(isValid: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun showSavedAddressesPanel(showSavePanel: Boolean, isFadeOut: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun setFullAddress(address: String)

    @StateStrategyType(AddToEndSingleStrategy::class) fun setAddressError(errorRes: Int?, isError: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun setStreetInputEmpty(isEmpty: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun showSavedAddresses(addresses: List<AddressDataModel>)

    @StateStrategyType(AddToEndSingleStrategy::class) fun onAddressCompleted()

    /**
     * The visibility flag and the three per-service flags travel together, so only the latest full
     * combination is replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class) fun showDeliveryRedirects(isVisible: Boolean, hasYandexEda: Boolean, hasDeliveryClub: Boolean, hasSberMarket: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun showDeliveryAvailable()

    @StateStrategyType(AddToEndSingleStrategy::class) fun showNoDelivery()

    @StateStrategyType(AddToEndSingleStrategy::class) fun setInputAnimationStep(step: Int)
}
