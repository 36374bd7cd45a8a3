/*
 * Holds one promotion text entry: its purpose, title, subtitle and an order sum.
 */
package com.cymero.model.specialPromotions

data class PromotionTextModel(
    val purpose: String,
    val title: String,
    val subtitle: String,
    val orderSum: Int
)
