package com.cymero.presentation.presenters.map.enter_delivery_address

import com.cymero.domain.models.addresses.AddressPredictionModel
import com.cymero.utils.Result

/**
 * Модель данных для состояния подсказок для поиска адреса доставки
 *
 * @property predictions подсказки адреса доставки
 * @property predictionsUpdateStatus состояние обновления подсказок адреса доставки
 */
data class PredictionsModel(
    val predictions: List<AddressPredictionModel>,
    val predictionsUpdateStatus: Result
)
