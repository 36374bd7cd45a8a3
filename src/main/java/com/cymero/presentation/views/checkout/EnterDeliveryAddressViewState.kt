/*
 * Keeps a queue of commands for EnterDeliveryAddressView and forwards each call to every attached
 * view. Each view method follows the same steps. It builds a command holding the arguments, hands
 * it to mViewCommands.beforeApply so the command's strategy updates the queue, and returns early
 * if no view is attached. Otherwise it calls the same method on each view in mViews and finally
 * calls afterApply. When a view attaches, the queued commands are applied to it through each
 * command's apply, which calls the matching view method with the stored arguments. The strategy
 * class given to each command's constructor decides whether it stays queued after delivery.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.google.android.gms.maps.model.LatLng
import com.cymero.domain.models.addresses.AddressDataModel
import com.cymero.domain.models.addresses.AddressPredictionModel

// Records view commands by their strategy and forwards them to the attached views.
class `EnterDeliveryAddressView$$State` : MvpViewState<EnterDeliveryAddressView>(), EnterDeliveryAddressView {
    /**
     * beforeApply runs before the view check so the command is queued even with no view attached;
     * under AddToEndSingleStrategy any earlier queued command of the same class is removed first,
     * so two searches made while detached leave only the second list to replay.
     */
    override
    fun showPredictionsStreets(addressPredictionList: List<AddressPredictionModel>) {
        var command: ViewCommand<EnterDeliveryAddressView> =
            ShowPredictionsStreetsCommand(addressPredictionList)
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply; for AddToEndSingleStrategy nothing changes, but a
        // OneExecutionStateStrategy command then stays queued until the next attached view
        // receives it.
        if (mViews == null || mViews.isEmpty()) return

        // Every attached view receives the call, in mViews iteration order.
        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().showPredictionsStreets(addressPredictionList)
        }

        // afterApply lets the strategy act after delivery; under AddToEndSingleStrategy the
        // command remains queued for views that attach later.
        mViewCommands.afterApply(command)
    }

    override
    fun showLoading() {
        var command: ViewCommand<EnterDeliveryAddressView> = ShowLoadingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().showLoading()
        }

        mViewCommands.afterApply(command)
    }

    override
    fun hideDeliveryViews() {
        var command: ViewCommand<EnterDeliveryAddressView> = HideDeliveryViewsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().hideDeliveryViews()
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * pointsCount is stored unchanged in the command; a second call replaces the queued one, so
     * only the latest count is replayed.
     */
    fun showInputAnimation(pointsCount: Int) {
        var command: ViewCommand<EnterDeliveryAddressView> =
            ShowInputAnimationCommand(pointsCount)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().showInputAnimation(pointsCount)
        }

        mViewCommands.afterApply(command)
    }

    override
    fun hideInputAnimation() {
        var command: ViewCommand<EnterDeliveryAddressView> = HideInputAnimationCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().hideInputAnimation()
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * The three no-delivery calls use separate command classes, so one does not remove another
     * from the queue; a later view receives each one that was called, ordered by its latest call.
     */
    fun showNoDeliveryView() {
        var command: ViewCommand<EnterDeliveryAddressView> = ShowNoDeliveryViewCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().showNoDeliveryView()
        }

        mViewCommands.afterApply(command)
    }

    override
    fun showTemporaryNoDeliveryView() {
        var command: ViewCommand<EnterDeliveryAddressView> = ShowTemporaryNoDeliveryViewCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().showTemporaryNoDeliveryView()
        }

        mViewCommands.afterApply(command)
    }

    override
    fun showStoreClosedDeliveryView() {
        var command: ViewCommand<EnterDeliveryAddressView> =
            ShowStoreClosedDeliveryViewCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().showStoreClosedDeliveryView()
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * The three flags are stored in one command, so replay restores the combination from a single
     * call rather than flags from different calls.
     */
    fun updateDeliveryRedirectView(
        isVisible: Boolean,
        yandexEdaRedirect: Boolean,
        deliveryClubRedirect: Boolean
    ) {
        var command: ViewCommand<EnterDeliveryAddressView> =
            UpdateDeliveryRedirectViewCommand(isVisible, yandexEdaRedirect, deliveryClubRedirect)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().updateDeliveryRedirectView(isVisible, yandexEdaRedirect,
                    deliveryClubRedirect)
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * The null default for errorTextRes comes from the interface declaration; whatever value
     * arrives, null included, is stored in the command as is.
     */
    fun updateAddressInputErrorView(isVisible: Boolean, errorTextRes: Int?) {
        var command: ViewCommand<EnterDeliveryAddressView> =
            UpdateAddressInputErrorViewCommand(isVisible, errorTextRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().updateAddressInputErrorView(isVisible, errorTextRes)
        }

        mViewCommands.afterApply(command)
    }

    override
    fun showHalfExpandedBottomSheet() {
        var command: ViewCommand<EnterDeliveryAddressView> = ShowHalfExpandedBottomSheetCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().showHalfExpandedBottomSheet()
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * Only the last street text is queued, so a view attaching later shows the most recent address
     * string.
     */
    fun setStreetInputText(address: String) {
        var command: ViewCommand<EnterDeliveryAddressView> =
            SetStreetInputTextCommand(address)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().setStreetInputText(address)
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * The five detail fields are queued as one command, so a later call replaces all of them at
     * once; updating one field means passing the other four again.
     */
    fun setAddressData(
        addressFlat: String,
        addressPorch: String,
        addressFloor: String,
        addressIntercom: String,
        addressComment: String
    ) {
        var command: ViewCommand<EnterDeliveryAddressView> =
            SetAddressDataCommand(addressFlat,
                    addressPorch, addressFloor,
                    addressIntercom, addressComment)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().setAddressData(addressFlat, addressPorch, addressFloor, addressIntercom,
                    addressComment)
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * Clearing does not remove a queued SetAddressDataCommand; both stay queued, so after
     * setAddressData then clearDeliveryDataViews a later view receives them in that order.
     */
    fun clearDeliveryDataViews() {
        var command: ViewCommand<EnterDeliveryAddressView> = ClearDeliveryDataViewsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().clearDeliveryDataViews()
        }

        mViewCommands.afterApply(command)
    }

    override
    fun hideStreetsList() {
        var command: ViewCommand<EnterDeliveryAddressView> = HideStreetsListCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().hideStreetsList()
        }

        mViewCommands.afterApply(command)
    }

    override
    fun setFocusAtAddressFlatInput() {
        var command: ViewCommand<EnterDeliveryAddressView> = SetFocusAtAddressFlatInputCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().setFocusAtAddressFlatInput()
        }

        mViewCommands.afterApply(command)
    }

    override
    fun showDetailsViews() {
        var command: ViewCommand<EnterDeliveryAddressView> = ShowDetailsViewsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().showDetailsViews()
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * Under OneExecutionStateStrategy, with views attached, afterApply drops the command once the
     * loop ends; with none attached, it waits in the queue for the next view, which receives it
     * once.
     */
    fun onPredictionSelected(latLng: LatLng) {
        var command: ViewCommand<EnterDeliveryAddressView> =
            OnPredictionSelectedCommand(latLng)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().onPredictionSelected(latLng)
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * Same one-shot handling as onPredictionSelected: the camera move reaches either the current
     * views or, if none are attached, the next view, and is not kept after that.
     */
    fun moveCameraToDeliveryAddress(latLng: LatLng) {
        var command: ViewCommand<EnterDeliveryAddressView> =
            MoveCameraToDeliveryAddressCommand(latLng)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().moveCameraToDeliveryAddress(latLng)
        }

        mViewCommands.afterApply(command)
    }

    override
    fun onSavedAddressClicked() {
        var command: ViewCommand<EnterDeliveryAddressView> = OnSavedAddressClickedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().onSavedAddressClicked()
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * Shown and hidden loading are separate classes, so both can be queued; after showLoading,
     * hideLoading, showLoading the queue holds hideLoading then showLoading, because the first
     * showLoading was removed when the second was added at the end.
     */
    fun hideLoading() {
        var command: ViewCommand<EnterDeliveryAddressView> = HideLoadingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * If expanded and collapsed are both called while detached, both wait and the next view
     * receives them in call order; repeats are not merged as they are under
     * AddToEndSingleStrategy.
     */
    fun expanded() {
        var command: ViewCommand<EnterDeliveryAddressView> = ExpandedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().expanded()
        }

        mViewCommands.afterApply(command)
    }

    override
    fun collapsed() {
        var command: ViewCommand<EnterDeliveryAddressView> = CollapsedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().collapsed()
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * The addresses list is queued as given; a newer call replaces it, so a later view sees only
     * the latest list.
     */
    fun updateMyAddresses(addresses: List<AddressDataModel>) {
        var command: ViewCommand<EnterDeliveryAddressView> =
            UpdateMyAddressesCommand(addresses)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().updateMyAddresses(addresses)
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * Stored as one command, so a newer call replaces both flags in the queue together.
     */
    fun updateMyAddressesState(isVisible: Boolean, isLoading: Boolean) {
        var command: ViewCommand<EnterDeliveryAddressView> =
            UpdateMyAddressesStateCommand(isVisible, isLoading)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().updateMyAddressesState(isVisible, isLoading)
        }

        mViewCommands.afterApply(command)
    }

    override
    fun updateStreetInputDrawable(isVisible: Boolean) {
        var command: ViewCommand<EnterDeliveryAddressView> =
            UpdateStreetInputDrawableCommand(isVisible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().updateStreetInputDrawable(isVisible)
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * The empty-result flag is queued on its own, separately from the prediction list, so each is
     * replayed from its own latest call.
     */
    fun setEmptyStreetsVisibility(visible: Boolean) {
        var command: ViewCommand<EnterDeliveryAddressView> =
            SetEmptyStreetsVisibilityCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().setEmptyStreetsVisibility(visible)
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * Unlike the message and toast calls below, this one uses AddToEndSingleStrategy, so it stays
     * queued and is applied again to each view that attaches afterwards.
     */
    fun showReviewWindow() {
        var command: ViewCommand<EnterDeliveryAddressView> = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * Two calls made while detached both wait in the queue, so the next view receives both
     * messages in call order, and each is then dropped.
     */
    fun showMessage(message: String) {
        var command: ViewCommand<EnterDeliveryAddressView> = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().showMessage(message)
        }

        mViewCommands.afterApply(command)
    }


    override
    /**
     * showSuccessIcon is a nullable Int; the command stores and forwards it unchanged, null
     * included.
     */
    fun showInfoToast(messageRes: Int, showSuccessIcon: Int?) {
        var command: ViewCommand<EnterDeliveryAddressView> =
            ShowInfoToastCommand(messageRes, showSuccessIcon)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().showInfoToast(messageRes, showSuccessIcon)
        }

        mViewCommands.afterApply(command)
    }

    override
    /**
     * Same one-shot handling; both arguments are stored together and passed back unchanged.
     */
    fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        var command: ViewCommand<EnterDeliveryAddressView> =
            ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        val views = mViews.iterator()
        while (views.hasNext()) {
            views.next().showErrorToast(errorMessageRes, isFatalError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command is an inner class and so holds a reference to this state object; the name
     * string and strategy class passed to ViewCommand are what the queue acts on, and apply calls
     * the view with the stored arguments.
     */
    inner class ShowPredictionsStreetsCommand
    constructor(
        @JvmField
        val addressPredictionList: List<AddressPredictionModel>
    ) : ViewCommand<EnterDeliveryAddressView>("showPredictionsStreets", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.showPredictionsStreets(addressPredictionList)
        }
    }

    /**
     * Commands with no arguments carry no data; the queue tells them apart only by their class
     * under AddToEndSingleStrategy.
     */
    inner class ShowLoadingCommand : ViewCommand<EnterDeliveryAddressView>("showLoading", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.showLoading()
        }
    }

    inner class HideDeliveryViewsCommand : ViewCommand<EnterDeliveryAddressView>("hideDeliveryViews", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.hideDeliveryViews()
        }
    }

    inner class ShowInputAnimationCommand
    constructor(
        @JvmField
        val pointsCount: Int
    ) : ViewCommand<EnterDeliveryAddressView>("showInputAnimation", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.showInputAnimation(pointsCount)
        }
    }

    inner class HideInputAnimationCommand : ViewCommand<EnterDeliveryAddressView>("hideInputAnimation", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.hideInputAnimation()
        }
    }

    inner class ShowNoDeliveryViewCommand : ViewCommand<EnterDeliveryAddressView>("showNoDeliveryView", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.showNoDeliveryView()
        }
    }

    inner class ShowTemporaryNoDeliveryViewCommand : ViewCommand<EnterDeliveryAddressView>("showTemporaryNoDeliveryView", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.showTemporaryNoDeliveryView()
        }
    }

    inner class ShowStoreClosedDeliveryViewCommand : ViewCommand<EnterDeliveryAddressView>("showStoreClosedDeliveryView", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.showStoreClosedDeliveryView()
        }
    }

    /**
     * apply must pass the flags in the declared order, visibility first; all three are Boolean, so
     * a swap would still compile.
     */
    inner class UpdateDeliveryRedirectViewCommand
    constructor(
        @JvmField
        val isVisible: Boolean,
        @JvmField
        val yandexEdaRedirect: Boolean,
        @JvmField
        val deliveryClubRedirect: Boolean
    ) : ViewCommand<EnterDeliveryAddressView>("updateDeliveryRedirectView", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.updateDeliveryRedirectView(isVisible, yandexEdaRedirect, deliveryClubRedirect)
        }
    }

    /**
     * errorTextRes may be null and is passed to the view exactly as stored.
     */
    inner class UpdateAddressInputErrorViewCommand
    constructor(
        @JvmField
        val isVisible: Boolean,
        @JvmField
        val errorTextRes: Int?
    ) : ViewCommand<EnterDeliveryAddressView>("updateAddressInputErrorView", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.updateAddressInputErrorView(isVisible, errorTextRes)
        }
    }

    inner class ShowHalfExpandedBottomSheetCommand : ViewCommand<EnterDeliveryAddressView>("showHalfExpandedBottomSheet", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.showHalfExpandedBottomSheet()
        }
    }

    inner class SetStreetInputTextCommand
    constructor(
        @JvmField
        val address: String
    ) : ViewCommand<EnterDeliveryAddressView>("setStreetInputText", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.setStreetInputText(address)
        }
    }

    /**
     * apply must keep the order flat, porch, floor, intercom, comment; all five are Strings, so a
     * swapped argument would still compile and fill the wrong field.
     */
    inner class SetAddressDataCommand
    constructor(
        @JvmField
        val addressFlat: String,
        @JvmField
        val addressPorch: String,
        @JvmField
        val addressFloor: String,
        @JvmField
        val addressIntercom: String,
        @JvmField
        val addressComment: String
    ) : ViewCommand<EnterDeliveryAddressView>("setAddressData", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.setAddressData(addressFlat, addressPorch, addressFloor, addressIntercom,
                    addressComment)
        }
    }

    inner class ClearDeliveryDataViewsCommand : ViewCommand<EnterDeliveryAddressView>("clearDeliveryDataViews", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.clearDeliveryDataViews()
        }
    }

    inner class HideStreetsListCommand : ViewCommand<EnterDeliveryAddressView>("hideStreetsList", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.hideStreetsList()
        }
    }

    inner class SetFocusAtAddressFlatInputCommand : ViewCommand<EnterDeliveryAddressView>("setFocusAtAddressFlatInput", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.setFocusAtAddressFlatInput()
        }
    }

    inner class ShowDetailsViewsCommand : ViewCommand<EnterDeliveryAddressView>("showDetailsViews", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.showDetailsViews()
        }
    }

    /**
     * The strategy given here is what the queue uses; it matches the OneExecutionStateStrategy
     * annotation on the interface method, and changing one without the other makes replay differ
     * from the declaration.
     */
    inner class OnPredictionSelectedCommand
    constructor(
        @JvmField
        val latLng: LatLng
    ) : ViewCommand<EnterDeliveryAddressView>("onPredictionSelected", OneExecutionStateStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.onPredictionSelected(latLng)
        }
    }

    inner class MoveCameraToDeliveryAddressCommand
    constructor(
        @JvmField
        val latLng: LatLng
    ) : ViewCommand<EnterDeliveryAddressView>("moveCameraToDeliveryAddress", OneExecutionStateStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.moveCameraToDeliveryAddress(latLng)
        }
    }

    /**
     * One-shot like the other click and camera commands; it carries no data.
     */
    inner class OnSavedAddressClickedCommand : ViewCommand<EnterDeliveryAddressView>("onSavedAddressClicked", OneExecutionStateStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.onSavedAddressClicked()
        }
    }

    inner class HideLoadingCommand : ViewCommand<EnterDeliveryAddressView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.hideLoading()
        }
    }

    /**
     * expanded and collapsed use OneExecutionStateStrategy here, matching their interface
     * annotations.
     */
    inner class ExpandedCommand : ViewCommand<EnterDeliveryAddressView>("expanded", OneExecutionStateStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.expanded()
        }
    }

    inner class CollapsedCommand : ViewCommand<EnterDeliveryAddressView>("collapsed", OneExecutionStateStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.collapsed()
        }
    }

    /**
     * Holds the saved address list that apply passes back to the view on replay.
     */
    inner class UpdateMyAddressesCommand
    constructor(
        @JvmField
        val addresses: List<AddressDataModel>
    ) : ViewCommand<EnterDeliveryAddressView>("updateMyAddresses", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.updateMyAddresses(addresses)
        }
    }

    inner class UpdateMyAddressesStateCommand
    constructor(
        @JvmField
        val isVisible: Boolean,
        @JvmField
        val isLoading: Boolean
    ) : ViewCommand<EnterDeliveryAddressView>("updateMyAddressesState", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.updateMyAddressesState(isVisible, isLoading)
        }
    }

    inner class UpdateStreetInputDrawableCommand
    constructor(
        @JvmField
        val isVisible: Boolean
    ) : ViewCommand<EnterDeliveryAddressView>("updateStreetInputDrawable", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.updateStreetInputDrawable(isVisible)
        }
    }

    inner class SetEmptyStreetsVisibilityCommand
    constructor(
        @JvmField
        val visible: Boolean
    ) : ViewCommand<EnterDeliveryAddressView>("setEmptyStreetsVisibility", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.setEmptyStreetsVisibility(visible)
        }
    }

    /**
     * Uses AddToEndSingleStrategy, unlike ShowMessageCommand and the toast commands, which are
     * one-shot.
     */
    inner class ShowReviewWindowCommand : ViewCommand<EnterDeliveryAddressView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.showReviewWindow()
        }
    }

    inner class ShowMessageCommand
    constructor(
        @JvmField
        val message: String
    ) : ViewCommand<EnterDeliveryAddressView>("showMessage", OneExecutionStateStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.showMessage(message)
        }
    }


    /**
     * showSuccessIcon stays nullable in the stored field and in the call made by apply.
     */
    inner class ShowInfoToastCommand
    constructor(
        @JvmField
        val messageRes: Int,
        @JvmField
        val showSuccessIcon: Int?
    ) : ViewCommand<EnterDeliveryAddressView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.showInfoToast(messageRes, showSuccessIcon)
        }
    }

    inner class ShowErrorToastCommand
    constructor(
        @JvmField
        val errorMessageRes: Int,
        @JvmField
        val isFatalError: Boolean
    ) : ViewCommand<EnterDeliveryAddressView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override
        fun apply(view: EnterDeliveryAddressView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    /**
     * Follows the same sequence as the methods above, written with a for loop and an inferred
     * command type; title is required, message may be null, and both are stored unchanged.
     */
    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessageToast(title, message)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<EnterDeliveryAddressView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EnterDeliveryAddressView) {
            view.showMessageToast(title, message)
        }
    }
}
