/*
 * Injectable class whose only member is the Prizes enum of prize-count and cart states.
 */
package com.cymero.modules.special_promotion.presentation.mappers

import javax.inject.Inject

class SpecialPromotionUiMapper @Inject constructor() {

    enum class Prizes {
        OnePrize, TwoPrizes, ThreePrizes, Cart, EmptyCartAndNotParticipate
    }
}
