/*
 * Groups address data with its completion and delivery status; the delivery status defaults to OK.
 */
package com.cymero.domain.models.addresses

data class AddressModel(
    val addressData: AddressDataModel = AddressDataModel(),
    val completionStatus: CompletionStatus = CompletionStatus(),
    val deliveryStatus: DeliveryStatusModel = DeliveryStatusModel.OK
)
