package com.cymero.modules.map.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.model.map.address.AddressPredictionModel
import com.cymero.modules.map.domain.AddressDataModel

// Each call is recorded as a command in the view state before being forwarded to every attached view.
class `EnterDeliveryAddressView$$State` : MvpViewState<EnterDeliveryAddressView>(), EnterDeliveryAddressView {
    
    /**
     * Toast commands use OneExecutionStateStrategy, so a toast shows only on views attached now
     * and is never shown again on reattach.
     */
    override fun showErrorToast(id: Int, cancellable: Boolean) {
        val command = ShowErrorToastCommand(id, cancellable)
        // This step runs before any view is called, so the command is registered even when
        // forwarding is skipped below.
        a.a(command).b(a.a, command)

        // When this check is true, the method returns before calling any view and before the step
        // after the loop. The command then exists only through the step above.
        if (o()) {
            return
        }

        // Every attached view gets the same arguments, in iteration order.
        for (view in b) {
            view.showErrorToast(id, cancellable)
        }

        // This step runs only after all views have received the call. An exception from a view
        // skips it.
        a.a(command).a(a.a, command)
    }

    override fun showMessageToast(title: String, message: String) {
        val command = ShowMessageToastCommand(title, message)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showMessageToast(title, message)
        }

        a.a(command).a(a.a, command)
    }

    override fun showInfoToast(id: Int, extra: Int?) {
        val command = ShowInfoToastCommand(id, extra)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showInfoToast(id, extra)
        }

        a.a(command).a(a.a, command)
    }

    /**
     * Same order as the other methods: a step before the views, an optional early return, every
     * view called, then a step after.
     */
    override fun updateDeliveryRedirectView(isActive: Boolean, needUpdateMenu: Boolean, onlyPickup: Boolean, isFlagForForum: Boolean) {
        val command = UpdateDeliveryRedirectViewCommand(isActive, needUpdateMenu, onlyPickup, isFlagForForum)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.updateDeliveryRedirectView(isActive, needUpdateMenu, onlyPickup, isFlagForForum)
        }

        a.a(command).a(a.a, command)
    }

    /**
     * The command holds the list reference, not a snapshot. Changing the list after this call
     * changes what a later replay delivers.
     */
    override fun updateMyAddresses(addresses: List<AddressDataModel>) {
        val command = UpdateMyAddressesCommand(addresses)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.updateMyAddresses(addresses)
        }

        a.a(command).a(a.a, command)
    }

    override fun updateMyAddressesState(isEmpty: Boolean, isLoggedIn: Boolean) {
        val command = UpdateMyAddressesStateCommand(isEmpty, isLoggedIn)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.updateMyAddressesState(isEmpty, isLoggedIn)
        }

        a.a(command).a(a.a, command)
    }

    override fun updateAddressInputErrorView(errorId: Int?, showBackground: Boolean) {
        val command = UpdateAddressInputErrorViewCommand(errorId, showBackground)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.updateAddressInputErrorView(errorId, showBackground)
        }

        a.a(command).a(a.a, command)
    }

    override fun updateStreetInputDrawable(active: Boolean) {
        val command = UpdateStreetInputDrawableCommand(active)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.updateStreetInputDrawable(active)
        }

        a.a(command).a(a.a, command)
    }

    /**
     * Loading is not a toggle here. The replayed state is whichever of show and hide was called
     * last.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showLoading()
        }

        a.a(command).a(a.a, command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.hideLoading()
        }

        a.a(command).a(a.a, command)
    }

    /**
     * Each view call below has its own command tag, so hide and show calls for different groups do
     * not replace each other.
     */
    override fun hideDeliveryViews() {
        val command = HideDeliveryViewsCommand()
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.hideDeliveryViews()
        }

        a.a(command).a(a.a, command)
    }

    override fun showDetailsViews() {
        val command = ShowDetailsViewsCommand()
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showDetailsViews()
        }

        a.a(command).a(a.a, command)
    }

    override fun clearDeliveryDataViews() {
        val command = ClearDeliveryDataViewsCommand()
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.clearDeliveryDataViews()
        }

        a.a(command).a(a.a, command)
    }

    override fun showNoDeliveryView() {
        val command = ShowNoDeliveryViewCommand()
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showNoDeliveryView()
        }

        a.a(command).a(a.a, command)
    }

    override fun showTemporaryNoDeliveryView() {
        val command = ShowTemporaryNoDeliveryViewCommand()
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showTemporaryNoDeliveryView()
        }

        a.a(command).a(a.a, command)
    }

    override fun showStoreClosedDeliveryView() {
        val command = ShowStoreClosedDeliveryViewCommand()
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showStoreClosedDeliveryView()
        }

        a.a(command).a(a.a, command)
    }

    /**
     * Only the latest text is replayed. Earlier text values are dropped from the state.
     */
    override fun setStreetInputText(street: String) {
        val command = SetStreetInputTextCommand(street)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.setStreetInputText(street)
        }

        a.a(command).a(a.a, command)
    }
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showReviewWindow()
        }

        a.a(command).a(a.a, command)
    }
    /**
     * Arguments go to the view in the same order the interface declares them.
     */
    override fun setAddressData(street: String, building: String, flat: String, porch: String, floor: String) {
        val command = SetAddressDataCommand(street, building, flat, porch, floor)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.setAddressData(street, building, flat, porch, floor)
        }

        a.a(command).a(a.a, command)
    }
    override fun updateFlatValidationState(isValid: Boolean) {
        val command = UpdateFlatValidationStateCommand(isValid)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.updateFlatValidationState(isValid)
        }

        a.a(command).a(a.a, command)
    }

    override fun updatePorchValidationState(isValid: Boolean) {
        val command = UpdatePorchValidationStateCommand(isValid)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.updatePorchValidationState(isValid)
        }

        a.a(command).a(a.a, command)
    }

    override fun updateFloorValidationState(isValid: Boolean) {
        val command = UpdateFloorValidationStateCommand(isValid)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.updateFloorValidationState(isValid)
        }

        a.a(command).a(a.a, command)
    }

    override fun setEmptyStreetsVisibility(visible: Boolean) {
        val command = SetEmptyStreetsVisibilityCommand(visible)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.setEmptyStreetsVisibility(visible)
        }

        a.a(command).a(a.a, command)
    }

    /**
     * Because this is replayed, focus moves to the flat input again on every reattach until
     * another call replaces it.
     */
    override fun setFocusAtAddressFlatInput() {
        val command = SetFocusAtAddressFlatInputCommand()
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.setFocusAtAddressFlatInput()
        }

        a.a(command).a(a.a, command)
    }

    override fun hideStreetsList() {
        val command = HideStreetsListCommand()
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.hideStreetsList()
        }

        a.a(command).a(a.a, command)
    }

    /**
     * The command keeps this list reference for replay. A list changed later is replayed in its
     * changed form.
     */
    override fun showPredictionsStreets(predictions: List<AddressPredictionModel>) {
        val command = ShowPredictionsStreetsCommand(predictions)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showPredictionsStreets(predictions)
        }

        a.a(command).a(a.a, command)
    }

    /**
     * The height goes to the views as passed. It is not checked for range here.
     */
    override fun showInputAnimation(height: Int) {
        val command = ShowInputAnimationCommand(height)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showInputAnimation(height)
        }

        a.a(command).a(a.a, command)
    }

    override fun hideInputAnimation() {
        val command = HideInputAnimationCommand()
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.hideInputAnimation()
        }

        a.a(command).a(a.a, command)
    }

    /**
     * Never replayed. Only views attached at this moment see the expanded call.
     */
    override fun expanded() {
        val command = ExpandedCommand()
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.expanded()
        }

        a.a(command).a(a.a, command)
    }

    /**
     * Never replayed. Only views attached at this moment see the collapsed call.
     */
    override fun collapsed() {
        val command = CollapsedCommand()
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.collapsed()
        }

        a.a(command).a(a.a, command)
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }
    /**
     * The tag string passed to ViewCommand sets which commands replace each other under
     * AddToEndSingleStrategy. Two commands with the same tag would overwrite each other.
     */
    inner class HideLoadingCommand : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "hideLoading") {
        override fun a(view: EnterDeliveryAddressView) {
            view.hideLoading()
        }
    }

    /**
     * The tag differs from hideLoading, so both stay in the state, ordered by when each was last
     * called.
     */
    inner class ShowLoadingCommand : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "showLoading") {
        override fun a(view: EnterDeliveryAddressView) {
            view.showLoading()
        }
    }

    /**
     * The value captured at call time is what reattached views receive.
     */
    inner class SetEmptyStreetsVisibilityCommand(val visible: Boolean) : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "setEmptyStreetsVisibility") {
        override fun a(view: EnterDeliveryAddressView) {
            view.setEmptyStreetsVisibility(visible)
        }
    }

    inner class SetFocusAtAddressFlatInputCommand : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "setFocusAtAddressFlatInput") {
        override fun a(view: EnterDeliveryAddressView) {
            view.setFocusAtAddressFlatInput()
        }
    }
    /**
     * Runs once with OneExecutionStateStrategy and is dropped after execution.
     */
    inner class ExpandedCommand : ViewCommand<EnterDeliveryAddressView>(OneExecutionStateStrategy::class.java, "expanded") {
        override fun a(view: EnterDeliveryAddressView) {
            view.expanded()
        }
    }
    inner class CollapsedCommand : ViewCommand<EnterDeliveryAddressView>(OneExecutionStateStrategy::class.java, "collapsed") {
        override fun a(view: EnterDeliveryAddressView) {
            view.collapsed()
        }
    }
    inner class HideStreetsListCommand : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "hideStreetsList") {
        override fun a(view: EnterDeliveryAddressView) {
            view.hideStreetsList()
        }
    }
    inner class HideInputAnimationCommand : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "hideInputAnimation") {
        override fun a(view: EnterDeliveryAddressView) {
            view.hideInputAnimation()
        }
    }
    /**
     * The street is held as given and replayed on every reattach until the next call with this
     * tag.
     */
    inner class SetStreetInputTextCommand(val street: String) : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "setStreetInputText") {
        override fun a(view: EnterDeliveryAddressView) {
            view.setStreetInputText(street)
        }
    }

    inner class ClearDeliveryDataViewsCommand : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "clearDeliveryDataViews") {
        override fun a(view: EnterDeliveryAddressView) {
            view.clearDeliveryDataViews()
        }
    }
    /**
     * Holds all five strings together, so a replay restores them as one consistent set.
     */
    inner class SetAddressDataCommand(val street: String, val building: String, val flat: String, val porch: String, val floor: String) : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "setAddressData") {
        override fun a(view: EnterDeliveryAddressView) {
            view.setAddressData(street, building, flat, porch, floor)
        }
    }

    inner class ShowDetailsViewsCommand : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "showDetailsViews") {
        override fun a(view: EnterDeliveryAddressView) {
            view.showDetailsViews()
        }
    }

    inner class ShowStoreClosedDeliveryViewCommand : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "showStoreClosedDeliveryView") {
        override fun a(view: EnterDeliveryAddressView) {
            view.showStoreClosedDeliveryView()
        }
    }
    /**
     * The height is captured once, and reattached views get this value even if layout sizes have
     * changed.
     */
    inner class ShowInputAnimationCommand(val height: Int) : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "showInputAnimation") {
        override fun a(view: EnterDeliveryAddressView) {
            view.showInputAnimation(height)
        }
    }
    inner class HideDeliveryViewsCommand : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "hideDeliveryViews") {
        override fun a(view: EnterDeliveryAddressView) {
            view.hideDeliveryViews()
        }
    }
    inner class ShowTemporaryNoDeliveryViewCommand : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "showTemporaryNoDeliveryView") {
        override fun a(view: EnterDeliveryAddressView) {
            view.showTemporaryNoDeliveryView()
        }
    }

    inner class ShowNoDeliveryViewCommand : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "showNoDeliveryView") {
        override fun a(view: EnterDeliveryAddressView) {
            view.showNoDeliveryView()
        }
    }

    /**
     * All four flags are replayed together because they share a single command and tag.
     */
    inner class UpdateDeliveryRedirectViewCommand(val isActive: Boolean, val needUpdateMenu: Boolean, val onlyPickup: Boolean, val isFlagForForum: Boolean) : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "updateDeliveryRedirectView") {
        override fun a(view: EnterDeliveryAddressView) {
            view.updateDeliveryRedirectView(isActive, needUpdateMenu, onlyPickup, isFlagForForum)
        }
    }

    /**
     * The nullable errorId is stored and replayed as is, including null.
     */
    inner class UpdateAddressInputErrorViewCommand(val errorId: Int?, val showBackground: Boolean) : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "updateAddressInputErrorView") {
        override fun a(view: EnterDeliveryAddressView) {
            view.updateAddressInputErrorView(errorId, showBackground)
        }
    }
    /**
     * This holds the caller's list reference. Mutating it later changes what a replay delivers.
     */
    inner class UpdateMyAddressesCommand(val addresses: List<AddressDataModel>) : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "updateMyAddresses") {
        override fun a(view: EnterDeliveryAddressView) {
            view.updateMyAddresses(addresses)
        }
    }

    inner class UpdateMyAddressesStateCommand(val isEmpty: Boolean, val isLoggedIn: Boolean) : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "updateMyAddressesState") {
        override fun a(view: EnterDeliveryAddressView) {
            view.updateMyAddressesState(isEmpty, isLoggedIn)
        }
    }

    inner class UpdateStreetInputDrawableCommand(val active: Boolean) : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "updateStreetInputDrawable") {
        override fun a(view: EnterDeliveryAddressView) {
            view.updateStreetInputDrawable(active)
        }
    }

    inner class UpdateFlatValidationStateCommand(val isValid: Boolean) : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "updateFlatValidationState") {
        override fun a(view: EnterDeliveryAddressView) {
            view.updateFlatValidationState(isValid)
        }
    }

    inner class UpdatePorchValidationStateCommand(val isValid: Boolean) : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "updatePorchValidationState") {
        override fun a(view: EnterDeliveryAddressView) {
            view.updatePorchValidationState(isValid)
        }
    }

    inner class UpdateFloorValidationStateCommand(val isValid: Boolean) : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "updateFloorValidationState") {
        override fun a(view: EnterDeliveryAddressView) {
            view.updateFloorValidationState(isValid)
        }
    }

    inner class ShowReviewWindowCommand : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "showReviewWindow") {
        override fun a(view: EnterDeliveryAddressView) {
            view.showReviewWindow()
        }
    }
    /**
     * The field is named streets but carries the predictions passed to showPredictionsStreets, and
     * the replay passes it back unchanged.
     */
    inner class ShowPredictionsStreetsCommand(val streets: List<AddressPredictionModel>) : ViewCommand<EnterDeliveryAddressView>(AddToEndSingleStrategy::class.java, "showPredictionsStreets") {
        override fun a(view: EnterDeliveryAddressView) {
            view.showPredictionsStreets(streets)
        }
    }
    inner class ShowMessageCommand protected constructor() : ViewCommand<EnterDeliveryAddressView>(null, null) {
        override fun a(view: EnterDeliveryAddressView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<EnterDeliveryAddressView>(null, null) {
        override fun a(view: EnterDeliveryAddressView) {
            throw NullPointerException()
        }
    }

    /**
     * OneExecutionStateStrategy means the toast is not repeated when a view reattaches.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String) : ViewCommand<EnterDeliveryAddressView>(OneExecutionStateStrategy::class.java, "showMessageToast") {
        override fun a(view: EnterDeliveryAddressView) {
            view.showMessageToast(title, message)
        }
    }
    /**
     * Runs once. Views attached after this call never see the error toast.
     */
    inner class ShowErrorToastCommand(val id: Int, val cancellable: Boolean) : ViewCommand<EnterDeliveryAddressView>(OneExecutionStateStrategy::class.java, "showErrorToast") {
        override fun a(view: EnterDeliveryAddressView) {
            view.showErrorToast(id, cancellable)
        }
    }
    /**
     * A null extra is stored and passed through unchanged.
     */
    inner class ShowInfoToastCommand(val id: Int, val extra: Int?) : ViewCommand<EnterDeliveryAddressView>(OneExecutionStateStrategy::class.java, "showInfoToast") {
        override fun a(view: EnterDeliveryAddressView) {
            view.showInfoToast(id, extra)
        }
    }
}
