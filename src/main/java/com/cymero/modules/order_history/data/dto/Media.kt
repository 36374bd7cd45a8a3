package com.cymero.modules.order_history.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Wraps the one image string of a Line's media object, which is null when absent.
 */
data class Media(
    @SerializedName("image")
    val image: String?,
)
