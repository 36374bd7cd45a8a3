/*
 * Pairs a street check result with a house check result; both default to OK, so an unset check
 * counts as passed.
 */
package com.cymero.domain.models.addresses

data class CompletionStatus(
    val streetStatus: StreetStatusModel = StreetStatusModel.OK,
    val houseStatus: HouseStatusModel = HouseStatusModel.OK
)
