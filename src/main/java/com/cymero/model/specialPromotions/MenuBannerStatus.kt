/*
 * Menu banner state: Gone holds no data, while Active and End each carry a BannerUiModel.
 */
package com.cymero.model.specialPromotions

sealed class MenuBannerStatus() {
    object Gone : MenuBannerStatus()
    data class Active(val bannerUiModel: BannerUiModel) : MenuBannerStatus()
    data class End(val bannerUiModel: BannerUiModel) : MenuBannerStatus()
}
