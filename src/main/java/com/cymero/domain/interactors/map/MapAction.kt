/*
 * Defines the closed set of actions for the map screen. Each action is either a singleton object
 * that marks an event or a data class that carries a payload such as MapOutput, a store, an
 * address or a Result. Several requests come as Start, Update and Stop triples around one
 * operation: user location, location for restaurant, and address by location. Because the class is
 * sealed, a when over MapAction can be exhaustive without an else branch.
 */
package com.cymero.domain.interactors.map

import com.cymero.data.mappers.checkout.DeliveryTypeEnum
import com.cymero.domain.models.addresses.AddressModel
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.utils.Result

sealed class MapAction {

    data class SetInitialStateAction(val mapOutput: MapOutput) : MapAction()

    object StartGetLocationAction : MapAction()
    data class UpdateUserLocationAction(val mapOutput: MapOutput) : MapAction()
    object StopGetLocationAction : MapAction()

    object StartGetLocationForRestaurantAction : MapAction()
    data class UpdateUserLocationForRestaurantAction(val mapOutput: MapOutput) : MapAction()
    object StopGetLocationForRestaurantAction : MapAction()

    /**
     * Only the delivery type is required, because store, addressModel and stores are all nullable.
     */
    data class SetDeliveryTypeAction(
        val deliveryTypeEnum: DeliveryTypeEnum,
        val store: StoreModel?,
        val addressModel: AddressModel?,
        val stores: List<StoreModel>?
    ) : MapAction()

    object StartGetAddressByLocationAction : MapAction()
    /**
     * The address is nullable, so an update may carry no address at all.
     */
    data class UpdateAddressByLocationAction(val addressModel: AddressModel?) : MapAction()
    object StopGetAddressByLocationAction : MapAction()

    data class UpdateAddressByPredictionAction(val mapOutput: MapOutput) : MapAction()

    data class UpdateGetPredictionsAction(val mapOutput: MapOutput) : MapAction()

    /**
     * When callers omit cartPriceChanged it defaults to false, and the address variant below has
     * the same pair of fields.
     */
    data class UpdateSaveStoreAction(val result: Result, val cartPriceChanged: Boolean = false) : MapAction()
    data class UpdateSaveAddressAction(val result: Result, val cartPriceChanged: Boolean = false) : MapAction()

    data class SetStoresAndDeliverySheetAction(val sheetState: StoresAndDeliverySheetState) : MapAction()
    data class SetRestaurantSheetAction(val sheetState: RestaurantSheetState) : MapAction()

    data class SelectStoreAction(val store: StoreModel) : MapAction()
    object HideStoreDetailsAction : MapAction()

    data class UpdateStoreErrorAction(val isUpdateStoresErrorActive: Boolean) : MapAction()

    data class UpdateCitiesErrorAction(val isUpdateCitiesErrorActive: Boolean) : MapAction()
    data class SelectCityInListAction(val mapCity: MapCity) : MapAction()

    data class SetCountry(val country: String) : MapAction()
}
