package com.moengage.core.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Describes a model class for storing in-session attributes including visit type, day of the week,
 * time of the day, and source.
 *
 * @property visitType The visit type from VisitType class.
 * @property dayOfTheWeek The day of the week.
 * @property timeOfTheDay The time of the day.
 * @property source The source of the session.
 */

@Serializable
internal data class InSessionAttributes(
    @SerialName("USER_TYPE") val visitType: VisitType,
    @SerialName("DAY_OF_THE_WEEK") val dayOfTheWeek: String,
    @SerialName("TIME_OF_THE_DAY") val timeOfTheDay: String,
    @SerialName("utm_source") val source: String? = null
)
