/*
 * Bundles user auth and game flags with promo data and a button-click flag.
 */
package com.cymero.model.deliciousGame

data class SubjectModel(
    val userAuth: Boolean,
    val userInGame: Boolean,
    val deliciousPromoModel: DeliciousPromoModel,
    val isButtonClick: Boolean
)
