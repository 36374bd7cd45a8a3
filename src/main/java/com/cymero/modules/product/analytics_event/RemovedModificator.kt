/*
 * An analytics event named "modificator_removed" for every system. It carries the given name as
 * its single "modifier" parameter, the same shape AddedModificator uses.
 */
package com.cymero.modules.product.analytics_event

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class RemovedModificator(private val name: String) : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String {
        return "modificator_removed"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(Pair("modifier", name))
    }

    companion object

}
