/*
 * Converts delivery data from the network and the database into the checkout's address entity and
 * the map screen's models. Street-search predictions become PredictionsAddress items. A cart
 * response or an order-status response becomes one AddressEntity, which toAddressModelList later
 * turns into AddressDataModel values. A geo-logistics lookup becomes a DetailedAddressModel. Every
 * nullable source value falls back to a default (empty string, 0, 0.0 or false), so missing fields
 * never reach the results as null, and the class keeps no state between calls.
 */
package com.cymero.modules.checkout.data.mappers

import com.google.android.gms.maps.model.LatLng
import com.cymero.data.room.checkout.selected_address.AddressEntity
import com.cymero.modules.checkout.data.dto.CartResponseDto
import com.cymero.modules.checkout.domain.models.delivery.PredictionsAddress
import com.cymero.data.dto.delivery.DeliveryStreetsDto
import com.cymero.data.dto.geo_logistics.GeoLogisticsDto
import com.cymero.modules.map.domain.models.addresses.AddressDataModel
import com.cymero.modules.map.domain.models.addresses.DeliveryRedirectModel
import com.cymero.modules.map.domain.models.addresses.DetailedAddressModel
import com.cymero.modules.map.domain.models.addresses.DetailedAddressStatus
import com.cymero.modules.order_status.data.dto.OrderStatusResponseDto
import javax.inject.Inject

/**
 * Both entity mappers give every AddressEntity this same id, so entities built from different
 * responses cannot be told apart by id.
 */
private const val ADDRESS_ENTITY_ID = "0"

class DeliveryMapper @Inject constructor() {

    /**
     * Maps each prediction to one item, so the count and order of predictions are kept. A
     * prediction without a structured part still keeps its address but gets an empty street and
     * region.
     */
    fun toPredictionsAddressList(deliveryStreetsDto: DeliveryStreetsDto?): List<PredictionsAddress> {
        // The trailing elvis returns an empty list when either the DTO or its predictions list is
        // null, the same result as an empty predictions list.
        return deliveryStreetsDto?.predictions?.map { streetsData ->
            PredictionsAddress(
                address = streetsData.address ?: "",
                street = streetsData.structured?.mainText ?: "",
                region = streetsData.structured?.secondaryText ?: ""
            )
        } ?: emptyList()
    }

    /**
     * Delivery cost, customer comment and inactive code are read directly from cartValue.delivery,
     * and every other field comes from its logistics block. If cartValue or delivery is null, the
     * result has the fixed id, empty strings, coordinates 0.0/0.0, cost 0 and all four status
     * flags false.
     */
    fun toAddressEntity(cartResponseDto: CartResponseDto): AddressEntity {
        return AddressEntity(
            id = ADDRESS_ENTITY_ID,
            address = cartResponseDto.cartValue?.delivery?.logistics?.address ?: "",
            street = cartResponseDto.cartValue?.delivery?.logistics?.components?.street ?: "",
            houseNumber = cartResponseDto.cartValue?.delivery?.logistics?.components?.houseNumber ?: "",
            latitude = cartResponseDto.cartValue?.delivery?.logistics?.coordinates?.latitude ?: 0.0,
            longitude = cartResponseDto.cartValue?.delivery?.logistics?.coordinates?.longitude ?: 0.0,
            deliveryCost = cartResponseDto.cartValue?.delivery?.deliveryCost ?: 0,
            deliveryPorch = cartResponseDto.cartValue?.delivery?.logistics?.details?.entrance ?: "",
            deliveryFloor = cartResponseDto.cartValue?.delivery?.logistics?.details?.floor ?: "",
            deliveryFlat = cartResponseDto.cartValue?.delivery?.logistics?.details?.flatNumber ?: "",
            intercom = cartResponseDto.cartValue?.delivery?.logistics?.details?.intercom ?: "",
            comment = cartResponseDto.cartValue?.delivery?.customerComment ?: "",
            kfcCityId = cartResponseDto.cartValue?.delivery?.logistics?.store?.kfcCityId ?: "",
            available = cartResponseDto.cartValue?.delivery?.logistics?.status?.available ?: false,
            open = cartResponseDto.cartValue?.delivery?.logistics?.status?.open ?: false,
            blocked = cartResponseDto.cartValue?.delivery?.logistics?.status?.blocked ?: false,
            redirect = cartResponseDto.cartValue?.delivery?.logistics?.status?.redirect ?: false,
            inactiveCode = cartResponseDto.cartValue?.delivery?.inactiveCode ?: ""
        )
    }

