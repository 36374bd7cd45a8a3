/*
 * Converts delivery data between the cart reply, the stored address row and the map domain models.
 * toAddressEntity flattens the cart's delivery and logistics blocks into one AddressEntity, and
 * toAddressDataModels turns stored rows back into AddressDataModel values. toDetailedAddressModel
 * builds the same kind of address picture from a geo-logistics reply, and map suggestions become
 * address predictions. Every function sits in the companion object and keeps no state, so calls
 * can come in any order. A missing value never stays null: it becomes an empty string, 0, 0.0 or
 * false.
 */
package com.cymero.modules.cart.data.mappers

import com.cymero.data.room.cart.selected_address.AddressEntity
import com.cymero.model.map.address.DetailedAddressStatus
import com.cymero.modules.map.domain.AddressDataModel
import com.cymero.modules.map.domain.DeliveryRedirectModel
import com.cymero.modules.map.domain.DetailedAddressModel
import com.cymero.network.dto.cart.CartResponseDto
import com.cymero.network.dto.map.geo_logistics.GeoLogisticsDto
import com.cymero.services.location.LatLng
import javax.inject.Inject
import com.cymero.model.map.address.AddressPredictionModel
import com.yandex.mapkit.search.SuggestItem

/**
 * Holds no state; its mapping functions live in the companion object and are called on the class
 * itself.
 */
class DeliveryMapper @Inject constructor(
) {
    companion object {

        /**
         * Builds the single stored delivery address from a cart reply, reading cost, comment and
         * inactive code from the delivery block and everything else from its logistics block.
         */
        fun toAddressEntity(cartResponseDto: CartResponseDto): AddressEntity {
            // A missing cartValue or delivery makes every later lookup null, so the result is an
            // entity of pure defaults: empty strings, cost 0, coordinates 0.0 and all four status
            // flags false.
            val delivery = cartResponseDto.cartValue?.delivery
            val logistics = delivery?.logistics

            // The id is always "0", so every cart reply maps to the same row key; entrance becomes
            // deliveryPorch, flatNumber becomes deliveryFlat and customerComment becomes comment.
            return AddressEntity(
                id = "0",
                address = logistics?.address ?: "",
                street = logistics?.components?.street ?: "",
                houseNumber = logistics?.components?.houseNumber ?: "",
                latitude = (logistics?.coordinates?.latitude ?: 0.0),
                longitude = (logistics?.coordinates?.longitude ?: 0.0),
                deliveryCost = delivery?.deliveryCost ?: 0,
                deliveryPorch = logistics?.details?.entrance ?: "",
                deliveryFloor = logistics?.details?.floor ?: "",
                deliveryFlat = logistics?.details?.flatNumber ?: "",
                intercom = logistics?.details?.intercom ?: "",
                comment = delivery?.customerComment ?: "",
                kfcCityId = logistics?.store?.kfcCityId ?: "",
                available = logistics?.status?.available ?: false,
                open = logistics?.status?.open ?: false,
                blocked = logistics?.status?.blocked ?: false,
                redirect = logistics?.status?.redirect ?: false,
                inactiveCode = delivery?.inactiveCode ?: ""
            )
        }

        /**
         * Yields one model per row in the same order, and an empty list gives an empty list; the
         * id is dropped and the other fields carry over one to one.
         */
        fun toAddressDataModels(addressEntityList: List<AddressEntity>): List<AddressDataModel> {
            // Regroups the flat columns: latitude and longitude into one LatLng, and the four
            // status flags into a DetailedAddressStatus.
            return addressEntityList.map { addressEntity ->
                AddressDataModel(
                    addressString = addressEntity.address,
                    streetString = addressEntity.street,
                    houseString = addressEntity.houseNumber,
                    latLng = LatLng(addressEntity.latitude, addressEntity.longitude),
                    deliveryCost = addressEntity.deliveryCost,
                    flatString = addressEntity.deliveryFlat,
                    porchString = addressEntity.deliveryPorch,
                    floorString = addressEntity.deliveryFloor,
                    intercomString = addressEntity.intercom,
                    customerCommentString = addressEntity.comment,
                    kfcCityId = addressEntity.kfcCityId,
                    addressStatus = DetailedAddressStatus(
                        available = addressEntity.available,
                        open = addressEntity.open,
                        blocked = addressEntity.blocked,
                        redirect = addressEntity.redirect,
                    ),
                    inactiveCode = addressEntity.inactiveCode
                )
            }
        }

        /**
         * Here the cost comes from conditions.deliveryCost, not from a delivery block, and flat,
         * floor, entrance, intercom, comment and inactive code are not carried at all.
         */
        fun toDetailedAddressModel(geoLogisticsDto: GeoLogisticsDto): DetailedAddressModel {
            // Each of the three redirect links falls back to an empty string on its own, so a
            // missing redirect block gives three empty links rather than a null model.
            return DetailedAddressModel(
                kfcCityId = geoLogisticsDto.store?.kfcCityId ?: "",
                address = geoLogisticsDto.address ?: "",
                houseNumber = geoLogisticsDto.components?.houseNumber ?: "",
                street = geoLogisticsDto.components?.street ?: "",
                deliveryCost = geoLogisticsDto.conditions?.deliveryCost ?: 0,
                addressStatus = DetailedAddressStatus(
                    available = geoLogisticsDto.status?.available ?: false,
                    open = geoLogisticsDto.status?.open ?: false,
                    blocked = geoLogisticsDto.status?.blocked ?: false,
                    redirect = geoLogisticsDto.status?.redirect ?: false,
                ),
                latLng = LatLng(
                    latitude = geoLogisticsDto.coordinates?.latitude ?: 0.0,
                    longitude = geoLogisticsDto.coordinates?.longitude ?: 0.0
                ),
                deliveryRedirect = DeliveryRedirectModel(
                    deliveryClubRedirectUrl = geoLogisticsDto.redirect?.deliveryUrl ?: "",
                    yandexEdaRedirectUrl = geoLogisticsDto.redirect?.yandexedaUrl ?: "",
                    sbermarketRedirectUrl = geoLogisticsDto.redirect?.sbermarketUrl ?: ""
                )
            )
        }

        /**
         * Turns map suggestions into address predictions: the display text is the address sent to
         * the geocoder, and the title and subtitle are shown as they come.
         */
        fun toAddressPredictionModel(suggestItems: List<SuggestItem>): List<AddressPredictionModel> =
            suggestItems.map { item ->
                AddressPredictionModel(
                    fullAddressForGeo = item.displayText,
                    title = item.title,
                    subtitle = item.subtitle
                )
            }

    }
}
