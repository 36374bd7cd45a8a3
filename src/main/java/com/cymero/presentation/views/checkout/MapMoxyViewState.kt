/*
 * Implements MapMoxyView as a Moxy view state that sits between the presenter and any attached map
 * screens. Every override follows the same path: wrap the arguments in a command object, hand it
 * to the queue's beforeApply, forward the call to each attached view, then call afterApply. The
 * command's strategy decides what the queue keeps. AddToEndSingleStrategy commands stay as the
 * latest of their kind and are replayed through apply when a view attaches;
 * OneExecutionStateStrategy commands are dropped once applied. mViews and mViewCommands come from
 * MvpViewState and are shared by all overrides, while each inner command class only captures
 * arguments and calls the view method of the same name.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.google.android.gms.maps.model.LatLng
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.ui.fragments.checkout.clustering.StoreClusterItem
import com.yandex.mapkit.geometry.BoundingBox

/**
 * Implementing MapMoxyView lets a presenter call this object as if it were the screen; the
 * backquotes are needed because $ cannot appear in a plain Kotlin name.
 */
class `MapMoxyView$$State`: MvpViewState<MapMoxyView>(), MapMoxyView {

    override fun updateRestaurantData(
        store: StoreModel?,
        selectedStoreDetailsShown: Boolean,
        isDelivery: Boolean
    ) {
        // The command is built before the attached-view check because the queue keeps it for views
        // that attach later.
        val command = UpdateRestaurantDataCommand(store, selectedStoreDetailsShown, isDelivery)
        // beforeApply runs first: under AddToEndSingleStrategy it removes any older
        // UpdateRestaurantDataCommand and appends this one, so the queue never holds two
        // restaurant updates.
        mViewCommands.beforeApply(command)

        // With no view attached, the method stops here, after queuing and before afterApply; the
        // queued command is applied when a view attaches. mViews is checked for null as well as
        // for empty, and every override below repeats this guard.
        if (mViews == null || mViews.isEmpty()) return

        // Live delivery calls each view directly with the same arguments that
        // UpdateRestaurantDataCommand.apply would pass, so both paths must stay in step when the
        // signature changes.
        mViews.forEach { it.updateRestaurantData(store, selectedStoreDetailsShown, isDelivery) }

        // For AddToEndSingleStrategy, afterApply leaves the command queued, so a view attaching
        // later still receives the latest restaurant data.
        mViewCommands.afterApply(command)
    }

    override fun updateDeliveryContainer(isDelivery: Boolean) {
        // Example: updateDeliveryContainer(true) then updateDeliveryContainer(false) with no view
        // attached leaves one queued command holding false, so an attaching view gets a single
        // call with false.
        val command = UpdateDeliveryContainerCommand(isDelivery)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.updateDeliveryContainer(isDelivery) }

