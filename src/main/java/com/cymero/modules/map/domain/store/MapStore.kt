/*
 * Holds the map screen state as a MapOutput and changes it only through REDUCER, which takes a
 * MapAction and the current state and returns a new state built with copy, never mutating the old
 * one. Most branches look at mapData.deliveryTypeEnum: DELIVERY_TYPE updates address and
 * user-location fields, CLICK_COLLECT_TYPE updates store fields, and a null type usually leaves
 * the state as it was. Several async flows follow one pattern: a Start action sets a Result status
 * field to Loading, an Update action stores the outcome, and a Stop action sets it to Completed.
 * Any action that does not apply to the current delivery type returns the same state object.
 */
package com.cymero.modules.map.domain.store

import com.cymero.di.scopes.MapScope
import com.cymero.domain.store.base.BaseStore
import com.cymero.domain.store.base.Reducer
import com.cymero.logging.reportError
import com.cymero.model.Result
import com.cymero.model.cart.delivery.DeliveryTypeEnum.CLICK_COLLECT_TYPE
import com.cymero.model.cart.delivery.DeliveryTypeEnum.DELIVERY_TYPE
import com.cymero.modules.map.domain.AddressModel
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

/**
 * The constructor has no parameters, so the injector can build the store directly, and the
 * MapScope annotation ties the instance to that scope; the initial state and the reducer are fixed
 * companion values passed up to BaseStore.
 */
