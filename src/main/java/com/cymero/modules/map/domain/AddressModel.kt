/*
 * Bundles address data with its completion and delivery status; the defaults are empty data, a
 * default CompletionStatus and DeliveryStatusModel.DEFAULT.
 */
package com.cymero.modules.map.domain

import com.cymero.model.map.address.DeliveryStatusModel

data class AddressModel(
    val addressData: AddressDataModel = AddressDataModel(),
    val completionStatus: CompletionStatus = CompletionStatus(),
    val deliveryStatus: DeliveryStatusModel = DeliveryStatusModel.DEFAULT
)