        mViewCommands.afterApply(command)
    }

    override fun setBottomCheckoutClickable(isClickable: Boolean) {
        // The last isClickable value stays queued, so a re-attached view is set back to it.
        val command = SetBottomCheckoutClickableCommand(isClickable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setBottomCheckoutClickable(isClickable) }

        mViewCommands.afterApply(command)
    }

    override fun updateChooseButtonState(isDelivery: Boolean) {
        val command = UpdateChooseButtonStateCommand(isDelivery)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.updateChooseButtonState(isDelivery) }

        mViewCommands.afterApply(command)
    }

    override fun selectDeliveryTab(isDelivery: Boolean, country: String) {
        // isDelivery and country are captured together and a later call replaces both, so a
        // re-attached view never sees the tab from one call with the country from another.
        val command = SelectDeliveryTabCommand(isDelivery, country)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.selectDeliveryTab(isDelivery, country) }

        mViewCommands.afterApply(command)
    }

    override fun collapseStoresSheet() {
        // A no-argument command still gets a new instance per call; because the older one is
        // removed first, collapseStoresSheet is replayed once on attach however many times it was
        // called.
        val command = CollapseStoresSheetCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.collapseStoresSheet() }

        mViewCommands.afterApply(command)
    }

    override fun hideDeliveryButtons() {
        val command = HideDeliveryButtonsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideDeliveryButtons() }

        mViewCommands.afterApply(command)
    }

    override fun showSelectAddressButton(isActive: Boolean) {
        // isActive is part of the queued command, so the replayed button state matches the last
        // call, not the first.
        val command = ShowSelectAddressButtonCommand(isActive)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showSelectAddressButton(isActive) }

        mViewCommands.afterApply(command)
    }

    override fun showSpecifyAddressButton() {
        val command = ShowSpecifyAddressButtonCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showSpecifyAddressButton() }

        mViewCommands.afterApply(command)
    }

    override fun updateDeliveryRedirectButton(
        isVisible: Boolean,
        yandexEdaRedirect: Boolean,
        deliveryClubRedirect: Boolean
    ) {
        // The three redirect flags are stored in one command; a call that changes only one flag
        // still replaces the other two stored values.
        val command = UpdateDeliveryRedirectButtonCommand(isVisible, yandexEdaRedirect, deliveryClubRedirect)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.updateDeliveryRedirectButton(isVisible, yandexEdaRedirect, deliveryClubRedirect) }

        mViewCommands.afterApply(command)
    }

    override fun setStoresVisibility(isVisible: Boolean) {
        // setStoresVisibility and setPinVisibility are separate kinds of command, so each keeps
        // its own last value and neither call resets the other on replay.
        val command = SetStoresVisibilityCommand(isVisible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setStoresVisibility(isVisible) }

        mViewCommands.afterApply(command)
    }

    override fun setPinVisibility(isVisible: Boolean) {
        val command = SetPinVisibilityCommand(isVisible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setPinVisibility(isVisible) }

        mViewCommands.afterApply(command)
    }

    override fun setChooseButtonClickListener() {
        // This no-argument call stays queued after delivery, so every view that attaches later
        // receives it once during replay.
        val command = SetChooseButtonClickListenerCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setChooseButtonClickListener() }

        mViewCommands.afterApply(command)
    }

    override fun updatePinData() {
        val command = UpdatePinDataCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.updatePinData() }

        mViewCommands.afterApply(command)
    }

    override fun hideChooseButton() {
        // Example: showChooseButton, hideChooseButton, showChooseButton leaves the queue holding
        // HideChooseButtonCommand then ShowChooseButtonCommand, because the second show removed
        // the first. Replay hides and then shows, so the button ends up visible.
        val command = HideChooseButtonCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideChooseButton() }

        mViewCommands.afterApply(command)
    }

    override fun showChooseButton() {
        val command = ShowChooseButtonCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showChooseButton() }

        mViewCommands.afterApply(command)
    }

    override fun hideRestaurantChooseButton() {
        // The restaurant choose button has its own show and hide commands, separate from the plain
        // choose button, so changing one pair never drops a queued command of the other.
        val command = HideRestaurantChooseButtonCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideRestaurantChooseButton() }

        mViewCommands.afterApply(command)
    }

    override fun showRestaurantChooseButton() {
        val command = ShowRestaurantChooseButtonCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showRestaurantChooseButton() }

        mViewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        // hideKeyboard is kept in the queue like any other AddToEndSingleStrategy command, so it
        // is also applied to a view that attaches later.
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideKeyboard() }

        mViewCommands.afterApply(command)
    }

    override fun showSelectCityButton() {
        val command = ShowSelectCityButtonCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showSelectCityButton() }

        mViewCommands.afterApply(command)
    }

    override fun hideSelectCityButton() {
        val command = HideSelectCityButtonCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideSelectCityButton() }

        mViewCommands.afterApply(command)
    }

    override fun saveRestaurantButtonVisibility(isVisible: Boolean) {
        // saveRestaurantButtonVisibility and showRestaurantMenuButtonVisibility are separate
        // commands, so each button keeps its own last visibility on replay.
        val command = SaveRestaurantButtonVisibilityCommand(isVisible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.saveRestaurantButtonVisibility(isVisible) }

        mViewCommands.afterApply(command)
    }

    override fun showRestaurantMenuButtonVisibility(isVisible: Boolean) {
        val command = ShowRestaurantMenuButtonVisibilityCommand(isVisible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showRestaurantMenuButtonVisibility(isVisible) }

        mViewCommands.afterApply(command)
    }

    override fun moveTo(latLng: LatLng, mapZoom: Float) {
        // moveTo and animateTo are different command classes, so a later animateTo does not remove
        // a queued MoveToCommand; both replay in the order they were last called.
        val command = MoveToCommand(latLng, mapZoom)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.moveTo(latLng, mapZoom) }

        mViewCommands.afterApply(command)
    }

    override fun animateTo(latLng: LatLng, mapZoom: Float) {
        val command = AnimateToCommand(latLng, mapZoom)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.animateTo(latLng, mapZoom) }

        mViewCommands.afterApply(command)
    }

    override fun animateToDeliveryAddress(latLng: LatLng) {
        // Only the latest delivery address target is kept; an earlier one queued while no view was
        // attached is discarded.
        val command = AnimateToDeliveryAddressCommand(latLng)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.animateToDeliveryAddress(latLng) }

        mViewCommands.afterApply(command)
    }

    override fun animateToBounds(boundingBox: BoundingBox, zoomReduce: Float) {
        // zoomReduce is passed through unchanged with the BoundingBox; this class does not compute
        // or check either value.
        val command = AnimateToBoundsCommand(boundingBox, zoomReduce)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.animateToBounds(boundingBox, zoomReduce) }

        mViewCommands.afterApply(command)
    }

    override fun showLocationLoading() {
        // Example: showLocationLoading then hideLocationLoading while no view is attached leaves
        // both queued in that order, so an attaching view shows the indicator and then hides it.
        val command = ShowLocationLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showLocationLoading() }

        mViewCommands.afterApply(command)
    }

    override fun hideLocationLoading() {
        val command = HideLocationLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideLocationLoading() }

        mViewCommands.afterApply(command)
    }

    override fun animateToUserLocation(latitude: Double, longitude: Double, mapZoom: Float) {
        // The location arrives as two Doubles rather than a LatLng and is stored that way, so a
        // replay passes the same latitude, longitude and zoom.
        val command = AnimateToUserLocationCommand(latitude, longitude, mapZoom)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.animateToUserLocation(latitude, longitude, mapZoom) }

        mViewCommands.afterApply(command)
    }

    override fun updateSelectedCityName(cityTitle: String) {
        val command = UpdateSelectedCityNameCommand(cityTitle)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.updateSelectedCityName(cityTitle) }

        mViewCommands.afterApply(command)
    }

    override fun clearCityName() {
        // updateSelectedCityName and clearCityName are separate commands; whichever was called
        // last is replayed last and decides the city name shown.
        val command = ClearCityNameCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.clearCityName() }

        mViewCommands.afterApply(command)
    }

    override fun openSelectCityView() {
        // OneExecutionStateStrategy: if a view is attached, afterApply removes the command right
        // after delivery. If none is attached, the command stays queued, is applied to the next
        // view that attaches and is then removed, so the picker opens once.
        val command = OpenSelectCityViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.openSelectCityView() }

        mViewCommands.afterApply(command)
    }

    override fun updateLocationMarker(latLng: LatLng, accuracy: Float) {
        // Each new location update replaces the previous queued marker, so frequent updates while
        // no view is attached replay as a single call with the last position and accuracy.
        val command = UpdateLocationMarkerCommand(latLng, accuracy)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.updateLocationMarker(latLng, accuracy) }

        mViewCommands.afterApply(command)
    }

    override fun updatePlacemarks(storesClusterList: List<StoreClusterItem>) {
        // The whole cluster list is replaced on every call; an empty list is queued and replayed
        // like any other, and the view receives the same list object passed here.
        val command = UpdatePlacemarksCommand(storesClusterList)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.updatePlacemarks(storesClusterList) }

        mViewCommands.afterApply(command)
    }

    override fun showLoading() {
        // showLoading and hideLoading keep one queued command each and replay in the order last
        // called; calling only showLoading leaves the indicator shown on every later attach.
        val command = ShowLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showLoading() }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideLoading() }

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(errorMessage: String) {
        // Error text is delivered once; a message raised while no view is attached waits for the
        // next attach and is then dropped, so it is not repeated when a view attaches again.
        val command = ShowErrorToastCommand(errorMessage)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showErrorToast(errorMessage) }

        mViewCommands.afterApply(command)
    }

    override fun askForPermissions(permissions: Array<String>) {
        // The permissions array stays queued after delivery, so every view that attaches later is
        // asked again with the last array until another call replaces it.
        val command = AskForPermissionsCommand(permissions)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.askForPermissions(permissions) }

        mViewCommands.afterApply(command)
    }

    override fun setResult(key: String) {
        // setResult and closeMap both run once; when both are queued while no view is attached,
        // they replay in the order called, so the key is set before the map closes only if
        // setResult was called first.
        val command = SetResultCommand(key)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setResult(key) }

        mViewCommands.afterApply(command)
    }

    override fun closeMap() {
        val command = CloseMapCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.closeMap() }

        mViewCommands.afterApply(command)
    }

    override fun animatePinUp() {
        // Pin animations run once and are not replayed after delivery; two animations queued while
        // no view is attached replay in call order, for example up then down.
        val command = AnimatePinUpCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.animatePinUp() }

        mViewCommands.afterApply(command)
    }

    override fun animatePinDown() {
        val command = AnimatePinDownCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.animatePinDown() }

        mViewCommands.afterApply(command)
    }

    override fun showUpdateStoresAlert() {
        // The stores alert command stays queued after delivery, so it is applied again each time a
        // view attaches; showUpdateCitiesAlert below works the same way.
        val command = ShowUpdateStoresAlertCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showUpdateStoresAlert() }

        mViewCommands.afterApply(command)
    }

    override fun showUpdateCitiesAlert() {
        val command = ShowUpdateCitiesAlertCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showUpdateCitiesAlert() }

        mViewCommands.afterApply(command)
    }

    override fun updateShowRestaurantsButton(isVisible: Boolean) {
        // The last isVisible value for the show-restaurants button is kept and restored on attach.
        val command = UpdateShowRestaurantsButtonCommand(isVisible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.updateShowRestaurantsButton(isVisible) }

        mViewCommands.afterApply(command)
    }

    /**
     * showReviewWindow, showMessage, showMessageToast, showInfoToast and the Int showErrorToast
     * overload come from BaseView. Their strategies are set in the command classes below.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showReviewWindow() }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // showMessage uses the one-shot strategy set in ShowMessageCommand, so the message is
        // shown once and not repeated on later attaches.
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showMessage(message) }

        mViewCommands.afterApply(command)
    }

    /**
     * Shows a toast with a title and an optional message once, to the views attached now.
     */
    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showMessageToast(title, message) }

        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(
        messageRes: Int,
        duration: Int?
    ) {
        // duration may be null; it is stored and passed on unchanged, leaving any default to the
        // view.
        val command = ShowInfoToastCommand(messageRes, duration)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showInfoToast(messageRes, duration) }

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(
        errorMessageRes: Int,
        isFatalError: Boolean
    ) {
        // This Int overload uses ShowErrorToast1Command, a separate class from the String
        // overload's command, so a resource error and a text error queued while no view is
        // attached are both kept and both shown.
        val command = ShowErrorToast1Command(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showErrorToast(errorMessageRes, isFatalError) }

        mViewCommands.afterApply(command)
    }


    /**
     * Holds one call's arguments so apply can repeat the call on a view attached later. The string
     * names the view method, and the strategy class passed here, not the interface annotation, is
     * what the queue uses to keep or drop the command.
     */
    inner class UpdateRestaurantDataCommand(
        val store: StoreModel?,
        val selectedStoreDetailsShown: Boolean,
        val isDelivery: Boolean
    ) : ViewCommand<MapMoxyView>("updateRestaurantData", AddToEndSingleStrategy::class.java) {
        /**
         * The queue calls apply when replaying to a newly attached view, so it must make the same
         * call as the live path above.
         */
        override fun apply(view: MapMoxyView) {
            view.updateRestaurantData(store, selectedStoreDetailsShown, isDelivery)
        }
    }

    inner class UpdateDeliveryContainerCommand(
        val isDelivery: Boolean
    ) : ViewCommand<MapMoxyView>("updateDeliveryContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.updateDeliveryContainer(isDelivery)
        }
    }

    inner class SetBottomCheckoutClickableCommand(
        val isClickable: Boolean
    ) : ViewCommand<MapMoxyView>("setBottomCheckoutClickable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.setBottomCheckoutClickable(isClickable)
        }
    }

    inner class UpdateChooseButtonStateCommand(
        val isDelivery: Boolean
    ) : ViewCommand<MapMoxyView>("updateChooseButtonState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.updateChooseButtonState(isDelivery)
        }
    }

    inner class SelectDeliveryTabCommand(
        val isDelivery: Boolean,
        val country: String
    ) : ViewCommand<MapMoxyView>("selectDeliveryTab", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.selectDeliveryTab(isDelivery, country)
        }
    }

    /**
     * Argument-free commands carry no data; the class itself identifies the call, which is what
     * lets AddToEndSingleStrategy find and remove an older copy.
     */
    inner class CollapseStoresSheetCommand : ViewCommand<MapMoxyView>("collapseStoresSheet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.collapseStoresSheet()
        }
    }

    inner class HideDeliveryButtonsCommand : ViewCommand<MapMoxyView>("hideDeliveryButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.hideDeliveryButtons()
        }
    }

    inner class ShowSelectAddressButtonCommand(
        val isActive: Boolean
    ) : ViewCommand<MapMoxyView>("showSelectAddressButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showSelectAddressButton(isActive)
        }
    }

    inner class ShowSpecifyAddressButtonCommand : ViewCommand<MapMoxyView>("showSpecifyAddressButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showSpecifyAddressButton()
        }
    }

    /**
     * All three flags are final fields of one command, so replay can never mix flags from
     * different calls.
     */
    inner class UpdateDeliveryRedirectButtonCommand(
        val isVisible: Boolean,
        val yandexEdaRedirect: Boolean,
        val deliveryClubRedirect: Boolean
    ) : ViewCommand<MapMoxyView>("updateDeliveryRedirectButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.updateDeliveryRedirectButton(isVisible, yandexEdaRedirect, deliveryClubRedirect)
        }
    }

    inner class SetStoresVisibilityCommand(
        val isVisible: Boolean
    ) : ViewCommand<MapMoxyView>("setStoresVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.setStoresVisibility(isVisible)
        }
    }

    inner class SetPinVisibilityCommand(
        val isVisible: Boolean
    ) : ViewCommand<MapMoxyView>("setPinVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.setPinVisibility(isVisible)
        }
    }

    inner class SetChooseButtonClickListenerCommand : ViewCommand<MapMoxyView>("setChooseButtonClickListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.setChooseButtonClickListener()
        }
    }

    inner class UpdatePinDataCommand : ViewCommand<MapMoxyView>("updatePinData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.updatePinData()
        }
    }

    inner class HideChooseButtonCommand : ViewCommand<MapMoxyView>("hideChooseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.hideChooseButton()
        }
    }

    inner class ShowChooseButtonCommand : ViewCommand<MapMoxyView>("showChooseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showChooseButton()
        }
    }

    inner class HideRestaurantChooseButtonCommand : ViewCommand<MapMoxyView>("hideRestaurantChooseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.hideRestaurantChooseButton()
        }
    }

    inner class ShowRestaurantChooseButtonCommand : ViewCommand<MapMoxyView>("showRestaurantChooseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showRestaurantChooseButton()
        }
    }

    inner class HideKeyboardCommand : ViewCommand<MapMoxyView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.hideKeyboard()
        }
    }

    inner class ShowSelectCityButtonCommand : ViewCommand<MapMoxyView>("showSelectCityButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showSelectCityButton()
        }
    }

    inner class HideSelectCityButtonCommand : ViewCommand<MapMoxyView>("hideSelectCityButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.hideSelectCityButton()
        }
    }

    inner class SaveRestaurantButtonVisibilityCommand(
        val isVisible: Boolean
    ) : ViewCommand<MapMoxyView>("saveRestaurantButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.saveRestaurantButtonVisibility(isVisible)
        }
    }

    inner class ShowRestaurantMenuButtonVisibilityCommand(
        val isVisible: Boolean
    ) : ViewCommand<MapMoxyView>("showRestaurantMenuButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showRestaurantMenuButtonVisibility(isVisible)
        }
    }

    /**
     * MoveToCommand and AnimateToCommand carry identical fields but are different classes, so
     * neither replaces the other in the queue.
     */
    inner class MoveToCommand(
        val latLng: LatLng,
        val mapZoom: Float
    ) : ViewCommand<MapMoxyView>("moveTo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.moveTo(latLng, mapZoom)
        }
    }

    inner class AnimateToCommand(
        val latLng: LatLng,
        val mapZoom: Float
    ) : ViewCommand<MapMoxyView>("animateTo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.animateTo(latLng, mapZoom)
        }
    }

    inner class AnimateToDeliveryAddressCommand(
        val latLng: LatLng
    ) : ViewCommand<MapMoxyView>("animateToDeliveryAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.animateToDeliveryAddress(latLng)
        }
    }

    /**
     * A later animateToBounds replaces both the queued box and zoomReduce; only the newest pair is
     * replayed.
     */
    inner class AnimateToBoundsCommand(
        val boundingBox: BoundingBox,
        val zoomReduce: Float
    ) : ViewCommand<MapMoxyView>("animateToBounds", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.animateToBounds(boundingBox, zoomReduce)
        }
    }

    inner class ShowLocationLoadingCommand : ViewCommand<MapMoxyView>("showLocationLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showLocationLoading()
        }
    }

    inner class HideLocationLoadingCommand : ViewCommand<MapMoxyView>("hideLocationLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.hideLocationLoading()
        }
    }

    /**
     * Latitude and longitude are stored as separate Doubles and replayed in the same order, so
     * swapping the constructor arguments would send the camera somewhere else.
     */
    inner class AnimateToUserLocationCommand(
        val latitude: Double,
        val longitude: Double,
        val mapZoom: Float
    ) : ViewCommand<MapMoxyView>("animateToUserLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.animateToUserLocation(latitude, longitude, mapZoom)
        }
    }

    inner class UpdateSelectedCityNameCommand(
        val cityTitle: String
    ) : ViewCommand<MapMoxyView>("updateSelectedCityName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.updateSelectedCityName(cityTitle)
        }
    }

    inner class ClearCityNameCommand : ViewCommand<MapMoxyView>("clearCityName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.clearCityName()
        }
    }

    /**
     * Uses OneExecutionStateStrategy, matching the annotation on MapMoxyView.openSelectCityView;
     * the queue reads only this class argument, so both must be changed together.
     */
    inner class OpenSelectCityViewCommand : ViewCommand<MapMoxyView>("openSelectCityView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.openSelectCityView()
        }
    }

    inner class UpdateLocationMarkerCommand(
        val latLng: LatLng,
        val accuracy: Float
    ) : ViewCommand<MapMoxyView>("updateLocationMarker", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.updateLocationMarker(latLng, accuracy)
        }
    }

    /**
     * The list reference is stored as given and handed to the view on replay.
     */
    inner class UpdatePlacemarksCommand(
        val storesClusterList: List<StoreClusterItem>
    ) : ViewCommand<MapMoxyView>("updatePlacemarks", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.updatePlacemarks(storesClusterList)
        }
    }

    inner class ShowLoadingCommand : ViewCommand<MapMoxyView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showLoading()
        }
    }

    inner class HideLoadingCommand : ViewCommand<MapMoxyView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.hideLoading()
        }
    }

    /**
     * Shares the tag showErrorToast with ShowErrorToast1Command; they stay separate in the queue
     * because they are different classes, and both are one-shot.
     */
    inner class ShowErrorToastCommand(
        val errorMessage: String
    ) : ViewCommand<MapMoxyView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showErrorToast(errorMessage)
        }
    }

    /**
     * The array is held as passed in, so the replayed request uses the same array object.
     */
    inner class AskForPermissionsCommand(
        val permissions: Array<String>
    ) : ViewCommand<MapMoxyView>("askForPermissions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.askForPermissions(permissions)
        }
    }

    /**
     * key is delivered once; a view that attaches after delivery never receives it.
     */
    inner class SetResultCommand(
        val key: String
    ) : ViewCommand<MapMoxyView>("setResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.setResult(key)
        }
    }

    inner class CloseMapCommand : ViewCommand<MapMoxyView>("closeMap", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.closeMap()
        }
    }

    /**
     * AnimatePinUpCommand and AnimatePinDownCommand are dropped after one delivery, so neither
     * animation is replayed to a view that attaches after it ran.
     */
    inner class AnimatePinUpCommand : ViewCommand<MapMoxyView>("animatePinUp", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.animatePinUp()
        }
    }

    inner class AnimatePinDownCommand : ViewCommand<MapMoxyView>("animatePinDown", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.animatePinDown()
        }
    }

    inner class ShowUpdateStoresAlertCommand : ViewCommand<MapMoxyView>("showUpdateStoresAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showUpdateStoresAlert()
        }
    }

    inner class ShowUpdateCitiesAlertCommand : ViewCommand<MapMoxyView>("showUpdateCitiesAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showUpdateCitiesAlert()
        }
    }

    inner class UpdateShowRestaurantsButtonCommand(
        val isVisible: Boolean
    ) : ViewCommand<MapMoxyView>("updateShowRestaurantsButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.updateShowRestaurantsButton(isVisible)
        }
    }

    /**
     * Unlike the other commands for BaseView methods, this one uses AddToEndSingleStrategy, so
     * showReviewWindow stays queued after delivery.
     */
    inner class ShowReviewWindowCommand : ViewCommand<MapMoxyView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showReviewWindow()
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<MapMoxyView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showMessage(message)
        }
    }

    /**
     * Shows a toast with a title and an optional message once, to the views attached now.
     */
    inner class ShowMessageToastCommand(
        val title: String, val message: String?
    ) : ViewCommand<MapMoxyView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showMessageToast(title, message)
        }
    }

    /**
     * Both fields are kept only until delivery, since this command is one-shot.
     */
    inner class ShowInfoToastCommand(
        val messageRes: Int,
        val duration: Int?
    ) : ViewCommand<MapMoxyView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showInfoToast(messageRes, duration)
        }
    }

    /**
     * Replays showErrorToast(Int, Boolean) rather than the String overload; isFatalError is stored
     * with the resource id and passed on unchanged.
     */
    inner class ShowErrorToast1Command(
        val errorMessageRes: Int,
        val isFatalError: Boolean
    ) : ViewCommand<MapMoxyView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MapMoxyView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }
}
