/*
 * Holds two UI result states, both defaulting to Completed.
 */
package com.cymero.modules.map.domain

import com.cymero.model.Result

data class SetAddressStatusUIProps(
    val addressStatus: Result = Result.Completed,
    val addressPredictionsStatus: Result = Result.Completed
)
