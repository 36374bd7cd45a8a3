/*
 * Maps a subject model to the menu banner status. It copies the user flags, promotion URLs, order
 * sum, both promotion flags and the button-click flag into one BannerUiModel. The two promotion
 * flags then pick the variant that wraps it.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.model.specialPromotions.BannerUiModel
import com.cymero.model.specialPromotions.MenuBannerStatus
import com.cymero.model.specialPromotions.SubjectModel
import com.cymero.modules.special_promotion.presentation.mappers.SpecialPromotionUiMapper

class MenuPresenterListenSpecialPromotionBannerState1(
    private val receiver: SpecialPromotionUiMapper
) : (SubjectModel) -> MenuBannerStatus {

    override fun invoke(model: SubjectModel): MenuBannerStatus {
        val promotion = model.specialPromotionModel
        val enabled = promotion.enabled
        val processingEnabled = promotion.processingEnabled
        val uiPromotion = BannerUiModel(
            model.userAuth,
            model.userInGame,
            promotion.url,
            promotion.faceImageUrl,
            promotion.orderImageUrl,
            promotion.orderCompleteImageUrl,
            promotion.endImageUrl,
            promotion.orderSum,
            enabled,
            processingEnabled,
            model.isButtonClick
        )

        // Enabled with processing gives Active, and enabled without processing gives End. Disabled
        // gives Gone whatever processingEnabled is, so enabled=false with processingEnabled=true
        // is Gone.
        return when {
            enabled && processingEnabled -> {
                MenuBannerStatus.Active(uiPromotion)
            }
            enabled && !processingEnabled -> {
                MenuBannerStatus.End(uiPromotion)
            }
            else -> MenuBannerStatus.Gone
        }
    }
}
