/*
 * An analytics event named "modificator_added" for every system. It carries the given name as its
 * single "modifier" parameter.
 */
package com.cymero.modules.product.analytics_event

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class AddedModificator(private val name: String) : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String {
        return "modificator_added"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(Pair("modifier", name))
    }

    companion object

}
