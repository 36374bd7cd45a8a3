/*
 * Builds an address-prediction request for the typed address from service data. The endpoint is
 * the base URL plus a fixed path, the language and tokens come from the service data, and the
 * reply is mapped to domain models.
 */
package com.cymero.domain.interactors.map

import com.cymero.data.dto.delivery.DeliveryStreetsRequestDto
import com.cymero.domain.models.addresses.AddressPredictionModel
import com.cymero.model.service_data.ServiceData
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class PredictionsSingleFunction(val interactor: MapInteractor, val address: String) :
        Function<ServiceData, SingleSource<out List<AddressPredictionModel>>> {
    /**
     * The bias point comes from the interactor state when apply runs, not at subscription.
     * Latitude and longitude each fall back to defaultCityCenterLatLng on their own, so with no
     * state value or no delivery address the request centres on the default city.
     */
    override fun apply(serviceData: ServiceData) =
            interactor.deliveryRepository.getAddressPredictionsList(
                    String.format("%s%s", serviceData.baseUrl, "/api/geo/api/v1/geo.predictions"),
                    DeliveryStreetsRequestDto(
                            address,
                            serviceData.language,
                            10,
                            interactor.stateSubject.value?.mapData?.deliveryAddress?.addressData?.latLng?.latitude
                                    ?: MapInteractor.defaultCityCenterLatLng.latitude,
                            interactor.stateSubject.value?.mapData?.deliveryAddress?.addressData?.latLng?.longitude
                                    ?: MapInteractor.defaultCityCenterLatLng.longitude,
                            "7.5.0 16631",
                            userToken = serviceData.accessToken
                    ),
                    serviceData.bearerAccessToken
            ).map(PredictionsMapFunction(this))
}
