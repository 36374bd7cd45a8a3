/*
 * Holds an address prediction as full address, street and region strings.
 */
package com.cymero.modules.checkout.domain.models.delivery

data class PredictionsAddress (val address: String, val street: String, val region: String)
