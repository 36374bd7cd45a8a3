/*
 * Pairs a street status with a house status, both defaulting to OK.
 */
package com.cymero.modules.map.domain.models.addresses

data class CompletionStatus(
    val streetStatus: StreetStatusModel = StreetStatusModel.OK,
    val houseStatus: HouseStatusModel = HouseStatusModel.OK
)
