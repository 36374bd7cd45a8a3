/*
 * Holds auth, in-game and button-click flags alongside one special promotion.
 */
package com.cymero.model.specialPromotions

data class SubjectModel(
    val userAuth: Boolean,
    val userInGame: Boolean,
    val specialPromotionModel: SpecialPromotionModel,
    val isButtonClick: Boolean
)
