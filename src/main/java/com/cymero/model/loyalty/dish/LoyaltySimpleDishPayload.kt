/*
 * Sealed set of partial-update payloads for a simple-dish row; each data subclass wraps just the
 * value that changed, so a consumer can branch on the subclass with an exhaustive when and refresh
 * only that part.
 */
package com.cymero.model.loyalty.dish

import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.product.simple.ActionButtonState
import com.cymero.model.product.simple.DishCompositionModel
import com.cymero.model.product.simple.DishHeaderModel
import com.cymero.model.product.simple.IngredientModel

sealed class LoyaltySimpleDishPayload {
    data class DishHeader(val dishHeaderModel: DishHeaderModel) : LoyaltySimpleDishPayload()

    data class DishComposition(
        val dishComposition: DishCompositionModel,
    ) : LoyaltySimpleDishPayload()

    data class ButtonState(
        val actionButtonState: ActionButtonState,
    ) : LoyaltySimpleDishPayload()

    data class Modificators(
        val modificators: List<BaseDelegateModel>
    ) : LoyaltySimpleDishPayload()

    /**
     * Carries only the loader's visibility flag and no other row data.
     */
    data class UpdateLoader(
        val isVisible: Boolean,
    ) : LoyaltySimpleDishPayload()

    /**
     * Points are a plain Int, and this type sets no range on them.
     */
    data class UpdateBonusPoints(
        val bonusPoints: Int
    ) : LoyaltySimpleDishPayload()

    data class ShowIngredients(
        val ingredients: List<IngredientModel>
    ) : LoyaltySimpleDishPayload()
}
