/*
 * Image strings for the selected and unselected states, stored as values in Item.media.
 */
package com.cymero.modules.rateorder.domain.models

data class Media(
    val selectedImage: String?,
    val unselectedImage: String?
)
