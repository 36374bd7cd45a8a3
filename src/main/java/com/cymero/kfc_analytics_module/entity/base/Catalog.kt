/*
 * Fixed set of eight catalog values, each identified by its constant name.
 */
package com.cymero.kfc_analytics_module.entity.base

enum class Catalog { MENU, COUPON, RECOMMEND, CART, PRODUCT_CARD, DEEPLINK, BOX, POPUP_RECOMMEND }
