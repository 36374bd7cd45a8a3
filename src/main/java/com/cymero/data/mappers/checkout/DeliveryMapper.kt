/*
 * Converts delivery-related network responses and stored address rows into entities and domain
 * models, flattening long nullable chains and putting an empty string, 0, 0.0 or false in place of
 * any missing link. Street suggestions pass through two steps: DeliveryStreetsDto to
 * PredictionsAddress, then PredictionsAddress to AddressPredictionModel. Delivery addresses taken
 * from a cart or from an order status become an AddressEntity, and lists of entities become
 * AddressDataModel lists. Geo logistics lookups map straight to DetailedAddressModel. The class
 * keeps no state, so any call order works.
 */
package com.cymero.data.mappers.checkout

import com.google.android.gms.maps.model.LatLng
import com.cymero.data.dto.cart.CartResponseDto
import com.cymero.data.dto.delivery.DeliveryStreetsDto
import com.cymero.data.dto.geo_logistics.GeoLogisticsDto
import com.cymero.data.dto.order_status.OrderStatusResponseDto
import com.cymero.data.room.checkout.selected_address.AddressEntity
import com.cymero.domain.models.addresses.AddressDataModel
import com.cymero.domain.models.addresses.AddressPredictionModel
import com.cymero.domain.models.addresses.DeliveryRedirectModel
import com.cymero.domain.models.addresses.DetailedAddressModel
import com.cymero.domain.models.addresses.DetailedAddressStatus
import com.cymero.domain.models.checkout.delivery.PredictionsAddress
import com.cymero.utils.checkout.FindStringUtil
import javax.inject.Inject

/**
 * Both toAddressEntity overloads give every entity they build this same id, so entities made from
 * a cart and from an order status cannot be told apart by id.
 */
private const val ADDRESS_ENTITY_ID = "0"

class DeliveryMapper @Inject constructor() {

    /**
     * A null DTO or a null predictions list gives an empty list, and each missing text becomes an
     * empty string. For example, a prediction with an address but no structured block maps to that
     * address with empty street and region.
     */
    fun toPredictionsAddressList(
        deliveryStreetsDto: DeliveryStreetsDto?,
    ): List<PredictionsAddress> = deliveryStreetsDto?.predictions?.map {
        PredictionsAddress(
            address = it.address.orEmpty(),
            street = it.structured?.mainText.orEmpty(),
            region = it.structured?.secondaryText.orEmpty()
        )
    }.orEmpty()

    /**
     * Logistics fields come from cartValue.delivery.logistics, while the comment, cost and
     * inactive code come from cartValue.delivery itself. If cartValue is null, the result still
     * has the fixed id but holds empty strings, coordinates 0.0/0.0, cost 0 and all four status
     * flags false.
     */
    fun toAddressEntity(
        cartResponseDto: CartResponseDto,
    ): AddressEntity {
        return AddressEntity(
            id = ADDRESS_ENTITY_ID,
            address = cartResponseDto.cartValue?.delivery?.logistics?.address.orEmpty(),
            street = cartResponseDto.cartValue?.delivery?.logistics?.components?.street.orEmpty(),
            houseNumber = cartResponseDto.cartValue?.delivery?.logistics?.components?.houseNumber.orEmpty(),
            latitude = cartResponseDto.cartValue?.delivery?.logistics?.coordinates?.latitude ?: 0.0,
            longitude = cartResponseDto.cartValue?.delivery?.logistics?.coordinates?.longitude ?: 0.0,
            deliveryFlat = cartResponseDto.cartValue?.delivery?.logistics?.details?.flatNumber.orEmpty(),
            deliveryFloor = cartResponseDto.cartValue?.delivery?.logistics?.details?.floor.orEmpty(),
            deliveryPorch = cartResponseDto.cartValue?.delivery?.logistics?.details?.entrance.orEmpty(),
            intercom = cartResponseDto.cartValue?.delivery?.logistics?.details?.intercom.orEmpty(),
            comment = cartResponseDto.cartValue?.delivery?.customerComment.orEmpty(),
            deliveryCost = cartResponseDto.cartValue?.delivery?.deliveryCost ?: 0,
            kfcCityId = cartResponseDto.cartValue?.delivery?.logistics?.store?.kfcCityId.orEmpty(),
            available = cartResponseDto.cartValue?.delivery?.logistics?.status?.available ?: false,
            open = cartResponseDto.cartValue?.delivery?.logistics?.status?.open ?: false,
            blocked = cartResponseDto.cartValue?.delivery?.logistics?.status?.blocked ?: false,
            redirect = cartResponseDto.cartValue?.delivery?.logistics?.status?.redirect ?: false,
            inactiveCode = cartResponseDto.cartValue?.delivery?.inactiveCode.orEmpty(),
        )
    }

