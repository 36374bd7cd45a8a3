/*
 * Describes a product card view event whose parameters carry the product id twice, under
 * product_id and af_content_id, together with the content type.
 */
package com.cymero.modules.menu.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

/**
 * targetSystems is not overridden, so the interface's default applies.
 */
class ProductcardView(
	private val productId: Int,
	private val contentType: String
) : AnalyticsEvent {

	override fun eventName(system: AnalyticsSystem): String = "productcard_view"

	override fun eventParams(system: AnalyticsSystem): Map<String, Any> = mapOf(
		PRODUCT_ID_KEY to productId,
		CONTENT_ID_AF_KEY to productId,
		CONTENT_TYPE_AF_KEY to contentType
	)

	companion object {
		private const val PRODUCT_ID_KEY = "product_id"
		private const val CONTENT_TYPE_AF_KEY = "af_content_type"
		private const val CONTENT_ID_AF_KEY = "af_content_id"
	}
}
