/*
 * Domain surveys response; getCurrentSurveyById returns the first Value with that id, or null when
 * value is null or has no match.
 */
package com.cymero.modules.rateorder.domain.models

data class GetSurveysModel(
    val createdAt: String?,
    val elapsed: String?,
    val status: Int?,
    val value: List<Value>?
) {
    fun getCurrentSurveyById(surveyId: String): Value? =
        value?.find { it.id == surveyId }
}
