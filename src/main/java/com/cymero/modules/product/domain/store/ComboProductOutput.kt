/*
 * Immutable view state for the combo product screen. Each field has a default, so an empty
 * constructor gives the blank start: no loader, no product, a hidden button and zero increased
 * points.
 */
package com.cymero.modules.product.domain.store

import com.cymero.model.product.combo.ComboProduct
import com.cymero.model.product.simple.ActionButtonState

data class ComboProductOutput(
    val showBlockingLoader: Boolean = false,
    val comboProduct: ComboProduct? = null,
    val buttonState: ActionButtonState = ActionButtonState.NotVisible,
    val isLoyaltyProduct: Boolean = false,
    val userLoyaltyPoints: Int? = null,
    val scrollToInvalidGroup: Boolean = false,
    val isOpenFromCart: Boolean = false,
    val isIncreasedPointsEnabled: Boolean = false,
    val increasedPointsAmount: Int = 0
)
