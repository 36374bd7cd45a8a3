/*
 * Selects a pickup store and brings the cart, menu, loyalty points and checkout interval in line
 * with it. Both entry points read the cart summary, save the store's brand and decide whether the
 * interval must be reset, then run the sequential chain in saveStore. The interval is reset when
 * the cart already has the now interval selected or when the cart's city differs from the store's.
 * selectStore() takes the store from shared preferences and only completes or fails.
 * saveSelectedStore also stores the store as click-and-collect data, passes its city to removeCity
 * and turns every outcome, errors included, into a MapAction.UpdateSaveStoreAction.
 */
package com.cymero.modules.map.domain.interactors.map

import com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref
import com.cymero.di.qualifiers.CheckoutTimeChange
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.kfc_analytics_module.entity.event.map.ChooseRestaurantEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.reportError
import com.cymero.model.Result
import com.cymero.model.brand.Brands
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.cart.domain.interactors.error_processor.EmptyStoreIdToCartCreate
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.map.data.shared_prefs.BrandsSharedPreferences
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.map.domain.repositories.StoresRepository
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor
import com.cymero.modules.menu.domain.repositories.MenuRepository
import ru.cymero.kfc_delivery.R
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@CheckoutTimeChange
class SelectStoreInteractor @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val cartRepository: CartRepository,
    private val storesRepository: StoresRepository,
    private val citiesRepository: CitiesRepository,
    private val serviceDataRepository: ServiceDataRepository,
    internal val menuRepository: MenuRepository,
    private val menuUpdateInteractor: MenuUpdateInteractor,
    @CheckoutTimeChange private val timeSelectInteractor: TimeSelectInteractor,
    private val brandsSharedPreferences: BrandsSharedPreferences,
    internal val selectedDeliveryServiceSharedPref: SelectedDeliveryServiceSharedPref,
    private val increasedLoyaltyPointsInteractor: IncreasedLoyaltyPointsInteractor
) {

    /**
     * checkNotNull runs inside fromCallable, so missing click-and-collect data becomes an
     * IllegalStateException emitted by the Completable, not a throw at call time. Errors here are
     * passed on unmapped, and the stored data is not rewritten.
     */
    fun selectStore(): Completable =
        Single.fromCallable { checkNotNull(selectedDeliveryServiceSharedPref.clickAndCollectData).selectedStore }
            .flatMapCompletable { selectedService ->
                val analyticsEvent = ChooseRestaurantEvent(selectedService.storeId)
                // This runs on subscription, inside flatMapCompletable. In saveSelectedStore the
                // event is reported as soon as the method is called, even if the Single is never
                // subscribed.
                this.analyticsService.reportEvents(analyticsEvent)
                Completable.fromSingle(
                    this.cartRepository.getCartSummary().flatMap { cartItemsList ->

                        this.brandsSharedPreferences.setBrand(selectedService.brand)

                        val cart = cartItemsList.firstOrNull()
                        // Falls back to position 0 when the summary list is empty or cartId is
                        // null; the value goes to setItemSelected at the end of saveStore.
                        val position = cart?.cartId?.toInt() ?: 0
                        val withDefaultInterval = cart?.isNowIntervalSelected ?: false
                        var shouldSetInterval = false

                        val passOldCity = cart?.cartKfcCityId
                        val passNewCity = selectedService.kfcCityId
                        // With no cart, passOldCity is null, so any non-null store city forces a
                        // reset. For example, a cart city "1" and a store city "2" set
                        // shouldSetInterval to true.
                        if (passOldCity != passNewCity) {
                            shouldSetInterval = true
                        }

                        // The two branches differ only in the flag, so this amounts to passing
                        // withDefaultInterval || shouldSetInterval as resetInterval.
                        if (withDefaultInterval || shouldSetInterval) {
                            saveStore(selectedService.storeId, true, position)
                        } else {
                            saveStore(selectedService.storeId, false, position)
                        }
                    }
                )
            }


    fun selectStore(store: StoreModel) = saveSelectedStore(store)

    /**
     * The returned Single never errors, because failures are mapped into the action's Result. The
     * brand is stored before the store chain runs, so it stays changed even when a later step
     * fails.
     */
    fun saveSelectedStore(selectedStore: StoreModel): Single<MapAction.UpdateSaveStoreAction> {
        val analyticsEvent = ChooseRestaurantEvent(selectedStore.storeId)
        this.analyticsService.reportEvents(analyticsEvent)
        return this.cartRepository.getCartSummary().flatMap { cartItemsList ->
            this.brandsSharedPreferences.setBrand(selectedStore.brand)

            val cart = cartItemsList.firstOrNull()
            val position = cart?.cartId?.toInt() ?: 0
            val withDefaultInterval = cart?.isNowIntervalSelected ?: false
            var shouldSetInterval = false
            val passOldCity = cart?.cartKfcCityId
            val passNewCity = selectedStore.kfcCityId
            if (passOldCity != passNewCity) {
                shouldSetInterval = true
            }

            if (withDefaultInterval || shouldSetInterval) {
                saveStore(selectedStore.storeId, true, position)
            } else {
                saveStore(selectedStore.storeId, false, position)
            }
        }
            .map { cartResult ->
                selectedDeliveryServiceSharedPref.clickAndCollectData =
                    SelectedDeliveryServiceSharedPref.ClickAndCollectData(selectedStore)
                // Runs only after the store chain succeeds, right after the click-and-collect data
                // is saved. It runs fire-and-forget, so its failure is only logged and never
                // changes the returned action.
                saveCity(selectedStore.kfcCityId)
                // A CartResult that is not Success still yields Result.Success, but with both
                // boolean flags false.
                val successResult = cartResult as? CartResult.Success
                createSaveStoreAction(
                    Result.Success,
                    successResult?.priceChanged ?: false,
                    successResult?.brandChanged ?: false,
                    selectedStore.brand
                )
            }
            .onErrorResumeNext { error: Throwable ->
                when (error) {
                    is KnownCartError -> Single.just(
                        createSaveStoreAction(
                            Result.Error(error.messageRes, error),
                            false,
                            false, selectedStore.brand
                        )
                    )
                    else -> {
                        // Only unexpected errors are logged. KnownCartError keeps its own message
                        // resource, while everything else gets the generic map error string.
                        reportError(
                            "SelectStoreInteractor",
                            "Setting the store failed.",
                            null,
                            error
                        )
                        Single.just(
                            createSaveStoreAction(
                                Result.Error(
                                    R.string.map_fragment_default_error,
                                    error
                                ),
                                false,
                                false, selectedStore.brand
                            )
                        )
                    }
                }
            }
    }

    // Any casing of "KFC" is reported with the brand's backend value
    private fun createSaveStoreAction(
        result: Result,
        cartChanged: Boolean,
        intervalChanged: Boolean,
        brand: String
    ): MapAction.UpdateSaveStoreAction =
        if (brand.equals("KFC", ignoreCase = true)) {
            // For example, "kfc" or "Kfc" is replaced by Brands.KFC.backendValue. Any other brand
            // string is passed through unchanged.
            MapAction.UpdateSaveStoreAction(result, cartChanged, intervalChanged, Brands.KFC.backendValue)
        } else {
            MapAction.UpdateSaveStoreAction(result, cartChanged, intervalChanged, brand)
        }

    private fun saveStore(
        storeId: String,
        resetInterval: Boolean,
        position: Int
    ): Single<CartResult> {
        // An empty or whitespace-only id skips every step and fails with EmptyStoreIdToCartCreate.
        return if (storeId.isNotBlank()) {
            // Called eagerly while the chain is being built, before subscription and before the
            // store is selected in the repository.
            this.ioSetDeviceId(storeId)

            this.storesRepository.selectStore(storeId)
                .andThen(Completable.fromCallable {
                    // Only reads the preference; the value is discarded and the step completes
                    // unless the read throws.
                    selectedDeliveryServiceSharedPref.clickAndCollectData
                })
                .andThen(this.menuRepository.clearMenuCache())
                .andThen(updateMenuInteractor())
                .andThen(updateLoyaltyPointsInteractor())
                .andThen(
                    if (resetInterval) {
                        // A failed interval reset is swallowed, so it never blocks the cart update
                        // that follows.
                        this.timeSelectInteractor.setDefaultInterval().onErrorResumeNext {
                            Completable.complete()
                        }
                    } else {
                        Completable.complete()
                    }
                )
                .andThen(this.cartRepository.setItemSelected(position, false))
        } else {
            Single.error(EmptyStoreIdToCartCreate())
        }
    }

    private fun updateMenuInteractor(): Completable {
        // fromSingle discards the emitted value; only success or failure affects the chain.
        return Completable.fromSingle(this.menuUpdateInteractor.update())
    }

    private fun updateLoyaltyPointsInteractor(): Completable {
        return Completable.fromSingle(this.increasedLoyaltyPointsInteractor.getIncreasedLoyaltyPoints())
    }

    private fun ioSetDeviceId(deviceId: String) {
        this.serviceDataRepository.setDeviceId(deviceId)
    }

    private fun saveCity(cityId: String) {
        if (cityId.isNotBlank()) {
            // Subscribed separately from the returned Single and its Disposable is not kept, so
            // the caller cannot wait for or cancel it. A blank city id skips the call.
            this.citiesRepository.removeCity(cityId).subscribeOn(Schedulers.io())
                .subscribe(
                    {},
                    { error -> reportError("SelectStoreInteractor", "Failed to save city", null, error) })
        }
    }

    companion object
}
