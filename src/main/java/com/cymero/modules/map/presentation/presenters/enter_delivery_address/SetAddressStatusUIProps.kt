/*
 * Holds two Result statuses, one for the address and one for its predictions; both default to
 * Result.Completed.
 */
package com.cymero.modules.map.presentation.presenters.enter_delivery_address

import com.cymero.utils.Result

data class SetAddressStatusUIProps(
    val addressStatus: Result = Result.Completed,
    val addressPredictionsStatus: Result = Result.Completed
)
