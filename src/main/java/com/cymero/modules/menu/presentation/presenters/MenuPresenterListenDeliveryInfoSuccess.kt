/*
 * Reacts to each combined emission of cart delivery data, a long-distance flag and app update
 * status. Unless a hard update is pending, it rebuilds the menu stream when the delivery mode
 * changes. It then publishes the delivery data to cartDeliveryDataSubject in one of two ways:
 * directly with the dialog flag cleared, or, for pickup, after an asynchronous distance-to-store
 * check when permissions and location allow. The presenter's cachedFlag, longDistanceSubscription
 * and singleObserver carry state between calls.
 */
package com.cymero.modules.menu.presentation.presenters

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.model.app_update.UpdateStatus
import com.cymero.model.app_update.UpdateType
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.distance.DistanceToStoreStates
import com.cymero.model.menu.ui.MenuUi
import com.cymero.model.SupportOptional
import com.cymero.model.user.states.UserStates
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData
import com.cymero.presentation.presenters.AsyncTransformer
import io.reactivex.Flowable
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

internal class MenuPresenterListenDeliveryInfoSuccess(private val presenter: MenuPresenter) : (Triple<CartDeliveryData, Boolean, UpdateStatus>) -> Unit {
	override fun invoke(triple: Triple<CartDeliveryData, Boolean, UpdateStatus>) {
		logWarning("MenuPresenter", "listenDeliveryInfo success")
		val cartDeliveryData = triple.first
		val isLongDistanceRegister = triple.second
		val updateAppStatus = triple.third

		// A hard update stops processing here, so neither the menu nor the delivery description is
		// updated.
		if (updateAppStatus is UpdateStatus.NeedUpdate &&
			updateAppStatus.updateType == UpdateType.HARD
		) return
		val isFirstRequest = cartDeliveryData.deliveryTypeEnum == null
		// Without a known delivery type the flag from the triple is used
		val isDelivery = cartDeliveryData.deliveryTypeEnum?.let { it == DeliveryTypeEnum.DELIVERY_TYPE }
			?: isLongDistanceRegister

		// The menu subscription is rebuilt only on the first call or when the mode flips. For
		// example, two delivery emissions in a row keep the existing subscription.
		if (presenter.cachedFlag == null || presenter.cachedFlag != isDelivery) {
			presenter.cachedFlag = isDelivery
			// Disposing first keeps a single menu stream alive.
			presenter.longDistanceSubscription?.dispose()
			// Menu UI and user state are combined and debounced by 100 ms so bursts settle into
			// one emission. The result passes through the presenter's asyncFlowable transformer;
			// MenuPresenterListenMenu2 handles values and MenuPresenterListenMenu3 handles errors.
			presenter.longDistanceSubscription = Flowable.combineLatest(
				presenter.menuPresenterHelper.listenMenuUi(isDelivery),
				presenter.userRepository.observeUser(),
				MenuPresenterListenMenu1,
			)
				.debounce(100, TimeUnit.MILLISECONDS)
				.compose(presenter.asyncFlowable<Pair<MenuUi, Pair<UserStates, SupportOptional<HttpException>>>>())
				.subscribe(MenuPresenterListenMenu2(presenter), MenuPresenterListenMenu3(presenter))
		}
		when {
			isFirstRequest -> {
				// No type chosen yet: nothing to show the long-distance sheet for.
				presenter.cartDeliveryDataSubject.onNext(cartDeliveryData.copy(isNeedShowDialog = false))
			}
			else -> {
				// A pending distance check from an earlier emission is disposed, so its result
				// cannot publish over newer data.
				presenter.singleObserver?.dispose()
				// Because && short-circuits, this is evaluated only for pickup. It needs every
				// required permission granted and location enabled, and any exception counts as
				// not granted.
				val permissionGranted = !isDelivery && run {
					try {
						for (permission in presenter.requiredPermissions) {
							val permissionState = ContextCompat.checkSelfPermission(
								presenter.context,
								permission,
							)
							if (permissionState != PackageManager.PERMISSION_GRANTED) {
								return@run false
							}
						}
						val locationChecker = presenter.locationChecker
						return@run locationChecker.isLocationEnabled()
					} catch (error: Throwable) {
						reportError("CheckUserDistinctionToStoreInteractor", "isGrantedPermissionsAndLocationEnabled failed ", cause = error)
						return@run false
					}
				}
				when {
					// Delivery publishes at once, without a distance.
					isDelivery -> {
						presenter.cartDeliveryDataSubject.onNext(cartDeliveryData.copy(isNeedShowDialog = false))
					}
					// Each handler receives this cartDeliveryData, and the subscription is kept in
					// singleObserver so the next emission can dispose it.
					permissionGranted -> {
						presenter.singleObserver = presenter.checkUserDistinctionToStoreInteractor
							.updateDistanceToRestaurant()
							.compose(presenter.asyncSingle<DistanceToStoreStates>())
							.subscribe(MenuPresenterCheckDistanceToStoreSuccess(cartDeliveryData,presenter),
								MenuPresenterCheckDistanceToStoreError(presenter,cartDeliveryData)
							)
					}
					else -> {
						// Without permissions or location the data is emitted with no distance, so
						// the long-distance sheet stays closed.
						presenter.cartDeliveryDataSubject.onNext(cartDeliveryData.copy(isNeedShowDialog = false))
					}
				}
			}
		}

		// Runs for every emission that passed the hard-update check, whichever branch was taken.
		presenter.viewState.updateDescriptionDeliveryInfoState(cartDeliveryData.isNeedShowAdditionalData)
	}
}