    /**
     * Fills the same fields with the same defaults as the cart overload, but reads them under
     * value.cart.delivery. Both overloads must stay field-for-field alike so that entities from
     * either source carry the same meaning.
     */
    fun toAddressEntity(
        orderStatusResponseDto: OrderStatusResponseDto,
    ): AddressEntity {
        return AddressEntity(
            id = ADDRESS_ENTITY_ID,
            address = orderStatusResponseDto.value?.cart?.delivery?.logistics?.address.orEmpty(),
            street = orderStatusResponseDto.value?.cart?.delivery?.logistics?.components?.street.orEmpty(),
            houseNumber = orderStatusResponseDto.value?.cart?.delivery?.logistics?.components?.houseNumber.orEmpty(),
            latitude = orderStatusResponseDto.value?.cart?.delivery?.logistics?.coordinates?.latitude ?: 0.0,
            longitude = orderStatusResponseDto.value?.cart?.delivery?.logistics?.coordinates?.longitude ?: 0.0,
            deliveryFlat = orderStatusResponseDto.value?.cart?.delivery?.logistics?.details?.flatNumber.orEmpty(),
            deliveryFloor = orderStatusResponseDto.value?.cart?.delivery?.logistics?.details?.floor.orEmpty(),
            deliveryPorch = orderStatusResponseDto.value?.cart?.delivery?.logistics?.details?.entrance.orEmpty(),
            intercom = orderStatusResponseDto.value?.cart?.delivery?.logistics?.details?.intercom.orEmpty(),
            comment = orderStatusResponseDto.value?.cart?.delivery?.customerComment.orEmpty(),
            deliveryCost = orderStatusResponseDto.value?.cart?.delivery?.deliveryCost ?: 0,
            kfcCityId = orderStatusResponseDto.value?.cart?.delivery?.logistics?.store?.kfcCityId.orEmpty(),
            available = orderStatusResponseDto.value?.cart?.delivery?.logistics?.status?.available ?: false,
            open = orderStatusResponseDto.value?.cart?.delivery?.logistics?.status?.open ?: false,
            blocked = orderStatusResponseDto.value?.cart?.delivery?.logistics?.status?.blocked ?: false,
            redirect = orderStatusResponseDto.value?.cart?.delivery?.logistics?.status?.redirect ?: false,
            inactiveCode = orderStatusResponseDto.value?.cart?.delivery?.inactiveCode.orEmpty(),
        )
    }

    fun toAddressModelList(addressEntityList: List<AddressEntity>): List<AddressDataModel> {
        // Maps one model per entity and keeps the list order, so an empty list gives an empty
        // list. Latitude and longitude are joined into a LatLng. The four status flags are passed
        // to DetailedAddressStatus by position, in the order available, open, blocked, redirect,
        // so they rely on that constructor's parameter order.
        return addressEntityList.map { entity ->
            AddressDataModel (
                addressString = entity.address,
                streetString = entity.street,
                houseString = entity.houseNumber,
                latLng = LatLng(entity.latitude, entity.longitude),
                deliveryCost = entity.deliveryCost,
                flatString = entity.deliveryFlat,
                floorString = entity.deliveryFloor,
                porchString = entity.deliveryPorch,
                intercomString = entity.intercom,
                customerCommentString = entity.comment,
                kfcCityId = entity.kfcCityId,
                addressStatus = DetailedAddressStatus(
                    entity.available, entity.open, entity.blocked, entity.redirect
                ),
                inactiveCode = entity.inactiveCode
            )
        }
    }

    /**
     * Unlike the entity mappers, this method reads the delivery cost from conditions rather than
     * from a delivery block. It passes the status flags by name. Missing coordinates give
     * LatLng(0.0, 0.0), and missing redirect links become empty URL strings.
     */
    fun toDetailedAddressModel(
        geoLogisticsDto: GeoLogisticsDto,
    ): DetailedAddressModel {
        return DetailedAddressModel(
            address = geoLogisticsDto.address.orEmpty(),
            street = geoLogisticsDto.components?.street.orEmpty(),
            houseNumber = geoLogisticsDto.components?.houseNumber.orEmpty(),
            deliveryCost = geoLogisticsDto.conditions?.deliveryCost ?: 0,
            kfcCityId = geoLogisticsDto.store?.kfcCityId.orEmpty(),
            latLng = LatLng(geoLogisticsDto.coordinates?.latitude ?: 0.0, geoLogisticsDto.coordinates?.longitude ?: 0.0),
            addressStatus = DetailedAddressStatus(
                available = geoLogisticsDto.status?.available ?: false,
                open = geoLogisticsDto.status?.open ?: false,
                blocked = geoLogisticsDto.status?.blocked ?: false,
                redirect = geoLogisticsDto.status?.redirect ?: false,
            ),
            deliveryRedirect = DeliveryRedirectModel(
                deliveryClubRedirectUrl = geoLogisticsDto.redirect?.deliveryUrl.orEmpty(),
                yandexEdaRedirectUrl = geoLogisticsDto.redirect?.yandexedaUrl.orEmpty(),
            ),
        )
    }

    /**
     * Copies address and street unchanged and derives city from the region text through
     * FindStringUtil.findCityInRegionString. One model is produced per input, in the same order.
     */
    fun mapToAddressPredictionModelList(
        predictionsAddressList: List<PredictionsAddress>,
    ): List<AddressPredictionModel> = predictionsAddressList.map { address ->
        AddressPredictionModel(
            fullAddress = address.address,
            street = address.street,
            city = FindStringUtil.findCityInRegionString(address.region)
        )
    }

}
