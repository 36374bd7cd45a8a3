/*
 * Gson model of one survey answer; because value is typed Any?, Gson decodes whatever JSON
 * arrives, with numbers as Double.
 */
package com.cymero.modules.rateorder.data.dto.getsurveys

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("id")
    val id: String?,
    @SerializedName("nextItemIds")
    val nextItemIds: List<String>?,
    @SerializedName("translation")
    val translation: Map<String, TranslationTitle>?,
    @SerializedName("value")
    val value: Any?
)