@MapScope
class MapStore @Inject constructor() : BaseStore<MapAction, MapOutput, MapStore.MapLabel>(
    initialState = INITIAL_STATE,
    reducer = REDUCER
) {
    companion object {
        @JvmField
        val INITIAL_STATE = MapOutput()

        /**
         * Every branch must return a full MapOutput. Unknown or inapplicable combinations return
         * the incoming state unchanged rather than throwing.
         */
        @JvmField
        val REDUCER = Reducer<MapAction, MapOutput> { action, state ->
            when (action) {
                is MapAction.SetInitialStateAction -> {
                    // Merges incoming map data into the current state field by field. A null
                    // incoming value keeps the current one. For example, an incoming city of null
                    // with a current city set keeps the current city.
                    state.copy(
                        mapData = action.mapOutput.mapData.let { mapData ->
                            val deliveryTypeEnum =
                                mapData.deliveryTypeEnum ?: state.mapData.deliveryTypeEnum
                            val city = mapData.city ?: state.mapData.city
                            // The address falls back first to the current address and then to an
                            // empty AddressModel, so both typed branches below always write a
                            // non-null deliveryAddress.
                            val deliveryAddress =
                                mapData.deliveryAddress
                                    ?: state.mapData.deliveryAddress
                                    ?: AddressModel()
                            val stores = mapData.stores ?: state.mapData.stores
                            val storesWithDistance =
                                mapData.storesWithDistance ?: state.mapData.storesWithDistance
                            val userLocation = mapData.userLocation ?: state.mapData.userLocation
                            // Unlike the fields around it, the accuracy is taken from the incoming
                            // data with no fallback, so it always replaces the current value in
                            // the DELIVERY_TYPE branch.
                            val userLocationAccuracy = mapData.userLocationAccuracy
                            val independentUserLocation =
                                mapData.independentUserLocation
                                    ?: state.mapData.independentUserLocation
                            // Also taken with no fallback, so the CLICK_COLLECT_TYPE branch
                            // overwrites the current accuracy even where the location itself was
                            // kept from state.
                            val independentUserLocationAccuracy = mapData.independentUserLocationAccuracy
                            val selectedStore = mapData.selectedStore ?: state.mapData.selectedStore
                            // The geolocation flag is taken straight from the incoming data, so
                            // this action can turn it on or off in either typed branch.
                            val needGeolocation = mapData.needGeolocation

                            val isDeliveryTypeViewed = action.isDeliveryTypeViewed
                            // The branch is chosen by the merged type, so an incoming null type
                            // with a current DELIVERY_TYPE still takes the delivery branch.
                            // Because this when is exhaustive with two constants plus null, the
                            // enum has exactly these two values.
                            when (deliveryTypeEnum) {
                                // Delivery mode writes only city, type, viewed flag, address, user
                                // location and accuracy, the geolocation flag and the entered
                                // address input. Store lists, selectedStore and the independent
                                // location keep their current values. The entered input is copied
                                // raw from the incoming data with no fallback.
                                DELIVERY_TYPE -> state.mapData.copy(
                                    city = city,
                                    deliveryTypeEnum = deliveryTypeEnum,
                                    isDeliveryWasViewed = isDeliveryTypeViewed,
                                    deliveryAddress = deliveryAddress,
                                    userLocation = userLocation,
                                    userLocationAccuracy = userLocationAccuracy,
                                    needGeolocation = needGeolocation,
                                    enteredAddressInputData = mapData.enteredAddressInputData
                                )

                                // Click-and-collect mode writes the store lists, the selected
                                // store and the independent location, but leaves userLocation and
                                // enteredAddressInputData as they were.
                                CLICK_COLLECT_TYPE -> state.mapData.copy(
                                    city = city,
                                    deliveryTypeEnum = deliveryTypeEnum,
                                    isDeliveryWasViewed = isDeliveryTypeViewed,
                                    deliveryAddress = deliveryAddress,
                                    stores = stores,
                                    storesWithDistance = storesWithDistance,
                                    selectedStore = selectedStore,
                                    independentUserLocation = independentUserLocation,
                                    independentUserLocationAccuracy = independentUserLocationAccuracy,
                                    needGeolocation = needGeolocation
                                )

                                // With no type in either the incoming data or the state, every
                                // merged value, including isDeliveryTypeViewed, is discarded and
                                // mapData stays unchanged.
                                null -> state.mapData
                            }
                        }
                    )
                }

                is MapAction.StartGetLocationAction -> {
                    // Starting a location request clears needGeolocation at once. The Stop and
                    // Update branches clear it as well, so the flag is off after any location
                    // step.
                    state.copy(
                        mapData = state.mapData.copy(
                            needGeolocation = false
                        ),
                        userLocationStatus = Result.Loading
                    )
                }

                is MapAction.StopGetLocationAction -> {
                    // Sets Completed whether or not an Update action arrived in between.
                    state.copy(
                        mapData = state.mapData.copy(
                            needGeolocation = false
                        ),
                        userLocationStatus = Result.Completed
                    )
                }

                is MapAction.UpdateUserLocationAction -> {
                    // On an error result, only the status and the cleared geolocation flag change.
                    // No location, city or store data from the failed attempt is stored.
                    if (action.mapOutput.userLocationStatus is Result.Error) {
                        state.copy(
                            mapData = state.mapData.copy(
                                needGeolocation = false
                            ),
                            userLocationStatus = action.mapOutput.userLocationStatus
                        )
                    } else state.mapData.deliveryTypeEnum?.let { deliveryTypeEnum ->
                        when (deliveryTypeEnum) {
                            // This branch is reached only for a non-error status with a non-null
                            // type. With a null type, the trailing elvis returns the state
                            // untouched, so even the status is not updated. Delivery mode stores
                            // the new location and clears nearestStoreBox. The city is filled from
                            // the result only when none is set; for example, a current city A and
                            // a result city B keep A.
                            DELIVERY_TYPE -> state.copy(
                                userLocationStatus = action.mapOutput.userLocationStatus,
                                mapData = state.mapData.copy(
                                    userLocation = action.mapOutput.mapData.userLocation,
                                    userLocationAccuracy = action.mapOutput.mapData.userLocationAccuracy,
                                    city = state.mapData.city ?: action.mapOutput.mapData.city,
                                    nearestStoreBox = null,
                                    needGeolocation = false
                                )
                            )

                            // Click-and-collect mode also replaces storesWithDistance and
                            // nearestStoreBox from the result. It selects the nearest store when
                            // the result has one and otherwise keeps the current selection.
                            CLICK_COLLECT_TYPE -> state.copy(
                                userLocationStatus = action.mapOutput.userLocationStatus,
                                mapData = state.mapData.copy(
                                    city = state.mapData.city ?: action.mapOutput.mapData.city,
                                    storesWithDistance = action.mapOutput.mapData.storesWithDistance,
                                    nearestStoreBox = action.mapOutput.mapData.nearestStoreBox,
                                    userLocation = action.mapOutput.mapData.userLocation,
                                    userLocationAccuracy = action.mapOutput.mapData.userLocationAccuracy,
                                    selectedStore = action.mapOutput.mapData.nearestStore ?: state.mapData.selectedStore,
                                    needGeolocation = false
                                )
                            )
                        }
                    } ?: state
                }

                is MapAction.StartGetLocationForRestaurantAction -> {
                    // The restaurant location flow has its own status field, so it runs
                    // independently of userLocationStatus and never touches needGeolocation.
                    state.copy(
                        userLocationForRestaurantStatus = Result.Loading
                    )
                }

                is MapAction.StopGetLocationForRestaurantAction -> {
                    state.copy(
                        userLocationForRestaurantStatus = Result.Completed
                    )
                }

                is MapAction.UpdateUserLocationForRestaurantAction -> {
                    // Even on error, storesWithDistance is replaced with whatever list the action
                    // carries, while userLocationForRestaurant keeps its current value.
                    if (action.mapOutput.userLocationForRestaurantStatus is Result.Error) {
                        state.copy(
                            userLocationForRestaurantStatus = action.mapOutput.userLocationForRestaurantStatus,
                            mapData = state.mapData.copy(
                                storesWithDistance = action.mapOutput.mapData.storesWithDistance
                            )
                        )
                    } else {
                        // On success, the status, the store list with distances and the restaurant
                        // location are all taken from the action as they are, with no fallback to
                        // the current state.
                        val userLocationForRestaurantStatus =
                            action.mapOutput.userLocationForRestaurantStatus
                        val userLocationForRestaurant =
                            action.mapOutput.mapData.userLocationForRestaurant

                        state.copy(
                            userLocationForRestaurantStatus = userLocationForRestaurantStatus,
                            mapData = state.mapData.copy(
                                storesWithDistance = action.mapOutput.mapData.storesWithDistance,
                                userLocationForRestaurant=userLocationForRestaurant
                            )

                        )
                    }
                }

                is MapAction.SetDeliveryTypeAction -> {
                    // This when has no null branch, so the action always carries a concrete type.
                    // The chosen type is written into mapData in both arms.
                    when (action.deliveryTypeEnum) {
                        // Switching to delivery replaces the address with the action's address
                        // model. Store lists and the selected store are left as they were for a
                        // later switch back.
                        DELIVERY_TYPE -> {
                            state.copy(
                                mapData = state.mapData.copy(
                                    deliveryTypeEnum = action.deliveryTypeEnum,
                                    deliveryAddress = action.addressModel
                                )
                            )
                        }

                        // Switching to click-and-collect replaces the store list. The selected
                        // store comes from the action when present and otherwise stays as it was,
                        // and the delivery address is not touched.
                        CLICK_COLLECT_TYPE -> {
                            state.copy(
                                mapData = state.mapData.copy(
                                    deliveryTypeEnum = action.deliveryTypeEnum,
                                    stores = action.stores,
                                    selectedStore = action.store ?: state.mapData.selectedStore
                                )
                            )
                        }
                    }
                }

                is MapAction.StartGetAddressByLocationAction -> {
                    // Clears the address while the lookup runs. Until
                    // UpdateAddressByLocationAction fills it again, an UpdateSaveAddressAction
                    // hits the null-address check below and produces an error status.
                    state.copy(
                        mapData = state.mapData.copy(
                            deliveryAddress = null
                        ),
                        deliveryAddressStatus = Result.Loading
                    )
                }

                is MapAction.UpdateAddressByLocationAction -> {
                    // Only delivery mode accepts the geocoded address, marks the status Success
                    // and sets isMapMoved to true. Under any other type the state stays as the
                    // Start action left it, with a null address and Loading.
                    when (state.mapData.deliveryTypeEnum) {
                        DELIVERY_TYPE -> state.copy(
                            deliveryAddressStatus = Result.Success,
                            mapData = state.mapData.copy(
                                deliveryAddress = action.addressModel,
                                isMapMoved = true
                            )
                        )

                        else -> state
                    }
                }

                is MapAction.StopGetAddressByLocationAction -> {
                    // Sets Completed regardless of delivery type, which also ends the Loading
                    // status left by the Start action.
                    state.copy(
                        deliveryAddressStatus = Result.Completed
                    )
                }

                is MapAction.UpdateAddressByPredictionAction -> {
                    // Predictions are ignored in click-and-collect mode. Delivery mode and a null
                    // type both take the else branch.
                    when (state.mapData.deliveryTypeEnum) {
                        CLICK_COLLECT_TYPE -> state

                        else -> {
                            state.copy(
                                deliveryAddressStatus = action.mapOutput.deliveryAddressStatus,
                                mapData = state.mapData.copy(
                                    deliveryAddress = when (action.mapOutput.deliveryAddressStatus) {
                                        // The address is replaced only on Success. Loading, Error
                                        // and Completed all keep the current address, so a failed
                                        // prediction lookup never clears it. isMapMoved is reset
                                        // to false here, unlike the map-location path, which sets
                                        // it to true.
                                        Result.Loading -> state.mapData.deliveryAddress
                                        Result.Success -> action.mapOutput.mapData.deliveryAddress
                                        is Result.Error -> state.mapData.deliveryAddress
                                        Result.Completed -> state.mapData.deliveryAddress
                                    },
                                    isMapMoved = false
                                )
                            )
                        }
                    }
                }

                is MapAction.UpdateGetPredictionsAction -> {
                    // Same type gate as the address prediction branch. The prediction list and its
                    // status are copied as they are from the action.
                    when (state.mapData.deliveryTypeEnum) {
                        CLICK_COLLECT_TYPE -> state

                        else -> state.copy(
                            mapData = state.mapData.copy(
                                addressPredictions = action.mapOutput.mapData.addressPredictions
                            ),
                            addressPredictionsStatus = action.mapOutput.addressPredictionsStatus
                        )
                    }
                }

                is MapAction.UpdateSaveAddressAction -> {
                    // Inside the with block, data and result are read from the action. Each
                    // brand-related value falls back to the state when data or its field is null.
                    with(
                        receiver = action,
                        block = {
                            val brandChangedValue =
                                data?.brandChanged ?: state.brandChanged
                            val brandValue = data?.brand ?: state.mapData.brandToDelivery
                            val cartPriceChangedValue =
                                data?.cartPriceChanged ?: state.cartPriceChanged
                            when {
                                // This check runs before the result is inspected. A null address
                                // therefore yields an error status even when the action carries
                                // Loading or Success, and the brand fields are left unchanged.
                                state.mapData.deliveryAddress == null -> {
                                    // Logs the problem with a fixed tag and message before the
                                    // error state is returned.
                                    reportError(
                                        "MapInteractor",
                                        "UpdateSaveAddressAction error: deliveryAddress == null"
                                    )

                                    // The error carries a string resource for display and a
                                    // Throwable describing the cause. Only setAddressStatus
                                    // changes.
                                    state.copy(
                                        setAddressStatus = Result.Error(
                                            messageRes = R.string.map_fragment_default_error,
                                            throwable = Throwable(
                                                "UpdateSaveAddressAction error: " +
                                                        "deliveryAddress == null"
                                            )
                                        )
                                    )
                                }

                                // While saving is in progress, only the status changes. Brand and
                                // cart flags wait for a final result.
                                result == Result.Loading -> {
                                    state.copy(
                                        setAddressStatus = result
                                    )
                                }

                                else -> {
                                    // Any non-loading result, including an error, applies the
                                    // resolved brand, brandChanged and cartPriceChanged values.
                                    // With data null, all three keep their current values.
                                    state.copy(
                                        mapData = state.mapData.copy(
                                            brandToDelivery = brandValue
                                        ),
                                        setAddressStatus = result,
                                        brandChanged = brandChangedValue,
                                        cartPriceChanged = cartPriceChangedValue
                                    )
                                }
                            }
                        }
                    )
                }

                is MapAction.UpdateSaveStoreAction -> {
                    // The new brand is written into the selected store only if one exists; with
                    // none selected, selectedStore stays null. The status and both changed flags
                    // come from the action with no fallback.
                    state.copy(
                        mapData = state.mapData.copy(
                            selectedStore = state.mapData.selectedStore?.copy(
                                brand = action.brand
                            )
                        ),
                        setStoreStatus = action.result,
                        cartPriceChanged = action.cartPriceChanged,
                        brandChanged = action.brandChanged
                    )
                }

                is MapAction.UpdateSelectSavedAddressAction -> {
                    // Follows the same rules as UpdateSaveAddressAction but has no null-address
                    // check, so a saved address can be applied while deliveryAddress is null.
                    val result = action.result
                    when (result) {
                        Result.Loading -> state.copy(
                            setAddressStatus = result
                        )

                        else -> {
                            // Each value falls back to the state when action.data or its field is
                            // null, as in the save-address branch.
                            val mapData = state.mapData
                            val brandChanged = action.data?.brandChanged ?: state.brandChanged
                            val brand = action.data?.brand ?: mapData.brandToDelivery
                            val cartPriceChanged =
                                action.data?.cartPriceChanged ?: state.cartPriceChanged
                            state.copy(
                                mapData = mapData.copy(
                                    brandToDelivery = brand
                                ),
                                setAddressStatus = action.result,
                                brandChanged = brandChanged,
                                cartPriceChanged = cartPriceChanged
                            )
                        }
                    }
                }

                is MapAction.SelectStoreAction -> {
                    // Store selection applies only in click-and-collect mode. It opens the store
                    // details and sets userLocationStatus to Completed, which ends any Loading
                    // location status.
                    when (state.mapData.deliveryTypeEnum) {
                        CLICK_COLLECT_TYPE -> {
                            state.copy(
                                mapData = state.mapData.copy(
                                    storeSelected = true,
                                    selectedStore = action.store,
                                    selectedStoreDetailsShown = true
                                ),
                                userLocationStatus = Result.Completed
                            )
                        }

                        else -> state
                    }
                }

                is MapAction.HideStoreDetailsAction -> {
                    // Reverses SelectStoreAction by clearing the selection and the details flag,
                    // and likewise forces userLocationStatus to Completed. In other modes the
                    // state is unchanged.
                    when (state.mapData.deliveryTypeEnum) {
                        CLICK_COLLECT_TYPE -> {
                            state.copy(
                                mapData = state.mapData.copy(
                                    storeSelected = false,
                                    selectedStore = null,
                                    selectedStoreDetailsShown = false
                                ),
                                userLocationStatus = Result.Completed
                            )
                        }

                        else -> state
                    }
                }

                is MapAction.SelectFilterFeatureAction -> {
                    // The filter is stored regardless of delivery type.
                    state.copy(
                        mapData = state.mapData.copy(
                            filterFeatureType = action.chosenFilterFeatureType
                        )
                    )
                }

                is MapAction.SelectCityInListAction -> {
                    // Both arms of the city when build the same MapCity, so the result does not
                    // depend on whether a city was already set.
                    when (state.mapData.deliveryTypeEnum) {
                        CLICK_COLLECT_TYPE -> {
                            // Selecting a city replaces the selected store with the city's own
                            // store, which may be null, and resets storeSelected. For example, a
                            // city with no store leaves selectedStore null and isAutoDetected
                            // true.
                            state.copy(
                                mapData = state.mapData.copy(
                                    selectedStore = action.mapCity.cityStore,
                                    storeSelected = false,
                                    city = when {
                                        // A city without its own store counts as auto-detected
                                        state.mapData.city != null -> MapCity(
                                            cityData = action.mapCity.cityData,
                                            cityLatLng = action.mapCity.cityLatLng,
                                            cityStore = action.mapCity.cityStore,
                                            isAutoDetected = action.mapCity.cityStore == null
                                        )

                                        else -> MapCity(
                                            cityData = action.mapCity.cityData,
                                            cityLatLng = action.mapCity.cityLatLng,
                                            cityStore = action.mapCity.cityStore,
                                            isAutoDetected = action.mapCity.cityStore == null
                                        )
                                    }
                                )
                            )
                        }

                        // In delivery mode the city is always marked auto-detected, whatever its
                        // store, and any store selection is cleared.
                        DELIVERY_TYPE -> {
                            state.copy(
                                mapData = state.mapData.copy(
                                    city = when {
                                        state.mapData.city != null -> MapCity(
                                            cityData = action.mapCity.cityData,
                                            cityLatLng = action.mapCity.cityLatLng,
                                            cityStore = action.mapCity.cityStore,
                                            isAutoDetected = true
                                        )

                                        else -> MapCity(
                                            cityData = action.mapCity.cityData,
                                            cityLatLng = action.mapCity.cityLatLng,
                                            cityStore = action.mapCity.cityStore,
                                            isAutoDetected = true
                                        )
                                    },
                                    selectedStore = null,
                                    storeSelected = false
                                )
                            )
                        }

                        // With no delivery type, the chosen city is ignored.
                        null -> state
                    }
                }

                is MapAction.UpdateStoreErrorAction -> {
                    // Stores the error flag as given, so the caller sends a separate action with
                    // false to clear it.
                    state.copy(
                        mapData = state.mapData.copy(
                            isUpdateStoresErrorActive = action.isUpdateStoresErrorActive
                        )
                    )
                }

                is MapAction.UpdateCitiesErrorAction -> {
                    // Same pattern as the store error flag, kept in a separate field.
                    state.copy(
                        mapData = state.mapData.copy(
                            isUpdateCitiesErrorActive = action.isUpdateCitiesErrorActive
                        )
                    )
                }

                is MapAction.SetStoresAndDeliverySheetAction -> {
                    // The sheet state is kept at the top level of MapOutput, outside mapData.
                    state.copy(
                        storesAndDeliverySheetState = action.sheetState
                    )
                }

                is MapAction.SetValidateAddressToggleAction -> {
                    // The flag is stored regardless of delivery type.
                    state.copy(
                        mapData = state.mapData.copy(
                            needValidateAddress = action.isEnabled
                        )
                    )
                }

                is MapAction.UpdateEnteredAddressAction -> {
                    // Stores the raw input. Its validation result is set separately by
                    // UpdateEnteredAddressValidationAction and is not reset here.
                    state.copy(
                        mapData = state.mapData.copy(
                            enteredAddressInputData = action.enteredAddress,
                        )
                    )
                }

                is MapAction.UpdateEnteredAddressValidationAction -> {
                    // Replaces the validation status only. The entered text is left as it is.
                    state.copy(
                        mapData = state.mapData.copy(
                            enteredAddressValidationStatus = action.validationStatus,
                        )
                    )
                }

                is MapAction.SetRestaurantSheetAction -> {
                    // Kept at the top level, separate from storesAndDeliverySheetState.
                    state.copy(
                        restaurantSheetState = action.sheetState
                    )
                }

                is MapAction.DeliveryRedirectsEnabledAction -> {
                    // The redirect flag is stored regardless of delivery type.
                    state.copy(
                        mapData = state.mapData.copy(
                            isRedirectsEnabled = action.isRedirectsEnabled,
                        )
                    )
                }
            }
        }
    }

    /**
     * Supplies the label type argument of BaseStore.
     */
    sealed class MapLabel
}
