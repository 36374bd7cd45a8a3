package com.cymero.modules.profile.domain.interactors

import com.cymero.domain.service.ActiveOrderManager
import javax.inject.Inject

/**
 * The profile's hold on the active orders; its callers read nothing of it yet.
 */
class FirstActiveOrderStatusInteractor @Inject constructor(
    private val activeOrderManager: ActiveOrderManager,
)
