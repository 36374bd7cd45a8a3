/*
 * Converts raw address predictions into AddressPredictionModel items by delegating to the delivery
 * mapper of the interactor held by the creating PredictionsSingleFunction.
 */
package com.cymero.domain.interactors.map

import com.cymero.domain.models.addresses.AddressPredictionModel
import com.cymero.domain.models.checkout.delivery.PredictionsAddress
import io.reactivex.functions.Function

internal class PredictionsMapFunction(private val predictionsSingleFunction: PredictionsSingleFunction) : Function<List<PredictionsAddress>, List<AddressPredictionModel>> {

    override fun apply(addressPredictionList: List<PredictionsAddress>) =
            predictionsSingleFunction.interactor.deliveryMapper.mapToAddressPredictionModelList(addressPredictionList)

}
