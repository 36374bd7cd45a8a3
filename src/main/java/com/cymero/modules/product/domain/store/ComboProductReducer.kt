/*
 * Turns each ComboProductAction into a new ComboProductOutput by copying the incoming state; the
 * input is never mutated. UpdateComboProduct expands every modifier group into one ComboGroup per
 * required pick (downLimit). It then keeps the item states of groups already on screen, or on
 * first load pre-selects items from the product's cart item, and finally recomputes the
 * SelectedDisabled locks and the action button. Click, validation and coupon actions act on the
 * combo product already held in state, so they leave the product unchanged until an
 * UpdateComboProduct has stored one. Group validity comes from
 * ComboProductValidator.updateGroupStates.
 */
package com.cymero.modules.product.domain.store

import com.cymero.domain.store.base.Reducer
import com.cymero.model.Translations
import com.cymero.model.product.combo.ComboGroup
import com.cymero.model.product.combo.ComboItem
import com.cymero.model.product.combo.ComboProduct
import com.cymero.model.product.simple.ProductAvailableStatus
import com.cymero.modules.product.domain.store.interactors.GetActionButtonStateInteractor
import com.cymero.modules.product.domain.store.interactors.ModifierIdComparator
import com.cymero.modules.product.domain.store.interactors.ProcessComboItemClickInteractor
import com.cymero.modules.product.domain.store.interactors.UpdateComboProductInteractor
import com.cymero.modules.product.domain.validators.ComboProductValidator
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class ComboProductReducer @Inject constructor(
    private val updateInteractor: UpdateComboProductInteractor,
    private val processClickInteractor: ProcessComboItemClickInteractor,
    private val actionButtonStateInteractor: GetActionButtonStateInteractor,
    private val validator: ComboProductValidator
): Reducer<ComboProductAction, ComboProductOutput> {
    override fun reduce(action: ComboProductAction, state: ComboProductOutput): ComboProductOutput {
        // Branches reassign newState step by step, while the values read below come from the
        // incoming state, so later copies inside a branch do not change them.
        var newState = state
        val loyaltyProduct = state.isLoyaltyProduct
        val userLoyaltyPoints = state.userLoyaltyPoints
        val product = state.comboProduct
        when (action) {
            is ComboProductAction.UpdateComboProduct -> {
                val comboProduct = action.product
                // A product without a status is treated as available with no reason.
                val availableStatus = comboProduct.availableStatus ?: ProductAvailableStatus(true, null)
                // Empty when no product was loaded yet; this decides between the merge path and
                // the cart pre-selection path below.
                val currentComboGroups = product?.comboGroupList ?: emptyList()
                var newComboGroups : List<ComboGroup> = mutableListOf<ComboGroup>().apply {
                    // i runs 1..downLimit inside one modifier group, e.g. group "g" with downLimit
                    // 2 yields groups "g-1" and "g-2", named with suffixes " 1" and " 2"; a
                    // downLimit below 1 yields no group.
                    var i = 1
                    comboProduct.comboModifierGroupList.forEach { modifierGroup ->
                        (1..modifierGroup.downLimit).forEach { modifierNumber ->
                            val comboGroupId = "${modifierGroup.id}-$i"
                            // A single-pick group keeps its name without a number suffix.
                            val comboGroupName = if (modifierGroup.downLimit > 1) {
                                Translations(
                                    modifierGroup.name.translationMap.mapValues { entry ->
                                        "${entry.value} $i"
                                    }
                                )
                            } else {
                                modifierGroup.name
                            }
                            // Keeps the previous validation state of the group with the same id,
                            // otherwise starts as VALID.
                            val currentGroupState = currentComboGroups.find { it.id == comboGroupId }?.state ?: ComboGroup.ComboGroupState.VALID
                            // Item ids carry the same suffix so one modifier appears as a distinct
                            // item in each copy of the group, e.g. modifier 7 in copy 2 gets
                            // "7-2"; an item is Unavailable when its product reports not available
                            // or it is in the stop list.
                            val currentItemList = modifierGroup.comboModifierList.map { comboModifier ->
                                ComboItem(
                                    id = "${comboModifier.id}-$i",
                                    modifierId = comboModifier.id,
                                    name = comboModifier.name,
                                    imgUrl = comboModifier.imageUrl,
                                    state = if (comboModifier.product != null && comboModifier.product.availableStatus != null && !comboModifier.product.availableStatus!!.isAvailable || comboModifier.containedInStopList) {
                                        // The reason comes from the product status and may be
                                        // null, e.g. when there is no product.
                                        ComboItem.ComboItemState.Unavailable(comboModifier.product?.availableStatus?.unavailableReason)
                                    } else {
                                        ComboItem.ComboItemState.NotSelected
                                    }
                                )
                            }
                            add(
                                ComboGroup(
                                    id = comboGroupId,
                                    modifierGroupId = modifierGroup.id,
                                    name = comboGroupName,
                                    state = currentGroupState,
                                    itemList = currentItemList
                                )
                            )
                            i += 1
                        }

                        // Restarts the suffix counter for the next modifier group.
                        i = 1
                    }
                }
                // Reopened combo: carry over the states the user already chose, matched by group
                // id and item id.
                if (currentComboGroups.isNotEmpty()) {
                    // Если пользователь проходится по комбо после выбора каких то его компонентов, то мы им накладываем чекнутые айтемы при переходах
                    newComboGroups = newComboGroups.map { comboGroup ->
                        val currentGroup = currentComboGroups.find { comboGroup.id == it.id }
                        // Groups that did not exist before get no previous items, so their fresh
                        // states stay.
                        val currentItems = currentGroup?.itemList ?: emptyList()
                        comboGroup.copy(
                            itemList = comboGroup.itemList.map { comboItem ->
                                val cur = currentItems.find { comboItem.id == it.id }
                                // Fresh availability wins: an item that is Unavailable now stays
                                // so, and an item that was Unavailable before takes its fresh
                                // state instead of the old one; otherwise the previous state is
                                // reused, or the fresh one for new items.
                                comboItem.copy(state = if (
                                    comboItem.state is ComboItem.ComboItemState.Unavailable || cur?.state is ComboItem.ComboItemState.Unavailable)
                                    comboItem.state
                                else
                                    cur?.state ?: comboItem.state
                                )
                            }
                        )
                    }
                } else {

                    // First load of a combo opened from the cart: pre-select the modifiers stored
                    // in the cart item.
                    if (comboProduct.cartItem != null) {
                        // Maps modifierId to quantity and drops zero quantities, e.g.
                        // [(a,2),(b,0)] becomes {a=2}; a repeated modifierId keeps its last
                        // quantity.
                        val modifierMap = comboProduct.cartItem.modifiers
                            ?.associate { item -> item.modifierId to item.quantity }
                            ?.filter { item -> item.value != 0 }
                            ?.toMutableMap()
                            ?: mutableMapOf()

                        // newModifierGroups is the pool of groups still free; result collects the
                        // groups that received a selection.
                        val newModifierGroups = newComboGroups.toMutableList()
                        val result = mutableListOf<ComboGroup>()

                        // Each pass takes the first id in ModifierIdComparator order over the
                        // remaining counts and free groups, then consumes one unit of it, so the
                        // loop ends after as many passes as the total quantity.
                        while (modifierMap.isNotEmpty()) {
                            // Мы получаем наиболее подходящий для вставки модификатор в наши комбо группы
                            val modifierId = modifierMap.keys.sortedWith(
                                ModifierIdComparator(
                                    updateInteractor,
                                    Ref.ObjectRef<Map<String, Int>>().apply { element = modifierMap },
                                    ArrayList(newModifierGroups)
                                )
                            ).first()

                            // First free group that offers this modifier as an item that is not
                            // Unavailable.
                            val groupWithModifier = newModifierGroups.find { group ->
                                group.itemList.any {
                                    // The map keys are strings, so modifierId is compared in
                                    // string form.
                                    it.modifierId.toString() == modifierId && it.state !is ComboItem.ComboItemState.Unavailable
                                }
                            }

                            // When no free group offers the modifier, this unit is skipped and
                            // only the count goes down.
                            if (groupWithModifier != null) {
                                val updatedItems = groupWithModifier.itemList.map { item ->
                                    if (item.modifierId.toString() == modifierId) {
                                        item.copy(state = ComboItem.ComboItemState.Selected) // Сразу выбираем модификатор
                                    } else item
                                }
                                // Each group gets at most one pre-selected item, so a quantity of
                                // 2 fills two copies such as "g-1" and "g-2".
                                result.add(groupWithModifier.copy(itemList = updatedItems))
                                newModifierGroups.remove(groupWithModifier) // Убираем эту группу, так как модификатор использован
                            }
                            // The count drops even when no group matched, which keeps the loop
                            // finite.
                            modifierMap[modifierId] = (modifierMap[modifierId] ?: 0) - 1
                            if ((modifierMap[modifierId] ?: 0) < 1) {
                                modifierMap.remove(modifierId)
                            }
                        }
                        // result now holds every group exactly once, so the lookup below always
                        // finds one and restores the original group order.
                        result.addAll(newModifierGroups)
                        newComboGroups = newComboGroups.map { comboGroup ->
                            result.first { it.id == comboGroup.id }
                        }

                    }
                }
                // Derives the lock states per group from the states of its other items.
                val toDisabled = newComboGroups.map {
                    it.copy(
                        itemList = it.itemList.map { comboItem ->
                            val copyItem = when {
                                // A Selected item is locked when its group has no NotSelected
                                // alternative left, e.g. all other items are Unavailable.
                                comboItem.state == ComboItem.ComboItemState.Selected && it.itemList.none { it.state == ComboItem.ComboItemState.NotSelected } -> comboItem.copy(state = ComboItem.ComboItemState.SelectedDisabled)
                                // The only NotSelected item of a group with nothing selected is
                                // auto-selected and locked, e.g. one available item among
                                // Unavailable ones.
                                comboItem.state == ComboItem.ComboItemState.NotSelected  && (it.itemList.firstOrNull { it1 -> it1.state == ComboItem.ComboItemState.NotSelected && it1.id != comboItem.id } == null) && (it.itemList.none { it.state is ComboItem.ComboItemState.Selected || it.state is ComboItem.ComboItemState.SelectedDisabled }) -> comboItem.copy(state = ComboItem.ComboItemState.SelectedDisabled)
                                // A locked item is unlocked back to Selected once its group again
                                // has a NotSelected alternative.
                                comboItem.state == ComboItem.ComboItemState.SelectedDisabled && (it.itemList.firstOrNull { it1 -> it1.state == ComboItem.ComboItemState.NotSelected } != null) -> comboItem.copy(state = ComboItem.ComboItemState.Selected)
                                else -> comboItem
                            }
                            copyItem
                        }
                    )
                }

                // The incoming product is passed along with the rebuilt groups and the resolved
                // availability.
                val resultComboProduct =
                    ComboProduct(
                        comboProduct.title,
                        comboProduct.imageUrl,
                        comboProduct.priceAmount,
                        comboProduct.priceCurrency,
                        availableStatus,
                        comboProduct,
                        toDisabled
                    )
                // The product is stored even when the button cannot be resolved yet.
                newState = newState.copy(
                    comboProduct = resultComboProduct
                )
                // For a loyalty product the button waits for the user's points;
                // UpdateUserLoyaltyPoints resolves it later. Coupon sum is 0 here, unlike
                // OnCouponRecsSumChangedAction.
                if (!loyaltyProduct || (userLoyaltyPoints != null)) {
                    newState = newState.copy(
                        comboProduct = resultComboProduct,
                        buttonState = GetActionButtonStateInteractor.resolveActionButtonState(
                            resultComboProduct,
                            actualSum = 0,
                            hasLoyaltyProduct = loyaltyProduct,
                            loyaltyBonusPrice = userLoyaltyPoints,
                            isEditCart = action.isOpenFromCart
                        )
                    )
                }
            }
            is ComboProductAction.UpdateIncreasedPointsInfo -> {
                val model = action.increasedLoyaltyPointsModel
                // A null model turns increased points off and resets the amount to 0.
                newState = newState.copy(
                    isIncreasedPointsEnabled = model != null,
                    increasedPointsAmount = model?.amount ?: 0
                )
            }
            is ComboProductAction.UpdateProductLoyalty -> {
                newState = newState.copy(
                    isLoyaltyProduct = action.isLoyaltyProduct
                )
            }
            is ComboProductAction.UpdateUserLoyaltyPoints -> {
                newState = newState.copy(
                    userLoyaltyPoints = action.userLoyaltyPoints
                )
                // Resolves the button only when a product is already loaded, using the new points
                // rather than the old state value.
                if (product != null)
                {
                    newState = newState.copy(
                        buttonState = GetActionButtonStateInteractor.resolveActionButtonState(
                            product,
                            actualSum = 0,
                            hasLoyaltyProduct = loyaltyProduct,
                            loyaltyBonusPrice = action.userLoyaltyPoints,
                            isEditCart = action.isOpenFromCart
                        )
                    )
                }
            }
            is ComboProductAction.ComboItemClicked -> {
                // Only a NotSelected item becomes Selected; clicking an item in any other state
                // leaves items as they are, but group states are still recomputed.
                val comboProduct = product?.let {
                    val comboGroups = mutableListOf<ComboGroup>()
                    product.comboGroupList.forEach { comboGroup ->
                        var comboItems = comboGroup.itemList
                        val comboItemIndex = comboItems.indexOfFirst { it.id == action.comboItemId }
                        if (comboItemIndex >= 0) {
                            val comboItem = comboItems[comboItemIndex]
                            if (comboItem.state == ComboItem.ComboItemState.NotSelected) {
                                // One selection per group: the previously Selected item in the
                                // same group goes back to NotSelected.
                                val selectedComboItemIndex = comboItems.indexOfFirst { it.state is ComboItem.ComboItemState.Selected }
                                comboItems = comboItems.toMutableList().apply {
                                    this[comboItemIndex] = comboItem.copy(state = ComboItem.ComboItemState.Selected)
                                    if (selectedComboItemIndex > -1) {
                                        this[selectedComboItemIndex] = this[selectedComboItemIndex].copy(state = ComboItem.ComboItemState.NotSelected)
                                    }
                                }
                            }
                        }
                        val g = comboGroup.copy(itemList = comboItems)
                        comboGroups.add(g)
                    }

                    // Recomputes group states with markAsInvalid false, whereas RequestValidation
                    // passes true.
                    val f =
                        ComboProductValidator.updateGroupStates(
                            comboGroups,
                            false
                        )
                    product.copy(
                        comboGroupList = f
                    )
                }
                newState = newState.copy(
                    comboProduct = comboProduct
                )
            }
            is ComboProductAction.ShowLoading -> {
                newState = newState.copy(
                    showBlockingLoader = true
                )
            }
            is ComboProductAction.HideLoading -> {
                newState = newState.copy(
                    showBlockingLoader = false
                )
            }
            is ComboProductAction.RequestValidation -> {

                // Recomputes group states with markAsInvalid true; the product stays null when
                // none is loaded.
                newState = newState.copy(
                    comboProduct = product?.let {
                        val newComboGroups = ComboProductValidator.updateGroupStates(
                            comboGroupList =  it.comboGroupList,
                            markAsInvalid =  true
                        )
                        product.copy(comboGroupList = newComboGroups)
                    },
                )
            }
            is ComboProductAction.ScrollToInvalidGroup -> {
                newState = newState.copy(
                    scrollToInvalidGroup = action.makeScroll
                )
            }
            is ComboProductAction.OnCouponRecsSumChangedAction -> {
                // Recomputes the button with the coupon sum; here the cart flag comes from state,
                // not from the action.
                product?.let { product ->
                    newState = newState.copy(
                        buttonState = GetActionButtonStateInteractor.resolveActionButtonState(
                            product,
                            action.couponRecsSum,
                            loyaltyProduct,
                            userLoyaltyPoints,
                            newState.isOpenFromCart
                        ))
                }
            }
        }
        return newState
    }
}
