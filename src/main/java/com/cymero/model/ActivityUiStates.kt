/*
 * The UI states an activity can be in: deep-link handling, an error toast, and bottom-navigation
 * updates for the selected tab, loyalty, the new promo-code count and the cart price.
 */
package com.cymero.model

sealed class ActivityUiStates {
    object DeepLinksHandling : ActivityUiStates()

    class ErrorToast : ActivityUiStates() {
        /**
         * This is always 0, because no constructor parameter sets it.
         */
        val errorResId: Int = 0

        /**
         * Any two ErrorToast instances are equal.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || (other is ErrorToast)
        }

        /**
         * The hash is a constant, 31 * 0 + false.hashCode(), which fits the rule that all
         * instances are equal.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + false.hashCode()
            return result
        }

        override fun toString(): String {
            return "ErrorToast(messageResId=0, isFatalError=false)"
        }
    }

    data class BottomNavigationItemSelected(val tabIndex: Int) : ActivityUiStates()

    data class BottomNavigationLoyaltyInfo(val isLoyaltyEnabled: Boolean) : ActivityUiStates()

    data class BottomNavigationNewPromoCodesCount(val newPromoCodesCount: Int) : ActivityUiStates()

    data class BottomNavigationCartPrice(val price: Int, val symbol: String) : ActivityUiStates()
}
