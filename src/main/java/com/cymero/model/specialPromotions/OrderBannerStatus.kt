/*
 * Order banner state: either Gone, or Visible with an image URL and a web URL.
 */
package com.cymero.model.specialPromotions

sealed class OrderBannerStatus {
    data object Gone : OrderBannerStatus()
    data class Visible(val urlImage: String, val urlWeb: String) : OrderBannerStatus()
}
