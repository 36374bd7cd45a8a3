/*
 * Implements EnterDeliveryAddressView as a Moxy view state that sits between the presenter and
 * whatever views are attached. Each override wraps its arguments in a matching inner ViewCommand
 * and hands it to mViewCommands.beforeApply, which stores it according to the command's strategy.
 * The call then goes to each view in mViews, followed by afterApply. When no view is attached the
 * method returns after storing, so the call is not lost. The strategy class given to each command
 * decides what survives. AddToEndSingleStrategy keeps the newest command of each kind and replays
 * it on every later attach, while OneExecutionStateStrategy removes a command once it has run.
 */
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
     * Not declared in EnterDeliveryAddressView. Its command uses OneExecutionStateStrategy, so a
     * toast requested while detached is shown once on the next attach and then removed.
     */
    override fun showErrorToast(id: Int, cancellable: Boolean) {
        val command = ShowErrorToastCommand(id, cancellable)
        // beforeApply has to run before the early return below, because storing the command here
        // is the only thing that lets a call made with no attached view reach a later view.
        mViewCommands.beforeApply(command)

        // Returning before afterApply leaves a one-execution command queued. If afterApply ran
        // with nobody attached, the command would be dropped before any view saw it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorToast(id, cancellable)
        }

        // For OneExecutionStateStrategy commands, afterApply removes the command that has just
        // been delivered. For AddToEndSingleStrategy commands it leaves the stored command for
        // future attaches.
        mViewCommands.afterApply(command)
    }

    /**
     * message is nullable and is passed through unchanged, both to each view and into the stored
     * command.
     */
    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessageToast(title, message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * extra may be null. It is stored and delivered as given, and the info toast is one-execution
     * like the other toasts.
     */
    override fun showInfoToast(id: Int, extra: Int?) {
        val command = ShowInfoToastCommand(id, extra)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoToast(id, extra)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * All four flags go into one command, so replay restores the last combination as a whole. For
     * example, calls with (true, false, false, false) and then (false, true, false, false) while
     * detached leave only the second to be replayed.
     */
    override fun updateDeliveryRedirectView(isActive: Boolean, needUpdateMenu: Boolean, onlyPickup: Boolean, isFlagForForum: Boolean) {
        val command = UpdateDeliveryRedirectViewCommand(isActive, needUpdateMenu, onlyPickup, isFlagForForum)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateDeliveryRedirectView(isActive, needUpdateMenu, onlyPickup, isFlagForForum)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Replay hands a later view the same list instance that was passed here, since the command
     * keeps that reference.
     */
    override fun updateMyAddresses(addresses: List<AddressDataModel>) {
        val command = UpdateMyAddressesCommand(addresses)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateMyAddresses(addresses)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The two flags are stored as one pair, and a new call replaces both at once.
     */
    override fun updateMyAddressesState(isEmpty: Boolean, isLoggedIn: Boolean) {
        val command = UpdateMyAddressesStateCommand(isEmpty, isLoggedIn)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateMyAddressesState(isEmpty, isLoggedIn)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A null errorId is kept as is, so a view restored after a null call receives null again
     * together with the stored showBackground value.
     */
    override fun updateAddressInputErrorView(errorId: Int?, showBackground: Boolean) {
        val command = UpdateAddressInputErrorViewCommand(errorId, showBackground)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateAddressInputErrorView(errorId, showBackground)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the newest active value is kept for replay.
     */
    override fun updateStreetInputDrawable(active: Boolean) {
        val command = UpdateStreetInputDrawableCommand(active)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateStreetInputDrawable(active)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate kinds, and AddToEndSingleStrategy moves the
     * newest of each to the end. For example, show, hide, show leaves [hide, show] stored, so a
     * new view ends with progress visible.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Paired with showProgress. Whichever of the two was called last replays last.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each delivery-status call is its own command kind, so several can be stored together and all
     * are replayed in the order of their last calls. For example, showStoreClosed followed by
     * showDeliveryAvailable replays both, with available last.
     */
    override fun showStoreClosed() {
        val command = ShowStoreClosedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showStoreClosed()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stored separately from showStoreClosed and showTemporaryNoDeliveryView, so a new view can
     * receive more than one of these in sequence.
     */
    override fun showTemporaryNoDelivery() {
        val command = ShowTemporaryNoDeliveryCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showTemporaryNoDelivery()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Separate from hideLoading. Replay order follows the order in which the two were last called.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Called after showLoading, this stores hide last, so a new view ends with loading hidden.
     */
    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command carries no arguments, so storing it again only moves it to the end of the replay
     * order.
     */
    override fun hideDeliveryViews() {
        val command = HideDeliveryViewsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideDeliveryViews()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept for replay on every later attach, because afterApply does not remove
     * AddToEndSingleStrategy commands.
     */
    override fun showDetailsViews() {
        val command = ShowDetailsViewsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDetailsViews()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Replayed in its place in the stored order. A later setAddressData still lands after it if
     * that call came later.
     */
    override fun clearDeliveryDataViews() {
        val command = ClearDeliveryDataViewsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.clearDeliveryDataViews()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One of three no-delivery commands, alongside the temporary and store-closed variants. Each
     * is kept independently for replay.
     */
    override fun showNoDeliveryView() {
        val command = ShowNoDeliveryViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNoDeliveryView()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Independent of showNoDeliveryView. Calling one does not remove the other from the stored
     * state.
     */
    override fun showTemporaryNoDeliveryView() {
        val command = ShowTemporaryNoDeliveryViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showTemporaryNoDeliveryView()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Replays on every attach until another call of this kind moves it to the end.
     */
    override fun showStoreClosedDeliveryView() {
        val command = ShowStoreClosedDeliveryViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showStoreClosedDeliveryView()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the most recent text is kept. For example, "Ma" then "Main" while detached replays just
     * "Main".
     */
    override fun setStreetInputText(street: String) {
        val command = SetStreetInputTextCommand(street)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setStreetInputText(street)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * Not declared in EnterDeliveryAddressView. Its command uses AddToEndSingleStrategy, so unlike
     * the toasts it is stored after delivery and shown again to each view that attaches later.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }
    /**
     * The five strings go into one command, so a replay restores street, building, flat, porch and
     * floor together from the same call.
     */
    override fun setAddressData(street: String, building: String, flat: String, porch: String, floor: String) {
        val command = SetAddressDataCommand(street, building, flat, porch, floor)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAddressData(street, building, flat, porch, floor)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * Flat, porch and floor validity are three separate command kinds, so each field's latest
     * state is replayed independently. They are also separate from setFlatValid and its siblings,
     * so both families can be replayed.
     */
    override fun updateFlatValidationState(isValid: Boolean) {
        val command = UpdateFlatValidationStateCommand(isValid)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateFlatValidationState(isValid)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stored apart from the flat and floor states, so the latest porch value survives whatever the
     * other fields do.
     */
    override fun updatePorchValidationState(isValid: Boolean) {
        val command = UpdatePorchValidationStateCommand(isValid)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updatePorchValidationState(isValid)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same rule as flat and porch: only the newest floor validity is kept.
     */
    override fun updateFloorValidationState(isValid: Boolean) {
        val command = UpdateFloorValidationStateCommand(isValid)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateFloorValidationState(isValid)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The newest visibility value replaces any stored earlier one.
     */
    override fun setEmptyStreetsVisibility(visible: Boolean) {
        val command = SetEmptyStreetsVisibilityCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setEmptyStreetsVisibility(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingleStrategy rather than one-execution, so the focus request stays stored and
     * runs again on each later attach.
     */
    override fun setFocusAtAddressFlatInput() {
        val command = SetFocusAtAddressFlatInputCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFocusAtAddressFlatInput()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Takes no arguments. A repeat call only moves it to the end of the stored order, after any
     * stored showPredictionsStreets.
     */
    override fun hideStreetsList() {
        val command = HideStreetsListCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideStreetsList()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The list is stored in the command's streets field and replayed as the same instance.
     */
    override fun showPredictionsStreets(predictions: List<AddressPredictionModel>) {
        val command = ShowPredictionsStreetsCommand(predictions)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPredictionsStreets(predictions)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * height is stored with the command, so a view attached later gets the same value. A new call
     * replaces it.
     */
    override fun showInputAnimation(height: Int) {
        val command = ShowInputAnimationCommand(height)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInputAnimation(height)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A different kind from showInputAnimation, so both can be stored. Whichever was called last
     * is replayed last.
     */
    override fun hideInputAnimation() {
        val command = HideInputAnimationCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideInputAnimation()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy: with a view attached, afterApply removes the command right after
     * delivery, so a later attach does not expand again. With no view attached, it stays queued
     * and runs once on the next attach.
     */
    override fun expanded() {
        val command = ExpandedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.expanded()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same one-execution rule as expanded. The two do not cancel each other, so both can be queued
     * while detached and are run in call order.
     */
    override fun collapsed() {
        val command = CollapsedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.collapsed()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }
    /**
     * The string is the command tag and the class is its strategy, which beforeApply and
     * afterApply consult. apply repeats the original call on a view supplied during replay.
     */
    inner class HideLoadingCommand : ViewCommand<EnterDeliveryAddressView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.hideLoading()
        }
    }

    inner class ShowLoadingCommand : ViewCommand<EnterDeliveryAddressView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showLoading()
        }
    }

    /**
     * Keeps visible so that replay passes the exact argument from the last call.
     */
    inner class SetEmptyStreetsVisibilityCommand(val visible: Boolean) : ViewCommand<EnterDeliveryAddressView>("setEmptyStreetsVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.setEmptyStreetsVisibility(visible)
        }
    }

    /**
     * No arguments are stored, and apply simply repeats the focus request.
     */
    inner class SetFocusAtAddressFlatInputCommand : ViewCommand<EnterDeliveryAddressView>("setFocusAtAddressFlatInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.setFocusAtAddressFlatInput()
        }
    }
    /**
     * Built with OneExecutionStateStrategy, matching the annotation on expanded(). That strategy
     * is what removes the command after its first delivery.
     */
    inner class ExpandedCommand : ViewCommand<EnterDeliveryAddressView>("expanded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.expanded()
        }
    }
    /**
     * Like ExpandedCommand, this command is removed once it has been applied to a view.
     */
    inner class CollapsedCommand : ViewCommand<EnterDeliveryAddressView>("collapsed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.collapsed()
        }
    }
    inner class HideStreetsListCommand : ViewCommand<EnterDeliveryAddressView>("hideStreetsList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.hideStreetsList()
        }
    }
    inner class HideInputAnimationCommand : ViewCommand<EnterDeliveryAddressView>("hideInputAnimation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.hideInputAnimation()
        }
    }
    /**
     * Holds the street text so that replay shows what was last set.
     */
    inner class SetStreetInputTextCommand(val street: String) : ViewCommand<EnterDeliveryAddressView>("setStreetInputText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.setStreetInputText(street)
        }
    }

    inner class ClearDeliveryDataViewsCommand : ViewCommand<EnterDeliveryAddressView>("clearDeliveryDataViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.clearDeliveryDataViews()
        }
    }
    /**
     * The five fields are replayed in the same parameter order in which they were captured.
     */
    inner class SetAddressDataCommand(val street: String, val building: String, val flat: String, val porch: String, val floor: String) : ViewCommand<EnterDeliveryAddressView>("setAddressData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.setAddressData(street, building, flat, porch, floor)
        }
    }

    inner class ShowDetailsViewsCommand : ViewCommand<EnterDeliveryAddressView>("showDetailsViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showDetailsViews()
        }
    }

    inner class ShowStoreClosedDeliveryViewCommand : ViewCommand<EnterDeliveryAddressView>("showStoreClosedDeliveryView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showStoreClosedDeliveryView()
        }
    }
    /**
     * Stores the height argument for replay.
     */
    inner class ShowInputAnimationCommand(val height: Int) : ViewCommand<EnterDeliveryAddressView>("showInputAnimation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showInputAnimation(height)
        }
    }
    inner class HideDeliveryViewsCommand : ViewCommand<EnterDeliveryAddressView>("hideDeliveryViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.hideDeliveryViews()
        }
    }
    inner class ShowTemporaryNoDeliveryViewCommand : ViewCommand<EnterDeliveryAddressView>("showTemporaryNoDeliveryView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showTemporaryNoDeliveryView()
        }
    }

    inner class ShowNoDeliveryViewCommand : ViewCommand<EnterDeliveryAddressView>("showNoDeliveryView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showNoDeliveryView()
        }
    }

    /**
     * Stores all four flags so replay uses the same combination as the original call.
     */
    inner class UpdateDeliveryRedirectViewCommand(val isActive: Boolean, val needUpdateMenu: Boolean, val onlyPickup: Boolean, val isFlagForForum: Boolean) : ViewCommand<EnterDeliveryAddressView>("updateDeliveryRedirectView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.updateDeliveryRedirectView(isActive, needUpdateMenu, onlyPickup, isFlagForForum)
        }
    }

    /**
     * errorId stays nullable here, so a stored null is replayed as null.
     */
    inner class UpdateAddressInputErrorViewCommand(val errorId: Int?, val showBackground: Boolean) : ViewCommand<EnterDeliveryAddressView>("updateAddressInputErrorView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.updateAddressInputErrorView(errorId, showBackground)
        }
    }
    /**
     * Keeps the list reference captured at call time.
     */
    inner class UpdateMyAddressesCommand(val addresses: List<AddressDataModel>) : ViewCommand<EnterDeliveryAddressView>("updateMyAddresses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.updateMyAddresses(addresses)
        }
    }

    inner class UpdateMyAddressesStateCommand(val isEmpty: Boolean, val isLoggedIn: Boolean) : ViewCommand<EnterDeliveryAddressView>("updateMyAddressesState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.updateMyAddressesState(isEmpty, isLoggedIn)
        }
    }

    inner class UpdateStreetInputDrawableCommand(val active: Boolean) : ViewCommand<EnterDeliveryAddressView>("updateStreetInputDrawable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.updateStreetInputDrawable(active)
        }
    }

    inner class UpdateFlatValidationStateCommand(val isValid: Boolean) : ViewCommand<EnterDeliveryAddressView>("updateFlatValidationState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.updateFlatValidationState(isValid)
        }
    }

    inner class UpdatePorchValidationStateCommand(val isValid: Boolean) : ViewCommand<EnterDeliveryAddressView>("updatePorchValidationState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.updatePorchValidationState(isValid)
        }
    }

    inner class UpdateFloorValidationStateCommand(val isValid: Boolean) : ViewCommand<EnterDeliveryAddressView>("updateFloorValidationState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.updateFloorValidationState(isValid)
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so this command stays in the state after running and is applied
     * again on each attach.
     */
    inner class ShowReviewWindowCommand : ViewCommand<EnterDeliveryAddressView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showReviewWindow()
        }
    }
    /**
     * The constructor parameter is named streets while the view method calls it predictions. It is
     * the same list.
     */
    inner class ShowPredictionsStreetsCommand(val streets: List<AddressPredictionModel>) : ViewCommand<EnterDeliveryAddressView>("showPredictionsStreets", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showPredictionsStreets(streets)
        }
    }
    inner class ShowMessageCommand protected constructor() : ViewCommand<EnterDeliveryAddressView>(null, null) {
        override fun apply(view: EnterDeliveryAddressView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<EnterDeliveryAddressView>(null, null) {
        override fun apply(view: EnterDeliveryAddressView) {
            throw NullPointerException()
        }
    }

    /**
     * The toast commands use OneExecutionStateStrategy, so each one is removed after it has been
     * applied once.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<EnterDeliveryAddressView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showMessageToast(title, message)
        }
    }
    /**
     * Stores id and cancellable for the one-time delivery.
     */
    inner class ShowErrorToastCommand(val id: Int, val cancellable: Boolean) : ViewCommand<EnterDeliveryAddressView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showErrorToast(id, cancellable)
        }
    }
    /**
     * extra stays nullable through replay.
     */
    inner class ShowInfoToastCommand(val id: Int, val extra: Int?) : ViewCommand<EnterDeliveryAddressView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showInfoToast(id, extra)
        }
    }

    /**
     * Has no fields, so a stored instance differs from the next one only in its position in the
     * replay order.
     */
    inner class ShowProgressCommand : ViewCommand<EnterDeliveryAddressView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<EnterDeliveryAddressView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.hideProgress()
        }
    }

    inner class ShowStoreClosedCommand : ViewCommand<EnterDeliveryAddressView>("showStoreClosed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showStoreClosed()
        }
    }

    inner class ShowTemporaryNoDeliveryCommand : ViewCommand<EnterDeliveryAddressView>("showTemporaryNoDelivery", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showTemporaryNoDelivery()
        }
    }

    /**
     * One-execution, and beforeApply does not replace earlier entries. Two errors raised while
     * detached are both queued and each is shown once on attach, in call order, then removed.
     */
    override fun showErrorMessage(messageRes: Int, isLong: Boolean) {
        val command = ShowErrorMessageCommand(messageRes, isLong)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorMessage(messageRes, isLong)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * All five detail strings are captured in one command, so a later call replaces intercom and
     * comment along with the rest.
     */
    override fun showAddressDetails(flat: String, porch: String, floor: String, intercom: String, comment: String) {
        val command = ShowAddressDetailsCommand(flat, porch, floor, intercom, comment)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAddressDetails(flat, porch, floor, intercom, comment)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stored alongside the other delivery-status kinds. Replay order, not one removing another,
     * decides which is shown last.
     */
    override fun showDefaultDeliveryStatus() {
        val command = ShowDefaultDeliveryStatusCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDefaultDeliveryStatus()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showAddressLoading and showAddressLoadingError are separate kinds. For example, loading then
     * error replays both, error last, so a new view ends on the error.
     */
    override fun showAddressLoading() {
        val command = ShowAddressLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAddressLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept for replay until a later call of this kind moves it to the end.
     */
    override fun showAddressLoadingError() {
        val command = ShowAddressLoadingErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAddressLoadingError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Separate from showPredictionsStreets, so each prediction list has its own stored command.
     */
    override fun showPredictions(predictions: List<AddressPredictionModel>) {
        val command = ShowPredictionsCommand(predictions)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPredictions(predictions)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The isVisible flag lets the newest call both show and hide the empty state during replay.
     */
    override fun showNoPredictions(isVisible: Boolean) {
        val command = ShowNoPredictionsCommand(isVisible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNoPredictions(isVisible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-execution, so an already delivered sheet event is not replayed when a view attaches
     * again. One raised while detached is delivered once on the next attach.
     */
    override fun onSheetExpanded() {
        val command = OnSheetExpandedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSheetExpanded()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same one-time rule as onSheetExpanded.
     */
    override fun onSheetCollapsed() {
        val command = OnSheetCollapsedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSheetCollapsed()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Separate from updateFlatValidationState. For example, setFlatValid(true) then
     * setFlatValid(false) while detached replays only false.
     */
    override fun setFlatValid(isValid: Boolean) {
        val command = SetFlatValidCommand(isValid)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFlatValid(isValid)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stores only the newest porch validity.
     */
    override fun setPorchValid(isValid: Boolean) {
        val command = SetPorchValidCommand(isValid)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPorchValid(isValid)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stores only the newest floor validity.
     */
    override fun setFloorValid(isValid: Boolean) {
        val command = SetFloorValidCommand(isValid)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFloorValid(isValid)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Both flags are stored, so a restored view also receives the fade-out flag from the last
     * call.
     */
    override fun showSavedAddressesPanel(showSavePanel: Boolean, isFadeOut: Boolean) {
        val command = ShowSavedAddressesPanelCommand(showSavePanel, isFadeOut)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSavedAddressesPanel(showSavePanel, isFadeOut)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The newest address string replaces the stored one.
     */
    override fun setFullAddress(address: String) {
        val command = SetFullAddressCommand(address)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFullAddress(address)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * errorRes and isError are stored independently of each other. For example, (null, false) is
     * kept and replayed exactly as passed.
     */
    override fun setAddressError(errorRes: Int?, isError: Boolean) {
        val command = SetAddressErrorCommand(errorRes, isError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAddressError(errorRes, isError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest emptiness flag is replayed.
     */
    override fun setStreetInputEmpty(isEmpty: Boolean) {
        val command = SetStreetInputEmptyCommand(isEmpty)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setStreetInputEmpty(isEmpty)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A separate kind from updateMyAddresses, so both address lists may be replayed to a new view.
     */
    override fun showSavedAddresses(addresses: List<AddressDataModel>) {
        val command = ShowSavedAddressesCommand(addresses)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSavedAddresses(addresses)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps this command after delivery, so every view that attaches later
     * also receives onAddressCompleted.
     */
    override fun onAddressCompleted() {
        val command = OnAddressCompletedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onAddressCompleted()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The four flags form one command. A later call replaces the whole set, including isVisible.
     */
    override fun showDeliveryRedirects(isVisible: Boolean, hasYandexEda: Boolean, hasDeliveryClub: Boolean, hasSberMarket: Boolean) {
        val command = ShowDeliveryRedirectsCommand(isVisible, hasYandexEda, hasDeliveryClub, hasSberMarket)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDeliveryRedirects(isVisible, hasYandexEda, hasDeliveryClub, hasSberMarket)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A separate kind from showNoDelivery, so both may be stored. Whichever was called last
     * replays last.
     */
    override fun showDeliveryAvailable() {
        val command = ShowDeliveryAvailableCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDeliveryAvailable()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Counterpart of showDeliveryAvailable under the same replay-order rule.
     */
    override fun showNoDelivery() {
        val command = ShowNoDeliveryCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNoDelivery()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the newest step is kept. For example, step 2 and then step 3 while detached replays
     * only 3.
     */
    override fun setInputAnimationStep(step: Int) {
        val command = SetInputAnimationStepCommand(step)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setInputAnimationStep(step)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-execution, matching showErrorMessage, so afterApply removes it after it has been
     * applied.
     */
    inner class ShowErrorMessageCommand(val messageRes: Int, val isLong: Boolean) : ViewCommand<EnterDeliveryAddressView>("showErrorMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showErrorMessage(messageRes, isLong)
        }
    }

    /**
     * Fields hold the five details for replay in the original parameter order.
     */
    inner class ShowAddressDetailsCommand(val flat: String, val porch: String, val floor: String, val intercom: String, val comment: String) : ViewCommand<EnterDeliveryAddressView>("showAddressDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showAddressDetails(flat, porch, floor, intercom, comment)
        }
    }

    /**
     * Has no fields, so every stored instance replays the same call.
     */
    inner class ShowDefaultDeliveryStatusCommand() : ViewCommand<EnterDeliveryAddressView>("showDefaultDeliveryStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showDefaultDeliveryStatus()
        }
    }

    inner class ShowAddressLoadingCommand() : ViewCommand<EnterDeliveryAddressView>("showAddressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showAddressLoading()
        }
    }

    inner class ShowAddressLoadingErrorCommand() : ViewCommand<EnterDeliveryAddressView>("showAddressLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showAddressLoadingError()
        }
    }

    /**
     * Keeps the predictions list reference for replay.
     */
    inner class ShowPredictionsCommand(val predictions: List<AddressPredictionModel>) : ViewCommand<EnterDeliveryAddressView>("showPredictions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showPredictions(predictions)
        }
    }

    inner class ShowNoPredictionsCommand(val isVisible: Boolean) : ViewCommand<EnterDeliveryAddressView>("showNoPredictions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showNoPredictions(isVisible)
        }
    }

    /**
     * Built with OneExecutionStateStrategy, so it is dropped once applied.
     */
    inner class OnSheetExpandedCommand() : ViewCommand<EnterDeliveryAddressView>("onSheetExpanded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.onSheetExpanded()
        }
    }

    inner class OnSheetCollapsedCommand() : ViewCommand<EnterDeliveryAddressView>("onSheetCollapsed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.onSheetCollapsed()
        }
    }

    /**
     * Stores flat validity apart from UpdateFlatValidationStateCommand.
     */
    inner class SetFlatValidCommand(val isValid: Boolean) : ViewCommand<EnterDeliveryAddressView>("setFlatValid", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.setFlatValid(isValid)
        }
    }

    inner class SetPorchValidCommand(val isValid: Boolean) : ViewCommand<EnterDeliveryAddressView>("setPorchValid", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.setPorchValid(isValid)
        }
    }

    inner class SetFloorValidCommand(val isValid: Boolean) : ViewCommand<EnterDeliveryAddressView>("setFloorValid", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.setFloorValid(isValid)
        }
    }

    /**
     * Both panel flags are replayed together.
     */
    inner class ShowSavedAddressesPanelCommand(val showSavePanel: Boolean, val isFadeOut: Boolean) : ViewCommand<EnterDeliveryAddressView>("showSavedAddressesPanel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showSavedAddressesPanel(showSavePanel, isFadeOut)
        }
    }

    inner class SetFullAddressCommand(val address: String) : ViewCommand<EnterDeliveryAddressView>("setFullAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.setFullAddress(address)
        }
    }

    /**
     * The nullable errorRes is preserved through replay.
     */
    inner class SetAddressErrorCommand(val errorRes: Int?, val isError: Boolean) : ViewCommand<EnterDeliveryAddressView>("setAddressError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.setAddressError(errorRes, isError)
        }
    }

    inner class SetStreetInputEmptyCommand(val isEmpty: Boolean) : ViewCommand<EnterDeliveryAddressView>("setStreetInputEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.setStreetInputEmpty(isEmpty)
        }
    }

    inner class ShowSavedAddressesCommand(val addresses: List<AddressDataModel>) : ViewCommand<EnterDeliveryAddressView>("showSavedAddresses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showSavedAddresses(addresses)
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so it is applied again on every later attach.
     */
    inner class OnAddressCompletedCommand() : ViewCommand<EnterDeliveryAddressView>("onAddressCompleted", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.onAddressCompleted()
        }
    }

    /**
     * Stores the full flag set for replay.
     */
    inner class ShowDeliveryRedirectsCommand(val isVisible: Boolean, val hasYandexEda: Boolean, val hasDeliveryClub: Boolean, val hasSberMarket: Boolean) : ViewCommand<EnterDeliveryAddressView>("showDeliveryRedirects", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showDeliveryRedirects(isVisible, hasYandexEda, hasDeliveryClub, hasSberMarket)
        }
    }

    inner class ShowDeliveryAvailableCommand() : ViewCommand<EnterDeliveryAddressView>("showDeliveryAvailable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showDeliveryAvailable()
        }
    }

    inner class ShowNoDeliveryCommand() : ViewCommand<EnterDeliveryAddressView>("showNoDelivery", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showNoDelivery()
        }
    }

    /**
     * Holds the step value for replay.
     */
    inner class SetInputAnimationStepCommand(val step: Int) : ViewCommand<EnterDeliveryAddressView>("setInputAnimationStep", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.setInputAnimationStep(step)
        }
    }
}
