/*
 * All fields are non-null; value is Any, so Gson serializes whatever runtime type is passed.
 */
package com.cymero.modules.rateorder.data.dto.sendfeedback

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("id")
    val id: String,
    @SerializedName("selectedAnswerId")
    val selectedAnswerId: String,
    @SerializedName("value")
    val value: Any
)