    /**
     * Uses the same field mapping as the cart overload, but reaches the delivery block through
     * value.cart. Each overload spells out its own paths, so a field that is added or renamed must
     * be changed in both.
     */
    fun toAddressEntity(orderStatusResponseDto: OrderStatusResponseDto): AddressEntity {
        return AddressEntity(
            id = ADDRESS_ENTITY_ID,
            address = orderStatusResponseDto.value?.cart?.delivery?.logistics?.address ?: "",
            street = orderStatusResponseDto.value?.cart?.delivery?.logistics?.components?.street ?: "",
            houseNumber = orderStatusResponseDto.value?.cart?.delivery?.logistics?.components?.houseNumber ?: "",
            latitude = orderStatusResponseDto.value?.cart?.delivery?.logistics?.coordinates?.latitude ?: 0.0,
            longitude = orderStatusResponseDto.value?.cart?.delivery?.logistics?.coordinates?.longitude ?: 0.0,
            deliveryCost = orderStatusResponseDto.value?.cart?.delivery?.deliveryCost ?: 0,
            deliveryPorch = orderStatusResponseDto.value?.cart?.delivery?.logistics?.details?.entrance ?: "",
            deliveryFloor = orderStatusResponseDto.value?.cart?.delivery?.logistics?.details?.floor ?: "",
            deliveryFlat = orderStatusResponseDto.value?.cart?.delivery?.logistics?.details?.flatNumber ?: "",
            intercom = orderStatusResponseDto.value?.cart?.delivery?.logistics?.details?.intercom ?: "",
            comment = orderStatusResponseDto.value?.cart?.delivery?.customerComment ?: "",
            kfcCityId = orderStatusResponseDto.value?.cart?.delivery?.logistics?.store?.kfcCityId ?: "",
            available = orderStatusResponseDto.value?.cart?.delivery?.logistics?.status?.available ?: false,
            open = orderStatusResponseDto.value?.cart?.delivery?.logistics?.status?.open ?: false,
            blocked = orderStatusResponseDto.value?.cart?.delivery?.logistics?.status?.blocked ?: false,
            redirect = orderStatusResponseDto.value?.cart?.delivery?.logistics?.status?.redirect ?: false,
            inactiveCode = orderStatusResponseDto.value?.cart?.delivery?.inactiveCode ?: ""
        )
    }

    /**
     * Maps one entity to one model in input order, and an empty list gives an empty list. The
     * entity id is dropped, and several fields are renamed: deliveryFlat becomes flatString,
     * deliveryPorch becomes porchString, and comment becomes customerCommentString.
     */
    fun toAddressModelList(addressEntityList: List<AddressEntity>): List<AddressDataModel> {
        return addressEntityList.map {
            // LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so a stored
            // longitude of 190.0 comes back as -170.0. The four stored flags are regrouped into a
            // DetailedAddressStatus.
            AddressDataModel(
                addressString = it.address,
                streetString = it.street,
                houseString = it.houseNumber,
                latLng = LatLng(it.latitude, it.longitude),
                deliveryCost = it.deliveryCost,
                flatString = it.deliveryFlat,
                porchString = it.deliveryPorch,
                floorString = it.deliveryFloor,
                intercomString = it.intercom,
                customerCommentString = it.comment,
                kfcCityId = it.kfcCityId,
                addressStatus = DetailedAddressStatus(
                    available = it.available,
                    open = it.open,
                    blocked = it.blocked,
                    redirect = it.redirect
                ),
                inactiveCode = it.inactiveCode
            )
        }
    }

    /**
     * Unlike the entity mappers, this keeps both redirect URLs and reads the delivery cost from
     * conditions, not from a delivery block. It carries no apartment details, comment or inactive
     * code. A lookup without coordinates yields LatLng(0.0, 0.0), and one without a redirect block
     * yields two empty URLs.
     */
    fun toDetailedAddressModel(geoLogisticsDto: GeoLogisticsDto): DetailedAddressModel {
        return DetailedAddressModel(
            address = geoLogisticsDto.address ?: "",
            street = geoLogisticsDto.components?.street ?: "",
            houseNumber = geoLogisticsDto.components?.houseNumber ?: "",
            latLng = LatLng(
                geoLogisticsDto.coordinates?.latitude ?: 0.0,
                geoLogisticsDto.coordinates?.longitude ?: 0.0
            ),
            addressStatus = DetailedAddressStatus(
                available = geoLogisticsDto.status?.available ?: false,
                open = geoLogisticsDto.status?.open ?: false,
                blocked = geoLogisticsDto.status?.blocked ?: false,
                redirect = geoLogisticsDto.status?.redirect ?: false
            ),
            deliveryRedirect = DeliveryRedirectModel(
                deliveryClubRedirectUrl = geoLogisticsDto.redirect?.deliveryUrl ?: "",
                yandexEdaRedirectUrl = geoLogisticsDto.redirect?.yandexedaUrl ?: ""
            ),
            deliveryCost = geoLogisticsDto.conditions?.deliveryCost ?: 0,
            kfcCityId = geoLogisticsDto.store?.kfcCityId ?: ""
        )
    }
}
