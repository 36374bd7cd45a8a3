/*
 * Pairs a street status and a house status, both defaulting to OK.
 */
package com.cymero.modules.map.domain

import com.cymero.model.map.address.HouseStatusModel
import com.cymero.model.map.address.StreetStatusModel

data class CompletionStatus(
    val streetStatus: StreetStatusModel = StreetStatusModel.OK,
    val houseStatus: HouseStatusModel = HouseStatusModel.OK
)
