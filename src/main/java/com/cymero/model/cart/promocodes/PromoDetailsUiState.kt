/*
 * Promo details are either loaded data or an error; because the interface is sealed, a
 * when-expression can cover both cases exhaustively.
 */
package com.cymero.model.cart.promocodes

sealed interface PromoDetailsUiState {
    data class Data(val promoDescription: String, val conditionList: List<String>, val promoExpirationDate: String) : PromoDetailsUiState
    data class Error(val messageId: Int) : PromoDetailsUiState
}
