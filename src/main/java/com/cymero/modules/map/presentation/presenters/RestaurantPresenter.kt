/*
 * Presents the selected restaurant's details, phone, distance and bottom-sheet state to a
 * RestaurantView. onFirstViewAttach subscribes to map store state changes and splits each
 * MapOutput into two BehaviorSubjects, storeProps and sheetState. Separate listeners on those
 * subjects update the view. The click handlers then read the latest storeProps value, so they act
 * only once a store has been selected.
 */
package com.cymero.modules.map.presentation.presenters

import android.Manifest
import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.MapScope
import com.cymero.extensions.getClipboardManager
import com.cymero.extensions.listToString
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.reportError
import com.cymero.model.map.StoreUIProps
import com.cymero.modules.map.analytics_events.AddressCopyEvent
import com.cymero.modules.map.domain.interactors.map.MapInteractor
import com.cymero.modules.map.domain.store.MapOutput
import com.cymero.modules.map.domain.store.MapStore
import com.cymero.modules.map.domain.store.RestaurantSheetState
import com.cymero.modules.map.presentation.views.RestaurantView
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.utils.OpenAppHelper
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

@InjectViewState
@MapScope
class RestaurantPresenter @Inject constructor(
    context: Context,
    private val mapInteractor: MapInteractor,
    private val mapStore: MapStore,
    private val openAppHelper: OpenAppHelper,
    private val analyticsService: AnalyticsService
) : BasePresenter<RestaurantView>(context) {

    /**
     * Every permission listed here must be granted before the location flow is started.
     */
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Starts with no store and no distance, so the handlers see a null store until the first state
     * arrives.
     */
    private val storeProps = BehaviorSubject.createDefault(StoreUIProps(null, null))
    /**
     * Has no initial value, so the sheet listener fires only after a state carries a non-null
     * sheet state.
     */
    private val sheetState = BehaviorSubject.create<RestaurantSheetState>()

    override fun onFirstViewAttach() {
        // distinctUntilChanged drops consecutive equal states before they are cast to MapOutput.
        mapStore
            .getStateChanges()
            .distinctUntilChanged()
            .compose(AsyncTransformer(this))
            .map { it as MapOutput }
            .subscribe({
                val selectedStore = it.mapData.selectedStore
                // The distance is taken from the store-with-distance entry whose storeId matches
                // the selected store, and it is null when no entry matches or no list is present.
                val distance = it.mapData.storesWithDistance?.find { it.store.storeId == selectedStore?.storeId }?.distance
                storeProps.onNext(StoreUIProps(selectedStore, distance))
                it.restaurantSheetState?.let { sheetState.onNext(it) }
            }, {
                // In RxJava an error ends this subscription, so no later state changes reach the
                // subjects.
                reportError(TAG, "CRITICAL: listenState onError", cause = it)
            })

        listenData(storeProps) {
            val store = it.selectedStore
            if (store != null) {

                viewState.setRestaurantData(store)

                val phoneNumberWithExtension = store.phone
                val phoneNumber: String
                val additional: String

                // A structured number is preferred, with its extensions joined by listToString;
                // the full phoneNumber string is parsed only when that number is blank.
                if (phoneNumberWithExtension.number.isNotBlank()) {
                    phoneNumber = phoneNumberWithExtension.number
                    additional = listToString(phoneNumberWithExtension.extensions)
                } else {
                    // The full number may carry an extension after "доб." or "ext."
                    val phone = store.phoneNumber
                    // Example: "123 доб. 45" gives "123 ". For "123 ext. 45" the "доб." lookup
                    // returns "" and the "ext." split gives "123 ". With neither marker, or a
                    // blank part before it, the whole string is used.
                    phoneNumber = phone.substringBefore("доб.", "").let {
                        if (it.isBlank()) phone.substringBefore("ext.", "") else it
                    }.let {
                        if (it.isBlank()) phone else it
                    }
                    // Example: "123 доб. 45" gives " 45" without trimming. A whitespace-only
                    // remainder, or one with no marker, becomes "".
                    additional =
                            phone.substringAfter("доб.", "")
                                .let {
                                    if (it.isBlank()) phone.substringAfter("ext.", "") else it
                                }
                                .let {
                                    if (it.isBlank()) "" else it
                                }
                }

                viewState.updatePhone(phoneNumber, additional)
            }

            // The distance is shown only when both a current store and a distance are present.
            val currentStore = storeProps.value?.selectedStore
            val distance = it.distanceToStore
            if (distance != null && currentStore != null) {
                viewState.updateDistance(
                        String.format("%.1f", distance / 1000.0f).replace(".", ","),
                        currentStore.streetAddress)
            }
        }

        listenData(sheetState) {
            when (it) {
                RestaurantSheetState.DRAGGING -> viewState.dragging()
                RestaurantSheetState.SETTLING -> viewState.settling()
                RestaurantSheetState.HALF_EXPANDED -> viewState.halfExpanded()
                else -> Unit
            }
        }

        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                // Returning here skips the location flow when any permission is not granted.
                return
        }

        // Called once from first attach, and only after every permission check passes.
        mapInteractor.startGetLocationForRestaurantFlow()
    }

    fun copyAddress() {

        val clipboard = getClipboardManager(context)
        val address = storeProps.value?.selectedStore?.streetAddress
        // The copy button is hidden when there is no address or no clipboard manager. Otherwise
        // the address is copied, a toast is shown and an analytics event is reported.
        if (address != null && clipboard != null) {
            viewState.showCopyAddressButton()
            clipboard.setPrimaryClip(ClipData.newPlainText("Hotline", address))
            viewState.showInfoToast(R.string.restaurant_address_is_copied, R.drawable.ic_check)
            analyticsService.reportEvents(AddressCopyEvent())
        } else {
            viewState.hideCopyAddressButton()
        }
    }

    /**
     * Opens the dialer with the selected store's phone number.
     */
    fun onNumberClicked() {
        // Does nothing when no store or phone number is selected.
        storeProps.value?.selectedStore?.phoneNumber?.let { openAppHelper.openCallApp(it) }
    }

    /**
     * Opens a route to the selected store's address; a blank address is reported instead.
     */
    fun onButtonRouteClicked() {
        val storeAddress = storeProps.value?.selectedStore?.streetAddress ?: ""
        if (storeAddress.isNotBlank()) openAppHelper.route(storeAddress)
        else reportError(TAG, "Store address to build route is blank!")
    }

    /**
     * Shows the selected store's detailed work hours; nothing happens without a selected store.
     */
    fun showRestaurantWorkHoursDetailed() {
        storeProps.value?.selectedStore?.let { viewState.showRestaurantWorkHoursDetailedDialog(it) }
    }

    companion object {
        private const val TAG = "RestaurantPresenter"
    }
}
