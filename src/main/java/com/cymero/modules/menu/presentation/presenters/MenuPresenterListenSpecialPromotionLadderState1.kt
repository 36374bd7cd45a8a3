/*
 * Turns a triple of subject model, bucket price and toast-active flag into a ladder status. When
 * the user is authorised and in game, the promotion is enabled and processing, and the toast is
 * active, the next reachable promotion text chooses a gift variant. Failing that, the Cart text is
 * used. Users not in game get the not-participating text, and everything else is Gone.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.model.specialPromotions.LadderStatus
import com.cymero.model.specialPromotions.PromotionTextModel
import com.cymero.model.specialPromotions.SubjectModel
import com.cymero.modules.special_promotion.presentation.mappers.SpecialPromotionUiMapper

class MenuPresenterListenSpecialPromotionLadderState1(
    private val receiver: SpecialPromotionUiMapper
) : (Triple<SubjectModel, Int, Boolean>) -> LadderStatus {

    override fun invoke(it: Triple<SubjectModel, Int, Boolean>): LadderStatus = with(receiver) {
        val subject = it.first
        val bucketPrice = it.second
        val toastIsActive = it.third
        val userAuth = subject.userAuth
        val userInGame = subject.userInGame
        val enabled = subject.specialPromotionModel.enabled
        val processingEnabled: Boolean = subject.specialPromotionModel.processingEnabled

        // Sorting by orderSum makes firstOrNull return the lowest threshold still reachable. With
        // thresholds 0, 500 and 1000 and a bucket price of 600, 0 is skipped as zero and 500 is
        // below the price, so 1000 is chosen. The result is null when no nonzero threshold is at
        // least the price.
        val nextTextForBonus = subject.specialPromotionModel.promotionTexts
            .sortedBy(PromotionTextModel::orderSum)
            .firstOrNull { it.orderSum != 0 && it.orderSum >= bucketPrice }

        return@with when {
            // The three gift branches share the same five conditions and differ only in the
            // purpose string. {diffPrice} in the title becomes the amount still missing, for
            // example 1000 - 600 = 400.
            userAuth && userInGame && enabled && toastIsActive && processingEnabled && nextTextForBonus?.purpose == "OnePrize" -> {
                LadderStatus.OneGift(
                    nextTextForBonus.title.replace(
                        "{diffPrice}",
                        (nextTextForBonus.orderSum - bucketPrice).toString()
                    ),
                    nextTextForBonus.subtitle
                )
            }
            userAuth && userInGame && enabled && toastIsActive && processingEnabled && nextTextForBonus?.purpose == "TwoPrizes" -> {
                LadderStatus.TwoGifts(
                    nextTextForBonus.title.replace(
                        "{diffPrice}",
                        (nextTextForBonus.orderSum - bucketPrice).toString()
                    ),
                    nextTextForBonus.subtitle
                )
            }
            userAuth && userInGame && enabled && toastIsActive && processingEnabled && nextTextForBonus?.purpose == "ThreePrizes" -> {
                LadderStatus.ThreeGifts(
                    nextTextForBonus.title.replace(
                        "{diffPrice}",
                        (nextTextForBonus.orderSum - bucketPrice).toString()
                    ),
                    nextTextForBonus.subtitle
                )
            }
            // Reached when all five conditions hold but there is no next text or its purpose
            // matches none of the gift names. Title and subtitle come from the first Cart text, or
            // are empty if there is none.
            userAuth && userInGame && enabled && processingEnabled && toastIsActive -> {
                LadderStatus.Complete(
                    subject.specialPromotionModel.promotionTexts
                        .firstOrNull { it.purpose == "Cart" }?.title ?: "",
                    subject.specialPromotionModel.promotionTexts
                        .firstOrNull { it.purpose == "Cart" }?.subtitle ?: ""
                )
            }
            // Here userAuth is not checked. With toastIsActive false, every branch fails and the
            // result is Gone.
            enabled && processingEnabled && !userInGame && toastIsActive -> {
                LadderStatus.Visible(
                    subject.specialPromotionModel.promotionTexts
                        .firstOrNull { it.purpose == "EmptyCartAndNotParticipate" }?.title ?: "",
                    subject.specialPromotionModel.promotionTexts
                        .firstOrNull { it.purpose == "EmptyCartAndNotParticipate" }?.subtitle ?: ""
                )
            }
            else -> LadderStatus.Gone
        }
    }
}
