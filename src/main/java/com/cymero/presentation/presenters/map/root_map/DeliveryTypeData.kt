/*
 * Pairs a delivery type with an optional, possibly null, country string.
 */
package com.cymero.presentation.presenters.map.root_map

import com.cymero.data.mappers.checkout.DeliveryTypeEnum

data class DeliveryTypeData(val type: DeliveryTypeEnum, val country: String?)
