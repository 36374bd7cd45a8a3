/*
 * Bundles address data with its completion status and delivery status; a no-argument instance
 * takes each part's default, with DEFAULT for delivery status.
 */
package com.cymero.modules.map.domain.models.addresses

data class AddressModel (
    val addressData: AddressDataModel = AddressDataModel(),
    val completionStatus: CompletionStatus = CompletionStatus(),
    val deliveryStatus: DeliveryStatusModel = DeliveryStatusModel.DEFAULT
)
