/*
 * Drives the restaurant details sheet on the map. It subscribes to the map interactor's state and
 * turns each output into store props and a sheet state. Both go through BehaviorSubjects that feed
 * the view after de-duplication. Location updates start only when fine location permission is
 * already granted. Click handlers for support, route and work hours read the latest selected store
 * from the props subject, so they act on the last state received and do nothing before a store is
 * selected.
 */
package com.cymero.presentation.presenters.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.MapScope
import com.cymero.domain.interactors.map.MapInteractor
import com.cymero.domain.interactors.map.MapOutput
import com.cymero.domain.interactors.map.RestaurantSheetState
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.extensions.toListWithCommas
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.map.root_map.StoreUIProps
import com.cymero.presentation.views.checkout.RestaurantView
import com.cymero.utils.DistanceHelper
import com.cymero.utils.OpenAppHelper
import com.cymero.utils.PhoneHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@InjectViewState
@MapScope
class RestaurantPresenter @Inject constructor(
    context: Context,
    private val mapInteractor: MapInteractor,
    private val openAppHelper: OpenAppHelper
) : BasePresenter<RestaurantView>(context) {

    private val requiredPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Starts with empty props so the subject always holds a value, which the click handlers read
     * synchronously instead of subscribing.
     */
    private val storeUIPropsSubject = BehaviorSubject.createDefault(StoreUIProps())
    /**
     * Has no initial value, so the view gets no sheet callback until the interactor reports a
     * non-null sheet state.
     */
    private val storeSheetStateUIPropsSubject = BehaviorSubject.create<RestaurantSheetState>()

    /**
     * The state and props subscriptions are made before location updates are requested, so
     * location-driven outputs reach an existing subscriber.
     */
    override fun onFirstViewAttach() {
        listenState()
        listenProps()
        tryToGetUserLocationForRestaurant()
    }

    private fun tryToGetUserLocationForRestaurant() {
        if (havePermissions()) {
            mapInteractor.startUpdateLocationForRestaurant()
        }
    }

    // проверка наличия разрешений для работы c геолокацией
    private fun havePermissions(): Boolean {
        // Returns true only if every listed permission is already granted; no permission request
        // is made here.
        return requiredPermissions.all {
            ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun listenState() {
        mapInteractor.listenState()
            .compose(asyncFlowable())
            .subscribe(
                { mapStateToStoresUIProps(it) },
                { logSentry(LOG_TAG, "CRITICAL: listenState onError", it) }
            )
    }

    private fun mapStateToStoresUIProps(mapOutput: MapOutput) {
        // Finds the selected store's distance by storeId; null when the list is null, no store is
        // selected or nothing matches, e.g. selected id 7 with entries for 3 and 5 gives null.
        val distanceToStore = mapOutput.mapData.storesWithDistance?.firstOrNull {
            it.store.storeId == mapOutput.mapData.selectedStore?.storeId
        }?.distance
        val props = StoreUIProps(
            mapOutput.mapData.selectedStore,
            distanceToStore
        )
        storeUIPropsSubject.onNext(props)
        // A null sheet state is skipped rather than emitted, so the last non-null state stays
        // current.
        if (mapOutput.restaurantSheetState != null) {
            storeSheetStateUIPropsSubject.onNext(mapOutput.restaurantSheetState)
        }
    }

    private fun listenProps() {
        // Drops props equal to the previous ones, so a repeated output does not redraw the view.
        storeUIPropsSubject.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable())
            .subscribe(
                {
                    updateSelectRestaurantUi(it)
                    logW(LOG_TAG, "storeUIPropsSubject onNext")
                },
                { logSentry(LOG_TAG, "storeUIPropsSubject onError", it) }
            )

        // The same de-duplication means two DRAGGING states in a row call dragging() once.
        storeSheetStateUIPropsSubject.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable())
            .subscribe(
                {
                    processStoreSheetProps(it)
                    logW(LOG_TAG, "storeSheetStateUIPropsSubject onNext")
                },
                { logSentry(LOG_TAG, "storeSheetStateUIPropsSubject onError", it) }
            )
    }

    private fun processStoreSheetProps(sheetState: RestaurantSheetState) {
        // Only three states reach the view; any other value is ignored.
        when(sheetState){
            RestaurantSheetState.SETTLING -> {
                viewState.settling()
            }
            RestaurantSheetState.DRAGGING -> {
                viewState.dragging()
            }
            RestaurantSheetState.HALF_EXPANDED -> {
                viewState.halfExpanded()
            }
            else -> {}
        }
    }

    private fun updateSelectRestaurantUi(storeUIProps: StoreUIProps) {
        storeUIProps.selectedStore?.let { store ->
            viewState.setRestaurantData(store)
            // Prefers the structured phone number with its extensions joined by commas; when it is
            // null or blank, both numbers are derived from the raw phoneNumber string.
            val (mainNumber, additionalNumber) = if (store.phone.number.isNullOrBlank().not()) {
                store.phone.number to store.phone.extensions.toListWithCommas()
            } else {
                PhoneHelper.getMainCallCenterNumber(store.phoneNumber) to PhoneHelper.getAdditionalCallCenterNumber(store.phoneNumber)
            }
            viewState.updatePhone(mainNumber, additionalNumber)
        }
        // Runs even when no store is selected; the distance step checks for a store itself.
        processUserLocationStatus(storeUIProps)
    }

    private fun processUserLocationStatus(storeUIProps: StoreUIProps) {
        val distance = storeUIProps.distanceToStore
        // The store comes from the subject's latest value rather than from storeUIProps. Distance
        // is truncated to whole metres and its decimal point becomes a comma, so a result such as
        // 1.5 is shown as 1,5.
        val selectedStore = storeUIPropsSubject.value?.selectedStore

        if (distance != null && selectedStore != null) {
            viewState.updateDistance(
                DistanceHelper.convertMetresToKm(distance.toInt()).replace(".", ","),
                selectedStore.streetAddress
            )
        }
    }

    /**
     * Sets view data directly without touching the subjects, so a later props emission can
     * overwrite it.
     */
    fun processRestaurantData(store: StoreModel) {
        viewState.setRestaurantData(store)
    }

    fun onSupportButtonClicked() {
        // Without a selected store there is nothing to call, so the click is ignored.
        val storePhoneNumber = storeUIPropsSubject.value?.selectedStore?.phoneNumber ?: return
        val additionalPhone = PhoneHelper.getAdditionalCallCenterNumber(storePhoneNumber)
        // A non-blank additional number means the user first confirms in an alert, which comes
        // back through onSupportAlertCallClicked; otherwise the call starts at once.
        if (additionalPhone.isNotBlank()) {
            viewState.showSupportAlert(additionalPhone)
        } else {
            callSupport()
        }
    }

    fun onSupportAlertCallClicked() = callSupport()

    private fun callSupport() {
        // The structured number wins; the raw phoneNumber is used, through its derived main
        // number, only when the structured one is blank.
        val phoneNumber = storeUIPropsSubject.value?.selectedStore?.phone?.number.orEmpty()
        if (phoneNumber.isBlank()) {
            val storePhoneNumber = storeUIPropsSubject.value?.selectedStore?.phoneNumber ?: return
            val mainPhone = PhoneHelper.getMainCallCenterNumber(storePhoneNumber)

            if (mainPhone.isBlank()) {
                logSentry(LOG_TAG, "Support phone is blank!")
                return
            }

            openAppHelper.openCallApp(mainPhone)
        } else {
            openAppHelper.openCallApp(phoneNumber)
        }
    }

    fun onButtonRouteClicked() {
        showStoreRoute()
    }

    private fun showStoreRoute() {
        // A missing or blank address is logged and no map app is opened.
        val storeAddress = storeUIPropsSubject.value?.selectedStore?.streetAddress ?: ""

        if (storeAddress.isBlank()) {
            logSentry(LOG_TAG, "Store address to build route is blank!")
            return
        }

        openAppHelper.openMapApp(storeAddress)
    }

    /**
     * Does nothing before a store is selected.
     */
    fun showRestaurantWorkHoursDetailed() {
        storeUIPropsSubject.value?.selectedStore?.let { store ->
            viewState.showRestaurantWorkHoursDetailedDialog(store)
        }
    }

    companion object {
        private const val LOG_TAG = "RestaurantPresenter"
    }

    var component: Any? = null
}
