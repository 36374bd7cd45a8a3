/*
 * Analytics event named localizationFinish whose parameters are the given store id and a
 * postLocalisation flag that is always true; no output depends on the analytics system passed in.
 */
package com.cymero.modules.map.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class LocalizationFinishEvent(
  private val storeId: String
) : AnalyticsEvent {
  fun isSilent(): Boolean = false

  override fun eventName(system: AnalyticsSystem): String {
    return LOCALIZATION_FINISH_EVENT_NAME
  }

  /**
   * Both keys are sent on every call, with the store id passed through unchanged.
   */
  override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
    return mapOf(
      PARAM_LOCATION_FINISH_ON_POST_LOCALISATION_KEY to true,
      PARAM_LOCATION_FINISH_STORE_ID_KEY to storeId,
    )
  }

  companion object {
    private const val LOCALIZATION_FINISH_EVENT_NAME = "localizationFinish"
    private const val PARAM_LOCATION_FINISH_ON_POST_LOCALISATION_KEY = "postLocalisation"
    private const val PARAM_LOCATION_FINISH_STORE_ID_KEY = "storeID"
  }
}
