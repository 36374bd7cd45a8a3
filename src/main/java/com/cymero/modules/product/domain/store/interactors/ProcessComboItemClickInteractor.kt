/*
 * Injectable holder for a combo validator and an analytics service. It declares no body or methods
 * of its own.
 */
package com.cymero.modules.product.domain.store.interactors

import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.product.domain.validators.ComboProductValidator
import javax.inject.Inject

class ProcessComboItemClickInteractor @Inject constructor(
    private val comboProductValidator: ComboProductValidator,
    private val analyticsService: AnalyticsService
)
