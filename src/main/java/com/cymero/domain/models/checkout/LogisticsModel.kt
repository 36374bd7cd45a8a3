/*
 * Bundles street, house number, two integer costs and a list of ladder rows. copy() passes the
 * same MutableList along, so edits to it show through every copy.
 */
package com.cymero.domain.models.checkout

data class LogisticsModel(val street: String,
                          val houseNumber: String,
                          val deliveryCost: Int,
                          val originalDeliveryCost: Int,
                          val deliveryLadderRawList: MutableList<DeliveryLadderRaw>)
