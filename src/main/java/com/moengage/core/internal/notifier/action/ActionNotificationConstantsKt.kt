/*
 * Key names for action data maps: the event keys serve tracked events and the attribute keys serve
 * tracked user attributes, both written by ActionNotifier.
 */
package com.moengage.core.internal.notifier.action

internal const val eventName = "eventName"
internal const val eventAttributes = "eventAttributes"
internal const val eventAttributesTransformed = "eventAttributeTransformed"
internal const val isInteractive = "isInteractive"
internal const val datapoint = "datapoint"

internal const val attributeName = "name"
internal const val attributeDatatype = "datatype"
internal const val attributeValue = "value"
