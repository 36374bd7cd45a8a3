/*
 * Turns combo selections into cart modifier models and keeps ComboProductStore in step with the
 * combo being edited. A refresh loads the product with its variants and dispatches it to the
 * store. Validation checks group states and always sends the store a validation request, then a
 * scroll signal that is set and then cleared. Adding to or updating the cart converts the current
 * group selections into combo modifiers through the same counting step.
 */
package com.cymero.modules.product.domain.interactors.combo_product

import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.cart_items.ModifierType
import com.cymero.model.product.combo.ComboGroup
import com.cymero.model.product.combo.ComboItem
import com.cymero.model.product.combo.ComboProduct
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor
import com.cymero.modules.product.domain.store.ComboProductAction
import com.cymero.modules.product.domain.store.ComboProductStore
import com.cymero.modules.product.domain.validators.ComboProductValidator
import io.reactivex.Completable
import javax.inject.Inject

class ComboProductInteractor @Inject constructor(
    private val productInteractor: ProductInteractor,
    private val addCartItemInteractor: AddCartItemInteractor,
    private val comboProductValidator: ComboProductValidator,
    private val comboProductStore: ComboProductStore
) {

    /**
     * Flattens the items of all groups and keeps only Selected or SelectedDisabled ones. It counts
     * them per modifierId and emits one model per distinct id, with the count as the fourth
     * argument. For example, selections A, A, B give A with 2 and B with 1.
     */
    fun getComboModificatorsModel(selectedComboItems: List<ComboGroup>): List<ModifierModel> {
        return mutableListOf<ComboItem>().apply {
            selectedComboItems.forEach {
                addAll(it.itemList)
            }
        }.filter {
            it.state is ComboItem.ComboItemState.Selected || it.state is ComboItem.ComboItemState.SelectedDisabled
        }.groupingBy { it.modifierId }
            .eachCount()
            .map {
                ModifierModel(
                    "",
                    it.key.toString(),
                    0,
                    it.value,
                    ModifierType.COMBO.modifierString,
                    null
                )
            }
    }

    fun requestComboProductUpdate(
        promotionCode: String?,
        productId: Int,
        flag: Boolean
    ): Completable {
        // The requested id must be among the returned products. Otherwise the chain fails with "No
        // such productFull" and nothing is dispatched.
        return productInteractor.getFullProductWithVariants(promotionCode, productId, flag)
            .map {
                it.firstOrNull { p -> p.productId == productId } ?: throw Throwable("No such productFull")
            }
            .map {
                // The boolean tells the store whether a promotion code was given. The dispatch
                // result is discarded by ignoreElement, so the Completable finishes once the
                // dispatch has run.
                comboProductStore.dispatch(
                    ComboProductAction.UpdateComboProduct(it, promotionCode != null)
                )
            }
            .ignoreElement()
    }

    fun validateComboProduct(comboProduct: ComboProduct?): Boolean {
        val isValid = comboProduct?.run {
            // Groups are re-evaluated with the flag true. The combo counts as valid only when no
            // group comes back INVALID, and a null combo is never valid.
            val groups = ComboProductValidator.updateGroupStates(this.comboGroupList, true)
            groups.find { it.state == ComboGroup.ComboGroupState.INVALID } == null
        } ?: false
        // Request validation and scroll to an invalid group
        comboProductStore.dispatch(ComboProductAction.RequestValidation)
        // These dispatches run whether or not the combo is valid, and also when it is null.
        comboProductStore.dispatch(ComboProductAction.ScrollToInvalidGroup(true))
        // Reset invalid scroll action state
        comboProductStore.dispatch(ComboProductAction.ScrollToInvalidGroup(false))

        return isValid
    }

    /**
     * Adds the combo as a new cart line, its chosen items as combo modifiers. A null combo fails.
     */
    fun addToCurrentOrder(comboProduct: ComboProduct?): Completable {
        comboProduct ?: return Completable.error(Throwable("No combo product to add"))
        // Passes an empty list as the third argument, and the added item's value is dropped so
        // only completion or error reaches the caller.
        return addCartItemInteractor.addToCart(
            comboProduct.productFull,
            getComboModificatorsModel(comboProduct.comboGroupList),
            emptyList()
        ).ignoreElement()
    }

    /**
     * Replaces the modifiers of the cart line the combo was opened from.
     */
    fun updateInCart(comboProduct: ComboProduct): Completable {
        // Only a combo opened from an existing cart line carries a cartItem. Without one the
        // update fails before anything is sent.
        val cartItem = comboProduct.productFull.cartItem
            ?: return Completable.error(Throwable("Combo has no cart item"))
        // The modifier list is rebuilt from the whole current selection, not merged with the
        // line's existing modifiers.
        return addCartItemInteractor.updateCartItem(
            comboProduct.productFull,
            cartItem,
            ArrayList(getComboModificatorsModel(comboProduct.comboGroupList)),
            emptyList()
        )
    }
}
