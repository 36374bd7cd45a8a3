/*
 * Converts saved delivery addresses in both directions between database rows and address models,
 * one output per input in the same order. Coordinates are split into latitude and longitude
 * columns on the way to the database and rebuilt as a LatLng on the way back. The four status
 * flags likewise move between separate columns and one DetailedAddressStatus.
 */
package com.cymero.modules.map.data.mappers

import com.google.android.gms.maps.model.LatLng
import com.cymero.data.room.my_addresses.MyAddressesEntity
import com.cymero.modules.map.domain.models.addresses.AddressDataModel
import com.cymero.modules.map.domain.models.addresses.DetailedAddressStatus
import javax.inject.Inject

/**
 * Maps saved addresses between the database rows and the map module's address models.
 */
class MyAddressesMapper @Inject constructor() {

    /**
     * DetailedAddressStatus is built positionally as available, open, blocked, redirect, so this
     * order must match that constructor's parameters or flags get swapped silently. The entity's
     * deliveryFlat, deliveryPorch and deliveryFloor feed the flat, porch and floor strings.
     */
    fun toAddressModelList(myAddressesEntityList: List<MyAddressesEntity>): List<AddressDataModel> {
        return myAddressesEntityList.map { myAddress ->
            AddressDataModel(
                addressString = myAddress.address,
                streetString = myAddress.street,
                houseString = myAddress.houseNumber,
                latLng = LatLng(myAddress.latitude, myAddress.longitude),
                deliveryCost = myAddress.deliveryCost,
                flatString = myAddress.deliveryFlat,
                porchString = myAddress.deliveryPorch,
                floorString = myAddress.deliveryFloor,
                intercomString = myAddress.intercom,
                customerCommentString = myAddress.comment,
                kfcCityId = myAddress.kfcCityId,
                addressStatus = DetailedAddressStatus(
                    myAddress.available,
                    myAddress.open,
                    myAddress.blocked,
                    myAddress.redirect
                ),
                inactiveCode = myAddress.inactiveCode
            )
        }
    }

    /**
     * Inverse of toAddressModelList: every column read there is set here from the matching model
     * field, so both directions must be changed together when a field is added. An empty list
     * gives an empty list.
     */
    fun toMyAddressesEntity(addressDataModelList: List<AddressDataModel>): List<MyAddressesEntity> {
        return addressDataModelList.map { addressDataModel ->
            MyAddressesEntity(
                address = addressDataModel.addressString,
                street = addressDataModel.streetString,
                houseNumber = addressDataModel.houseString,
                latitude = addressDataModel.latLng.latitude,
                longitude = addressDataModel.latLng.longitude,
                deliveryPorch = addressDataModel.porchString,
                deliveryFloor = addressDataModel.floorString,
                deliveryFlat = addressDataModel.flatString,
                intercom = addressDataModel.intercomString,
                comment = addressDataModel.customerCommentString,
                deliveryCost = addressDataModel.deliveryCost,
                kfcCityId = addressDataModel.kfcCityId,
                available = addressDataModel.addressStatus.available,
                open = addressDataModel.addressStatus.open,
                blocked = addressDataModel.addressStatus.blocked,
                redirect = addressDataModel.addressStatus.redirect,
                inactiveCode = addressDataModel.inactiveCode
            )
        }
    }
}
