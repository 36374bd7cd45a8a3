/*
 * Two-argument combiner that pairs the receipt email state with the can-edit flag, so both values
 * travel downstream as one Pair.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.CustomStates
import kotlin.jvm.internal.Lambda

internal object CartPresenterListenBillingEcheck1 :
    Lambda<Pair<CustomStates<*>, Boolean>>(2), (CustomStates<*>, Boolean) -> Pair<CustomStates<*>, Boolean> {

    override fun invoke(receiptEmailModel: CustomStates<*>, canEditMail: Boolean): Pair<CustomStates<*>, Boolean> {
        return Pair(receiptEmailModel, canEditMail)
    }
}
