/*
 * Four banner states: Gone carries no data, while the other three each wrap a BannerUiModel.
 */
package com.cymero.model.deliciousGame

sealed class BannerStatus {
    object Gone : BannerStatus()
    data class Visible(val bannerUiModel: BannerUiModel) : BannerStatus()
    data class Active(val bannerUiModel: BannerUiModel) : BannerStatus()
    data class End(val bannerUiModel: BannerUiModel) : BannerStatus()
}
