/*
 * Pairs a list of address predictions with the result of updating them.
 */
package com.cymero.modules.map.domain

import com.cymero.model.Result
import com.cymero.model.map.address.AddressPredictionModel

data class PredictionsModel(
    val predictions: List<AddressPredictionModel>,
    val predictionsUpdateStatus: Result
)
