/*
 * Bundles a list of address predictions with the Result status of their latest update, so both are
 * passed around together.
 */
package com.cymero.modules.map.presentation.presenters.enter_delivery_address

import com.cymero.modules.map.domain.models.addresses.AddressPredictionModel
import com.cymero.utils.Result

data class PredictionsModel(
    val predictions: List<AddressPredictionModel>,
    val predictionsUpdateStatus: Result
)
