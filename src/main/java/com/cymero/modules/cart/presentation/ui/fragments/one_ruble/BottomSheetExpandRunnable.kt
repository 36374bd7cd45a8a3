/*
 * Expands a bottom sheet from inside a Runnable that a screen posts, so the change happens later
 * rather than at construction. The constructor takes the sheet's BottomSheetBehavior and an index
 * from FragmentIndices. run() switches on that index, but every branch, including else, sets
 * STATE_EXPANDED, so any Int gives the same result, even one outside 0 to 11. FragmentIndices
 * holds twelve Int constants, 0 through 11, for callers to pass in.
 */
package com.cymero.modules.cart.presentation.ui.fragments.one_ruble

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetExpandRunnable(
    private val bottomSheetBehavior: BottomSheetBehavior<*>,
    private val fragmentIndex: Int
) : Runnable {

    // Every screen expands its sheet the same way once the layout pass is done.
    override fun run() {
        // The index chooses a branch, but no branch differs, so an unknown or duplicate index
        // still expands the sheet.
        when (fragmentIndex) {
            FragmentIndices.ONE_RUBLE_ALL -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            FragmentIndices.LOYALTY_DISH_SELECTOR -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            FragmentIndices.LOYALTY_LEVELS -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            FragmentIndices.ONE_RUBLE_PRODUCTS -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            FragmentIndices.ORDER_STATUS -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            FragmentIndices.COMBO_PRODUCT -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            FragmentIndices.SIMPLE_PRODUCT -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            FragmentIndices.PROFILE -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            FragmentIndices.PROMO_CODE_DETAILS -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            FragmentIndices.PROMOTION_DETAILS -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            FragmentIndices.RECOMMENDATIONS -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            FragmentIndices.NOTIFICATION_PERMISSION -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * These are plain Int constants rather than an enum, so the when in run() cannot prove it
     * covers them all and needs the else branch.
     */
    object FragmentIndices {
        const val ONE_RUBLE_ALL = 0
        const val LOYALTY_DISH_SELECTOR = 1
        const val LOYALTY_LEVELS = 2
        const val ONE_RUBLE_PRODUCTS = 3
        const val ORDER_STATUS = 4
        const val COMBO_PRODUCT = 5
        const val SIMPLE_PRODUCT = 6
        const val PROFILE = 7
        const val PROMO_CODE_DETAILS = 8
        const val PROMOTION_DETAILS = 9
        const val RECOMMENDATIONS = 10
        const val NOTIFICATION_PERMISSION = 11
    }
}
