/*
 * Keeps the map screen's view calls so that views attached late, or attached again, receive the
 * right state. Each forwarding method wraps its arguments in a ViewCommand and hands it to
 * mViewCommands, which places it in the stored state according to the command's strategy. The
 * method then calls every view in mViews directly and lets the strategy finish with the command.
 * Each command class stores the arguments and replays the same call on one view through apply.
 * AddToEndSingleStrategy commands stay stored, one per command class. OneExecutionStateStrategy
 * commands leave the state once a view has received them.
 */
package com.cymero.modules.map.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.Result
import com.cymero.model.map.DeliveryTypeData
import com.cymero.modules.map.MapDeliveryAddressModel
import com.cymero.modules.map.domain.SetAddressStatusUIProps
import com.cymero.modules.map.domain.store.MapCity
import com.cymero.modules.map.domain.store.StoresUIProps
import com.cymero.modules.map.domain.store.UserLocationUIProps
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.cart.domain.clustering.StoreClusterItem
import com.cymero.services.location.LatLng
import com.yandex.mapkit.geometry.BoundingBox

/**
 * Extends MvpViewState, which supplies the mViews set and the mViewCommands store. It implements
 * MapMoxyView so it can stand wherever a MapMoxyView is expected and forward each call.
 */
class `MapMoxyView$$State` : MvpViewState<MapMoxyView>(), MapMoxyView {

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * The methods below share this pattern. Worked example: a call made while no view is attached
     * builds the command, stores it through beforeApply and returns. When a view attaches later,
     * the stored command's apply runs updateLocationMarker(latLng, heading) on it.
     */
    override fun updateLocationMarker(latLng: LatLng, heading: Float) {
        val viewCommand = UpdateLocationMarkerCommand(latLng, heading)
        // beforeApply runs first so the command is recorded even when no view is attached. For
        // this AddToEndSingleStrategy command it also removes the previous
        // UpdateLocationMarkerCommand, so at most one is stored.
        mViewCommands.beforeApply(viewCommand)

        // With no views the method returns before afterApply. This keeps one-execution commands
        // queued for the next view; otherwise they would be removed before any view saw them.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Attached views are called directly with the original arguments; the command's apply is
        // used only when the state is replayed.
        for (view in mViews) {
            view.updateLocationMarker(latLng, heading)
        }

        // afterApply lets the strategy act after delivery. An AddToEndSingleStrategy command stays
        // stored for future attaches, while a OneExecutionStateStrategy command is removed here.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The command holds the list it was given rather than a snapshot, and that same list object is
     * what a later view receives. Repeated calls leave only the newest UpdatePlacemarksCommand
     * stored.
     */
    override fun updatePlacemarks(stores: List<StoreClusterItem>) {
        val viewCommand = UpdatePlacemarksCommand(stores)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updatePlacemarks(stores)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The Boolean is stored in SetTextForSaveRestaurantButtonCommand under the field name
     * isChecked; it still carries the isDelivery value.
     */
    override fun setTextForSaveRestaurantButton(isDelivery: Boolean) {
        val viewCommand = SetTextForSaveRestaurantButtonCommand(isDelivery)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTextForSaveRestaurantButton(isDelivery)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Only the latest visibility is kept. Example: calls with true and then false leave a single
     * command holding false for a reattaching view.
     */
    override fun updateDeliveryNotify(isVisible: Boolean) {
        val viewCommand = UpdateDeliveryNotifyCommand(isVisible)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateDeliveryNotify(isVisible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This is an AddToEndSingleStrategy command, so a view that attaches later runs
     * animateToLatLng again with the last latLng and animate flag, and the camera move repeats on
     * replay.
     */
    override fun animateToLatLng(latLng: LatLng, animate: Boolean) {
        val viewCommand = AnimateToLatLngCommand(latLng, animate)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.animateToLatLng(latLng, animate)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The tab choice is replayed, so a recreated view starts on whichever tab was selected last.
     */
    override fun selectDeliveryTab(isDeliveryTab: Boolean) {
        val viewCommand = SelectDeliveryTabCommand(isDeliveryTab)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.selectDeliveryTab(isDeliveryTab)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun updateDeliveryContainer(isVisible: Boolean) {
        val viewCommand = UpdateDeliveryContainerCommand(isVisible)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateDeliveryContainer(isVisible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * There are no arguments, but a new command object is built on every call. The strategy finds
     * the previous one by its class, so only one SetEnabledButtonCommand stays stored.
     */
    override fun setEnabledButton() {
        val viewCommand = SetEnabledButtonCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setEnabledButton()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The four flags are passed to the command and to the view in the same order, and the
     * command's constructor takes them in that order too. All are Booleans, so reordering one list
     * without the others would swap their meanings with no type error.
     */
    override fun updateDeliveryRedirectButton(
        isDeliveryContainerVisible: Boolean,
        isSnackNotifyVisible: Boolean,
        isRestaurantContainerVisible: Boolean,
        isTopCurvesVisible: Boolean
    ) {
        val viewCommand = UpdateDeliveryRedirectButtonCommand(
            isDeliveryContainerVisible,
            isSnackNotifyVisible,
            isRestaurantContainerVisible,
            isTopCurvesVisible
        )
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateDeliveryRedirectButton(
                isDeliveryContainerVisible,
                isSnackNotifyVisible,
                isRestaurantContainerVisible,
                isTopCurvesVisible
            )
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * hideDeliveryButtons has its own command class, so it does not remove a stored
     * updateDeliveryRedirectButton or updateDeliveryContainer call; replay runs each in the order
     * they were last called.
     */
    override fun hideDeliveryButtons() {
        val viewCommand = HideDeliveryButtonsCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideDeliveryButtons()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * A null item is stored in the command and replayed as null alongside the two flags.
     */
    override fun updateRestaurantData(item: StoreModel?, isDelivery: Boolean, isWorks: Boolean) {
        val viewCommand = UpdateRestaurantDataCommand(item, isDelivery, isWorks)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateRestaurantData(item, isDelivery, isWorks)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Only the newest enabled state is kept; an enable followed by a disable leaves a single
     * command holding false.
     */
    override fun updateChooseButtonState(isEnabled: Boolean) {
        val viewCommand = UpdateChooseButtonStateCommand(isEnabled)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateChooseButtonState(isEnabled)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * showReviewWindow is not declared in MapMoxyView, so it comes through BaseView. It follows
     * the same store, forward and afterApply steps as the map methods.
     */
    override fun showReviewWindow() {
        val viewCommand = ShowReviewWindowCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setBottomCheckoutClickable(isClickable: Boolean) {
        val viewCommand = SetBottomCheckoutClickableCommand(isClickable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBottomCheckoutClickable(isClickable)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * CollapseStoresSheetCommand uses AddToEndSingleStrategy and so is replayed to every view that
     * attaches later, unlike collapseBottomSheet further down, whose command is one-execution.
     */
    override fun collapseStoresSheet() {
        val viewCommand = CollapseStoresSheetCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.collapseStoresSheet()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The visibility flag for stores is kept separately from setStoreListVisible, which has its
     * own command, so replay applies both.
     */
    override fun setStoresVisibility(isVisible: Boolean) {
        val viewCommand = SetStoresVisibilityCommand(isVisible)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setStoresVisibility(isVisible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The name is kept until the next call. clearCityName stores a different command class, so
     * both can be stored at once, and replay runs them in the order they were last called.
     */
    override fun updateSelectedCityName(cityName: String) {
        val viewCommand = UpdateSelectedCityNameCommand(cityName)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateSelectedCityName(cityName)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The Boolean decides the button state, so a single stored command covers both showing and
     * hiding.
     */
    override fun showSelectAddressButton(isShown: Boolean) {
        val viewCommand = ShowSelectAddressButtonCommand(isShown)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSelectAddressButton(isShown)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * showSpecifyAddressButton, showSelectCityButton and hideSelectCityButton each have their own
     * command class, so none of them replaces another in the stored state.
     */
    override fun showSpecifyAddressButton() {
        val viewCommand = ShowSpecifyAddressButtonCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSpecifyAddressButton()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showSelectCityButton() {
        val viewCommand = ShowSelectCityButtonCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSelectCityButton()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun hideSelectCityButton() {
        val viewCommand = HideSelectCityButtonCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideSelectCityButton()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * showChooseButton and hideChooseButton use separate command classes, so both can be stored,
     * and each new call moves its command to the end. Example: show, hide, show leaves [Hide,
     * Show], and a reattached view ends with the button shown.
     */
    override fun showChooseButton() {
        val viewCommand = ShowChooseButtonCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showChooseButton()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun hideChooseButton() {
        val viewCommand = HideChooseButtonCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideChooseButton()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showRestaurantChooseButton() {
        val viewCommand = ShowRestaurantChooseButtonCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRestaurantChooseButton()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Paired with showRestaurantChooseButton in the same way as the choose button pair: the call
     * made last is replayed last.
     */
    override fun hideRestaurantChooseButton() {
        val viewCommand = HideRestaurantChooseButtonCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideRestaurantChooseButton()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * isChecked is the only value stored, and the newest call replaces the stored one.
     */
    override fun updateShowRestaurantsButton(isChecked: Boolean) {
        val viewCommand = UpdateShowRestaurantsButtonCommand(isChecked)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateShowRestaurantsButton(isChecked)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This camera move keeps its own command, so on replay it can run together with stored
     * animateToLatLng, animateToBounds or moveCamera calls, in the order they were last made.
     */
    override fun animateToDefaultCameraPosition() {
        val viewCommand = AnimateToDefaultCameraPositionCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.animateToDefaultCameraPosition()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The BoundingBox object and the zoom are stored as given, and the whole move runs again on
     * replay.
     */
    override fun animateToBounds(boundingBox: BoundingBox, zoom: Float) {
        val viewCommand = AnimateToBoundsCommand(boundingBox, zoom)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.animateToBounds(boundingBox, zoom)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * showLocationLoading and hideLocationLoading are separate commands. Example: show, then hide,
     * leaves [Show, Hide], so a reattaching view ends with the location loading hidden.
     */
    override fun showLocationLoading() {
        val viewCommand = ShowLocationLoadingCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLocationLoading()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun hideLocationLoading() {
        val viewCommand = HideLocationLoadingCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideLocationLoading()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * clearCityName and updateSelectedCityName keep separate commands, so the one called more
     * recently is the one applied last on replay.
     */
    override fun clearCityName() {
        val viewCommand = ClearCityNameCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.clearCityName()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Paired with hideFiltersSection below; the later of the two calls is replayed last.
     */
    override fun showFiltersSection() {
        val viewCommand = ShowFiltersSectionCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showFiltersSection()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun hideFiltersSection() {
        val viewCommand = HideFiltersSectionCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideFiltersSection()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This is a one-execution command. With no view attached it stays queued and is applied once
     * to the next view. With views attached it is delivered and then removed by afterApply.
     */
    override fun uncheckMapFilter() {
        val viewCommand = UncheckMapFilterCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.uncheckMapFilter()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Uses AddToEndSingleStrategy, so the alert call is replayed to a view that attaches later,
     * not only to the views attached now.
     */
    override fun showUpdateStoresAlert() {
        val viewCommand = ShowUpdateStoresAlertCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showUpdateStoresAlert()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setPinVisibility(isVisible: Boolean) {
        val viewCommand = SetPinVisibilityCommand(isVisible)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPinVisibility(isVisible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The cities alert has its own command class, so it does not replace a stored
     * showUpdateStoresAlert call; both can be replayed.
     */
    override fun showUpdateCitiesAlert() {
        val viewCommand = ShowUpdateCitiesAlertCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showUpdateCitiesAlert()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This comes from BaseView. messageArg may be null and is stored as it is. The command is
     * one-execution, so a toast requested while detached appears once on the next view.
     */
    override fun showInfoToast(messageRes: Int, messageArg: Int?) {
        val viewCommand = ShowInfoToastCommand(messageRes, messageArg)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoToast(messageRes, messageArg)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Also from BaseView. The command is one-execution, so the error toast and its
     * showDetailsButton flag are delivered once and then dropped.
     */
    override fun showErrorToast(messageRes: Int, showDetailsButton: Boolean) {
        val viewCommand = ShowErrorToastCommand(messageRes, showDetailsButton)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorToast(messageRes, showDetailsButton)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * message may be null while title may not, and both are stored until a view receives them
     * once.
     */
    override fun showMessageToast(title: String, message: String?) {
        val viewCommand = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessageToast(title, message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * HideKeyboardCommand is kept with AddToEndSingleStrategy, so the call is repeated for each
     * view that attaches later.
     */
    override fun hideKeyboard() {
        val viewCommand = HideKeyboardCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * showLoading() and hideLoading() use separate command classes. Example: showLoading(),
     * hideLoading(), showLoading() leaves [Hide, Show], so a reattaching view ends with loading
     * shown.
     */
    override fun showLoading() {
        val viewCommand = ShowLoadingCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoading()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun hideLoading() {
        val viewCommand = HideLoadingCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * There are no arguments; replay simply calls updatePinData again on the new view.
     */
    override fun updatePinData() {
        val viewCommand = UpdatePinDataCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updatePinData()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * AnimatePinDownCommand and AnimatePinUpCommand are both one-execution and of different
     * classes, so calls made while detached are not collapsed. For example, down, up and down are
     * all played in that order to the next view.
     */
    override fun animatePinDown() {
        val viewCommand = AnimatePinDownCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.animatePinDown()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun animatePinUp() {
        val viewCommand = AnimatePinUpCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.animatePinUp()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * selectedStore may be null; it and both flags are stored together and replayed as one call.
     */
    override fun showStoreDetails(selectedStore: StoreModel?, deliveryButtonsEnabled: Boolean, multicityMode: Boolean) {
        val viewCommand = ShowStoreDetailsCommand(selectedStore, deliveryButtonsEnabled, multicityMode)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showStoreDetails(selectedStore, deliveryButtonsEnabled, multicityMode)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The command holds the array it was given and is one-execution. If no view is attached, the
     * request waits for the next one and is removed after delivery.
     */
    override fun requestLocationPermissions(permissions: Array<String>) {
        val viewCommand = RequestLocationPermissionsCommand(permissions)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.requestLocationPermissions(permissions)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun askForPermissions(permissions: Array<String>) {
        val viewCommand = AskForPermissionsCommand(permissions)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.askForPermissions(permissions)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The first constructor argument is the command's tag. The second is the strategy class that
     * mViewCommands uses to decide how the command is stored and when it is removed.
     */
    class ShowErrorToastCommand(
        val messageRes: Int,
        val showDetailsButton: Boolean
    ) : ViewCommand<MapMoxyView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showErrorToast(messageRes, showDetailsButton)
        }
    }

    /**
     * The fields are declared in the order the view method takes them, and apply passes them back
     * in that same order.
     */
    class UpdateDeliveryRedirectButtonCommand(
        val isDeliveryContainerVisible: Boolean,
        val isSnackNotifyVisible: Boolean,
        val isRestaurantContainerVisible: Boolean,
        val isTopCurvesVisible: Boolean
    ) : ViewCommand<MapMoxyView>(
        "updateDeliveryRedirectButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.updateDeliveryRedirectButton(
                isDeliveryContainerVisible,
                isSnackNotifyVisible,
                isRestaurantContainerVisible,
                isTopCurvesVisible
            )
        }
    }

    /**
     * One-execution, so a message toast is not shown again when a view attaches after it was
     * delivered.
     */
    class ShowMessageToastCommand(
        val title: String,
        val message: String?
    ) : ViewCommand<MapMoxyView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showMessageToast(title, message)
        }
    }

    inner class ShowMessage1Command protected constructor() :
        ViewCommand<MapMoxyView>(null as String?, null as Class<out StateStrategy>?) {
        public override fun apply(mvpView: MapMoxyView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessageCommand protected constructor() :
        ViewCommand<MapMoxyView>(null, null) {
        override fun apply(mvpView: MapMoxyView) {
            throw NullPointerException()
        }
    }

    /**
     * messageArg is nullable and is passed to the view exactly as stored.
     */
    class ShowInfoToastCommand(
        val messageRes: Int,
        val messageArg: Int?
    ) : ViewCommand<MapMoxyView>(
        "showInfoToast",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showInfoToast(messageRes, messageArg)
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so unlike the toast commands the review-window call stays
     * stored and is replayed to each view that attaches later.
     */
    class ShowReviewWindowCommand :
        ViewCommand<MapMoxyView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showReviewWindow()
        }
    }

    /**
     * apply is how a stored call reaches a view that attaches after the original call; views
     * already attached are called directly by the forwarding method instead.
     */
    class UncheckMapFilterCommand :
        ViewCommand<MapMoxyView>("uncheckMapFilter", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.uncheckMapFilter()
        }
    }

    /**
     * HideFiltersSectionCommand and ShowFiltersSectionCommand are distinct classes, so each keeps
     * its own latest entry in the state.
     */
    class HideFiltersSectionCommand :
        ViewCommand<MapMoxyView>("hideFiltersSection", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.hideFiltersSection()
        }
    }

    class ShowFiltersSectionCommand :
        ViewCommand<MapMoxyView>("showFiltersSection", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showFiltersSection()
        }
    }

    class UpdateShowRestaurantsButtonCommand(val isChecked: Boolean) :
        ViewCommand<MapMoxyView>("updateShowRestaurantsButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.updateShowRestaurantsButton(isChecked)
        }
    }

    /**
     * The class has no fields because the call carries no arguments; only its presence and
     * position in the state matter.
     */
    class ShowUpdateCitiesAlertCommand :
        ViewCommand<MapMoxyView>("showUpdateCitiesAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showUpdateCitiesAlert()
        }
    }

    class ShowUpdateStoresAlertCommand :
        ViewCommand<MapMoxyView>("showUpdateStoresAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showUpdateStoresAlert()
        }
    }

    class AnimatePinDownCommand :
        ViewCommand<MapMoxyView>("animatePinDown", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.animatePinDown()
        }
    }

    class AnimatePinUpCommand :
        ViewCommand<MapMoxyView>("animatePinUp", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.animatePinUp()
        }
    }

    /**
     * A stored instance runs hideKeyboard on every view that attaches while it remains in the
     * state.
     */
    class HideKeyboardCommand :
        ViewCommand<MapMoxyView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.hideKeyboard()
        }
    }

    class HideLoadingCommand :
        ViewCommand<MapMoxyView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.hideLoading()
        }
    }

    /**
     * This class is distinct from ShowLoadingStateCommand further down, which serves the
     * showLoading(Boolean) overload.
     */
    class ShowLoadingCommand :
        ViewCommand<MapMoxyView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showLoading()
        }
    }

    class UpdatePinDataCommand :
        ViewCommand<MapMoxyView>("updatePinData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.updatePinData()
        }
    }

    class SetPinVisibilityCommand(val isVisible: Boolean) :
        ViewCommand<MapMoxyView>("setPinVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.setPinVisibility(isVisible)
        }
    }

    class HideLocationLoadingCommand :
        ViewCommand<MapMoxyView>("hideLocationLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.hideLocationLoading()
        }
    }

    class ShowLocationLoadingCommand :
        ViewCommand<MapMoxyView>("showLocationLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showLocationLoading()
        }
    }

    /**
     * With no arguments, the command just reruns clearCityName on replay.
     */
    class ClearCityNameCommand :
        ViewCommand<MapMoxyView>("clearCityName", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.clearCityName()
        }
    }

    /**
     * Only the most recent SelectDeliveryTabCommand is stored, so a reattached view gets the last
     * tab chosen.
     */
    class SelectDeliveryTabCommand(val isDeliveryTab: Boolean) :
        ViewCommand<MapMoxyView>("selectDeliveryTab", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.selectDeliveryTab(isDeliveryTab)
        }
    }

    class UpdateDeliveryContainerCommand(val isVisible: Boolean) :
        ViewCommand<MapMoxyView>("updateDeliveryContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.updateDeliveryContainer(isVisible)
        }
    }

    /**
     * Holds the city name string and replays updateSelectedCityName with it.
     */
    class UpdateSelectedCityNameCommand(val cityName: String) :
        ViewCommand<MapMoxyView>("updateSelectedCityName", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.updateSelectedCityName(cityName)
        }
    }

    class AnimateToDefaultCameraPositionCommand :
        ViewCommand<MapMoxyView>("animateToDefaultCameraPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.animateToDefaultCameraPosition()
        }
    }

    /**
     * apply passes isChecked to the isDelivery parameter of setTextForSaveRestaurantButton.
     */
    class SetTextForSaveRestaurantButtonCommand(val isChecked: Boolean) :
        ViewCommand<MapMoxyView>("setTextForSaveRestaurantButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.setTextForSaveRestaurantButton(isChecked)
        }
    }

    class HideRestaurantChooseButtonCommand :
        ViewCommand<MapMoxyView>("hideRestaurantChooseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.hideRestaurantChooseButton()
        }
    }

    class ShowRestaurantChooseButtonCommand :
        ViewCommand<MapMoxyView>("showRestaurantChooseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showRestaurantChooseButton()
        }
    }

    class HideSelectCityButtonCommand :
        ViewCommand<MapMoxyView>("hideSelectCityButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.hideSelectCityButton()
        }
    }

    class HideChooseButtonCommand :
        ViewCommand<MapMoxyView>("hideChooseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.hideChooseButton()
        }
    }

    class ShowSelectCityButtonCommand :
        ViewCommand<MapMoxyView>("showSelectCityButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showSelectCityButton()
        }
    }

    class ShowChooseButtonCommand :
        ViewCommand<MapMoxyView>("showChooseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showChooseButton()
        }
    }

    /**
     * latLng and animate are replayed exactly as stored, so a replay with animate true animates
     * the camera again.
     */
    class AnimateToLatLngCommand(
        val latLng: LatLng,
        val animate: Boolean
    ) : ViewCommand<MapMoxyView>("animateToLatLng", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.animateToLatLng(latLng, animate)
        }
    }

    /**
     * The BoundingBox object passed in is what apply hands to the view, together with the stored
     * zoom.
     */
    class AnimateToBoundsCommand(
        val boundingBox: BoundingBox,
        val zoom: Float
    ) : ViewCommand<MapMoxyView>("animateToBounds", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.animateToBounds(boundingBox, zoom)
        }
    }

    class ShowSpecifyAddressButtonCommand :
        ViewCommand<MapMoxyView>("showSpecifyAddressButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showSpecifyAddressButton()
        }
    }

    class ShowSelectAddressButtonCommand(val isShown: Boolean) :
        ViewCommand<MapMoxyView>("showSelectAddressButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showSelectAddressButton(isShown)
        }
    }

    /**
     * Keeps the latest stores visibility flag for reattaching views.
     */
    class SetStoresVisibilityCommand(val isVisible: Boolean) :
        ViewCommand<MapMoxyView>("setStoresVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.setStoresVisibility(isVisible)
        }
    }

    /**
     * Keeps the latest clickable flag; earlier values are dropped when a new command arrives.
     */
    class SetBottomCheckoutClickableCommand(val isClickable: Boolean) :
        ViewCommand<MapMoxyView>("setBottomCheckoutClickable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.setBottomCheckoutClickable(isClickable)
        }
    }

    class CollapseStoresSheetCommand :
        ViewCommand<MapMoxyView>("collapseStoresSheet", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.collapseStoresSheet()
        }
    }

    /**
     * Replays the newest enabled flag for the choose button.
     */
    class UpdateChooseButtonStateCommand(val isEnabled: Boolean) :
        ViewCommand<MapMoxyView>("updateChooseButtonState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.updateChooseButtonState(isEnabled)
        }
    }

    /**
     * item is nullable; apply forwards null unchanged along with both flags.
     */
    class UpdateRestaurantDataCommand(
        val item: StoreModel?,
        val isDelivery: Boolean,
        val isWorks: Boolean
    ) : ViewCommand<MapMoxyView>("updateRestaurantData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.updateRestaurantData(item, isDelivery, isWorks)
        }
    }

    class HideDeliveryButtonsCommand :
        ViewCommand<MapMoxyView>("hideDeliveryButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.hideDeliveryButtons()
        }
    }

    /**
     * Has no fields, so apply just calls setEnabledButton again.
     */
    class SetEnabledButtonCommand :
        ViewCommand<MapMoxyView>("setEnabledButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.setEnabledButton()
        }
    }

    class AskForPermissionsCommand(val permissions: Array<String>) :
        ViewCommand<MapMoxyView>("askForPermissions", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.askForPermissions(permissions)
        }
    }

    /**
     * Replays the last visibility sent through updateDeliveryNotify.
     */
    class UpdateDeliveryNotifyCommand(val isVisible: Boolean) :
        ViewCommand<MapMoxyView>("updateDeliveryNotify", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.updateDeliveryNotify(isVisible)
        }
    }

    /**
     * The position and heading are kept in one command, so replay never pairs a newer heading with
     * an older position.
     */
    class UpdateLocationMarkerCommand(val latLng: LatLng, val heading: Float) :
        ViewCommand<MapMoxyView>("updateLocationMarker", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.updateLocationMarker(latLng, heading)
        }
    }

    /**
     * The field is named items, while the view method's parameter is stores; apply passes the list
     * on unchanged.
     */
    class UpdatePlacemarksCommand(val items: List<StoreClusterItem>) :
        ViewCommand<MapMoxyView>("updatePlacemarks", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.updatePlacemarks(items)
        }
    }

    /**
     * All three values are kept together, and the nullable selectedStore is replayed as null when
     * it was null.
     */
    class ShowStoreDetailsCommand(val selectedStore: StoreModel?, val deliveryButtonsEnabled: Boolean, val multicityMode: Boolean) :
        ViewCommand<MapMoxyView>("showStoreDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showStoreDetails(selectedStore, deliveryButtonsEnabled, multicityMode)
        }
    }

    /**
     * This one is one-execution. After apply and afterApply during replay it is removed, so the
     * next attach does not repeat the request.
     */
    class RequestLocationPermissionsCommand(val permissions: Array<String>) :
        ViewCommand<MapMoxyView>("requestLocationPermissions", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.requestLocationPermissions(permissions)
        }
    }

    /**
     * The props-based methods from here on follow the same store, forward and afterApply order as
     * the ones above.
     */
    override fun showStores(props: StoresUIProps) {
        val viewCommand = ShowStoresCommand(props)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showStores(props)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * data is stored as given, and the newest ShowDeliveryTypeCommand replaces the previous one.
     */
    override fun showDeliveryType(data: DeliveryTypeData) {
        val viewCommand = ShowDeliveryTypeCommand(data)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDeliveryType(data)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The address object is stored and replayed as given.
     */
    override fun showDeliveryAddress(address: MapDeliveryAddressModel) {
        val viewCommand = ShowDeliveryAddressCommand(address)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDeliveryAddress(address)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Only the latest user-location props are kept for replay.
     */
    override fun showUserLocation(props: UserLocationUIProps) {
        val viewCommand = ShowUserLocationCommand(props)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showUserLocation(props)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The Result is stored as given. Stores results and cities results use separate command
     * classes, so the latest of each is kept.
     */
    override fun showStoresResult(result: Result) {
        val viewCommand = ShowStoresResultCommand(result)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showStoresResult(result)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showCitiesResult(result: Result) {
        val viewCommand = ShowCitiesResultCommand(result)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCitiesResult(result)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The newest props replace the stored ones, and replay delivers them to a view that attaches
     * later.
     */
    override fun showSetAddressStatus(props: SetAddressStatusUIProps) {
        val viewCommand = ShowSetAddressStatusCommand(props)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSetAddressStatus(props)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The MapCity object is stored and replayed unchanged.
     */
    override fun showCity(city: MapCity) {
        val viewCommand = ShowCityCommand(city)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCity(city)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This builds ShowLoadingStateCommand, a different class from ShowLoadingCommand used by
     * showLoading(), so the two forms never replace each other. Example: showLoading() then
     * showLoading(false) leaves both stored, and a later view runs showLoading() and then
     * showLoading(false).
     */
    override fun showLoading(isLoading: Boolean) {
        val viewCommand = ShowLoadingStateCommand(isLoading)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoading(isLoading)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Only the latest flag is kept, so a reattaching view gets whichever value was sent last.
     */
    override fun setLocationUnavailable(isUnavailable: Boolean) {
        val viewCommand = SetLocationUnavailableCommand(isUnavailable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLocationUnavailable(isUnavailable)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * One-execution: the event reaches one round of views and is then removed, or waits for the
     * next view if none is attached.
     */
    override fun onPinMoved() {
        val viewCommand = OnPinMovedCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPinMoved()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This is also one-execution, so a camera-move-started event is not replayed after delivery.
     */
    override fun onCameraMoveStarted() {
        val viewCommand = OnCameraMoveStartedCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onCameraMoveStarted()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This is one-execution, unlike collapseStoresSheet, so a view that attaches after delivery
     * does not collapse the sheet again.
     */
    override fun collapseBottomSheet() {
        val viewCommand = CollapseBottomSheetCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.collapseBottomSheet()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * hideAddressLoading has its own command class and stays stored, so it is replayed on every
     * later attach.
     */
    override fun hideAddressLoading() {
        val viewCommand = HideAddressLoadingCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideAddressLoading()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The call has no arguments; the command just records that it happened, at its place in the
     * state order.
     */
    override fun showIncompleteAddress() {
        val viewCommand = ShowIncompleteAddressCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showIncompleteAddress()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * hideDeliveryUnavailable and setDeliveryAvailable keep separate commands, so both may be
     * replayed in the order they were last called.
     */
    override fun hideDeliveryUnavailable() {
        val viewCommand = HideDeliveryUnavailableCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideDeliveryUnavailable()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Only the newest availability flag is stored.
     */
    override fun setDeliveryAvailable(isAvailable: Boolean) {
        val viewCommand = SetDeliveryAvailableCommand(isAvailable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDeliveryAvailable(isAvailable)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * A null zoom is stored and replayed as null. The latest moveCamera replaces the earlier one,
     * while animateToLatLng and animateToBounds keep their own commands.
     */
    override fun moveCamera(latLng: LatLng, zoom: Float?) {
        val viewCommand = MoveCameraCommand(latLng, zoom)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.moveCamera(latLng, zoom)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The error is shown once. The throwable stays referenced by the queued command until a view
     * receives it.
     */
    override fun showError(messageRes: Int, throwable: Throwable?) {
        val viewCommand = ShowErrorCommand(messageRes, throwable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(messageRes, throwable)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The Boolean flags from here to setBottomSheetDraggable each use their own command class, so
     * every control keeps its own latest value.
     */
    override fun setSelectStoreButtonEnabled(isEnabled: Boolean) {
        val viewCommand = SetSelectStoreButtonEnabledCommand(isEnabled)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSelectStoreButtonEnabled(isEnabled)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setDeliveryTypeSwitchEnabled(isEnabled: Boolean) {
        val viewCommand = SetDeliveryTypeSwitchEnabledCommand(isEnabled)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDeliveryTypeSwitchEnabled(isEnabled)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Only the latest search-enabled flag survives for replay.
     */
    override fun setSearchEnabled(isEnabled: Boolean) {
        val viewCommand = SetSearchEnabledCommand(isEnabled)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSearchEnabled(isEnabled)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This is separate from setStoresVisibility, so both flags are replayed independently.
     */
    override fun setStoreListVisible(isVisible: Boolean) {
        val viewCommand = SetStoreListVisibleCommand(isVisible)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setStoreListVisible(isVisible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Keeps the latest overlay visibility for a view that attaches later.
     */
    override fun setMapOverlayVisible(isVisible: Boolean) {
        val viewCommand = SetMapOverlayVisibleCommand(isVisible)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMapOverlayVisible(isVisible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This is the last forwarding method; it follows the same store, forward and afterApply order
     * as the others.
     */
    override fun setBottomSheetDraggable(isDraggable: Boolean) {
        val viewCommand = SetBottomSheetDraggableCommand(isDraggable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBottomSheetDraggable(isDraggable)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Each command below pairs one view method with its strategy; apply replays the call with the
     * stored arguments.
     */
    class ShowStoresCommand(val props: StoresUIProps) : ViewCommand<MapMoxyView>("showStores", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showStores(props)
        }
    }

    /**
     * Holds the DeliveryTypeData given to showDeliveryType.
     */
    class ShowDeliveryTypeCommand(val data: DeliveryTypeData) : ViewCommand<MapMoxyView>("showDeliveryType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showDeliveryType(data)
        }
    }

    /**
     * Holds the address model and passes it back through showDeliveryAddress.
     */
    class ShowDeliveryAddressCommand(val address: MapDeliveryAddressModel) : ViewCommand<MapMoxyView>("showDeliveryAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showDeliveryAddress(address)
        }
    }

    class ShowUserLocationCommand(val props: UserLocationUIProps) : ViewCommand<MapMoxyView>("showUserLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showUserLocation(props)
        }
    }

    /**
     * ShowStoresResultCommand and ShowCitiesResultCommand are separate classes, so storing one
     * never removes the other.
     */
    class ShowStoresResultCommand(val result: Result) : ViewCommand<MapMoxyView>("showStoresResult", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showStoresResult(result)
        }
    }

    class ShowCitiesResultCommand(val result: Result) : ViewCommand<MapMoxyView>("showCitiesResult", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showCitiesResult(result)
        }
    }

    class ShowSetAddressStatusCommand(val props: SetAddressStatusUIProps) : ViewCommand<MapMoxyView>("showSetAddressStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showSetAddressStatus(props)
        }
    }

    class ShowCityCommand(val city: MapCity) : ViewCommand<MapMoxyView>("showCity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showCity(city)
        }
    }

    /**
     * The tag is showLoadingState and the class differs from ShowLoadingCommand, so the state
     * treats it as its own command.
     */
    class ShowLoadingStateCommand(val isLoading: Boolean) : ViewCommand<MapMoxyView>("showLoadingState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showLoading(isLoading)
        }
    }

    class SetLocationUnavailableCommand(val isUnavailable: Boolean) : ViewCommand<MapMoxyView>("setLocationUnavailable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.setLocationUnavailable(isUnavailable)
        }
    }

    /**
     * The empty parentheses declare a no-argument constructor; the command holds no values.
     */
    class OnPinMovedCommand() : ViewCommand<MapMoxyView>("onPinMoved", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.onPinMoved()
        }
    }

    class OnCameraMoveStartedCommand() : ViewCommand<MapMoxyView>("onCameraMoveStarted", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.onCameraMoveStarted()
        }
    }

    /**
     * CollapseBottomSheetCommand uses OneExecutionStateStrategy, so it is removed once delivered.
     */
    class CollapseBottomSheetCommand() : ViewCommand<MapMoxyView>("collapseBottomSheet", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.collapseBottomSheet()
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so it is replayed on each later attach.
     */
    class HideAddressLoadingCommand() : ViewCommand<MapMoxyView>("hideAddressLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.hideAddressLoading()
        }
    }

    class ShowIncompleteAddressCommand() : ViewCommand<MapMoxyView>("showIncompleteAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showIncompleteAddress()
        }
    }

    class HideDeliveryUnavailableCommand() : ViewCommand<MapMoxyView>("hideDeliveryUnavailable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.hideDeliveryUnavailable()
        }
    }

    /**
     * Carries the single availability flag.
     */
    class SetDeliveryAvailableCommand(val isAvailable: Boolean) : ViewCommand<MapMoxyView>("setDeliveryAvailable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.setDeliveryAvailable(isAvailable)
        }
    }

    /**
     * zoom may be null, and apply passes it on without a default.
     */
    class MoveCameraCommand(val latLng: LatLng, val zoom: Float?) : ViewCommand<MapMoxyView>("moveCamera", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.moveCamera(latLng, zoom)
        }
    }

    /**
     * Holds the message reference and an optional throwable; it is removed after one delivery.
     */
    class ShowErrorCommand(val messageRes: Int, val throwable: Throwable?) : ViewCommand<MapMoxyView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.showError(messageRes, throwable)
        }
    }

    /**
     * Carries the enabled flag for the select-store button.
     */
    class SetSelectStoreButtonEnabledCommand(val isEnabled: Boolean) : ViewCommand<MapMoxyView>("setSelectStoreButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.setSelectStoreButtonEnabled(isEnabled)
        }
    }

    class SetDeliveryTypeSwitchEnabledCommand(val isEnabled: Boolean) : ViewCommand<MapMoxyView>("setDeliveryTypeSwitchEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.setDeliveryTypeSwitchEnabled(isEnabled)
        }
    }

    class SetSearchEnabledCommand(val isEnabled: Boolean) : ViewCommand<MapMoxyView>("setSearchEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.setSearchEnabled(isEnabled)
        }
    }

    class SetStoreListVisibleCommand(val isVisible: Boolean) : ViewCommand<MapMoxyView>("setStoreListVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.setStoreListVisible(isVisible)
        }
    }

    class SetMapOverlayVisibleCommand(val isVisible: Boolean) : ViewCommand<MapMoxyView>("setMapOverlayVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.setMapOverlayVisible(isVisible)
        }
    }

    /**
     * Stores whether the bottom sheet may be dragged; the latest value is what a reattaching view
     * receives.
     */
    class SetBottomSheetDraggableCommand(val isDraggable: Boolean) : ViewCommand<MapMoxyView>("setBottomSheetDraggable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: MapMoxyView) {
            mvpView.setBottomSheetDraggable(isDraggable)
        }
    }
}
