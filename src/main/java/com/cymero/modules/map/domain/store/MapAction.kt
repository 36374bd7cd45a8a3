/*
 * Defines the closed set of messages the map feature can describe: selecting cities, stores and
 * filters, toggling sheets and errors, location and address lookups, and the results of saving an
 * address or store. Variants that carry data are immutable data classes. Payload-free signals are
 * singleton objects.
 */
package com.cymero.modules.map.domain.store

import com.cymero.model.FeatureTypeEnum
import com.cymero.model.Result
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.map.domain.AddressInputData
import com.cymero.modules.map.domain.AddressModel

/**
 * Because the class is sealed, a `when` over MapAction can be exhaustive, so adding a subclass
 * forces every such exhaustive `when` to handle it.
 */
sealed class MapAction {
    data class SetValidateAddressToggleAction(val isEnabled: Boolean) : MapAction()

    data class SetInitialStateAction(val mapOutput: MapOutput, val isDeliveryTypeViewed: Boolean) : MapAction()

    data class SelectCityInListAction(val mapCity: MapCity) : MapAction()

    data class UpdateCitiesErrorAction(val isUpdateCitiesErrorActive: Boolean) : MapAction()

    data class UpdateStoreErrorAction(val isUpdateStoresErrorActive: Boolean) : MapAction()

    data class SetStoresAndDeliverySheetAction(val sheetState: StoresAndDeliverySheetState) : MapAction()

    data class SetRestaurantSheetAction(val sheetState: RestaurantSheetState) : MapAction()

    data class SelectStoreAction(val store: StoreModel) : MapAction()

    /**
     * Objects carry no payload and compare by identity, so every use refers to the same instance.
     */
    object HideStoreDetailsAction : MapAction()

    data class UpdateUserLocationForRestaurantAction(val mapOutput: MapOutput) : MapAction()

    /**
     * Start and Stop objects come in pairs marking the beginning and end of one lookup.
     */
    object StartGetLocationForRestaurantAction : MapAction()

    object StopGetLocationForRestaurantAction : MapAction()

    object StartGetLocationAction : MapAction()

    object StopGetLocationAction : MapAction()

    object StartGetAddressByLocationAction : MapAction()

    object StopGetAddressByLocationAction : MapAction()

    data class UpdateAddressByPredictionAction(val mapOutput: MapOutput) : MapAction()

    data class UpdateGetPredictionsAction(val mapOutput: MapOutput) : MapAction()

    data class SelectFilterFeatureAction(val chosenFilterFeatureType: FeatureTypeEnum?) : MapAction()

    data class UpdateUserLocationAction(val mapOutput: MapOutput) : MapAction()

    data class DeliveryRedirectsEnabledAction(val isRedirectsEnabled: Boolean) : MapAction()

    /**
     * data is nullable, so the result can arrive without the change flags.
     */
    data class UpdateSaveAddressAction(val result: Result, val data: UpdateSaveAddressActionData?) : MapAction()

    /**
     * Nested here but not a MapAction subclass, so it is only a payload, shared by the save and
     * select-saved-address actions.
     */
    data class UpdateSaveAddressActionData(
        val cartPriceChanged: Boolean,
        val brandChanged: Boolean,
        val brand: String
    )

    data class UpdateSelectSavedAddressAction(val result: Result, val data: UpdateSaveAddressActionData?) : MapAction()

    /**
     * Every optional field defaults to null, but isDeliveryTypeViewed has no default and must
     * always be passed, by name when skipping the defaults.
     */
    data class SetDeliveryTypeAction(
        val deliveryTypeEnum: DeliveryTypeEnum,
        val store: StoreModel? = null,
        val addressModel: AddressModel? = null,
        val stores: List<StoreModel>? = null,
        val isDeliveryTypeViewed: Boolean
    ) : MapAction()

    data class UpdateEnteredAddressAction(val enteredAddress: AddressInputData) : MapAction()

    data class UpdateEnteredAddressValidationAction(val validationStatus: EnteredAddressValidationStatus) : MapAction()

    data class UpdateAddressByLocationAction(val addressModel: AddressModel?) : MapAction()

    /**
     * Carries the same three fields as UpdateSaveAddressActionData inline and non-null, rather
     * than as a nullable object.
     */
    data class UpdateSaveStoreAction(
        val result: Result,
        val cartPriceChanged: Boolean,
        val brandChanged: Boolean,
        val brand: String
    ) : MapAction()
}
