/*
 * Payload markers sent by the recommendation-set diff callback for partial rebinds.
 */
package com.cymero.modules.recommendations.presentation.adapter

sealed interface RecSetPayload {
    object PriceChanged: RecSetPayload
}
